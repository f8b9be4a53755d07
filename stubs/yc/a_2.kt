// Stand-in for ZXing's BarcodeFormat under the shrunk name p0_2 uses: the served com.google.zxing.BarcodeFormat.
package yc

typealias a_2 = com.google.zxing.BarcodeFormat
