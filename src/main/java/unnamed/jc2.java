package unnamed;

/** A holder of an optional owner. */
public abstract class jc2 {
    public final Object owner;

    protected jc2(Object owner) {
        this.owner = owner;
    }
}
