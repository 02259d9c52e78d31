package unnamed;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/** Reads tags, varints and messages of the tagged wire format. */
public final class gp0 {
    public final CodedInputStream in;

    public gp0(CodedInputStream in) {
        this.in = in;
    }

    /** The next tag, or 0 at the end of the input. */
    public int n() throws IOException {
        return in.readTag();
    }

    /** An enum's number. */
    public int k() throws IOException {
        return in.readEnum();
    }

    /** A length-delimited message, parsed by parser. */
    public e2 g(e23 parser, ov1 extensionRegistry) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        e2 message = parser.a(this, extensionRegistry);
        in.checkLastTagWas(0);
        in.popLimit(oldLimit);
        return message;
    }

    /** Copies the field with this tag to output; false when the tag ends a group. */
    public boolean q(int tag, re output) throws IOException {
        return in.skipField(tag, output.out);
    }
}
