package unnamed;

import java.util.Objects;

/** Null-safe equality of two objects. */
public final class h58 {
    private h58() {
    }

    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
