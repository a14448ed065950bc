package iptv.admob

import android.app.Activity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Asks for the user's ad consent, showing the consent form when one is required. Exactly one
 * callback runs: [onSuccess] when the consent step is done, [onFailure] when the consent
 * information or the form could not be had.
 */
fun umpDialog(activity: Activity, onSuccess: () -> Unit, onFailure: () -> Unit) {
    val params = ConsentRequestParameters.Builder().build()
    val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
    consentInformation.requestConsentInfoUpdate(
        activity,
        params,
        {
            // The form callback also gets null when no form is required, so onSuccess runs in that
            // case too.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                if (formError == null) onSuccess() else onFailure()
            }
        },
        { onFailure() }
    )
}
