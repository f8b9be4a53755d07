// Stand-in for ZXing's BitMatrix under the name AppUtils' Aztec helpers use: the served
// com.google.zxing.common.BitMatrix.
package bits

typealias BitMatrix = com.google.zxing.common.BitMatrix
