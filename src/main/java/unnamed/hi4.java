package unnamed;

/** Builds a ji4; h merges a message in, f builds the result. */
public final class hi4 extends yb2 {
    public x40 x = x40.x;

    public static hi4 g() {
        return new hi4();
    }

    public hi4 h(ji4 other) {
        x = new x40(x.bytes.concat(other.unknownFields.bytes));
        return this;
    }

    public ji4 f() {
        return new ji4(x);
    }
}
