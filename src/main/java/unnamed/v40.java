package unnamed;

import com.google.protobuf.ByteString;

/** A growing byte buffer that h() turns into an immutable x40. */
public final class v40 {
    public final ByteString.Output out = ByteString.newOutput();

    public x40 h() {
        return new x40(out.toByteString());
    }
}
