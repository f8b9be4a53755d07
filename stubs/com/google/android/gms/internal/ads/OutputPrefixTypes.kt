// Stand-in for the helper AppUtils uses to name an unsupported Tink OutputPrefixType in its error message: the
// type's proto number, or its name when it has none.
package com.google.android.gms.internal.ads

import com.google.crypto.tink.proto.OutputPrefixType

object OutputPrefixTypes {
    @JvmStatic
    fun name(type: OutputPrefixType): String =
        if (type == OutputPrefixType.UNRECOGNIZED) type.name else type.number.toString()
}
