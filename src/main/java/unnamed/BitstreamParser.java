package unnamed;

public abstract class BitstreamParser {

    // Reads a value stored in up to three fields; a field whose bits are all set escapes to the next, wider one.
    public static int readEscapedValue(BitReader bitstream, int prefixLength, int byteLength, int escapedParts) {
        Checks.checkArgument(Math.max(Math.max(prefixLength, byteLength), escapedParts) <= 31);
        int base1 = (1 << prefixLength) - 1;
        int base2 = (1 << byteLength) - 1;
        IntOps.combine(IntOps.combine(base1, base2), 1 << escapedParts);
        if (bitstream.bitsLeft() < prefixLength) {
            return -1;
        }
        int result = bitstream.readBits(prefixLength);
        if (result == base1) {
            if (bitstream.bitsLeft() < byteLength) {
                return -1;
            }
            result += bitstream.readBits(byteLength);
            if (result == base1 + base2) {
                if (bitstream.bitsLeft() < escapedParts) {
                    return -1;
                }
                result += bitstream.readBits(escapedParts);
            }
        }
        return result;
    }

    public static void skipHeaderFlags(BitReader bitstream) {
        bitstream.skipBits(3);
        bitstream.skipBits(8);
        boolean reduced = bitstream.readBit();
        boolean xyz = bitstream.readBit();
        if (reduced) {
            bitstream.skipBits(5);
        }
        if (xyz) {
            bitstream.skipBits(6);
        }
    }

    public static void skipPredictionSyntax(BitReader bitstream) {
        int k = bitstream.readBits(2);
        if (k == 0) {
            bitstream.skipBits(6);
            return;
        }
        int partitionBits = readEscapedValue(bitstream, 5, 8, 16) + 1;
        if (k == 1) {
            bitstream.skipBits(partitionBits * 7);
            return;
        }
        if (k == 2) {
            boolean modeBool = bitstream.readBit();
            int multiplier = modeBool ? 1 : 5;
            int bits1 = modeBool ? 8 : 6;
            int bits2 = modeBool ? 7 : 5;
            int i = 0;
            while (i < partitionBits) {
                int angle;
                if (bitstream.readBit()) {
                    bitstream.skipBits(7);
                    angle = 0;
                } else {
                    if (bitstream.readBits(2) == 3 && bitstream.readBits(bits2) * multiplier != 0) {
                        bitstream.skipBit();
                    }
                    angle = bitstream.readBits(bits1) * multiplier;
                    if (angle != 0 && angle != 180) {
                        bitstream.skipBit();
                    }
                    bitstream.skipBit();
                }
                // An extra flag may cover the following partition as well
                if (angle != 0 && angle != 180 && bitstream.readBit()) {
                    i++;
                }
                i++;
            }
        }
    }
}
