/*
 * Immutable message holding an enum type (field 1), a list of NestedMessage messages (field 2), a
 * NestedMessage options message (field 3) and an enum delivery mode (field 4). It is read from and
 * written to the tagged wire format through WireInput and WireOutput. The parsing constructor fills
 * the fields and sets bitField0 bits 1, 2 and 4 for type, options and delivery when they are
 * present. getSerializedSize() and writeTo() use those bits, so only present optional fields are
 * sized and written, while every list item is.
 * Serialized size and initialization are cached after their first computation.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExecutionPolicy extends GeneratedWireMessage {

    public static final WireMessageParser PARSER = new WireMessageParser(12);
    public static final ExecutionPolicy DEFAULT_INSTANCE;

    /**
     * Bit 1 marks type, bit 2 options and bit 4 delivery as present; items has no bit.
     */
    public int bitField0;
    /**
     * -1 means not yet checked, 0 known incomplete, 1 known complete.
     */
    public byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize() computes the size and caches it.
     */
    public int memoizedSerializedSize;
    public List items;
    public NestedMessage options;
    public ExecutionPolicyType type;
    public DeliveryMode delivery;
    public final ByteString unknownFields;

    public ExecutionPolicy() {
        memoizedIsInitialized = (byte) -1;
        memoizedSerializedSize = -1;
        unknownFields = ByteString.EMPTY;
    }

    public ExecutionPolicy(ExecutionPolicyBuilder builder) {
        memoizedIsInitialized = (byte) -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.unknownFields;
    }

    static {
        // The default instance holds the first value of each enum, an empty list and
        // NestedMessage.DEFAULT_INSTANCE, the same values the parsing constructor starts from before reading input.
        ExecutionPolicy d = new ExecutionPolicy();
        DEFAULT_INSTANCE = d;
        d.type = ExecutionPolicyType.RETURNS_CONSTANT;
        d.items = Collections.emptyList();
        d.options = NestedMessage.DEFAULT_INSTANCE;
        d.delivery = DeliveryMode.AT_MOST_ONCE;
    }

    public ExecutionPolicy(WireInput input, ExtensionRegistryLite extensionRegistry) throws InvalidWireMessageException {
        memoizedIsInitialized = (byte) -1;
        memoizedSerializedSize = -1;
        type = ExecutionPolicyType.RETURNS_CONSTANT;
        items = Collections.emptyList();
        options = NestedMessage.DEFAULT_INSTANCE;
        delivery = DeliveryMode.AT_MOST_ONCE;
        // Fields not recognized below, including enum numbers outside 0 to 2, are copied to this
        // buffer and end up in unknownFields.
        ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
        WireOutput outputStream = WireOutput.newInstance(unknownFieldsBuilder, 1);
        int mutable_bitField0 = 0;
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag is field number times 8 plus wire type: 8 is field 1 varint, 18 is
                    // field 2 length-delimited, 26 is field 3 length-delimited and 32 is field 4
                    // varint; 0 ends the input.
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            int rawValue = input.readEnum();
                            ExecutionPolicyType value = null;
                            if (rawValue == 0) {
                                value = ExecutionPolicyType.RETURNS_CONSTANT;
                            } else if (rawValue == 1) {
                                value = ExecutionPolicyType.CALLS;
                            } else if (rawValue == 2) {
                                value = ExecutionPolicyType.RETURNS_NOT_NULL;
                            }
                            // An enum number outside 0 to 2, such as 5, is kept by writing its tag
                            // and raw value again instead of being dropped, and the field stays
                            // unset.
                            if (value == null) {
                                outputStream.writeUInt32NoTag(tag);
                                outputStream.writeUInt32NoTag(rawValue);
                            } else {
                                bitField0 = 1 | bitField0;
                                type = value;
                            }
                        } else if (tag == 18) {
                            // The starting list is the shared empty list, which cannot be added
                            // to, so the first item swaps in an ArrayList and bit 2 of
                            // mutable_bitField0 records that.
                            if ((mutable_bitField0 & 2) != 2) {
                                items = new ArrayList();
                                mutable_bitField0 |= 2;
                            }
                            items.add(input.readMessage(NestedMessage.PARSER, extensionRegistry));
                        } else if (tag == 26) {
                            NestedMessageBuilder subBuilder = null;
                            // If options was already read, the new message is combined with the
                            // earlier one through a NestedMessageBuilder seeded with the earlier
                            // value.
                            if ((bitField0 & 2) == 2) {
                                NestedMessage prev = options;
                                NestedMessageBuilder builder = NestedMessageBuilder.newBuilder();
                                builder.mergeFrom(prev);
                                subBuilder = builder;
                            }
                            NestedMessage builtMember = (NestedMessage) input.readMessage(NestedMessage.PARSER, extensionRegistry);
                            options = builtMember;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(builtMember);
                                options = subBuilder.build();
                            }
                            bitField0 |= 2;
                        } else if (tag == 32) {
                            int rawValue = input.readEnum();
                            DeliveryMode value = null;
                            if (rawValue == 0) {
                                value = DeliveryMode.AT_MOST_ONCE;
                            } else if (rawValue == 1) {
                                value = DeliveryMode.EXACTLY_ONCE;
                            } else if (rawValue == 2) {
                                value = DeliveryMode.AT_LEAST_ONCE;
                            }
                            if (value == null) {
                                outputStream.writeUInt32NoTag(tag);
                                outputStream.writeUInt32NoTag(rawValue);
                            } else {
                                bitField0 = 4 | bitField0;
                                delivery = value;
                            }
                        } else if (!input.skipField(tag, outputStream)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidWireMessageException e) {
                    // The partly built message is attached to the exception before it is rethrown,
                    // and an IOException is wrapped in InvalidWireMessageException the same way.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException ioException) {
                    InvalidWireMessageException wrapped = new InvalidWireMessageException(ioException.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            } catch (Throwable t) {
                // On failure the list is still sealed and the unknown fields captured before
                // rethrowing, the same finishing steps the normal path takes below.
                if ((mutable_bitField0 & 2) == 2) {
                    items = Collections.unmodifiableList(items);
                }
                try {
                    outputStream.flush();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsBuilder.toByteString();
                }
                throw t;
            }
        }
        // A list built while parsing is wrapped as unmodifiable so the message cannot change
        // afterwards.
        if ((mutable_bitField0 & 2) == 2) {
            items = Collections.unmodifiableList(items);
        }
        try {
            outputStream.flush();
        } catch (IOException ignored) {
        } finally {
            unknownFields = unknownFieldsBuilder.toByteString();
        }
    }

    @Override
    public final int getSerializedSize() {
        int size;
        // Example: with only type present and no items, the size is field 1's size plus
        // unknownFields.size(), computed once and then returned from the cache.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        if ((this.bitField0 & 1) == 1) {
            size = WireOutput.computeEnumSize(1, this.type.number);
        } else {
            size = 0;
        }
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            size += WireOutput.computeMessageSize(2, (WireMessage) this.items.get(i2));
        }
        if ((this.bitField0 & 2) == 2) {
            size += WireOutput.computeMessageSize(3, this.options);
        }
        if ((this.bitField0 & 4) == 4) {
            size += WireOutput.computeEnumSize(4, this.delivery.number);
        }
        int size2 = this.unknownFields.size() + size;
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Each item must be initialized, and options only when its presence bit is set; the
        // outcome is cached in memoizedIsInitialized.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((NestedMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if ((this.bitField0 & 2) != 2 || this.options.isInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final WireMessageBuilder newBuilderForType() {
        return ExecutionPolicyBuilder.newBuilder();
    }

    @Override
    public final WireMessageBuilder toBuilder() {
        ExecutionPolicyBuilder builder = ExecutionPolicyBuilder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(WireOutput codedOutput) {
        // getSerializedSize() runs first so the cached size is in place before any bytes are written.
        getSerializedSize();
        // Fields are written in field-number order with the same presence checks getSerializedSize() used,
        // followed by the unknown fields.
        if ((this.bitField0 & 1) == 1) {
            codedOutput.writeEnum(1, type.number);
        }
        for (int i = 0; i < this.items.size(); i++) {
            codedOutput.writeMessage(2, (WireMessage) this.items.get(i));
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutput.writeMessage(3, this.options);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutput.writeEnum(4, delivery.number);
        }
        codedOutput.writeRawBytes(this.unknownFields);
    }
}
