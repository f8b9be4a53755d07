// Stand-in for the measurement SDK's (Firebase measurement, not served) task that logs one event in the client.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class y1_2 implements Runnable {
    private final l2_2 client;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final boolean fromConnector;

    public y1_2(l2_2 client, String origin, String name, Bundle params, boolean fromConnector) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromConnector = fromConnector;
    }

    @Override
    public void run() {
        client.log(origin, name, params);
    }
}
