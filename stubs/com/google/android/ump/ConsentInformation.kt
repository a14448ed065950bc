// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform):
// ConsentInformation. An update always succeeds (on the main thread) with consent not required.
package com.google.android.ump

import android.app.Activity

/**
 * The real interface also has consent-status getters.
 */
interface ConsentInformation {
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onConsentInfoUpdateSuccessListener: OnConsentInfoUpdateSuccessListener,
        onConsentInfoUpdateFailureListener: OnConsentInfoUpdateFailureListener,
    )

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}
