package app.remote.management;

import java.util.Arrays;

/**
 * A remote-management push message: a 16-byte IV, then the encrypted body with its MAC (the tag,
 * see ByteUtils.decryptMessage). The whole message is sent back to the CMS as it came.
 */
public final class EncryptedMessage {
    private static final int IV_LENGTH = 16;

    private final byte[] data;
    private final byte[] iv;
    private final byte[] tag;

    public EncryptedMessage(byte[] data) throws ByteUtils.CryptoException {
        if (data.length <= IV_LENGTH) {
            throw new ByteUtils.CryptoException("Push message too short");
        }
        this.data = data;
        this.iv = Arrays.copyOfRange(data, 0, IV_LENGTH);
        this.tag = Arrays.copyOfRange(data, IV_LENGTH, data.length);
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getIv() {
        return iv;
    }

    public byte[] getTag() {
        return tag;
    }
}
