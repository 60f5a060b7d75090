// Stand-in for OpenComputers, which no registry serves.
package li.cil.oc.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class Items {
    /** Name to code, data and read-only flag. */
    public static final Map<String, Object[]> EEPROMS = new LinkedHashMap<>();

    public static void registerEEPROM(String name, byte[] code, byte[] data, boolean readonly) {
        EEPROMS.put(name, new Object[] {code, data, readonly});
    }
}
