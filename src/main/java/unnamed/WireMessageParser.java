/*
 * Chooses the message class to build from the parser's kind. The constructor of that class reads
 * the message from the given input.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/** Parses one kind of message: 12 an ExecutionPolicy, 13 a NestedMessage. */
public final class WireMessageParser {
    public final int kind;

    public WireMessageParser(int kind) {
        this.kind = kind;
    }

    public WireMessage parsePartialFrom(WireInput input, ExtensionRegistryLite extensionRegistry) throws InvalidWireMessageException {
        switch (kind) {
            case 12:
                return new ExecutionPolicy(input, extensionRegistry);
            // Any kind other than 12 builds a NestedMessage, not only 13.
            default:
                return new NestedMessage(input, extensionRegistry);
        }
    }
}
