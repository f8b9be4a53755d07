/*
 * Holds three maps from error code to an optional set of subcodes, grouping errors as other,
 * transient and login. Loader.getInstance builds a default set on its first call and caches it in
 * the companion's public instance field, so a value assigned there first is what getInstance
 * returns. parseErrorCodes turns a JSON object with an "items" array into one such map.
 */
package app.error

import org.json.JSONObject

class ErrorClassification(
    otherErrors: Map<Int, Set<Int>?>?,
    transientErrors: Map<Int, Set<Int>?>?,
    loginErrors: Map<Int, Set<Int>?>?,
    otherRecoveryMessage: String?,
    transientRecoveryMessage: String?,
    loginRecoveryMessage: String?,
) {

    val otherErrors = otherErrors
    val transientErrors = transientErrors
    val loginErrors = loginErrors

    companion object {
        var instance: ErrorClassification? = null
        val loader = Loader()
    }

    class Loader {
        /**
         * Locks on this Loader, so two threads calling through the shared loader cannot both build
         * the default.
         */
        @Synchronized
        fun getInstance(): ErrorClassification {
            if (instance == null) {
                instance = createDefault()
            }
            return instance!!
        }

        companion object {
            fun createDefault(): ErrorClassification {
                // Other errors stay null; codes 2, 4, 9, 17 and 341 are transient and 102, 190 and
                // 412 are login errors, none with subcodes.
                return ErrorClassification(
                    null,
                    hashMapOf<Int, Set<Int>?>(
                        2 to null,
                        4 to null,
                        9 to null,
                        17 to null,
                        341 to null
                    ),
                    hashMapOf<Int, Set<Int>?>(
                        102 to null,
                        190 to null,
                        412 to null
                    ),
                    null,
                    null,
                    null
                )
            }

            fun parseErrorCodes(result: JSONObject): HashMap<Int, Set<Int>?>? {
                var items = result.optJSONArray("items")
                // A missing or empty array gives null rather than an empty map.
                if (items == null || items.length() == 0) {
                    return null
                }
                val ret: HashMap<Int, Set<Int>?> = HashMap<Int, Set<Int>?>()
                for (i in 0 until items.length()) {
                    val item = items.optJSONObject(i)
                    if (item == null) {
                        continue
                    }
                    // optInt yields 0 for a missing or non-numeric code, so 0 means absent and the
                    // item is skipped; subcodes are filtered the same way.
                    val errorCode: Int = item.optInt("code")
                    if (errorCode == 0) {
                        continue
                    }

                    var subcodes: Set<Int>? = null
                    val subcodesArrayJSON = item.optJSONArray("subcodes")
                    // An array of only zeros gives an empty set, e.g. {"code":5,"subcodes":[0]}
                    // maps 5 to {}, while a missing array maps to null.
                    if (subcodesArrayJSON != null && subcodesArrayJSON.length() > 0) {
                        subcodes = HashSet()
                        for (j in 0 until subcodesArrayJSON.length()) {
                            val subcode = subcodesArrayJSON.optInt(j)
                            if (subcode != 0) {
                                (subcodes as HashSet<Int>).add(subcode)
                            }
                        }
                    }

                    // A repeated code overwrites the earlier entry.
                    ret[errorCode] = subcodes
                }
                return ret
            }
        }
    }

}
