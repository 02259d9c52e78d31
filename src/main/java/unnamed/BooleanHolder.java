/*
 * A mutable boolean box whose value starts false.
 */
package unnamed;

public final class BooleanHolder {
    public boolean value;
}
