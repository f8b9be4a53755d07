// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for facebook-core's
// InstrumentUtility: q() is the folder of instrument reports; hands on to the served InstrumentUtility.
package a4;

import com.facebook.internal.instrument.InstrumentUtility;
import java.io.File;

public final class b_2 {
    private b_2() {
    }

    public static File q() {
        return InstrumentUtility.getInstrumentReportDir();
    }
}
