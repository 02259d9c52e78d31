package unnamed;

/** A mutable reference shared by the IME dock listeners; value starts null. */
public final class ObjectHolder {
    public Object value;

    public ObjectHolder(boolean shared) {
    }
}
