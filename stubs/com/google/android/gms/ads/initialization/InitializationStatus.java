// Stand-in for the Mobile Ads SDK (not served): what initialization hands its listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
