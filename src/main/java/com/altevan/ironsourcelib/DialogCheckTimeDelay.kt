/*
 * Shows a non-cancelable progress dialog for the given number of milliseconds, then shows the
 * interstitial held in ApplovinUtil, but only if the activity is still resumed.
 */
package com.altevan.ironsourcelib

import android.graphics.Color
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.altevan.ironsourcelib.utils.SweetAlert.SweetAlertDialog
import kotlinx.coroutines.delay

internal class DialogCheckTimeDelay
constructor(private val time: Long, private val activity: AppCompatActivity) {
    suspend operator fun invoke() {
        // With a time of zero or less, no dialog or wait happens, and the ad is shown at once if
        // the activity is resumed.
        if (time > 0) {
            val dialog = SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE)
            dialog.progressHelper.barColor = Color.parseColor("#A5DC86")
            dialog.setTitleText("Loading ads. Please wait...")
            dialog.setCancelable(false)
            // The lifecycle observer wrapping the dialog is registered before the dialog is shown.
            activity.lifecycle.addObserver(DialogHelperActivityLifeCycle(dialog))
            if (!activity.isFinishing) {
                dialog.show()
            }
            delay(time)
            // Dismissal is skipped if the activity left the resumed state during the delay.
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && dialog.isShowing) {
                dialog.dismiss()
            }
        }

        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            Log.d(ApplovinUtil.TAG, "onInterstitialAdReady")
            ApplovinUtil.interstitialAd.showAd()
        }
    }
}
