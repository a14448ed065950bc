// Stand-in for Firebase (com.google.firebase:firebase-common-ktx): the Firebase receiver of the KTX
// extensions `analytics` and `remoteConfig`. No FirebaseApp or google-services values are needed.
package com.google.firebase.ktx

object Firebase
