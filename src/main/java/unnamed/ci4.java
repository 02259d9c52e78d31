package unnamed;

/** What a call of a policy does, with its wire number x. */
public enum ci4 {
    RETURNS_CONSTANT(0),
    CALLS(1),
    RETURNS_NOT_NULL(2);

    public final int x;

    ci4(int x) {
        this.x = x;
    }
}
