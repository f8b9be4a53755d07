// Stand-in for the measurement SDK's (Firebase measurement, not served) task that clears a conditional user
// property by name and, when a clear event is named, logs that event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class f1_2 implements Runnable {
    private final l2_2 client;
    private final String name;
    private final String clearEventName;
    private final Bundle clearEventParams;

    public f1_2(l2_2 client, String name, String clearEventName, Bundle clearEventParams) {
        this.client = client;
        this.name = name;
        this.clearEventName = clearEventName;
        this.clearEventParams = clearEventParams;
    }

    @Override
    public void run() {
        client.remove(name, null);
        if (clearEventName != null) {
            client.log("app", clearEventName, clearEventParams);
        }
    }
}
