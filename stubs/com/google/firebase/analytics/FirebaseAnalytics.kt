// Stand-in for Firebase Analytics: logEvent writes the event and its parameters to the log; nothing is sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    /**
     * Any event name or parameter is written out as given, while Firebase checks names and drops
     * events that break its rules.
     */
    @Suppress("DEPRECATION")
    fun logEvent(name: String, params: Bundle?) {
        val text = params?.keySet()?.joinToString(", ", "{", "}") { "$it=${params.get(it)}" }
        Log.d(TAG, "logEvent $name $text")
    }

    object Param {
        const val AD_PLATFORM = "ad_platform"
        const val AD_SOURCE = "ad_source"
        const val AD_FORMAT = "ad_format"
        const val AD_UNIT_NAME = "ad_unit_name"
        const val VALUE = "value"
        const val CURRENCY = "currency"
    }

    object Event {
        const val AD_IMPRESSION = "ad_impression"
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
