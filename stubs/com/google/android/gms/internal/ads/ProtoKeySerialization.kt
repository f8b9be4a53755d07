// Stand-in for Tink's ProtoKeySerialization under the name and property names AppUtils reads; hands on to the
// served com.google.crypto.tink.internal.ProtoKeySerialization that it wraps.
package com.google.android.gms.internal.ads

import com.google.crypto.tink.proto.OutputPrefixType
import com.google.protobuf.ByteString

class ProtoKeySerialization(
    private val serialization: com.google.crypto.tink.internal.ProtoKeySerialization,
) : KeyTemplate {
    val typeUrl: String
        get() = serialization.typeUrl

    val value: ByteString
        get() = serialization.value

    val outputPrefixType: OutputPrefixType
        get() = serialization.outputPrefixType

    val idRequirement: Int?
        get() = serialization.idRequirementOrNull
}
