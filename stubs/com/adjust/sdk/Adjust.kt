// Stand-in for the Adjust SDK: writes its config and each ad revenue to the log; nothing is sent.
package com.adjust.sdk

import android.util.Log

object Adjust {
    private const val TAG = "Adjust"

    fun onCreate(adjustConfig: AdjustConfig) {
        Log.d(TAG, "onCreate $adjustConfig")
    }

    fun onResume() {
    }

    fun onPause() {
    }

    fun trackAdRevenue(adjustAdRevenue: AdjustAdRevenue) {
        Log.d(TAG, "trackAdRevenue $adjustAdRevenue")
    }
}
