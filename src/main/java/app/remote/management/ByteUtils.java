package app.remote.management;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Byte helpers of the wallet. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** A wallet key or message could not be derived, encrypted or checked. */
    public static class CryptoException extends Exception {
        public CryptoException(String message) {
            super(message);
        }
    }

    /** Upper-case hex of the bytes, two digits a byte; "" for null. */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        }
        return builder.toString();
    }

    /** Hex of the bytes as the remote-management messages carry it (see toHexString). */
    public static String encodeHex(byte[] bytes) {
        return toHexString(bytes);
    }

    /** Bytes of a hex string, two digits a byte, either case. */
    public static byte[] decodeHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /** SHA-256 of the data (32 bytes). */
    public static byte[] hash(byte[] data) throws CryptoException {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e.getMessage());
        }
    }

    /** A 16-byte AES key for one session: HMAC-SHA256 of the session id under the key, cut to 16 bytes. */
    public static byte[] deriveKey(byte[] key, byte[] sessionId) throws CryptoException {
        byte[] mac = macData(sessionId, key);
        byte[] derived = Arrays.copyOf(mac, 16);
        SecureErase.wipe(mac);
        return derived;
    }

    /** HMAC-SHA256 of the data under the key (32 bytes). */
    public static byte[] macData(byte[] data, byte[] key) throws CryptoException {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new CryptoException(e.getMessage());
        }
    }

    /** AES-CTR under the key; the counter, big-endian, starts the IV, so each counter gives its own stream. */
    public static byte[] encrypt(byte[] data, byte[] key, int counter) throws CryptoException {
        return aesCtr(Cipher.ENCRYPT_MODE, data, key, counterIv(counter));
    }

    /** The int as four bytes, most significant first when bigEndian. */
    public static byte[] intToBytes(int value, boolean bigEndian) {
        return ByteBuffer.allocate(4).order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }

    /**
     * Opens a push message: the tag is the ciphertext followed by its 32-byte HMAC-SHA256 (over IV
     * and ciphertext, under the MAC key); the MAC is checked before AES-CTR decryption under the
     * session key.
     */
    public static byte[] decryptMessage(byte[] iv, byte[] tag, byte[] sessionKey, byte[] macKey) throws CryptoException {
        if (tag.length < 32) {
            throw new CryptoException("Message too short");
        }
        byte[] cipherText = Arrays.copyOfRange(tag, 0, tag.length - 32);
        byte[] expected = macData(concat(iv, cipherText), macKey);
        if (!MessageDigest.isEqual(expected, Arrays.copyOfRange(tag, tag.length - 32, tag.length))) {
            throw new CryptoException("Message MAC mismatch");
        }
        return aesCtr(Cipher.DECRYPT_MODE, cipherText, sessionKey, iv);
    }

    /**
     * Opens a CMS service message laid out as the handler's encryptServiceMessage writes it:
     * counter(3) || ciphertext || MAC(32), with the keys derived the same way (encryption key from
     * macKey, MAC key from agreementData). The MAC is checked first.
     */
    public static byte[] decryptWithKeys(byte[] data, byte[] agreementData, byte[] macKey, byte[] sessionId, WalletLogger logger) throws CryptoException {
        if (data.length < 3 + 32) {
            throw new CryptoException("Service message too short");
        }
        byte[] encKey = deriveKey(macKey, sessionId);
        byte[] authKey = deriveKey(agreementData, sessionId);
        try {
            byte[] cipherText = Arrays.copyOfRange(data, 3, data.length - 32);
            byte[] mac = macData(cipherText, authKey);
            if (!MessageDigest.isEqual(mac, Arrays.copyOfRange(data, data.length - 32, data.length))) {
                logger.warn("Service message MAC mismatch");
                throw new CryptoException("Service message MAC mismatch");
            }
            int counter = ((data[0] & 0xFF) << 16) | ((data[1] & 0xFF) << 8) | (data[2] & 0xFF);
            return aesCtr(Cipher.DECRYPT_MODE, cipherText, encKey, counterIv(counter));
        } finally {
            SecureErase.wipe(encKey);
            SecureErase.wipe(authKey);
        }
    }

    private static byte[] counterIv(int counter) {
        return Arrays.copyOf(intToBytes(counter, true), 16);
    }

    private static byte[] aesCtr(int mode, byte[] data, byte[] key, byte[] iv) throws CryptoException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new CryptoException(e.getMessage());
        }
    }

    private static byte[] concat(byte[] first, byte[] second) {
        byte[] joined = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }
}
