// Stand-in for a Mobile Ads SDK (not served) listener role that ForwardingCallback fills; its other roles
// (ValueConsumer, EventSinkTask, FutureListener) carry the methods it implements.
package app.callback;

public interface ResponseListener {
}
