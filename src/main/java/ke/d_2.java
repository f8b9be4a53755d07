/*
 * Declares a single method, g, that returns another d_2 instance.
 */
package ke;

public interface d_2 {
    d_2 g();
}
