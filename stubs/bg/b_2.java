// Stand-in for SLF4J's SubstituteLoggingEvent under the shrunk name the cg fragments queue; it is the served
// org.slf4j.event.SubstituteLoggingEvent.
package bg;

public class b_2 extends org.slf4j.event.SubstituteLoggingEvent implements a_2 {
}
