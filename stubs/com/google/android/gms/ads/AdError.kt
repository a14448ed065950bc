// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdError, the error of a
// failed ad load or show.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString(): String = "AdError(code=$code, message=$message, domain=$domain)"
}
