// Stand-in under the shrunk name androidx/lifecycle/p0_2.kt (a merged library fragment) uses for facebook-core's
// InstrumentData read from a report file: wraps the served one (InstrumentData.Builder.load); a() tells whether it
// is valid, toString() is its JSON, clear() deletes its file.
package n6;

import com.facebook.internal.instrument.InstrumentData;
import java.io.File;

public final class b_2 {
    private final InstrumentData data;

    public b_2(File file) {
        this.data = InstrumentData.Builder.load(file);
    }

    public boolean a() {
        return data.isValid();
    }

    public void clear() {
        data.clear();
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
