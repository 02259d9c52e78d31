/*
 * Throws an IllegalArgumentException with no message when a condition is false.
 */
package unnamed;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }
}
