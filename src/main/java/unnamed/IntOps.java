package unnamed;

/** Integer sums that fail instead of overflowing. */
public final class IntOps {
    private IntOps() {
    }

    public static int combine(int a, int b) {
        return Math.addExact(a, b);
    }
}
