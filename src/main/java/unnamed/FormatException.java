package unnamed;

import java.io.IOException;

/** The data isn't in the expected format. */
public class FormatException extends IOException {
}
