/*
 * Abstract BaseHolder subclass that passes null to its superclass constructor; DEFAULT_FLAGS is 0.
 */
package unnamed;

public abstract class AbstractBaseHolder extends BaseHolder {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractBaseHolder() {
        super(null);
    }
}
