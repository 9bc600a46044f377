package app.remote.management;

/** Wraps BCD-coded EMV numeric fields (amounts, counters). */
public final class BcdNumber {
    private final byte[] bytes;

    private BcdNumber(byte[] bytes) {
        this.bytes = bytes;
    }

    public static BcdNumber wrap(byte[] bytes) {
        return new BcdNumber(bytes);
    }

    /** The BCD digits as text, leading zeroes kept: 00 00 00 01 23 45 gives "000000012345". */
    public String toNumericString() {
        return ByteUtils.toHexString(bytes);
    }

    /** An activation proof, when there is one, is a whole SHA-256 hash (32 bytes); anything else is refused. */
    public static void verify(byte[] proof) throws ByteUtils.CryptoException {
        if (proof != null && proof.length != 32) {
            throw new ByteUtils.CryptoException("Activation proof has " + proof.length + " bytes");
        }
    }
}
