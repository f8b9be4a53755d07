/*
 * Adds a nested "regulus" object to an event, joining the Play install referrer details with the
 * device values that the Init jobs store in DeviceInfo. Those static fields are read when invoke
 * runs, so a payload built before the jobs finish carries their earlier values. Checked JSON
 * errors escape unchecked.
 */
package analytics;

import android.os.Build;

import com.android.installreferrer.api.ReferrerDetails;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;

public final class InstallReferrerPayload extends Lambda implements Function1 {
    public final ReferrerDetails referrerDetails;

    public InstallReferrerPayload(ReferrerDetails referrerDetails) {
        super(1);
        this.referrerDetails = referrerDetails;
    }

    @Override
    public final Object invoke(Object event) {
        try {
            JSONObject json = (JSONObject) event;
            JSONObject referrerJson = new JSONObject();
            // Build.ID is the platform build label, prefixed here with "build/".
            referrerJson.put("sorption", "build/" + Build.ID);
            referrerJson.put("hayfield", referrerDetails.getInstallReferrer());
            referrerJson.put("cuvier", referrerDetails.getInstallVersion());
            referrerJson.put("dungeon", DeviceInfo.userAgent);
            // The boolean is sent as one of two fixed strings rather than as true or false.
            referrerJson.put("ainu", DeviceInfo.limitAdTracking ? "xi" : "kalmia");
            // The four referrer timestamps are in seconds, while the two DeviceInfo times below
            // are in milliseconds, so they can't be compared without scaling.
            referrerJson.put("treat", referrerDetails.getReferrerClickTimestampSeconds());
            referrerJson.put("dwelt", referrerDetails.getInstallBeginTimestampSeconds());
            referrerJson.put("mare", referrerDetails.getReferrerClickTimestampServerSeconds());
            referrerJson.put("farber", referrerDetails.getInstallBeginTimestampServerSeconds());
            referrerJson.put("ripley", DeviceInfo.startTimeMillis);
            referrerJson.put("corn", DeviceInfo.createTimeMillis);
            // The whole group is nested under one name, replacing any "regulus" value already on
            // the event.
            json.put("regulus", referrerJson);
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
