package unnamed;

/** How often a policy delivers, with its wire number x. */
public enum di4 {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);

    public final int x;

    di4(int x) {
        this.x = x;
    }
}
