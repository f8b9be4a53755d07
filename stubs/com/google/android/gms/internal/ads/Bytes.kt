// Stand-in for Tink's secret key bytes under the name AppUtils uses: copyFrom gives the served
// com.google.crypto.tink.util.SecretBytes.
package com.google.android.gms.internal.ads

import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.util.SecretBytes

object Bytes {
    @JvmStatic
    fun copyFrom(bytes: ByteArray): SecretBytes = SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get())
}
