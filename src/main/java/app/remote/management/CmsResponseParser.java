package app.remote.management;

import java.util.Arrays;

/** Reads a CMS service message (counter(3) || ciphertext || MAC): its CMS-to-MPA counter bytes. */
public final class CmsResponseParser {
    private final byte[] response;

    public CmsResponseParser(byte[] response) {
        this.response = response;
    }

    public byte[] parse() {
        return Arrays.copyOfRange(response, 0, 3);
    }
}
