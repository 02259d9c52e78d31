/*
 * Creates a new ValueBox holding the given value on every call.
 */
package unnamed;

public final class ValueBoxes {
    private ValueBoxes() {
    }

    public static ValueBox of(Object value) {
        return new ValueBox(value);
    }
}
