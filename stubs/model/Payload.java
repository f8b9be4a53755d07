// Stand-in for the payload type (from an unidentified library, not served) that host.ViewBridge.convert takes;
// ViewBridge calls none of its members.
package model;

public interface Payload {
}
