// Stand-in for the measurement SDK's (Firebase measurement, not served) task that stores a conditional user
// property in the client, replacing one of the same name and origin.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class e1_2 implements Runnable {
    private final l2_2 client;
    private final Bundle property;

    public e1_2(l2_2 client, Bundle property) {
        this.client = client;
        this.property = property;
    }

    @Override
    public void run() {
        client.put(property);
    }
}
