// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): LoadAdError, the answer
// of every ad load here.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)
