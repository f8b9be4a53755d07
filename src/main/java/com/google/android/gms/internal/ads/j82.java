/*
 * Only a successful task swaps in a freshly parsed AdConfig. A failed task keeps the settings
 * already in AdLimits, and an unreadable value still yields RemoteConfigLoader's default.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ad.cache.AdLimits;
import app.install.RemoteConfigLoader;

/**
 * Told when the remote config fetch at start-up is done: the ad settings, read once when AdLimits
 * loads, are read again so the fetched values apply.
 */
public final class j82 implements OnCompleteListener<Boolean> {
    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            AdLimits.settings = RemoteConfigLoader.getAdConfig();
        }
    }
}
