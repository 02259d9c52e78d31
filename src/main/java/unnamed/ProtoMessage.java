package unnamed;

public final class ProtoMessage extends ProtoLiteBase implements ProtoLiteOrBuilder {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField0;
    private NestedProto bytesA;
    private NestedProto bytesB;
    private String first_ = "";
    private String second_ = "";
    private String third_ = "";
    private String fourth_ = "";
    private String fifth_ = "";

    static {
        ProtoLiteBase.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final NestedProto getBytesB() {
        NestedProto nestedProto = this.bytesB;
        return nestedProto == null ? NestedProto.getDefaultInstance() : nestedProto;
    }

    public final NestedProto getBytesA() {
        NestedProto nestedProto = this.bytesA;
        return nestedProto == null ? NestedProto.getDefaultInstance() : nestedProto;
    }

    public final String getSecond() {
        return this.second_;
    }

    public final String getThird() {
        return this.third_;
    }

    public final String getFourth() {
        return this.fourth_;
    }

    public final String getFifth() {
        return this.fifth_;
    }

    public final String getFirst() {
        return this.first_;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoLiteBase arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objectInfoParam = {"", "", "", "", "", "", "", ""};
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", objectInfoParam);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
