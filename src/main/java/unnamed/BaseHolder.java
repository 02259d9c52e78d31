package unnamed;

/** A holder of an optional owner. */
public abstract class BaseHolder {
    public final Object owner;

    protected BaseHolder(Object owner) {
        this.owner = owner;
    }
}
