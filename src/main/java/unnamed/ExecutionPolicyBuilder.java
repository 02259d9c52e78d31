package unnamed;

import com.google.protobuf.ByteString;

/** Builds an ExecutionPolicy; mergeFrom merges in a message's unknown fields, which unknownFields holds. */
public final class ExecutionPolicyBuilder extends WireMessageBuilder {
    public ByteString unknownFields = ByteString.EMPTY;

    public static ExecutionPolicyBuilder newBuilder() {
        return new ExecutionPolicyBuilder();
    }

    public ExecutionPolicyBuilder mergeFrom(ExecutionPolicy other) {
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }
}
