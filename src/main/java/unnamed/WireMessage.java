package unnamed;

import java.io.IOException;

/** A message of the tagged wire format: its size, whether it is complete, its builders and its bytes. */
public abstract class WireMessage {
    /** The serialized size in bytes. */
    public abstract int getSerializedSize();

    /** Whether every required part is present. */
    public abstract boolean isInitialized();

    /** A new empty builder of this message's type. */
    public abstract WireMessageBuilder newBuilderForType();

    /** A builder seeded with this message. */
    public abstract WireMessageBuilder toBuilder();

    /** Writes the message's fields to the output. */
    public abstract void writeTo(WireOutput output) throws IOException;
}
