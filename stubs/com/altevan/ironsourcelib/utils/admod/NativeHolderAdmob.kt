// Stand-in for the ad wrapper's NativeHolderAdmob: one AdMob native placement.
package com.altevan.ironsourcelib.utils.admod

class NativeHolderAdmob(val ads: String)
