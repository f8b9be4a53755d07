// Stand-in for Tink's key-parsing function (a copy of which the Mobile Ads SDK carries) as AppUtils implements it:
// parseParameters turns a key serialization into a Key.
package com.google.android.gms.internal.ads

import crypto.Key
import java.security.GeneralSecurityException

interface ParametersParser {
    @Throws(GeneralSecurityException::class)
    fun parseParameters(privateKeyTemplate: KeyTemplate): Key
}
