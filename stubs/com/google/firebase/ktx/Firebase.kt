// Stand-in for Firebase (no Firebase or network here): the receiver of the ktx extensions.
package com.google.firebase.ktx

object Firebase
