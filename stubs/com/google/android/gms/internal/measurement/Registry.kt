// Stand-in for the measurement SDK's (Firebase measurement, not served) flag registry that AppUtils.createDefault
// asks: supplier.get() gives the current flag, value() its value. There is no flag server here, so the flag
// keeps its default, off.
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

object Registry {
    @JvmField
    val supplier: Supplier<Flag> = Supplier { Flag(false) }

    class Flag(private val value: Any?) {
        fun value(): Any? = value
    }
}
