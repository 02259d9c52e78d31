/*
 * Immutable message holding an enum type (field 1), a list of ji4 messages (field 2), a ji4
 * options message (field 3) and an enum delivery mode (field 4). It is read from and written to
 * the tagged wire format through gp0 and re. The parsing constructor fills the fields and sets
 * bitField0 bits 1, 2 and 4 for type, options and delivery when they are present. a() and f() use
 * those bits, so only present optional fields are sized and written, while every list item is.
 * Serialized size and initialization are cached after their first computation.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExecutionPolicy extends dc2 {

    public static final e23 PARSER = new e23(12);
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
     * Stays -1 until a() computes the size and caches it.
     */
    public int memoizedSerializedSize;
    public List items;
    public ji4 options;
    public ci4 type;
    public di4 delivery;
    public final x40 unknownFields;

    public ExecutionPolicy() {
        memoizedIsInitialized = (byte) -1;
        memoizedSerializedSize = -1;
        unknownFields = x40.x;
    }

    public ExecutionPolicy(bi4 builder) {
        memoizedIsInitialized = (byte) -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.x;
    }

    static {
        // The default instance holds the first value of each enum, an empty list and ji4.p0, the
        // same values the parsing constructor starts from before reading input.
        ExecutionPolicy d = new ExecutionPolicy();
        DEFAULT_INSTANCE = d;
        d.type = ci4.RETURNS_CONSTANT;
        d.items = Collections.emptyList();
        d.options = ji4.p0;
        d.delivery = di4.AT_MOST_ONCE;
    }

    public ExecutionPolicy(gp0 input, ov1 extensionRegistry) throws pw2 {
        memoizedIsInitialized = (byte) -1;
        memoizedSerializedSize = -1;
        type = ci4.RETURNS_CONSTANT;
        items = Collections.emptyList();
        options = ji4.p0;
        delivery = di4.AT_MOST_ONCE;
        // Fields not recognized below, including enum numbers outside 0 to 2, are copied to this
        // buffer and end up in unknownFields.
        v40 unknownFieldsBuilder = new v40();
        re outputStream = re.C(unknownFieldsBuilder, 1);
        int mutable_bitField0 = 0;
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag is field number times 8 plus wire type: 8 is field 1 varint, 18 is
                    // field 2 length-delimited, 26 is field 3 length-delimited and 32 is field 4
                    // varint; 0 ends the input.
                    int tag = input.n();
                    if (tag != 0) {
                        if (tag == 8) {
                            int rawValue = input.k();
                            ci4 value = null;
                            if (rawValue == 0) {
                                value = ci4.RETURNS_CONSTANT;
                            } else if (rawValue == 1) {
                                value = ci4.CALLS;
                            } else if (rawValue == 2) {
                                value = ci4.RETURNS_NOT_NULL;
                            }
                            // An enum number outside 0 to 2, such as 5, is kept by writing its tag
                            // and raw value again instead of being dropped, and the field stays
                            // unset.
                            if (value == null) {
                                outputStream.e0(tag);
                                outputStream.e0(rawValue);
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
                            items.add(input.g(ji4.q0, extensionRegistry));
                        } else if (tag == 26) {
                            hi4 subBuilder = null;
                            // If options was already read, the new message is combined with the
                            // earlier one through a hi4 builder seeded with the earlier value.
                            if ((bitField0 & 2) == 2) {
                                ji4 prev = options;
                                hi4 builder = hi4.g();
                                builder.h(prev);
                                subBuilder = builder;
                            }
                            ji4 builtMember = (ji4) input.g(ji4.q0, extensionRegistry);
                            options = builtMember;
                            if (subBuilder != null) {
                                subBuilder.h(builtMember);
                                options = subBuilder.f();
                            }
                            bitField0 |= 2;
                        } else if (tag == 32) {
                            int rawValue = input.k();
                            di4 value = null;
                            if (rawValue == 0) {
                                value = di4.AT_MOST_ONCE;
                            } else if (rawValue == 1) {
                                value = di4.EXACTLY_ONCE;
                            } else if (rawValue == 2) {
                                value = di4.AT_LEAST_ONCE;
                            }
                            if (value == null) {
                                outputStream.e0(tag);
                                outputStream.e0(rawValue);
                            } else {
                                bitField0 = 4 | bitField0;
                                delivery = value;
                            }
                        } else if (!input.q(tag, outputStream)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (pw2 e) {
                    // The partly built message is attached to the exception before it is rethrown,
                    // and an IOException is wrapped in pw2 the same way.
                    e.x = this;
                    throw e;
                } catch (IOException ioException) {
                    pw2 wrapped = new pw2(ioException.getMessage());
                    wrapped.x = this;
                    throw wrapped;
                }
            } catch (Throwable t) {
                // On failure the list is still sealed and the unknown fields captured before
                // rethrowing, the same finishing steps the normal path takes below.
                if ((mutable_bitField0 & 2) == 2) {
                    items = Collections.unmodifiableList(items);
                }
                try {
                    outputStream.Q();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsBuilder.h();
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
            outputStream.Q();
        } catch (IOException ignored) {
        } finally {
            unknownFields = unknownFieldsBuilder.h();
        }
    }

    @Override
    public final int a() {
        int size;
        // Example: with only type present and no items, the size is field 1's size plus
        // unknownFields.size(), computed once and then returned from the cache.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        if ((this.bitField0 & 1) == 1) {
            size = re.m(1, this.type.x) + 0;
        } else {
            size = 0;
        }
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            size += re.p(2, (e2) this.items.get(i2));
        }
        if ((this.bitField0 & 2) == 2) {
            size += re.p(3, this.options);
        }
        if ((this.bitField0 & 4) == 4) {
            size += re.m(4, this.delivery.x);
        }
        int size2 = this.unknownFields.size() + size;
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public final boolean b() {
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
            if (!((ji4) this.items.get(i)).b()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if ((this.bitField0 & 2) != 2 || this.options.b()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final yb2 d() {
        return bi4.g();
    }

    @Override
    public final yb2 e() {
        bi4 builder = bi4.g();
        builder.h(this);
        return builder;
    }

    @Override
    public final void f(re codedOutput) {
        // a() runs first so the cached size is in place before any bytes are written.
        a();
        // Fields are written in field-number order with the same presence checks a() used,
        // followed by the unknown fields.
        if ((this.bitField0 & 1) == 1) {
            codedOutput.U(1, type.x);
        }
        for (int i = 0; i < this.items.size(); i++) {
            codedOutput.X(2, (e2) this.items.get(i));
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutput.X(3, this.options);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutput.U(4, delivery.x);
        }
        codedOutput.a0(this.unknownFields);
    }
}
