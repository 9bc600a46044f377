package app.remote.management;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Values of a BER-TLV list (as sent by the terminal in a PDOL/CDOL) by their hex tag.
 */
public class TlvData {
    private final Map<String, byte[]> values = new HashMap<>();

    public TlvData(byte[] data) {
        int i = 0;
        while (data != null && i < data.length) {
            int tagStart = i;
            // Multi-byte tag: low 5 bits of the first byte all set, then bytes with bit 8 set continue it.
            if ((data[i++] & 0x1F) == 0x1F) {
                while (i < data.length && (data[i++] & 0x80) == 0x80) { }
            }
            String tag = ByteUtils.toHexString(java.util.Arrays.copyOfRange(data, tagStart, i));
            if (i >= data.length) {
                break;
            }
            int length = data[i++] & 0xFF;
            if (length > 0x80) {
                int count = length & 0x7F;
                length = 0;
                for (int k = 0; k < count && i < data.length; k++) {
                    length = (length << 8) | (data[i++] & 0xFF);
                }
            }
            int end = Math.min(data.length, i + length);
            values.put(tag, java.util.Arrays.copyOfRange(data, i, end));
            i = end;
        }
    }

    /** The value of the tag (hex, e.g. "9F33"), or null when the list does not hold it. */
    public byte[] getValue(String tag) {
        return values.get(tag.toUpperCase(Locale.ROOT));
    }
}
