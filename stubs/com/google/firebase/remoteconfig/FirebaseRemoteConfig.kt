// Stand-in for Firebase Remote Config: values come from the XML defaults only; no server is asked.
package com.google.firebase.remoteconfig

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.provider.FirebaseInitProvider
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()
    private val configUpdateListeners = ArrayList<ConfigUpdateListener>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        Log.d(TAG, "minimumFetchIntervalInSeconds ${settings.minimumFetchIntervalInSeconds}")
        return Task()
    }

    /**
     * Reads a <defaultsMap> of <entry><key/><value/></entry> items from the XML resource.
     */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parser = FirebaseInitProvider.appContext.resources.getXml(resourceId)
        var key: String? = null
        var value: String? = null
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "key" -> key = parser.nextText()
                    "value" -> value = parser.nextText()
                }
            } else if (event == XmlPullParser.END_TAG && parser.name == "entry") {
                if (key != null) defaults[key] = value ?: ""
                key = null
                value = null
            }
            event = parser.next()
        }
        parser.close()
        return Task()
    }

    fun getString(key: String): String = defaults[key] ?: ""

    /**
     * The listener is kept; no update ever comes, so it is never called.
     */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {
        configUpdateListeners.add(listener)
    }

    /**
     * No server answers, so nothing new is fetched and the defaults stay in use.
     */
    fun fetchAndActivate(): Task<Boolean> = Task()

    fun activate(): Task<Boolean> = Task()

    companion object {
        private const val TAG = "FirebaseRemoteConfig"
        private val sharedInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}
