// Stand-in for the root of a layout's coordinates under the name AppUtils.findRoot returns: the served
// androidx.compose.ui.layout.LayoutCoordinates.
package layout

typealias RootNode = androidx.compose.ui.layout.LayoutCoordinates
