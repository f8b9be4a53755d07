// Stand-in for the serialized key type that AppUtils.parseParameters takes (Tink's Serialization); a
// ProtoKeySerialization is one.
package com.google.android.gms.internal.ads

interface KeyTemplate
