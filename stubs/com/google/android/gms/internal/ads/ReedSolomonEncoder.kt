// Stand-in for ZXing's Reed-Solomon encoder under the name AppUtils' Aztec helpers use: the served
// com.google.zxing.common.reedsolomon.ReedSolomonEncoder.
package com.google.android.gms.internal.ads

typealias ReedSolomonEncoder = com.google.zxing.common.reedsolomon.ReedSolomonEncoder
