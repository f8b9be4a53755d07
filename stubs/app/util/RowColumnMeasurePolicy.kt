// Stand-in for foundation-layout's RowColumnMeasurePolicy (internal in the served library) that
// AppUtils.createMeasurePolicy builds: it holds the row or column settings it is given.
package app.util

import arrangement.Arrangement

/**
 * Measures nothing, unlike the library's policy.
 */
class RowColumnMeasurePolicy(
    val orientation: Int,
    val arrangement: Arrangement,
    val arrangementSpacing: Float,
    val crossAxisAlignment: CrossAxisAlignment,
)
