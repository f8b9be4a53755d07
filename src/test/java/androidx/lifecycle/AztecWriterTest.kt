/*
 * Checks the object p0_2 against ZXing's AztecWriter. Each case encodes the same text with the
 * same hints through both and requires equal results; for text too large to encode, both must fail
 * with IllegalArgumentException and the same message. A separate case checks p0_2.d on a fixed
 * byte array.
 */
package androidx.lifecycle

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.aztec.AztecWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.EnumMap

/** The merged Aztec writer (p0_2.b) must draw what ZXing's AztecWriter draws for the same text and hints; p0_2.d writes hex. */
class AztecWriterTest {
    /**
     * Builds the hint map from the given pairs; with no pairs the map is empty, which is the
     * no-hints case.
     */
    private fun hints(vararg pairs: Pair<EncodeHintType, Any>) =
        EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply { pairs.forEach { put(it.first, it.second) } }

    /**
     * ZXing's writer is asked for 200 by 200, while p0_2().b takes no size; the test passes only
     * if the two results are equal.
     */
    private fun assertSame(text: String, hints: EnumMap<EncodeHintType, Any>) =
        assertEquals(AztecWriter().encode(text, BarcodeFormat.AZTEC, 200, 200, hints), p0_2().b(text, BarcodeFormat.AZTEC, hints))

    @Test
    fun compactAndFullSymbolsMatchZxing() {
        assertSame("Tab VPN 1.0", hints())
        // The long text is 24 characters of prefix plus 26 characters repeated 12 times, 336 in
        // all, with error correction set to 50.
        assertSame("https://example.invalid/" + "abcdefghij0123456789. ,:\r\n".repeat(12), hints(EncodeHintType.ERROR_CORRECTION to 50))
    }

    @Test
    fun userGivenLayersMatchZxing() {
        // Covers a negative layer count (-3) and a positive one (12), and then a non-ASCII text
        // with the UTF-8 character set.
        assertSame("layers", hints(EncodeHintType.AZTEC_LAYERS to -3))
        assertSame("layers", hints(EncodeHintType.AZTEC_LAYERS to 12))
        assertSame("charset é", hints(EncodeHintType.CHARACTER_SET to "UTF-8"))
    }

    @Test
    fun bytesBecomeAHexString() {
        // Each byte becomes two uppercase hex digits, with the byte read as unsigned: 0 gives
        // "00", 0xAB gives "AB", 0x7F gives "7F".
        assertEquals("00AB7F", p0_2.d(byteArrayOf(0, 0xAB.toByte(), 0x7F)))
    }

    @Test
    fun tooLargeFailsLikeZxing() {
        // 4000 characters are too many for an Aztec symbol, so both writers must throw.
        val text = "x".repeat(4000)
        val expected = assertThrows(IllegalArgumentException::class.java) { AztecWriter().encode(text, BarcodeFormat.AZTEC, 200, 200, hints()) }
        val actual = assertThrows(IllegalArgumentException::class.java) { p0_2().b(text, BarcodeFormat.AZTEC, hints()) }
        assertEquals(expected.message, actual.message)
    }
}
