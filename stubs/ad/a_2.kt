// Stand-in for ZXing's BitArray under the shrunk name p0_2 uses: the served com.google.zxing.common.BitArray
// (its shrunk member names are in stubs/androidx/lifecycle/ZxingShrunkNames.kt).
package ad

typealias a_2 = com.google.zxing.common.BitArray
