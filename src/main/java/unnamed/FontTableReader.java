package unnamed;

import java.nio.ByteBuffer;

/** Reads the offset table at the start of an OpenType/TrueType font file (big-endian buffer). */
public final class FontTableReader {
    /** The sfnt versions of a readable font: TrueType 1.0, 'OTTO', 'true', 'ttcf'. */
    public static final int[] VALUES = {0x00010000, 0x4F54544F, 0x74727565, 0x74746366};

    /** Returns the number of tables, or null when the file starts with no known sfnt version. */
    public static Integer readHeader(ByteBuffer buffer) {
        int version = buffer.getInt(0);
        for (int value : VALUES) {
            if (value == version) {
                return value == 0x74746366 ? buffer.getInt(8) : buffer.getShort(4) & 0xFFFF;
            }
        }
        return null;
    }
}
