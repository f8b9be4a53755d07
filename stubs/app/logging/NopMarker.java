// Stand-in for SLF4J's NOP logger under the name AppUtils uses; INSTANCE is the served
// org.slf4j.helpers.NOPLogger.NOP_LOGGER.
package app.logging;

import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

public final class NopMarker {
    public static final Logger INSTANCE = NOPLogger.NOP_LOGGER;

    private NopMarker() {
    }
}
