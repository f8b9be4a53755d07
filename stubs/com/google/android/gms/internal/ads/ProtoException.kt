// Stand-in for protobuf's parse error under the name AppUtils catches: the served
// com.google.protobuf.InvalidProtocolBufferException.
package com.google.android.gms.internal.ads

typealias ProtoException = com.google.protobuf.InvalidProtocolBufferException
