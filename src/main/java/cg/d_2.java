/*
 * A named ag.a_2 wrapper that forwards a() and b() to whatever c() picks. c() picks the delegate b
 * once it is set, or the no-op b_2.a when H is true. Otherwise it picks a v2_2 built from this
 * wrapper and the shared queue G, created on first use. Equality and hashCode depend only on the
 * name a. d() uses reflection once to check the delegate's class for a public log(bg.a_2) method,
 * keeps the Method in d and the answer in c, and needs b to be set before it is called.
 */
package cg;

import h8.v2_2;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class d_2 implements ag.a_2 {
    /**
     * Volatile, so a delegate set on one thread is seen by c() on another without locking.
     */
    public volatile ag.a_2 b;
    /**
     * Created on the first c() call made while b is null and H is false, then reused by later
     * calls.
     */
    public v2_2 F;
    public Method d;
    /**
     * Null until d() first runs, then the cached reflection result.
     */
    public Boolean c;
    public final Queue<bg.b_2> G;
    public final String a;
    /**
     * When true, calls made before a delegate is set go to b_2.a and do nothing, instead of going
     * to the queue-backed v2_2.
     */
    public final boolean H;

    // Returns the delegate once set, otherwise the NOP logger or a logger backed by the event queue
    public final ag.a_2 c() {
        if (this.b != null) {
            return this.b;
        } else if (this.H) {
            return b_2.a;
        } else {
            if (this.F == null) {
                this.F = new v2_2(this, this.G);
            }

            return this.F;
        }
    }

    public d_2(String name, LinkedBlockingQueue eventQueue, boolean async) {
        this.a = name;
        this.G = eventQueue;
        this.H = async;
    }

    @Override
    public final void a() {
        this.c().a();
    }

    @Override
    public final void b(Object message, Integer levelInt, String format) {
        this.c().b(message, levelInt, format);
    }

    // Looks up once whether the delegate has a log(event) method and caches the answer
    public final boolean d() {
        boolean available;

        if (this.c != null) {
            return this.c;
        } else {
            try {
                // getMethod finds only public methods, inherited ones included, whose single
                // parameter type is exactly bg.a_2.
                this.d = this.b.getClass().getMethod("log", bg.a_2.class);
                available = true;
                this.c = available;
            } catch (NoSuchMethodException e) {
                available = false;
                this.c = available;
            }

            return this.c;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && d_2.class == other.getClass()) {
            d_2 otherLogger = (d_2) other;
            // Only names are compared, so the delegate, queue and H flag don't affect equality;
            // this matches hashCode.
            if (!this.a.equals(otherLogger.a)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final String getName() {
        return this.a;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
