/*
 * Forwards named analytics events, with an optional Bundle of parameters, to one Firebase
 * Analytics instance created when this file's top-level properties are initialized.
 */
package com.brivetor.smart.tv.pro.player.m3u.utils.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
private const val TAG = "FirebaseEvent"

fun sendFirebaseEvent(event: String, bundle: Bundle? = null) {
    firebaseAnalytics.logEvent(event, bundle)
}
