/*
 * Hands out one d_2 per name, creating it on first request with the shared queue c and the current
 * value of flag a.
 */
package cg;

import ag.ILoggerFactory;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class e_2 implements ILoggerFactory {
    /**
     * Read only when a logger is created, so changing it later leaves loggers already in b
     * unchanged.
     */
    public boolean a = false;
    public final HashMap b = new HashMap();
    public final LinkedBlockingQueue<bg.b_2> c = new LinkedBlockingQueue<>();

    public e_2() {
    }

    @Override
    public final synchronized ag.a_2 c(String name) {
        d_2 logger = (d_2) b.get(name);
        if (logger == null) {
            logger = new d_2(name, c, a);
            b.put(name, logger);
        }
        return logger;
    }
}
