package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/** Reads tags, varints and messages of the tagged wire format. */
public final class WireInput {
    public final CodedInputStream in;

    public WireInput(CodedInputStream in) {
        this.in = in;
    }

    /** The next tag, or 0 at the end of the input. */
    public int readTag() throws IOException {
        return in.readTag();
    }

    /** An enum's number. */
    public int readEnum() throws IOException {
        return in.readEnum();
    }

    /** A length-delimited message, parsed by parser. */
    public WireMessage readMessage(WireMessageParser parser, ExtensionRegistryLite extensionRegistry) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        WireMessage message = parser.parsePartialFrom(this, extensionRegistry);
        in.checkLastTagWas(0);
        in.popLimit(oldLimit);
        return message;
    }

    /** Copies the field with this tag to output; false when the tag ends a group. */
    public boolean skipField(int tag, WireOutput output) throws IOException {
        return in.skipField(tag, output.out);
    }
}
