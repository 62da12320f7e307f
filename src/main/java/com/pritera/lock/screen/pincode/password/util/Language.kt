/*
 * Pairs a drawable resource id with a language's display name and key.
 */
package com.pritera.lock.screen.pincode.password.util

import androidx.annotation.DrawableRes

data class Language(
    @DrawableRes val img: Int,
    val name: String,
    val key: String
)
