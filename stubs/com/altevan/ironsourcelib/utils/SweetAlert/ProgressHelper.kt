// Stand-in for the ad wrapper's ProgressHelper: the spinner of a SweetAlertDialog and its colour.
package com.altevan.ironsourcelib.utils.SweetAlert

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ProgressBar

class ProgressHelper(context: Context) {

    internal val progressBar = ProgressBar(context)

    var barColor: Int = 0
        set(value) {
            field = value
            progressBar.indeterminateTintList = ColorStateList.valueOf(value)
        }
}
