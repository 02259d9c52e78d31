/*
 * Wraps a single DigestEncoding as a Record and implements value equality, hashing and a readable
 * toString over that one field.
 */
package expo.modules.crypto;

import io.github.expo.modules.v2.records.Record;
import io.github.expo.modules.v2.records.RecordCodec;

import unnamed.DigestEncoding;

public final class DigestOptions implements Record {

      /**
       * A shared codec instance, created once when the class is initialised.
       */
      private static final RecordCodec<DigestOptions> recordCodec$ExpoModulesV2 = new DigestOptions$RecordCodec$ExpoModulesV2();
      public final DigestEncoding encoding;

      public DigestOptions(DigestEncoding digestEncoding) {
            this.encoding = digestEncoding;
      }

      @Override
      public final boolean equals(Object obj) {
            if (this == obj) {
                  return true;
            }
            if (!(obj instanceof DigestOptions)) {
                  return false;
            }
            // Compares the two encodings by reference with ==, not with equals.
            return this.encoding == ((DigestOptions) obj).encoding;
      }

      @Override
      public final int hashCode() {
            // A null encoding makes this throw NullPointerException.
            return this.encoding.hashCode();
      }

      @Override
      public final String toString() {
            return "DigestOptions(encoding=" + this.encoding + ')';
      }
}
