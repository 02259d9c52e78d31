package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public final class SwitchingExtractor implements StreamExtractor {
    public final int kind;
    public final Object delegate;

    public SwitchingExtractor(TrackFormat format) {
        kind = 0;
        this.delegate = format;
    }

    public SwitchingExtractor(int jpegExtractorFlags) {
        kind = 1;
        this.delegate = ((jpegExtractorFlags & 1) != 0 ? new MarkerImageExtractor(65496, 2, "image/jpeg") : new DefaultImageExtractor());
    }

    private void noop() {
    }

    private void noopSeek(long position, long timeUs) {
    }

    @Override
    public final void release() {
        switch (kind) {
            case 0:
                break;
            default:
                ((StreamExtractor) delegate).release();
                break;
        }
    }

    @Override
    public final int read(StreamInput input, SeekPosition seekPosition) throws EOFException, InterruptedIOException, UnsupportedEncodingException, FormatException, ContainerException, DataException {
        switch (kind) {
            case 0:
                if (input.skip(Integer.MAX_VALUE) == -1) {
                    return -1;
                }
                return 0;
            default:
                return ((StreamExtractor) delegate).read(input, seekPosition);
        }
    }

    @Override
    public final boolean sniff(StreamInput input) throws EOFException {
        switch (kind) {
            case 0:
                return true;
            default:
                return ((StreamExtractor) delegate).sniff(input);
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((StreamExtractor) this.delegate).seek(position, timeUs);
        }
    }

    @Override
    public final void init(TrackSink extractorOutput) {
        switch (this.kind) {
            case 0:
                TrackWriter trackOutput = extractorOutput.track(0, 3);
                extractorOutput.seekMap(new UnseekableMap(-9223372036854775807L));
                extractorOutput.endTracks();
                TrackFormat trackFormat = (TrackFormat) this.delegate;
                TrackFormatBuilder format = trackFormat.buildUpon();
                format.mimeType = MimeUtils.normalize("text/x-unknown");
                format.tag = trackFormat.tag;
                TypeMapper.emitFormat(format, trackOutput);
                return;
            default:
                ((StreamExtractor) this.delegate).init(extractorOutput);
        }
    }
}
