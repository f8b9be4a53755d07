// Stand-in for protobuf's empty extension registry under the name AppUtils uses: EMPTY is the served
// com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry().
package com.google.android.gms.internal.ads

import com.google.protobuf.ExtensionRegistryLite

object ExtensionRegistry {
    @JvmField
    val EMPTY: ExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry()
}
