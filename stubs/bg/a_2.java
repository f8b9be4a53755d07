// Stand-in for SLF4J's LoggingEvent under the shrunk name cg.d_2 looks up; it is the served
// org.slf4j.event.LoggingEvent.
package bg;

public interface a_2 extends org.slf4j.event.LoggingEvent {
}
