// Stand-in for Compose's LayoutCoordinates under the name and member names AppUtils uses; it is the served
// androidx.compose.ui.layout.LayoutCoordinates, with parentCoordinator() and measuredSize (the size packed as
// Compose packs it: width in the upper 32 bits, height in the lower 32) handed on to it.
package node

interface LayoutCoordinates : androidx.compose.ui.layout.LayoutCoordinates {
    fun parentCoordinator(): LayoutCoordinates? = parentLayoutCoordinates as? LayoutCoordinates

    val measuredSize: Long
        get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}
