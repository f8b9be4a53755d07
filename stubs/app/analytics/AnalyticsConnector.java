// Stand-in for Firebase's analytics connector interface (firebase-measurement-connector, not served), with the
// members AnalyticsConnectorImpl implements and the two nested types it uses.
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsConnector {
    List<ConditionalUserProperty> getConditionalUserProperties(String origin);

    void setConditionalUserProperty(ConditionalUserProperty userProperty);

    Map<String, Object> getUserProperties(boolean includeInternal);

    ConnectorListener registerListener(String origin, pb.c_2 listener);

    void logEvent(String origin, String name, Bundle params);

    int getMaxUserProperties(String origin);

    void clearConditionalUserProperty(String userPropertyName);

    /** A user property set by an origin, with the events that trigger, time out or expire it. */
    final class ConditionalUserProperty {
        public String origin;
        public String name;
        public Object value;
        public String triggerEventName;
        public long triggerTimeout;
        public String timedOutEventName;
        public Bundle timedOutEventParams;
        public String triggeredEventName;
        public Bundle triggeredEventParams;
        public long timeToLive;
        public String expiredEventName;
        public Bundle expiredEventParams;
        public boolean active;
        public long creationTimestamp;
        public long triggeredTimestamp;
    }

    /** Handle given back for a registered listener. */
    final class ConnectorListener {
    }
}
