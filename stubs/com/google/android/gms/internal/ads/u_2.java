// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for
// the error-correction bit count of ZXing's Aztec encoder: c(percent, bits, 100, 11) = bits *
// percent / 100 + 11.
package com.google.android.gms.internal.ads;

public final class u_2 {
    private u_2() {
    }

    public static int c(int percent, int bitCount, int hundred, int extra) {
        return bitCount * percent / hundred + extra;
    }
}
