// Stand-in for the ad wrapper's GoogleENative: the native ad templates.
package com.altevan.ironsourcelib

enum class GoogleENative {
    UNIFIED_MEDIUM,
    UNIFIED_SMALL
}
