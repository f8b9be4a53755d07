// Stand-in for ZXing's Galois fields under the names AppUtils' Aztec helpers use: each FIELD_n is the served
// com.google.zxing.common.reedsolomon.GenericGF for Aztec words of log2(n) bits.
package reedsolomon

import com.google.zxing.common.reedsolomon.GenericGF

object ReedSolomonField {
    @JvmField
    val FIELD_16: GenericGF = GenericGF.AZTEC_PARAM

    @JvmField
    val FIELD_64: GenericGF = GenericGF.AZTEC_DATA_6

    @JvmField
    val FIELD_256: GenericGF = GenericGF.AZTEC_DATA_8

    @JvmField
    val FIELD_1024: GenericGF = GenericGF.AZTEC_DATA_10

    @JvmField
    val FIELD_4096: GenericGF = GenericGF.AZTEC_DATA_12
}
