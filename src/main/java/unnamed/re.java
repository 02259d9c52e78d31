package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Writes tags, varints and messages of the tagged wire format. */
public final class re {
    public final CodedOutputStream out;

    public re(CodedOutputStream out) {
        this.out = out;
    }

    public static re C(v40 buffer, int bufferSize) {
        return new re(CodedOutputStream.newInstance(buffer.out, bufferSize));
    }

    /** The size of an enum field. */
    public static int m(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    /** The size of a message field: its tag, its length and its bytes. */
    public static int p(int field, e2 message) {
        int size = message.a();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    /** Writes a bare varint. */
    public void e0(int value) throws IOException {
        out.writeUInt32NoTag(value);
    }

    public void Q() throws IOException {
        out.flush();
    }

    /** Writes an enum field. */
    public void U(int field, int value) {
        try {
            out.writeEnum(field, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes a message field: its tag, its length, then the message. */
    public void X(int field, e2 message) {
        try {
            out.writeTag(field, 2);
            out.writeUInt32NoTag(message.a());
            message.f(this);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes bytes as they are. */
    public void a0(x40 bytes) {
        try {
            out.writeRawBytes(bytes.bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
