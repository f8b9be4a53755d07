// Stand-in for the Mobile Ads SDK (not served): its ResponseInfo, under the invented name the
// paid-event listeners use. A stand-in ad comes through no mediation adapter, so the name is null.
package adsdk;

public final class AdResponseInfo {
    private final String adapterName;

    public AdResponseInfo(String adapterName) {
        this.adapterName = adapterName;
    }

    public String getAdapterName() {
        return adapterName;
    }
}
