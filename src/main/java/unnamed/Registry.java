package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Collects the entries that classes register when they load; an entry nests its types and tags. */
public final class Registry {
    public static final List<Object> registered = new ArrayList<>();

    private Registry() {
    }

    public static Object add(Class type, Object entry) {
        return Arrays.asList(type, entry);
    }

    public static Object tag(Object entry, int tag) {
        return Arrays.asList(entry, tag);
    }

    public static synchronized void register(Object entry) {
        registered.add(entry);
    }
}
