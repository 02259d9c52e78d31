package unnamed;

/**
 * A sticker's frames: headerBuffer starts with the GIF header, screen descriptor and colour table
 * and has room for one frame after them; frameOffsets[i] is where frame i starts in data.
 */
public final class FrameData {
    public final Object headerBuffer;
    public final Object frameOffsets;
    public final Object data;

    public FrameData(byte[] headerBuffer, int[] frameOffsets, byte[] data) {
        this.headerBuffer = headerBuffer;
        this.frameOffsets = frameOffsets;
        this.data = data;
    }
}
