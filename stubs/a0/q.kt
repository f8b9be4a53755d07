// Stand-in for ZXing's private Aztec Encoder helpers under the shrunk names p0_2.b calls: F the word size per layer
// count, n stuffBits, j generateCheckWords, f drawBullsEye. Hands on to AppUtils, the readable copy of the same
// helpers (checked equal to ZXing's own), which uses the served ZXing types.
package a0

import app.util.AppUtils
import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix

object q {
    @JvmField
    val F: IntArray = AppUtils.blockSizes

    @JvmStatic
    fun n(wordSize: Int, bits: BitArray): BitArray = AppUtils.stuffBits(wordSize, bits)

    @JvmStatic
    fun j(bits: BitArray?, totalBits: Int, wordSize: Int): BitArray = AppUtils.generateCheckWords(bits!!, totalBits, wordSize)

    @JvmStatic
    fun f(matrix: BitMatrix, center: Int, size: Int) = AppUtils.drawFinderPattern(matrix, center, size)
}
