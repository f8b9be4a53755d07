// Stand-in for Tink's AES-GCM key type information that AppUtils.parseParameters reads: the key's type URL.
package com.google.android.gms.internal.ads

object AesGcmKeys {
    @JvmField
    val TYPE_INFO: String = "type.googleapis.com/google.crypto.tink.AesGcmKey"
}
