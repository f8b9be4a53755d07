// Stand-in for SLF4J's Logger under the shrunk name the cg fragments implement and call: only getName, a and
// b are used there. ag.b_2 hands name look-ups on to the served slf4j-api.
package ag;

public interface a_2 {
    String getName();

    void a();

    void b(Object argument, Integer levelInt, String message);
}
