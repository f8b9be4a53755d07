/*
 * A Parcelable label with a timestamp, an int value and an extra string. It sorts
 * case-insensitively by label and prints as its label.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedLabel implements Parcelable, Comparable {

    public static final Parcelable.Creator<TimedLabel> CREATOR = new TimedLabelCreator();

    public final String label;

    public final long timestamp;

    public final int value;

    public final String extra;

    public TimedLabel(long timestamp, String title, int value) {
        this.label = title;
        this.timestamp = timestamp;
        this.value = value;
        // The extra field is empty for instances built in code. Only instances read from a parcel
        // can carry another value.
        this.extra = "";
    }

    /**
     * The fields are read in the order writeToParcel writes them. Reordering either method
     * misreads every later field.
     */
    public TimedLabel(Parcel in) {
        this.label = in.readString();
        this.timestamp = in.readLong();
        this.value = in.readInt();
        this.extra = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.value);
        dest.writeString(this.extra);
    }

    @Override
    public int compareTo(Object other) {
        TimedLabel otherLabel = (TimedLabel) other;
        // Only the label is compared. For example, "alpha" and "Alpha" compare as 0 even with
        // different timestamps or values. A null label throws.
        return this.label.compareToIgnoreCase(otherLabel.label);
    }

    @Override
    public String toString() {
        return this.label;
    }
}
