/*
 * Base class for callbacks that test a value, expose a value, and may react when one is set.
 */
package unnamed;

public abstract class AbstractCallback {
    public abstract boolean matches(Object value);
    public abstract Object getValue();

    public void onSet(Object value) {
    }
}
