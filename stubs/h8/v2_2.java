// Stand-in for SLF4J's event-recording logger under the shrunk name cg.d_2 creates: each b(...) call becomes a
// served org.slf4j SubstituteLoggingEvent in the substitute logger's queue, to be replayed later.
package h8;

import java.util.Queue;

import org.slf4j.event.Level;

public final class v2_2 implements ag.a_2 {
    private final cg.d_2 logger;
    private final Queue<bg.b_2> queue;

    public v2_2(cg.d_2 logger, Queue<bg.b_2> queue) {
        this.logger = logger;
        this.queue = queue;
    }

    @Override
    public String getName() {
        return logger.getName();
    }

    @Override
    public void a() {
        // Carries no message, so there is nothing to record.
    }

    @Override
    public void b(Object argument, Integer levelInt, String message) {
        bg.b_2 event = new bg.b_2();
        event.setTimeStamp(System.currentTimeMillis());
        event.setLevel(levelInt == null ? Level.INFO : Level.intToLevel(levelInt));
        event.setLoggerName(logger.getName());
        event.setMessage(message);
        event.setArgumentArray(new Object[] {argument});
        event.setThreadName(Thread.currentThread().getName());
        queue.add(event);
    }
}
