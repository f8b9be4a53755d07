// Stand-in for the request type (from an unidentified library, not served) that host.ViewBridge.accepts takes;
// ViewBridge calls none of its members.
package model;

public interface Request {
}
