// Stand-in for the Mobile Ads SDK (not served): its LoadAdError, the AdError a failed load hands
// its load callback or the native ad's AdListener. The stand-in's loads never fail.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        // Drops cause, which the SDK keeps for getCause().
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
