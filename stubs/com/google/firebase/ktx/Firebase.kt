// Stand-in for the Firebase Kotlin extensions (not served): the receiver of the `Firebase.*` accessors.
package com.google.firebase.ktx

object Firebase
