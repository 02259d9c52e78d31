/*
 * A message that keeps all its bytes as unknown fields. The parsing constructor copies every field
 * it reads into a byte buffer, and writeTo and getSerializedSize both work from those same bytes,
 * so a parsed message writes back what was read. NestedMessageBuilder copies and concatenates
 * these bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/** A nested message with no known fields: every field it reads is kept in unknownFields. */
public final class NestedMessage extends GeneratedWireMessage {
    public static final WireMessageParser PARSER = new WireMessageParser(13);
    public static final NestedMessage DEFAULT_INSTANCE = new NestedMessage(ByteString.EMPTY);

    public final ByteString unknownFields;

    public NestedMessage(ByteString unknownFields) {
        this.unknownFields = unknownFields;
    }

    public NestedMessage(WireInput input, ExtensionRegistryLite extensionRegistry) throws InvalidWireMessageException {
        ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
        WireOutput outputStream = WireOutput.newInstance(unknownFieldsBuilder, 1);
        try {
            int tag = input.readTag();
            // The loop stops at a zero tag or when skipField returns false; every other field is
            // copied into outputStream.
            while (tag != 0 && input.skipField(tag, outputStream)) {
                tag = input.readTag();
            }
            // Flushing pushes bytes still buffered in outputStream into unknownFieldsBuilder
            // before it is turned into a ByteString.
            outputStream.flush();
        } catch (InvalidWireMessageException e) {
            // The partial message is attached to the error. Its unknownFields is still unassigned
            // here, because the assignment comes after the try.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException ioException) {
            // Other I/O failures are rethrown as InvalidWireMessageException, keeping their
            // message.
            InvalidWireMessageException wrapped = new InvalidWireMessageException(ioException.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        }
        unknownFields = unknownFieldsBuilder.toByteString();
    }

    @Override
    public int getSerializedSize() {
        // The raw bytes are the whole encoding, so their length is the size.
        return unknownFields.size();
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public WireMessageBuilder newBuilderForType() {
        return NestedMessageBuilder.newBuilder();
    }

    @Override
    public WireMessageBuilder toBuilder() {
        NestedMessageBuilder builder = NestedMessageBuilder.newBuilder();
        // Merging into an empty builder concatenates onto ByteString.EMPTY, giving the same bytes.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public void writeTo(WireOutput output) {
        output.writeRawBytes(unknownFields);
    }
}
