package unnamed;

/** One message that a MessageFilter accepts or drops. */
public final class FilterItem {
    public final String type;
    public final Object payload;

    public FilterItem(String type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
