// Stand-in for the host callback type (from an unidentified library, not served) that host.ViewBridge.onAttach
// receives; ViewBridge calls none of its members.
package event;

public interface Callback {
}
