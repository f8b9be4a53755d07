// Stand-in for Tink's AES-GCM output prefix variant under the name AppUtils uses: the served
// com.google.crypto.tink.aead.AesGcmParameters.Variant.
package com.google.android.gms.internal.ads

typealias Variant = com.google.crypto.tink.aead.AesGcmParameters.Variant
