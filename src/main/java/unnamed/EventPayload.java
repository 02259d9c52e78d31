package unnamed;

/** The result a ResultCallback receives. */
public final class EventPayload {
    public final String name;
    public final Object data;

    public EventPayload(String name, Object data) {
        this.name = name;
        this.data = data;
    }
}
