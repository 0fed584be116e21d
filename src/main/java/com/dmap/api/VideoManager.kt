/*
 * Keeps one shared path string for the training video, which any code can read and set through
 * instance.
 */
package com.dmap.api

/**
 * Path of the training video on the file store; set from the server config.
 */
class VideoManager private constructor() {

    /**
     * Empty until something sets it.
     */
    private var videoUri: String = ""

    fun getVideoUri(): String = videoUri

    fun setVideoUri(uri: String) {
        videoUri = uri
    }

    companion object {
        /**
         * Created on first access. lazy synchronises by default, so concurrent first calls still
         * get one instance.
         */
        val instance: VideoManager by lazy { VideoManager() }
    }
}
