/*
 * Serves as TimedLabel.CREATOR: it rebuilds instances from a Parcel and makes arrays of the
 * requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedLabelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return new TimedLabel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new TimedLabel[size];
    }
}
