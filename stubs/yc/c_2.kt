// Stand-in for ZXing's EncodeHintType under the shrunk name p0_2 uses: the served com.google.zxing.EncodeHintType.
package yc

typealias c_2 = com.google.zxing.EncodeHintType
