// Stand-in for Tink's AesGcmKey builder under the name and properties AppUtils sets; build() hands on to the
// served com.google.crypto.tink.aead.AesGcmKey.builder().
package com.google.android.gms.internal.ads

import com.google.crypto.tink.aead.AesGcmKey
import com.google.crypto.tink.util.SecretBytes
import crypto.Key
import java.security.GeneralSecurityException

class KeyBuilder {
    var parameters: AesGcmParameters? = null
    var keyBytes: SecretBytes? = null
    var idRequirement: Int? = null

    @Throws(GeneralSecurityException::class)
    fun build(): Key = AesGcmKey.builder()
        .setParameters(parameters)
        .setKeyBytes(keyBytes)
        .setIdRequirement(idRequirement)
        .build()
}
