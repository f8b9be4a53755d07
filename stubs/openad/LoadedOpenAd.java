// Stand-in for the Mobile Ads SDK (not served): its AppOpenAd, under the invented name
// OpenAdReportListener uses. The shrunk name c8.a_2 extends it.
package openad;

import adsdk.AdResponseInfo;

public abstract class LoadedOpenAd {
    private final AdResponseInfo responseInfo = new AdResponseInfo(null);

    public AdResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
