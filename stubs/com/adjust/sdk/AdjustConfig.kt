// Stand-in for Adjust's AdjustConfig: the app token and environment.
package com.adjust.sdk

import android.content.Context

class AdjustConfig(context: Context, val appToken: String, val environment: String) {
    override fun toString(): String = "AdjustConfig(appToken=$appToken, environment=$environment)"
}
