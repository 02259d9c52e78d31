/*
 * Converts DigestOptions to and from that map: decode passes the "encoding" string to
 * DigestEncoding.fromValue, and encode writes a one-entry map of the encoding's value.
 */
package expo.modules.crypto;

import io.github.expo.modules.v2.records.RecordCodec;

import java.util.Collections;
import java.util.Map;

import unnamed.DigestEncoding;

/** Reads and writes DigestOptions as the map JavaScript passes: {encoding: "hex" | "base64"}. */
public final class DigestOptions$RecordCodec$ExpoModulesV2 implements RecordCodec<DigestOptions> {
    @Override
    public DigestOptions decode(Map<String, Object> value) {
        // A missing key passes null to fromValue; a non-string value throws ClassCastException.
        return new DigestOptions(DigestEncoding.fromValue((String) value.get("encoding")));
    }

    @Override
    public Map<String, Object> encode(DigestOptions record) {
        return Collections.singletonMap("encoding", record.encoding.value);
    }
}
