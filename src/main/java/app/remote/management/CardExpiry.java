package app.remote.management;

import java.util.Arrays;

/**
 * A byte value of the wallet (card ids, keys, dates, APDU data) kept as bytes and written as hex.
 * of("310305") and fromHex read hex digits; fromString takes a text's characters as bytes.
 */
public final class CardExpiry {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private byte[] bytes;

    private CardExpiry(byte[] bytes) {
        this.bytes = bytes;
    }

    /** size zero bytes. */
    public static CardExpiry of(int size) {
        return new CardExpiry(new byte[size]);
    }

    public static CardExpiry of(String hex) {
        return fromHex(hex);
    }

    public static CardExpiry fromHex(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Not a hex value: " + hex);
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex value: " + hex);
            }
            out[i] = (byte) ((high << 4) | low);
        }
        return new CardExpiry(out);
    }

    public static CardExpiry fromBytes(byte[] bytes) {
        return new CardExpiry(bytes.clone());
    }

    /** The char as two bytes, high byte first: 1 gives 00 01. */
    public static CardExpiry fromChar(char value) {
        return new CardExpiry(new byte[] {(byte) (value >> 8), (byte) value});
    }

    public static CardExpiry fromString(String text) {
        byte[] out = new byte[text.length()];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) text.charAt(i);
        }
        return new CardExpiry(out);
    }

    public CardExpiry append(CardExpiry other) {
        byte[] out = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, out, bytes.length, other.bytes.length);
        return new CardExpiry(out);
    }

    public byte[] getBytes() {
        return bytes.clone();
    }

    public int getLength() {
        return bytes.length;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public String toHex() {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = HEX[(bytes[i] >> 4) & 0x0F];
            out[2 * i + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    /** The hex text that the JSON writer quotes. */
    public String getValue() {
        return toHex();
    }

    /** Overwrites the bytes with zeros (keys are wiped after use). */
    public void clear() {
        Arrays.fill(bytes, (byte) 0);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CardExpiry && Arrays.equals(((CardExpiry) obj).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
