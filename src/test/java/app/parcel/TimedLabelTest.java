package app.parcel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimedLabelTest {
    @Test
    public void survivesParcelRoundTrip() {
        Parcel parcel = Parcel.obtain();
        new TimedLabel(42L, "Tokyo", 7).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TimedLabel back = TimedLabel.CREATOR.createFromParcel(parcel);
        assertEquals("Tokyo", back.label);
        assertEquals(42L, back.timestamp);
        assertEquals(7, back.value);
        assertEquals("", back.extra);
    }
}
