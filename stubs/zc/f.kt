// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for ZXing's Aztec
// encoder Token: a the previous token, a(bits, text) appends this one. Wraps the served ZXing Token through
// AztecStateBridge.
package zc

import com.google.zxing.aztec.encoder.AztecStateBridge
import com.google.zxing.common.BitArray

class f(val token: Any) {
    /**
     * Each read wraps a non-null previous token in a new f, unlike ZXing's getPrevious, which
     * returns the same Token each time.
     */
    val a: f?
        get() = AztecStateBridge.previous(token)?.let { f(it) }

    fun a(bits: BitArray, text: ByteArray) = AztecStateBridge.appendTo(token, bits, text)
}
