// Stand-in for Compose's IntSize under the name AppUtils uses: height(packed) reads the height from a size packed
// as Compose packs it (width in the upper 32 bits, height in the lower 32).
package unit

object IntSize {
    @JvmStatic
    fun height(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
}
