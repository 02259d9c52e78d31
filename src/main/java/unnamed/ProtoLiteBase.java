package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** A lite message whose generated code answers through dynamicMethod; defaults are registered by class. */
public abstract class ProtoLiteBase {
    public static final ConcurrentHashMap<Class<?>, ProtoLiteBase> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> type, ProtoLiteBase defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    public abstract Object dynamicMethod(int method, ProtoLiteBase arg);
}
