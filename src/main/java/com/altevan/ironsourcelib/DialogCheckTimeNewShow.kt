/*
 * Shows a loading dialog and waits the given time. If the activity is still resumed, it attaches a
 * NewInterstitialAdListener to the holder's interstitial and shows it. Otherwise it only dismisses
 * the dialog.
 */
package com.altevan.ironsourcelib

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.altevan.ironsourcelib.callback_applovin.InterstititialCallbackNew
import com.altevan.ironsourcelib.utils.InterHolder
import kotlinx.coroutines.delay

internal class DialogCheckTimeNewShow
constructor(
    private val activity: AppCompatActivity, private val time: Long, private val holder: InterHolder,
    private val callback: InterstititialCallbackNew
) {
    suspend operator fun invoke() {
        ApplovinUtil.dialogLoading(activity)
        delay(time)
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            Log.d(ApplovinUtil.TAG, "onInterstitialAdReady")
            // If holder.inter is null, neither the listener nor the show call runs.
            holder.inter?.setListener(NewInterstitialAdListener(activity, callback, holder))
            holder.inter?.showAd()
        } else {
            ApplovinUtil.dismissAdDialog()
        }
    }
}
