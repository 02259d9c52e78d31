package unnamed;

import java.io.IOException;

/** Input that is not a valid message; unfinishedMessage holds the part that was read. */
public class InvalidWireMessageException extends IOException {
    public Object unfinishedMessage;

    public InvalidWireMessageException(String message) {
        super(message);
    }
}
