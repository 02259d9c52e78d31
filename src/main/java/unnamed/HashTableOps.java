/*
 * Bucket-table helpers for a hash table whose entries chain through an int array. Each link word
 * keeps the hash bits above mask in its high part and the next entry index plus one in its low
 * part, with 0 ending the chain. Tables are byte, short or int arrays by size and are always
 * accessed through readEntry and writeEntry.
 */
package unnamed;

import java.util.Objects;

public abstract class HashTableOps {

    public static int removeEntry(Object inKey, Object inValue, int mask, Object table, int[] keyPredecessor, Object[] outEntryKey, Object[] outEntryValue) {
        int inHash = Hashing.smearedHash(inKey);
        int bucket = inHash & mask;
        int nextEntryPlusOne = readEntry(bucket, table);
        if (nextEntryPlusOne == 0) {
            return -1;
        }
        // Example: mask 15 and hash 0x35 give bucket 5 and prefix 0x30, which is compared with
        // each link's high bits before the keys are compared.
        int inHashPrefix = inHash & (~mask);
        int lastEntryIndex = -1;
        while (true) {
            int entryIndex = nextEntryPlusOne - 1;
            int entry = keyPredecessor[entryIndex];
            nextEntryPlusOne = entry & mask;
            // Passing null for outEntryValue matches on the key alone.
            if ((entry & (~mask)) == inHashPrefix && Objects.equals(inKey, outEntryKey[entryIndex]) && (outEntryValue == null || Objects.equals(inValue, outEntryValue[entryIndex]))) {
                // Removing the chain head rewrites the bucket; otherwise the predecessor's low
                // bits are pointed past the removed entry while its hash bits are kept.
                if (lastEntryIndex == -1) {
                    writeEntry(bucket, nextEntryPlusOne, table);
                } else {
                    keyPredecessor[lastEntryIndex] = (keyPredecessor[lastEntryIndex] & (~mask)) | (nextEntryPlusOne & mask);
                }
                return entryIndex;
            }
            if (nextEntryPlusOne == 0) {
                return -1;
            }
            lastEntryIndex = entryIndex;
        }
    }

    public static int readEntry(int index, Object table) {
        if (table instanceof byte[]) {
            // Masking reads byte and short slots as unsigned, so a stored 255 reads back as 255,
            // not -1.
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    public static Object createTable(int size) {
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            ExceptionReporter.report(TypeMapper.buildMessage(size, "must be power of 2 between 2^1 and 2^30: "));
            return null;
        }
        // Example: 512 slots need indexes above 255, so a short[512] is used.
        if (size <= 256) {
            return new byte[size];
        }
        if (size <= 65536) {
            return new short[size];
        }
        return new int[size];
    }

    public static void writeEntry(int index, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else {
            if (table instanceof short[]) {
                ((short[]) table)[index] = (short) entry;
                return;
            }
            int[] intTable = (int[]) table;
            intTable[index] = entry;
        }
    }
}
