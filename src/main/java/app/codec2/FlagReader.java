/*
 * Looks up a flag by name, first calling ProfilingConfig.getInstance so that its singleton exists.
 */
package app.codec2;

import java.util.HashMap;
import java.util.Map;

final class FlagReader {
    private static final Map cache = new HashMap();

    static boolean readFlag(String flagName) {
        ProfilingConfig.getInstance();
        return Boolean.parseBoolean("");
    }
}
