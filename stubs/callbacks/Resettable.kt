// Stand-in for the reset callback (from a merged library, unidentified, not served) that AppUtils implements.
package callbacks

interface Resettable {
    fun reset()
}
