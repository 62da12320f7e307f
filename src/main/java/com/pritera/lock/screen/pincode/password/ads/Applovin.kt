/*
 * Holds one app-wide observable Boolean flag, starting false, for other code to set and watch.
 */
package com.pritera.lock.screen.pincode.password.ads

import androidx.lifecycle.MutableLiveData

object Applovin {
    var isTouch: MutableLiveData<Boolean> = MutableLiveData(false)
}
