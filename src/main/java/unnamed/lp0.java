package unnamed;

import java.util.Collection;

public final class lp0 {
    private lp0() {
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int j(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
