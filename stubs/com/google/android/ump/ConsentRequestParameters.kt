// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform):
// ConsentRequestParameters and its Builder.
package com.google.android.ump

class ConsentRequestParameters private constructor() {
    /**
     * No setters here, unlike the real Builder.
     */
    class Builder {
        fun build(): ConsentRequestParameters = ConsentRequestParameters()
    }
}
