package unnamed;

import com.google.protobuf.ByteString;

/** Builds a NestedMessage; mergeFrom merges a message in, build gives the result. */
public final class NestedMessageBuilder extends WireMessageBuilder {
    public ByteString unknownFields = ByteString.EMPTY;

    public static NestedMessageBuilder newBuilder() {
        return new NestedMessageBuilder();
    }

    public NestedMessageBuilder mergeFrom(NestedMessage other) {
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }

    public NestedMessage build() {
        return new NestedMessage(unknownFields);
    }
}
