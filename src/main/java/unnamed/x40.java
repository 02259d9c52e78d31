package unnamed;

import com.google.protobuf.ByteString;

/** An immutable run of bytes, such as a message's unknown fields. */
public final class x40 {
    public static final x40 x = new x40(ByteString.EMPTY);

    public final ByteString bytes;

    public x40(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }
}
