// Stand-in for ZXing's Writer, shrunk to the one method androidx.lifecycle.p0_2 overrides (width and height fixed
// at 200 there); p0_2.b's result is the served ZXing BitMatrix.
package yc

import java.util.EnumMap

interface f {
    fun b(contents: String, format: a_2, hints: EnumMap<c_2, *>): ad.b_2
}
