// Stand-in for the Mobile Ads SDK (not served): its ResponseInfo, what a loaded ad says of its load.
// A stand-in ad comes through no mediation adapter, so the adapter's class name is null.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String mediationAdapterClassName;

    public ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
