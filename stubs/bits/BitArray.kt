// Stand-in for ZXing's BitArray under the name AppUtils' Aztec helpers use: the served
// com.google.zxing.common.BitArray.
package bits

typealias BitArray = com.google.zxing.common.BitArray
