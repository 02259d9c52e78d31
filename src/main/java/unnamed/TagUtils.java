/*
 * Builds string tag sets. Duplicates collapse and order is lost, so setOf("a", "a", "b") has two
 * elements.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.Arrays;

public final class TagUtils {
    private TagUtils() {
    }

    public static Set<String> setOf(String... tags) {
        return new HashSet<>(Arrays.asList(tags));
    }
}
