// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException: the error a config-update listener would get.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigException(message: String) : Exception(message)
