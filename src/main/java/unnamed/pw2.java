package unnamed;

import java.io.IOException;

/** Input that is not a valid message; x holds the part that was read. */
public class pw2 extends IOException {
    public Object x;

    public pw2(String message) {
        super(message);
    }
}
