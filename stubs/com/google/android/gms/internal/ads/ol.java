// Stand-in for the Mobile Ads SDK's (not served) feature flags under the shrunk name ll1 reads: ol.c is the
// offline signal database flag, d() its value. There is no flag server here, so each flag keeps its value.
package com.google.android.gms.internal.ads;

public final class ol {
    public static final ol c = new ol(Boolean.TRUE);

    private final Object value;

    public ol(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
