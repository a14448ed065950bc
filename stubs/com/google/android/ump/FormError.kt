// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform):
// FormError. Never produced here, since consent is not required.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
