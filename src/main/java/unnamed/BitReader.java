/*
 * Keeps a bit position into the array; readBits builds a value from count consecutive reads, the
 * first read becoming the highest bit.
 */
package unnamed;

/** Reads bits from a byte array, most significant bit first. */
public final class BitReader {
    private final byte[] data;
    private int position;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public int bitsLeft() {
        return data.length * 8 - position;
    }

    public boolean readBit() {
        // position >> 3 picks the byte and 0x80 >> (position & 7) the bit, so position 10 tests
        // byte 1 with mask 0x20.
        boolean bit = (data[position >> 3] & (0x80 >> (position & 7))) != 0;
        position++;
        return bit;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBit() {
        skipBits(1);
    }

    public void skipBits(int count) {
        position += count;
    }
}
