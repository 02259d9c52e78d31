package unnamed;

import java.io.IOException;

/** A sample's data is malformed. */
public class DataException extends IOException {
}
