// Stand-in for the switch map AppUtils.parseParameters branches on: ordinal(type) is the Tink OutputPrefixType's
// proto number (1 TINK, 2 LEGACY, 3 RAW, 4 CRUNCHY, 0 unknown), -1 for a value this version does not know.
package enums

import com.google.crypto.tink.proto.OutputPrefixType

object PrefixTypeParser {
    @JvmStatic
    fun ordinal(type: OutputPrefixType): Int = if (type == OutputPrefixType.UNRECOGNIZED) -1 else type.number
}
