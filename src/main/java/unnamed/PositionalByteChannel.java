/*
 * Extends ByteChannel with a read that starts at a given position.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;

public interface PositionalByteChannel extends ByteChannel {
    int readAt(ByteBuffer buffer, long position) throws IOException;
}
