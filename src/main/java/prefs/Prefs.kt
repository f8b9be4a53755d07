/*
 * Typed writes and reads over the default MMKV store; every call fetches the store again, so the
 * object and its Store share no cached handle. The put helpers differ only in which encode
 * overload runs.
 */
package prefs

import com.tencent.mmkv.MMKV

/**
 * The app's one key-value store, kept in the default MMKV. Every put takes the value first and the
 * key second; the inner [store] (also reached as [storage] and [kv]) takes the key first and reads
 * null for a missing key, so callers can tell "never written" from a stored false or 0.
 */
object Prefs {
    // Fetched on each use: MMKV must be initialized first, which TabApplication does early in onCreate.
    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    /**
     * The object itself, exposed as a static field so Java can write Prefs.instance.
     */
    @JvmField
    val instance: Prefs = this

    @JvmField
    val store = Store()

    @JvmField
    val storage = store

    @JvmField
    val kv = store

    /**
     * containsKey guards the read, so a missing key returns default without relying on MMKV's own
     * fallback.
     */
    @JvmStatic
    fun getString(key: String, default: String?): String? =
        if (mmkv.containsKey(key)) mmkv.decodeString(key, default) else default

    /** Stores a Boolean, Int, Long or Double under its own type and anything else as its text (null as ""). */
    @JvmStatic
    fun put(value: Any?, key: String) {
        // Branch order picks the encode overload; a Float, String or any other type falls to else
        // and is stored as text, so put(1.5f, "k") stores "1.5".
        when (value) {
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value?.toString() ?: "")
        }
    }

    @JvmStatic
    fun putString(value: String, key: String) {
        mmkv.encode(key, value)
    }

    @JvmStatic
    fun putInt(value: Int, key: String) {
        mmkv.encode(key, value)
    }

    @JvmStatic
    fun putLong(value: Long, key: String) {
        mmkv.encode(key, value)
    }

    /** Records a counter value; the same as [putInt]. */
    @JvmStatic
    fun record(value: Int, key: String) {
        mmkv.encode(key, value)
    }

    class Store {
        /**
         * The defaults false and 0 are never returned for an absent key, since containsKey is
         * checked first.
         */
        fun getBoolean(key: String): Boolean? =
            if (mmkv.containsKey(key)) mmkv.decodeBool(key, false) else null

        fun getInt(key: String): Int? =
            if (mmkv.containsKey(key)) mmkv.decodeInt(key, 0) else null

        fun putBoolean(key: String, value: Boolean) {
            mmkv.encode(key, value)
        }
    }
}
