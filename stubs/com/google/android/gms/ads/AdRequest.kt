// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdRequest and its Builder.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
