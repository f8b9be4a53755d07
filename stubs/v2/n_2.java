// Stand-in under the shrunk name of androidx.core's NotificationCompat.Builder (the VPN engine's
// notification): the fields f (content text) and k (sub text) are applied, and a() builds the
// notification through the real builder.
package v2;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class n_2 extends NotificationCompat.Builder {
    // The builder's own length limit for notification texts.
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public CharSequence f;
    public CharSequence k;

    public n_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    public Notification a() {
        // Unlike the builder's own fields, f and k take effect only through a(); build() alone
        // ignores them, and a() replaces any text set before, even with null.
        setContentText(f);
        setSubText(k);
        return build();
    }
}
