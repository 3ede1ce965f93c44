/*
 * Lazily created registry that maps each InterfaceType to one object. Callers store with register
 * and fetch with getInterface, casting the returned Object to the interface they expect.
 */
package obfuscated;

import java.util.EnumMap;
import java.util.Map;

/**
 * Holds the interface objects of the app's outside parts by type. The CDE interface is
 * CdeAgent until another one is registered.
 */
public class InterfaceRegistry {
    private static InterfaceRegistry instance;
    private final Map<InterfaceType, Object> interfaces = new EnumMap<>(InterfaceType.class);

    private InterfaceRegistry() {
        // The CDE entry is filled at creation, so it is present before any register call. A later
        // register with the same type replaces it.
        interfaces.put(InterfaceType.ENUM_CDE_INTERFACE, CdeAgent.getInstance());
    }

    public static synchronized InterfaceRegistry getInstance() {
        if (instance == null) {
            instance = new InterfaceRegistry();
        }
        return instance;
    }

    public synchronized void register(InterfaceType type, Object object) {
        interfaces.put(type, object);
    }

    /**
     * Null when nothing is registered for the type.
     */
    public synchronized Object getInterface(InterfaceType type) {
        return interfaces.get(type);
    }
}
