package unnamed;

import java.nio.charset.StandardCharsets;

/** An immutable run of bytes. */
public final class Base64Codec {
    public final byte[] data;

    public Base64Codec(byte[] data) {
        this.data = data;
    }

    /** The UTF-8 bytes of text. */
    public static Base64Codec fromString(String text) {
        return new Base64Codec(text.getBytes(StandardCharsets.UTF_8));
    }
}
