// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform):
// UserMessagingPlatform. Consent is not required here: the consent info update succeeds and no form is
// shown, so the dismissal listener hears no error. Answers come on the main thread.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

object UserMessagingPlatform {
    private const val TAG = "UserMessagingPlatform"

    private val mainHandler = Handler(Looper.getMainLooper())

    private val consentInformation = object : ConsentInformation {
        override fun requestConsentInfoUpdate(
            activity: Activity,
            params: ConsentRequestParameters,
            onConsentInfoUpdateSuccessListener: ConsentInformation.OnConsentInfoUpdateSuccessListener,
            onConsentInfoUpdateFailureListener: ConsentInformation.OnConsentInfoUpdateFailureListener,
        ) {
            Log.i(TAG, "Consent info updated: consent not required")
            // Params and the failure listener are ignored; the real SDK asks a server and can
            // fail.
            mainHandler.post { onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess() }
        }
    }

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = consentInformation

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener,
    ) {
        mainHandler.post { onConsentFormDismissedListener.onConsentFormDismissed(null) }
    }
}
