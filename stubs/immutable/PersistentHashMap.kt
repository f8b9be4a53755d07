// Stand-in for the persistent hash map (kotlinx.collections.immutable's, internal in the served libraries) whose
// EMPTY instance AppUtils.emptyMap hands out: an immutable map with no entries.
package immutable

/**
 * Has no entries and cannot gain any, unlike the persistent map, whose put and remove return new
 * maps.
 */
class PersistentHashMap<K, V> private constructor() : AbstractMap<K, V>() {
    override val entries: Set<Map.Entry<K, V>>
        get() = emptySet()

    companion object {
        @JvmField
        val EMPTY: PersistentHashMap<Nothing, Nothing> = PersistentHashMap()
    }
}
