// Stand-in for the analytics connector's listener interface (firebase-measurement-connector, not served) that
// registerListener takes.
package pb;

public interface c_2 {
}
