// Stand-in for the ad wrapper's InterHolderAdmob: one AdMob interstitial placement.
package com.altevan.ironsourcelib.utils.admod

class InterHolderAdmob(val ads: String)
