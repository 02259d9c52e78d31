package unnamed;

/** Builds an ExecutionPolicy; h merges in a message's unknown fields, which x holds. */
public final class bi4 extends yb2 {
    public x40 x = x40.x;

    public static bi4 g() {
        return new bi4();
    }

    public bi4 h(ExecutionPolicy other) {
        x = new x40(x.bytes.concat(other.unknownFields.bytes));
        return this;
    }
}
