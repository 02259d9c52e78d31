/*
 * Maps the digest encoding names that JavaScript uses to constants. fromValue compares each name
 * with equals in declaration order, so a null name also ends in IllegalArgumentException.
 */
package unnamed;

public enum DigestEncoding {
    HEX("hex"),
    BASE64("base64");

    public final String value;

    DigestEncoding(String value) {
        this.value = value;
    }

    /** The encoding JavaScript names; an unknown name throws IllegalArgumentException. */
    public static DigestEncoding fromValue(String value) {
        for (DigestEncoding encoding : values()) {
            if (encoding.value.equals(value)) {
                return encoding;
            }
        }
        throw new IllegalArgumentException("Unknown digest encoding: " + value);
    }
}
