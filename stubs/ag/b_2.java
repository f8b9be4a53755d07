// Stand-in for SLF4J's LoggerFactory under the shrunk name cg.c_2 calls; hands on to the served slf4j-api.
package ag;

import org.slf4j.LoggerFactory;

public final class b_2 {
    private b_2() {
    }

    public static org.slf4j.Logger e(String name) {
        return LoggerFactory.getLogger(name);
    }
}
