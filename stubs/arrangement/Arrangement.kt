// Stand-in for the row/column arrangement (foundation-layout's, whose measure policy is internal) that
// AppUtils.createMeasurePolicy takes; it calls none of its members.
package arrangement

interface Arrangement
