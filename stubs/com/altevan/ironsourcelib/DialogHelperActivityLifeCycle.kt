// Stand-in for the ad wrapper's DialogHelperActivityLifeCycle: dismisses a dialog when its activity is destroyed.
package com.altevan.ironsourcelib

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DialogHelperActivityLifeCycle(private val dialog: Dialog) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            source.lifecycle.removeObserver(this)
        }
    }
}
