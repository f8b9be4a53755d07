// Stand-in for the shrunk member names p0_2.b calls on ZXing's BitArray (b size, b(value, n) appendBits, d(i) get)
// and BitMatrix (a width, b height, a(x, y) get, b(x, y) set, c(x, y, w, h) setRegion); each hands on to the
// served member. Declared in p0_2's package so that p0_2 needs no import.
package androidx.lifecycle

import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix

internal val BitArray.b: Int
    get() = size

internal fun BitArray.b(value: Int, numBits: Int) = appendBits(value, numBits)

internal fun BitArray.d(i: Int): Boolean = get(i)

internal val BitMatrix.a: Int
    get() = width

internal val BitMatrix.b: Int
    get() = height

internal fun BitMatrix.a(x: Int, y: Int): Boolean = get(x, y)

internal fun BitMatrix.b(x: Int, y: Int) = set(x, y)

internal fun BitMatrix.c(left: Int, top: Int, width: Int, height: Int) = setRegion(left, top, width, height)
