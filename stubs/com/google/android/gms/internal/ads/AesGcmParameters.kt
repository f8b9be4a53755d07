// Stand-in for Tink's AesGcmParameters under the name and (key size, variant) constructor AppUtils uses: the
// served com.google.crypto.tink.aead.AesGcmParameters, built with the fixed 12-byte IV and 16-byte tag that
// AppUtils.parseParameters describes.
package com.google.android.gms.internal.ads

import java.security.GeneralSecurityException

typealias AesGcmParameters = com.google.crypto.tink.aead.AesGcmParameters

@Throws(GeneralSecurityException::class)
fun AesGcmParameters(keySizeBytes: Int, variant: Variant): AesGcmParameters =
    AesGcmParameters.builder()
        .setKeySizeBytes(keySizeBytes)
        .setIvSizeBytes(12)
        .setTagSizeBytes(16)
        .setVariant(variant)
        .build()
