// Stand-in for the placement options type (from a merged library, unidentified, not served) that
// AppUtils.placeAt takes; it calls none of its members.
package placement

interface Placement
