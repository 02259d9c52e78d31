package unnamed;

import java.util.Objects;

/** Null-safe equality of two objects. */
public final class bi8 {
    private bi8() {
    }

    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
