package unnamed;

public final class hw2 {
    private hw2() {
    }

    /** Null-safe equality. */
    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
