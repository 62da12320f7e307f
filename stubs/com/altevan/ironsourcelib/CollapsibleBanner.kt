// Stand-in for the ad wrapper's CollapsibleBanner: where a collapsible banner anchors.
package com.altevan.ironsourcelib

enum class CollapsibleBanner {
    BOTTOM
}
