/*
 * A fixed pair of two untyped references, either of which may be null.
 */
package unnamed;

public final class ItemPair {
    public final Object first;
    public final Object second;

    public ItemPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
