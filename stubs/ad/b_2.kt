// Stand-in for ZXing's BitMatrix under the shrunk name p0_2 uses: the served com.google.zxing.common.BitMatrix
// (its shrunk member names are in stubs/androidx/lifecycle/ZxingShrunkNames.kt).
package ad

typealias b_2 = com.google.zxing.common.BitMatrix
