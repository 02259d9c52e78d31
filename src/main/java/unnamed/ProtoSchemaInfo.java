package unnamed;

/** The schema a lite message gives: its default instance, field info string and field objects. */
public final class ProtoSchemaInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
