// Stand-in for the measurement SDK's AppMeasurementSdk (Firebase measurement, not served): a holds its client.
package p9;

import com.google.android.gms.internal.measurement.l2_2;

public final class a_2 {
    public final l2_2 a;

    public a_2(l2_2 client) {
        this.a = client;
    }
}
