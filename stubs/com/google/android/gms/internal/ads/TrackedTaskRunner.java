// Stand-in for the Mobile Ads SDK's (not served) task runner that ForwardingCallback reports to: its monitor's
// listener hears each tracked task succeed or fail.
package com.google.android.gms.internal.ads;

public final class TrackedTaskRunner {
    public final Monitor monitor;

    public TrackedTaskRunner(Monitor monitor) {
        this.monitor = monitor;
    }

    public static final class Monitor {
        public final Listener listener;

        public Monitor(Listener listener) {
            this.listener = listener;
        }
    }

    public interface Listener {
        void onTaskSucceeded(TrackedTask task);

        void onTaskFailed(TrackedTask task, Throwable th);
    }
}
