// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): there is no server, so
// fetchAndActivate() returns a failed Play Services Task and every flag keeps its default
// (getBoolean gives false).
package com.google.firebase.remoteconfig

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig internal constructor() {
    private var configSettings: FirebaseRemoteConfigSettings? = null

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> {
        Log.i(TAG, "Fetch failed: no Remote Config server, defaults stay active")
        return Tasks.forException(IllegalStateException("No Remote Config server in this build"))
    }

    /**
     * The key is ignored; the real one returns that key's active or default value.
     */
    fun getBoolean(key: String): Boolean = DEFAULT_VALUE_FOR_BOOLEAN

    private companion object {
        const val TAG = "FirebaseRemoteConfig"
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
    }
}
