// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for facebook-core's
// filter of exception-analysis report files ("analysis_log_<n>.json", the served InstrumentUtility's prefix).
package n6;

import com.facebook.internal.instrument.InstrumentUtility;
import java.io.File;
import java.io.FilenameFilter;

public final class d_2 implements FilenameFilter {
    public static final d_2 a = new d_2();

    private d_2() {
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.matches(String.format("^%s[0-9]+.json$", InstrumentUtility.ANALYSIS_REPORT_PREFIX));
    }
}
