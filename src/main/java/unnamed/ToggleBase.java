/*
 * Base class that needs a non-null host; isEnabled throws NullPointerException unless a subclass
 * overrides it.
 */
package unnamed;

public abstract class ToggleBase {
    public boolean isEnabled() {
        throw null;
    }

    public ToggleBase(ToggleHost host) {
        host.getClass();
    }
}
