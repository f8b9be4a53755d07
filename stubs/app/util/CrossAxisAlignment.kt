// Stand-in for foundation-layout's CrossAxisAlignment (internal in the served library) that
// AppUtils.createMeasurePolicy takes; it calls none of its members.
package app.util

interface CrossAxisAlignment
