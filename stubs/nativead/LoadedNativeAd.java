// Stand-in for the Mobile Ads SDK (not served): its NativeAd, under the invented name
// AdmobReportListener uses. The shrunk name o8.b_2 extends it.
package nativead;

import adsdk.AdResponseInfo;

public abstract class LoadedNativeAd {
    public abstract AdResponseInfo getResponseInfo();
}
