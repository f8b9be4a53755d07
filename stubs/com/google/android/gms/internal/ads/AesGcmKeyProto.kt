// Stand-in for Tink's AesGcmKey proto under the name AppUtils parses with: the served
// com.google.crypto.tink.proto.AesGcmKey.
package com.google.android.gms.internal.ads

typealias AesGcmKeyProto = com.google.crypto.tink.proto.AesGcmKey
