/*
 * Parses a GIF byte array once in setData into frame records, then decodes on demand. next()
 * rebuilds the whole canvas from frame 0 up to position on every call, LZW-decompressing each
 * frame and painting it through its colour table. advance() steps position in a cycle, and clear()
 * drops the data and the frame records. The returned bitmaps come from context.pool. The mutable
 * state in data, pixels and position has no synchronization.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes the frames of a GIF. position is the current frame, -1 before the first; next() gives
 * that frame drawn over the ones before it, honouring transparency and restore-to-background.
 */
public final class FrameDecoder {
    /**
     * One image descriptor together with the graphic control block before it. transparent is -1
     * when no index is transparent, and dataStart points at the length byte of the first
     * sub-block.
     */
    private static final class Frame {
        int x, y, width, height, transparent = -1, dispose, minCodeSize, dataStart;
        boolean interlaced;
        int[] table;
    }

    private final DecodeContext context;
    private final List<Frame> frames = new ArrayList<>();
    private byte[] data;
    private int width;
    private int height;
    /**
     * The ARGB canvas of width*height pixels, allocated anew by each next() call.
     */
    private int[] pixels;
    public int position = -1;

    public FrameDecoder(DecodeContext context) {
        this.context = context;
    }

    /**
     * Reads the logical screen size, then the global table when bit 0x80 of the flags is set, with
     * 2 << (flags & 7) entries (flags 0x87 gives 256 colours, 768 bytes). It then walks the
     * blocks.
     */
    public void setData(byte[] bytes) {
        // Clearing first keeps frames from an earlier array out of the new list.
        clear();
        data = bytes;
        width = u16(6);
        height = u16(8);
        int flags = bytes[10] & 0xff;
        int pos = 13;
        int[] global = null;
        if ((flags & 0x80) != 0) {
            global = table(pos, 2 << (flags & 7));
            pos += 3 * (2 << (flags & 7));
        }
        // A graphic control extension applies to the next image, so its settings go into a pending
        // Frame that the image descriptor then takes over.
        Frame control = new Frame();
        while (pos < bytes.length) {
            int block = bytes[pos++] & 0xff;
            if (block == 0x21) {
                int label = bytes[pos++] & 0xff;
                if (label == 0xF9) {
                    // pos is at the block-size byte here, so packed is at pos+1 and the
                    // transparent index is at pos+4.
                    int packed = bytes[pos + 1] & 0xff;
                    control.dispose = (packed >> 2) & 7;
                    control.transparent = (packed & 1) != 0 ? bytes[pos + 4] & 0xff : -1;
                }
                // Skips this extension's sub-blocks and terminator. Application and comment
                // extensions are skipped whole.
                pos = skipBlocks(pos);
            } else if (block == 0x2C) {
                Frame frame = control;
                frame.x = u16(pos);
                frame.y = u16(pos + 2);
                frame.width = u16(pos + 4);
                frame.height = u16(pos + 6);
                int packed = bytes[pos + 8] & 0xff;
                // Moves past the 9-byte descriptor. When bit 0x80 is set, a local table follows
                // and replaces the global one for this frame only.
                pos += 9;
                frame.interlaced = (packed & 0x40) != 0;
                frame.table = global;
                if ((packed & 0x80) != 0) {
                    frame.table = table(pos, 2 << (packed & 7));
                    pos += 3 * (2 << (packed & 7));
                }
                frame.minCodeSize = bytes[pos++] & 0xff;
                frame.dataStart = pos;
                pos = skipBlocks(pos);
                frames.add(frame);
                control = new Frame();
            } else {
                // The trailer 0x3B, or any other unknown byte, stops parsing, and the frames found
                // so far stay.
                break;
            }
        }
    }

    /**
     * With 3 frames, position runs -1, 0, 1, 2, 0. With no frames it stays -1.
     */
    public void advance() {
        position = frames.isEmpty() ? -1 : (position + 1) % frames.size();
    }

    /**
     * Returns null before the first advance. Otherwise it composites frames 0 to position onto a
     * zeroed canvas, so the work grows with position. A frame whose dispose is 2 has its rectangle
     * set back to 0 before the next frame is drawn.
     */
    public Bitmap next() {
        if (position < 0 || frames.isEmpty()) {
            return null;
        }
        pixels = new int[width * height];
        for (int i = 0; i <= position; i++) {
            Frame frame = frames.get(i);
            if (i > 0 && frames.get(i - 1).dispose == 2) {
                fill(frames.get(i - 1), 0);
            }
            draw(frame);
        }
        // setPixels overwrites every pixel of the pooled bitmap, so what a reused bitmap held
        // before doesn't show.
        Bitmap bitmap = context.pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public void clear() {
        frames.clear();
        data = null;
        pixels = null;
        position = -1;
    }

    /** Bytes held: the data and the frame being drawn. */
    public int size() {
        // Counts 4 bytes per pixel. Frame records and colour tables are not counted.
        return (data == null ? 0 : data.length) + (pixels == null ? 0 : pixels.length * 4);
    }

    /**
     * Clamps the loops to the canvas, so a frame that reaches past the logical screen doesn't
     * index outside pixels.
     */
    private void fill(Frame frame, int color) {
        for (int row = frame.y; row < Math.min(height, frame.y + frame.height); row++) {
            for (int column = frame.x; column < Math.min(width, frame.x + frame.width); column++) {
                pixels[row * width + column] = color;
            }
        }
    }

    /**
     * Skips transparent indices, indices past the table, frames with no table, and pixels off the
     * canvas, so earlier frames show through.
     */
    private void draw(Frame frame) {
        byte[] indices = decompress(frame);
        for (int i = 0; i < frame.width * frame.height; i++) {
            int index = indices[i] & 0xff;
            int row = frame.y + sourceRow(frame, i / frame.width);
            int column = frame.x + i % frame.width;
            if (index != frame.transparent && frame.table != null && index < frame.table.length && row < height && column < width) {
                pixels[row * width + column] = frame.table[index];
            }
        }
    }

    /** Interlaced rows come in four passes: every 8th from 0, every 8th from 4, every 4th from 2, every 2nd from 1. */
    private static int sourceRow(Frame frame, int row) {
        if (!frame.interlaced) {
            return row;
        }
        int[] starts = {0, 4, 2, 1};
        int[] steps = {8, 8, 4, 2};
        for (int pass = 0; pass < 4; pass++) {
            // Rows in this pass, rounded up. For height 10 the passes hold 2, 1, 2 and 5 rows, so
            // stream row 3 lands in pass 2 as image row 2.
            int rows = (frame.height - starts[pass] + steps[pass] - 1) / steps[pass];
            if (row < rows) {
                return starts[pass] + row * steps[pass];
            }
            row -= rows;
        }
        return row;
    }

    /**
     * Decodes GIF LZW. Codes are read least-significant bit first from length-prefixed sub-blocks,
     * start at minCodeSize+1 bits and grow to at most 12. The clear code resets the table and the
     * end code stops. At most width*height indices are written, and a short stream leaves the rest
     * 0.
     */
    private byte[] decompress(Frame frame) {
        int count = frame.width * frame.height;
        byte[] out = new byte[count];
        // With minCodeSize 8, clear is 256, end is 257, the first new code is 258, and codes start
        // at 9 bits.
        int clear = 1 << frame.minCodeSize;
        int end = clear + 1;
        int available = clear + 2;
        int codeSize = frame.minCodeSize + 1;
        int mask = (1 << codeSize) - 1;
        int old = -1;
        int first = 0;
        // 4096 is the 12-bit code limit. prefix links a code to its parent and suffix holds its
        // last byte. stack holds one string reversed, plus one byte for a code not yet in the
        // table.
        short[] prefix = new short[4096];
        byte[] suffix = new byte[4096];
        byte[] stack = new byte[4097];
        for (int i = 0; i < clear; i++) {
            suffix[i] = (byte) i;
        }
        int datum = 0;
        int bits = 0;
        int written = 0;
        int pos = frame.dataStart;
        int blockLeft = 0;
        while (written < count) {
            if (bits < codeSize) {
                // Once the current sub-block is used up, the next length byte opens a new one. A
                // zero length means the data has ended.
                if (blockLeft == 0) {
                    blockLeft = data[pos++] & 0xff;
                    if (blockLeft == 0) {
                        break;
                    }
                }
                datum |= (data[pos++] & 0xff) << bits;
                bits += 8;
                blockLeft--;
                continue;
            }
            int code = datum & mask;
            datum >>= codeSize;
            bits -= codeSize;
            if (code == clear) {
                codeSize = frame.minCodeSize + 1;
                mask = (1 << codeSize) - 1;
                available = clear + 2;
                old = -1;
                continue;
            }
            if (code == end) {
                break;
            }
            // The first code after a clear is a root. It is written out directly and adds no table
            // entry.
            if (old == -1) {
                first = suffix[code] & 0xff;
                out[written++] = (byte) first;
                old = code;
                continue;
            }
            int in = code;
            int top = 0;
            // A code not yet in the table stands for the previous string plus that string's first
            // byte. first is pushed first, so it comes out last.
            if (code >= available) {
                stack[top++] = (byte) first;
                code = old;
            }
            while (code >= clear) {
                stack[top++] = suffix[code];
                code = prefix[code];
            }
            first = suffix[code] & 0xff;
            stack[top++] = (byte) first;
            // The new entry is old's string plus this string's first byte. When available reaches
            // 512 with 9-bit codes, the mask goes from 511 to 1023 and codes become 10 bits. At
            // 4096 the table stays frozen until a clear.
            if (available < 4096) {
                prefix[available] = (short) old;
                suffix[available] = (byte) first;
                available++;
                if ((available & mask) == 0 && available < 4096) {
                    codeSize++;
                    mask += available;
                }
            }
            old = in;
            // Popping puts the string back in order. Stopping at count keeps a long stream from
            // writing past out.
            while (top > 0 && written < count) {
                out[written++] = stack[--top];
            }
        }
        return out;
    }

    /**
     * Turns the RGB triplets at pos into opaque ARGB colours.
     */
    private int[] table(int pos, int size) {
        int[] colors = new int[size];
        for (int i = 0; i < size; i++) {
            int offset = pos + 3 * i;
            colors[i] = 0xff000000 | (data[offset] & 0xff) << 16 | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff);
        }
        return colors;
    }

    /**
     * Returns the position just past the zero terminator of a run of length-prefixed sub-blocks.
     */
    private int skipBlocks(int pos) {
        int length;
        while ((length = data[pos++] & 0xff) != 0) {
            pos += length;
        }
        return pos;
    }

    /**
     * Reads a little-endian value, so the bytes 0x40 0x01 give 320.
     */
    private int u16(int pos) {
        return (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8;
    }
}
