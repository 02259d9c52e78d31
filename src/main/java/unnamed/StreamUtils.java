/*
 * Closes input streams without letting an IOException escape. Any failure is logged at WARNING to
 * a java.util.logging logger named after this class.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper methods for {@link InputStream}.
 */
public abstract class StreamUtils {
    /**
     * Closes a stream, logging an IOException instead of throwing it.
     */
    public static void closeQuietly(InputStream stream) {
        // A null stream is ignored.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // The level check skips building the log record when WARNING is disabled.
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, "IOException thrown while closing Closeable.", e);
                }
            }
        }
    }

    /**
     * Closes a stream after {@code cause} was thrown, keeping a failure to close as suppressed.
     */
    public static void closeFinally(InputStream stream, Throwable cause) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Throwable e) {
                cause.addSuppressed(e);
            }
        }
    }

    public static final Logger logger = Logger.getLogger(StreamUtils.class.getName());
}
