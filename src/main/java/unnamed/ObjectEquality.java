package unnamed;

public final class ObjectEquality {
    private ObjectEquality() {
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        return hw2.b(first, second);
    }
}
