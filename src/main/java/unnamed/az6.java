package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class az6 {
    private az6() {
    }

    /** A map of the pairs, in order. */
    @SafeVarargs
    public static Map<String, Object> a(Pair<String, ?>... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Pair<String, ?> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
