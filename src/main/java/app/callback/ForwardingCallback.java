/*
 * Adapts four callback interfaces to two untyped fields. The meaning of those fields depends on
 * the interface that is called. For the value and failure callbacks, request is a
 * TrackedTaskRunner and owner is the TrackedTask, and the call goes to the runner's monitor
 * listener. For the event-sink task, owner is the event name and request is a Bundle. The caller
 * must build the instance with the types its interface casts to.
 */
package app.callback;

import android.os.Bundle;

import com.google.android.gms.internal.ads.EventSink;
import com.google.android.gms.internal.ads.EventSinkTask;
import com.google.android.gms.internal.ads.FutureListener;
import com.google.android.gms.internal.ads.TaskOutcome;
import com.google.android.gms.internal.ads.TrackedTask;
import com.google.android.gms.internal.ads.TrackedTaskRunner;
import com.google.android.gms.internal.ads.ValueConsumer;

public final class ForwardingCallback implements ResponseListener, EventSinkTask, ValueConsumer, FutureListener {
    public final Object owner;
    public final Object request;

    public ForwardingCallback(Object owner, Object request) {
        this.owner = owner;
        this.request = request;
    }

    // Same fields, filled in the opposite argument order.
    public ForwardingCallback(Object request, Object owner, int marker) {
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        TrackedTaskRunner runner = (TrackedTaskRunner) this.request;
        // A cast fails with ClassCastException if this instance was built for the event-sink role.
        runner.monitor.listener.onTaskSucceeded((TrackedTask) this.owner);
    }

    @Override
    public final void run(EventSink sink) {
        // The event is logged under the fixed origin "am". A null owner is passed through as a
        // null name.
        sink.logEvent("am", (String) this.owner, (Bundle) this.request);
    }

    @Override
    public final void onFailure(Throwable th) {
        TrackedTaskRunner runner = (TrackedTaskRunner) this.request;
        runner.monitor.listener.onTaskFailed((TrackedTask) this.owner, th);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The outcome is only cast, so nothing else happens on success. An object that is not a
        // TaskOutcome throws here.
        TaskOutcome outcome = (TaskOutcome) obj;
    }
}
