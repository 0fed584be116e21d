/*
 * Keeps the Application and its application context in static lateinit fields. init sets them, and
 * several equivalent accessors read them.
 */
package com.torsavio.module.basecommon.base

import android.app.Application
import android.content.Context

/**
 * Holds the running Application for code that has no Context at hand. Filled once at start-up by
 * init.
 */
class BaseApplication private constructor() {

    companion object {
        /**
         * Public and writable. Reading it or application before init throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        private lateinit var application: Application

        val instance: Application
            /**
             * Renamed on the JVM because the default getter name would clash with getInstance
             * below.
             */
            @JvmName("instance") get() = application

        val appContext: Context
            get() = context

        fun getInstance(): Application = application

        fun get(): Application = application

        @JvmStatic
        fun init(app: Application) {
            application = app
            // Falls back to the Application itself when getApplicationContext returns null.
            context = app.applicationContext ?: app
        }
    }
}
