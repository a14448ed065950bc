// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform):
// ConsentForm's dismissal listener. No form is ever shown here (consent is not required).
package com.google.android.ump

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}
