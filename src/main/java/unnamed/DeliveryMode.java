package unnamed;

/** How often a policy delivers, with its wire number. */
public enum DeliveryMode {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);

    public final int number;

    DeliveryMode(int number) {
        this.number = number;
    }
}
