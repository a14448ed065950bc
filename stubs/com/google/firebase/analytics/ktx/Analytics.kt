// Stand-in for Firebase Analytics KTX (com.google.firebase:firebase-analytics-ktx): `Firebase.analytics`,
// one shared instance that writes events to Logcat.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val analyticsInstance = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics
    get() = analyticsInstance
