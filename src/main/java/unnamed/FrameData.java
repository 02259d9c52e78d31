package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker's frames: headerBuffer starts with the GIF header, screen descriptor and colour table
 * and has room for one frame after them; frameOffsets[i] is where frame i starts in data.
 */
public final class FrameData {
    public final byte[] headerBuffer;
    public final int[] frameOffsets;
    public final byte[] data;

    public FrameData(byte[] headerBuffer, int[] frameOffsets, byte[] data) {
        this.headerBuffer = headerBuffer;
        this.frameOffsets = frameOffsets;
        this.data = data;
    }

    /**
     * Reads a sticker GIF: the header up to its first block, then where each frame starts (at its
     * graphic control block, or its image when it has none) and where the last frame ends.
     */
    public static FrameData of(byte[] sticker) {
        int flags = sticker[10] & 0xff;
        int pos = 13 + ((flags & 0x80) != 0 ? 3 * (2 << (flags & 7)) : 0);
        int headerLength = pos;
        List<Integer> offsets = new ArrayList<>();
        int start = -1;
        while (pos < sticker.length && (sticker[pos] & 0xff) != 0x3B) {
            int block = sticker[pos++] & 0xff;
            if (block == 0x21) {
                if ((sticker[pos] & 0xff) == 0xF9 && start < 0) {
                    start = pos - 1;
                }
                pos++;
            } else {
                if (start < 0) {
                    start = pos - 1;
                }
                int packed = sticker[pos + 8] & 0xff;
                pos += 10 + ((packed & 0x80) != 0 ? 3 * (2 << (packed & 7)) : 0);
            }
            while ((sticker[pos] & 0xff) != 0) {
                pos += (sticker[pos] & 0xff) + 1;
            }
            pos++;
            if (block == 0x2C) {
                offsets.add(start);
                start = -1;
            }
        }
        offsets.add(pos);
        int[] starts = new int[offsets.size()];
        int longest = 0;
        for (int i = 0; i < starts.length; i++) {
            starts[i] = offsets.get(i);
            longest = i == 0 ? 0 : Math.max(longest, starts[i] - starts[i - 1]);
        }
        // Frames are spliced in after a 781-byte header, the size with a full 256-colour table; any
        // other header gets no room, so its frames go to the full decoder.
        byte[] header = new byte[headerLength == 781 ? 782 + longest : headerLength];
        System.arraycopy(sticker, 0, header, 0, headerLength);
        return new FrameData(header, starts, sticker);
    }
}
