// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for ZXing's Aztec
// encoder State: e the initial state, a the mode, c the binary-shift byte count, b the last token; b(i)
// endBinaryShift, a(i) addBinaryShiftChar, d latchAndAppend, e shiftAndAppend, f(charset) the ECI designator that
// ZXing puts first when a character set is given. Wraps the served ZXing State through AztecStateBridge.
package zc

import com.google.zxing.aztec.encoder.AztecStateBridge
import java.nio.charset.Charset

class e_2(val state: Any) {
    val a: Int
        get() = AztecStateBridge.mode(state)

    val c: Int
        get() = AztecStateBridge.binaryShiftByteCount(state)

    /**
     * Each read wraps a non-null token in a new f, so two reads are distinct objects, unlike
     * ZXing's getToken, which returns the same Token.
     */
    val b: f?
        get() = AztecStateBridge.token(state)?.let { f(it) }

    val bitCount: Int
        get() = AztecStateBridge.bitCount(state)

    fun b(index: Int) = e_2(AztecStateBridge.endBinaryShift(state, index))

    fun a(index: Int) = e_2(AztecStateBridge.addBinaryShiftChar(state, index))

    fun d(mode: Int, value: Int) = e_2(AztecStateBridge.latchAndAppend(state, mode, value))

    fun e(mode: Int, value: Int) = e_2(AztecStateBridge.shiftAndAppend(state, mode, value))

    fun f(charset: Charset) = e_2(AztecStateBridge.appendEci(state, charset))

    companion object {
        @JvmField
        val e = e_2(AztecStateBridge.initialState())
    }
}
