package unnamed;

import java.io.IOException;

/** The container is malformed. */
public class ContainerException extends IOException {
}
