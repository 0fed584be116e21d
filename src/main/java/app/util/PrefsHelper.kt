/*
 * Wraps the app's private SharedPreferences file, named after the package, with typed getters and
 * setters. Objects are stored as Base64-encoded JSON produced through the shared Moshi holder. The
 * preferences handle is fetched on first use and cached.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import app.util.json.MoshiHolder
import com.torsavio.module.basecommon.base.BaseApplication

object PrefsHelper {

    private var sharedPrefs: SharedPreferences? = null

    private val prefsName: String = BaseApplication.appContext.packageName

    private val prefs: SharedPreferences
        get() {
            return sharedPrefs
                    ?: BaseApplication.appContext.getSharedPreferences(prefsName,
                            Context.MODE_PRIVATE).apply { sharedPrefs = this }
        }

    /**
     * apply() writes asynchronously, so the returned true means only that the edit was queued.
     */
    fun putInt(key: String, i: Int): Boolean {
        prefs.edit().putInt(key, i).apply()
        return true
    }

    fun putLong(key: String, l: Long): Boolean {
        prefs.edit().putLong(key, l).apply()
        return true
    }

    fun getInt(key: String, i: Int): Int {
        return prefs.getInt(key, i)
    }

    fun putBoolean(key: String, z: Boolean) {
        prefs.edit().putBoolean(key, z).apply()
    }

    fun getLong(key: String, l: Long = 0): Long {
        return prefs.getLong(key, l)
    }

    fun <T> getObject(key: String, clazz: Class<T>): T? {
        // A missing key and an empty stored string both return null, as does any decode or parse
        // failure below.
        val objectStr = prefs.getString(key, "")
        if (objectStr == "") {
            return null
        }
        try {
            val objectBytes =
                    Base64.decode(objectStr!!.toByteArray(), Base64.DEFAULT)
            val adapter = MoshiHolder.instance.buildMoshi().adapter(clazz)
            return adapter.fromJson(String(objectBytes))
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun putObject(key: String, `object`: Any): Boolean {
        try {
            // The adapter is chosen from the runtime class of the value, so reading it back needs
            // that same class passed to getObject.
            val adapter =
                    MoshiHolder.instance.buildMoshi().adapter(`object`.javaClass)
            val objectBytes = adapter.toJson(`object`).toByteArray()
            val objectStr =
                    String(Base64.encode(objectBytes, Base64.DEFAULT))
            prefs.edit().putString(key, objectStr).apply()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }

    fun getBoolean(key: String, z: Boolean): Boolean {
        return prefs.getBoolean(key, z)
    }


}
