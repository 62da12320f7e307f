/*
 * Builds a short toast that shows a custom inflated layout, centered vertically with no offset.
 */
package com.pritera.lock.screen.pincode.password.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.pritera.lock.screen.pincode.password.R

class CenterToast(context: Context) : Toast(context) {

    init {
        duration = LENGTH_SHORT
        // Inflated without a parent, so the root's XML layout params are not applied.
        view = LayoutInflater.from(context).inflate(R.layout.foo_custom_toast, null)

        setGravity(Gravity.CENTER_VERTICAL, 0, 0)

    }

}
