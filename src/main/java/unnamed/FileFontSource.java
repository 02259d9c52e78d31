package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

public final class FileFontSource implements FontSource {
    public final File file;

    public FileFontSource(File file) {
        this.file = file;
    }

    @Override
    public final Typeface createTypeface() {
        Typeface createFromFile = Typeface.createFromFile(this.file);
        createFromFile.getClass();
        return createFromFile;
    }

    @Override
    public final Font.Builder createFontBuilder() {
        FontSupport.check();
        return FontBuilders.fromFile(this.file);
    }

    @Override
    public final ByteBuffer mapFontBuffer() throws IOException {
        FileInputStream stream = new FileInputStream(this.file);
        ByteBuffer mappedFont;
        try {
            mappedFont = stream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0L, stream.getChannel().size());
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                StreamUtils.closeFinally(stream, e);
            }
        }
        stream.close();
        int[] values = FontTableReader.VALUES;
        mappedFont.getClass();
        ByteBuffer header = mappedFont.duplicate().order(ByteOrder.BIG_ENDIAN);
        // Only hand out the mapping when it looks like a readable font file
        if (header.limit() >= 12) {
            try {
                if (FontTableReader.readHeader(header) != null) {
                    return mappedFont;
                }
            } catch (IndexOutOfBoundsException e) {
                return null;
            }
        }
        return null;
    }
}
