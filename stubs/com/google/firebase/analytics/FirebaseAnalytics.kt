// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): logEvent writes the event to
// Logcat (tag "FirebaseAnalytics") instead of sending it to a server.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {
    fun logEvent(name: String, params: Bundle?) {
        // Only logged here; the real SDK uploads the event.
        Log.i(TAG, "Logging event: name=$name, params=$params")
    }

    private companion object {
        const val TAG = "FirebaseAnalytics"
    }
}
