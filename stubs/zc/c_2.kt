// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for ZXing's Aztec
// HighLevelEncoder: a is the text, d the character code per mode (CHAR_MAP), e the shift table, a(states) drops the
// states that others beat (simplifyStates). Hands on to the served ZXing through AztecStateBridge.
package zc

import com.google.zxing.aztec.encoder.AztecStateBridge

class c_2(@JvmField val a: ByteArray) {
    companion object {
        @JvmField
        val d: Array<IntArray> = AztecStateBridge.charMap()

        @JvmField
        val e: Array<IntArray> = AztecStateBridge.shiftTable()

        /**
         * Unlike ZXing's simplifyStates, which keeps the same State objects, each state returned
         * here is a new e_2 wrapper.
         */
        @JvmStatic
        fun a(states: Iterable<e_2>): List<e_2> =
            AztecStateBridge.simplify(states.map { it.state }).map { e_2(it) }
    }
}
