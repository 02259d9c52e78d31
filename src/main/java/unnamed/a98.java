package unnamed;

public final class a98 {
    private a98() {
    }

    /** Clamps value into [min, max]. */
    public static float a(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** Clamps value into [min, max]. */
    public static long d(long value, long min, long max) {
        return value < min ? min : Math.min(value, max);
    }
}
