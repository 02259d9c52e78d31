/*
 * Static null-safe equality through Kotlin's intrinsic.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectEquality {
    private ObjectEquality() {
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }
}
