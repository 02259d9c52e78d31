package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Writes tags, varints and messages of the tagged wire format. */
public final class WireOutput {
    public final CodedOutputStream out;

    public WireOutput(CodedOutputStream out) {
        this.out = out;
    }

    public static WireOutput newInstance(OutputStream output, int bufferSize) {
        return new WireOutput(CodedOutputStream.newInstance(output, bufferSize));
    }

    /** The size of an enum field. */
    public static int computeEnumSize(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    /** The size of a message field: its tag, its length and its bytes. */
    public static int computeMessageSize(int field, WireMessage message) {
        int size = message.getSerializedSize();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    /** Writes a bare varint. */
    public void writeUInt32NoTag(int value) throws IOException {
        out.writeUInt32NoTag(value);
    }

    public void flush() throws IOException {
        out.flush();
    }

    /** Writes an enum field. */
    public void writeEnum(int field, int value) {
        try {
            out.writeEnum(field, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes a message field: its tag, its length, then the message. */
    public void writeMessage(int field, WireMessage message) {
        try {
            out.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            out.writeUInt32NoTag(message.getSerializedSize());
            message.writeTo(this);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes bytes as they are. */
    public void writeRawBytes(ByteString bytes) {
        try {
            out.writeRawBytes(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
