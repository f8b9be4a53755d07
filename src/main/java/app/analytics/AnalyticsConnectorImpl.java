/*
 * Connects the connector interface to the measurement object held in appMeasurement. Reads return
 * the results of appMeasurement.a directly, and writes (conditional properties, events, clears)
 * are wrapped in e1_2, y1_2 or f1_2 and passed to appMeasurement.a.b. setConditionalUserProperty
 * and logEvent first run kb.a_2 checks on origin, name and params, and a failed check returns
 * without an error. Conditional user properties cross this boundary as Bundles with fixed string
 * keys, and getConditionalUserProperties reads the same keys that setConditionalUserProperty
 * writes. registerListener refuses a second handler for an origin that already has one in the
 * concurrent listeners map.
 */
package app.analytics;

import a9.l_2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.m6_2;
import com.google.android.gms.internal.measurement.o6_2;
import com.google.android.gms.internal.measurement.y1_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import re.j_2;

/**
 * Implementation of {@link AnalyticsConnector} backed by the measurement SDK.
 */
public final class AnalyticsConnectorImpl implements AnalyticsConnector {
  /**
   * Being volatile, a write to this field made on one thread is visible to reads on other threads.
   */
  public static volatile AnalyticsConnectorImpl instance;
  public final p9.a_2 appMeasurement;
  /**
   * Maps each origin to the kb.c_2 or kb.e_2 handler built in registerListener. The concurrent map
   * lets registrations from different threads use it without an outside lock.
   */
  public final ConcurrentHashMap<String, Object> listeners;

    /**
     * Each instance starts with its own empty listener map.
     */
    public AnalyticsConnectorImpl(p9.a_2 appMeasurement) {
        l_2.h(appMeasurement);
        this.appMeasurement = appMeasurement;
        this.listeners = new ConcurrentHashMap<>();
    }

  @Override
  public final ArrayList<ConditionalUserProperty> getConditionalUserProperties(String origin) {
    // The result of appMeasurement.a.f is cast to a list of Bundles without a check. An element of
    // another type fails only inside the loop, with ClassCastException, and a null list throws
    // NullPointerException there.
    List<Bundle> conditionalUserProperties = (List<Bundle>) appMeasurement.a.f(origin, "");
    ArrayList<ConditionalUserProperty> arrayList = new ArrayList<>();

    // Each Bundle becomes one property, in list order, so an empty list gives an empty ArrayList.
    for (Bundle bundle : conditionalUserProperties) {
        m6_2 ignored = kb.a_2.a;
        l_2.h(bundle);
        AnalyticsConnector.ConditionalUserProperty property = new AnalyticsConnector.ConditionalUserProperty();
        // j_2.p is called with the key, the expected class and a fallback. Origin and name fall
        // back to null and are passed to l_2.h before they are stored.
        String propertyOrigin = (String) j_2.p(bundle, "origin", String.class, null);
        l_2.h(propertyOrigin);
        property.origin = propertyOrigin;
        String propertyName = (String) j_2.p(bundle, "name", String.class, null);
        l_2.h(propertyName);
        property.name = propertyName;
        // The value is read as Object, so any stored type is accepted unchanged.
        property.value = j_2.p(bundle, "value", Object.class, null);
        property.triggerEventName = (String) j_2.p(bundle, "trigger_event_name", String.class, null);
        // The long and boolean fields get non-null fallbacks (0L or false), unlike the String and
        // Bundle fields, which fall back to null.
        property.triggerTimeout = (Long) j_2.p(bundle, "trigger_timeout", Long.class, 0L);
        property.timedOutEventName = (String) j_2.p(bundle, "timed_out_event_name", String.class, null);
        property.timedOutEventParams = (Bundle) j_2.p(bundle, "timed_out_event_params", Bundle.class, null);
        property.triggeredEventName = (String) j_2.p(bundle, "triggered_event_name", String.class, null);
        property.triggeredEventParams = (Bundle) j_2.p(bundle, "triggered_event_params", Bundle.class, null);
        property.timeToLive = (Long) j_2.p(bundle, "time_to_live", Long.class, 0L);
        property.expiredEventName = (String) j_2.p(bundle, "expired_event_name", String.class, null);
        property.expiredEventParams = (Bundle) j_2.p(bundle, "expired_event_params", Bundle.class, null);
        property.active = (Boolean) j_2.p(bundle, "active", Boolean.class, false);
        property.creationTimestamp = (Long) j_2.p(bundle, "creation_timestamp", Long.class, 0L);
        property.triggeredTimestamp = (Long) j_2.p(bundle, "triggered_timestamp", Long.class, 0L);
      arrayList.add(property);
    }
    return arrayList;
  }

  /**
   * The checks run in order, and the first failure returns without writing anything. The origin
   * must be non-empty, a non-null value must pass the serialization round trip, the origin must
   * not be in kb.a_2.c, the name must pass the per-name origin rules, and each named expired,
   * triggered and timed-out event must pass kb.a_2.b and kb.a_2.a. Only then is the property
   * packed into a Bundle.
   */
  @Override
  public final void setConditionalUserProperty(ConditionalUserProperty userProperty) {
      m6_2 ignored = kb.a_2.a;
      String origin = userProperty.origin;
      // A null or empty origin drops the call without any exception.
      if (origin != null && !origin.isEmpty()) {
          Object value = userProperty.value;
          // A null value skips the round trip and is later left out of the Bundle.
          if (value != null) {
              // The value must survive a serialization round trip.
              Object copy = null;
              // Both streams are declared outside the inner try so that the catch can close
              // whichever one was opened before the failure.
              ObjectOutputStream objectOut = null;
              ObjectInputStream objectIn = null;
              try {
                  Object read;
                  try {
                      ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                      objectOut = new ObjectOutputStream(byteOut);
                      objectOut.writeObject(value);
                      objectOut.flush();
                      objectIn = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()));
                      read = objectIn.readObject();
                  } catch (Throwable thrown) {
                      // Any failure closes the opened streams and rethrows. A
                      // NotSerializableException from writeObject is an IOException, so it is
                      // caught below along with ClassNotFoundException, while other throwables
                      // leave the method.
                      if (objectOut != null) {
                          objectOut.close();
                      }
                      if (objectIn != null) {
                          objectIn.close();
                      }
                      throw thrown;
                  }
                  objectOut.close();
                  objectIn.close();
                  // copy is only tested for null. The Bundle later stores the original value, not
                  // this deserialized one.
                  copy = read;
              } catch (IOException | ClassNotFoundException e) {
                  // Not serializable: copy stays null.
              }
              // copy is null here when the round trip failed, and then the property is dropped.
              if (copy == null) {
                  return;
              }
          }

          // Origins listed in kb.a_2.c are rejected before any name rule is checked.
          if (!kb.a_2.c.contains(origin)) {
              String name = userProperty.name;
              boolean allowed = true;
              // "_ce1" and "_ce2" are allowed only for "fcm" and "frc", and "_ln" only for "fcm"
              // and "fiam". For example, "_ln" with origin "frc" sets allowed to false and nothing
              // is written. Any other name is refused if it is in kb.a_2.e or matches a pattern in
              // kb.a_2.f.
              if ("_ce1".equals(name) || "_ce2".equals(name)) {
                  allowed = origin.equals("fcm") || origin.equals("frc");
              } else if ("_ln".equals(name)) {
                  allowed = origin.equals("fcm") || origin.equals("fiam");
              } else if (kb.a_2.e.contains(name)) {
                  allowed = false;
              } else {
                  o6_2 patterns = kb.a_2.f;
                  int count = patterns.d;
                  // The loop runs from 0 up to patterns.d and uses each get(index) as a regular
                  // expression. String.matches needs the whole name to match, and the first full
                  // match refuses the name.
                  for (int index = 0; index < count; index++) {
                      if (name.matches((String) patterns.get(index))) {
                          allowed = false;
                          break;
                      }
                  }
              }

              if (allowed) {
                  String expiredEventName = userProperty.expiredEventName;
                  // && binds tighter than ||, so a null event name passes, while a non-null one
                  // must pass both kb.a_2.b on its params and kb.a_2.a for the origin. The same
                  // test repeats for the triggered and timed-out events.
                  if (expiredEventName == null || kb.a_2.b(userProperty.expiredEventParams, expiredEventName) && kb.a_2.a(origin, userProperty.expiredEventName, userProperty.expiredEventParams)) {
                      String triggeredEventName = userProperty.triggeredEventName;
                      if (triggeredEventName == null || kb.a_2.b(userProperty.triggeredEventParams, triggeredEventName) && kb.a_2.a(origin, userProperty.triggeredEventName, userProperty.triggeredEventParams)) {
                          String timedOutEventName = userProperty.timedOutEventName;
                          if (timedOutEventName == null || kb.a_2.b(userProperty.timedOutEventParams, timedOutEventName) && kb.a_2.a(origin, userProperty.timedOutEventName, userProperty.timedOutEventParams)) {
                              // The keys match those read back in getConditionalUserProperties.
                              // Null strings, a null value and null Bundles are left out instead
                              // of being stored as null, while the three long fields and active
                              // are always written.
                              Bundle bundle = new Bundle();
                              String text = userProperty.origin;
                              if (text != null) {
                                  bundle.putString("origin", text);
                              }

                              text = userProperty.name;
                              if (text != null) {
                                  bundle.putString("name", text);
                              }

                              Object propertyValue = userProperty.value;
                              if (propertyValue != null) {
                                  // j_2.q receives only the Bundle and the value, with no key
                                  // argument.
                                  j_2.q(bundle, propertyValue);
                              }

                              text = userProperty.triggerEventName;
                              if (text != null) {
                                  bundle.putString("trigger_event_name", text);
                              }

                              bundle.putLong("trigger_timeout", userProperty.triggerTimeout);
                              text = userProperty.timedOutEventName;
                              if (text != null) {
                                  bundle.putString("timed_out_event_name", text);
                              }

                              Bundle params = userProperty.timedOutEventParams;
                              if (params != null) {
                                  bundle.putBundle("timed_out_event_params", params);
                              }

                              text = userProperty.triggeredEventName;
                              if (text != null) {
                                  bundle.putString("triggered_event_name", text);
                              }

                              params = userProperty.triggeredEventParams;
                              if (params != null) {
                                  bundle.putBundle("triggered_event_params", params);
                              }

                              bundle.putLong("time_to_live", userProperty.timeToLive);
                              text = userProperty.expiredEventName;
                              if (text != null) {
                                  bundle.putString("expired_event_name", text);
                              }

                              params = userProperty.expiredEventParams;
                              if (params != null) {
                                  bundle.putBundle("expired_event_params", params);
                              }

                              bundle.putLong("creation_timestamp", userProperty.creationTimestamp);
                              bundle.putBoolean("active", userProperty.active);
                              bundle.putLong("triggered_timestamp", userProperty.triggeredTimestamp);
                              // The finished Bundle is passed to appMeasurement.a.b, wrapped in
                              // e1_2 together with the same measurement object.
                              l2_2 measurement = this.appMeasurement.a;
                              measurement.b(new e1_2(measurement, bundle));
                          }
                      }
                  }
              }
          }
      }
  }

  /**
   * Passes the flag as the third argument to appMeasurement.a.g, with null as the first two
   * arguments, and returns that map unchanged.
   */
  @Override
public final Map<String, Object> getUserProperties(boolean b) {
    return appMeasurement.a.g(null, null, b);
}

  /**
   * Returns null and stores nothing when the origin is in kb.a_2.c, already has a handler, or is
   * neither "fiam" nor "clx". Otherwise it builds a kb.c_2 (for "fiam") or kb.e_2 (for "clx") from
   * appMeasurement and the listener, stores it under the origin and returns a new
   * ConnectorListener. For example, a second call with "fiam" finds the first handler and returns
   * null.
   */
  @Override
public final ConnectorListener registerListener(String origin, pb.c_2 listener) {
    Object handler;
    if (!kb.a_2.c.contains(origin)) {
        boolean alreadyRegistered;
        // isEmpty is tested first, so an empty origin is never looked up in the map, and it
        // reaches handler = null below.
        if (!origin.isEmpty() && this.listeners.containsKey(origin) && this.listeners.get(origin) != null) {
            alreadyRegistered = true;
        } else {
            alreadyRegistered = false;
        }

        if (alreadyRegistered) {
            return null;
        } else if ("fiam".equals(origin)) {
            handler = new kb.c_2(this.appMeasurement, listener);
        } else if ("clx".equals(origin)) {
            handler = new kb.e_2(this.appMeasurement, listener);
        } else {
            handler = null;
        }

        if (handler == null) {
            return null;
        } else {
            this.listeners.put(origin, handler);
            return new ConnectorListener();
        }
    } else {
        return null;
    }
}

  /**
   * Three checks each return without an error: the origin is in kb.a_2.c, kb.a_2.b rejects params
   * and name, or kb.a_2.a rejects origin, name and params. A passing event is handed to
   * appMeasurement.a.b as a y1_2 whose last argument is true.
   */
  @Override
public final void logEvent(String origin, String name, Bundle params) {
    if (kb.a_2.c.contains(origin)) {
        return;
    }
    if (!kb.a_2.b(params, name)) {
        return;
    }

    if (!kb.a_2.a(origin, name, params)) {
        return;
    }

    // Only origin "clx" with event "_ae" gets "_r" set to 1. This changes the caller's own Bundle,
    // and a null params reaching this line throws NullPointerException.
    if ("clx".equals(origin) && "_ae".equals(name)) {
        params.putLong("_r", 1L);
    }
    l2_2 measurement = this.appMeasurement.a;
    measurement.b(new y1_2(measurement, origin, name, params, true));
}

  /**
   * Returns the result of appMeasurement.a.c for the origin unchanged.
   */
  @Override
public final int getMaxUserProperties(String origin) {
    return this.appMeasurement.a.c(origin);
}

  /**
   * Passes the name to appMeasurement.a.b, wrapped in f1_2 with null second and third arguments.
   * Unlike setConditionalUserProperty, it runs no kb.a_2 checks first.
   */
  @Override
public final void clearConditionalUserProperty(String userPropertyName) {
    l2_2 measurement = this.appMeasurement.a;
    measurement.b(new f1_2(measurement, userPropertyName, (String) null, (Bundle) null));
}
}
