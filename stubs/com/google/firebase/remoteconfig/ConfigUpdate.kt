// Stand-in for Firebase Remote Config's ConfigUpdate: the type only, since no update ever arrives.
package com.google.firebase.remoteconfig

abstract class ConfigUpdate
