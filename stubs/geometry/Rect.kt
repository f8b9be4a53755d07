// Stand-in for Compose's Rect under the name AppUtils uses: the served androidx.compose.ui.geometry.Rect.
package geometry

typealias Rect = androidx.compose.ui.geometry.Rect
