// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for facebook-core's
// CrashHandler, whose constructor is private: the default uncaught-exception handler p0_2 installs (c), the lock it
// installs it under (d, the served CrashHandler's own, so the two never both install), its log tag (b_4) and
// a_3.a(), which sends the stored crash reports. Each step hands on to the served instrument classes: an exception
// that comes from the SDK goes to the served ExceptionAnalyzer and is saved as a served crash report, then every
// exception goes on to the handler this one replaced.
package p6;

import com.facebook.internal.Utility;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 implements Thread.UncaughtExceptionHandler {
    public static final Object d = CrashHandler.Companion;
    public static final String b_4 = CrashHandler.class.getCanonicalName();
    public static a_2 c;

    private final Thread.UncaughtExceptionHandler previous;

    public a_2(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        if (InstrumentUtility.isSDKRelatedException(exception)) {
            ExceptionAnalyzer.execute(exception);
            InstrumentData.Builder.build(exception, InstrumentData.Type.CrashReport).save();
        }
        if (previous != null) {
            previous.uncaughtException(thread, exception);
        }
    }

    public static final class a_3 {
        private static final int MAX_CRASH_REPORT_NUM = 5;

        private a_3() {
        }

        // Sends the oldest valid stored crash reports, at most five, and deletes them once the Graph API answers
        // success.
        public static void a() {
            if (Utility.isDataProcessingRestricted()) {
                return;
            }
            List<InstrumentData> validReports = new ArrayList<>();
            for (File file : InstrumentUtility.listExceptionReportFiles()) {
                InstrumentData report = InstrumentData.Builder.load(file);
                if (report.isValid()) {
                    validReports.add(report);
                }
            }
            Collections.sort(validReports, InstrumentData::compareTo);
            JSONArray reports = new JSONArray();
            for (int i = 0; i < Math.min(validReports.size(), MAX_CRASH_REPORT_NUM); i++) {
                reports.put(validReports.get(i));
            }
            InstrumentUtility.sendReports("crash_reports", reports, response -> {
                try {
                    JSONObject body = response.getJsonObject();
                    if (response.getError() == null && body != null && body.getBoolean("success")) {
                        for (InstrumentData report : validReports) {
                            report.clear();
                        }
                    }
                } catch (JSONException e) {
                    // the reports stay for the next try
                }
            });
        }
    }
}
