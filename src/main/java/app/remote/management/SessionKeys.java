/*
 * Bundles two 16-byte session keys, an 8-byte idn and an atc. Any key or idn passed as null, and
 * all of them with the no-argument constructor, is filled with fresh random bytes, while atc
 * defaults to CardExpiry.fromChar of char 1. zeroize wipes all four buffers.
 */
package app.remote.management;

import com.valbelix.cbp.utils.crypto.RandomBytes;

public final class SessionKeys {
    public final CardExpiry umdSessionKey;
    public final CardExpiry mdSessionKey;
    public final CardExpiry idn;
    public final CardExpiry atc;

    /**
     * Parameter order is atc before idn, unlike the field order.
     */
    public SessionKeys(CardExpiry umdSessionKey, CardExpiry mdSessionKey, CardExpiry atc, CardExpiry idn) {
        RandomBytes randomBytes = RandomBytes.INSTANCE;
        this.umdSessionKey = umdSessionKey == null ? randomBytes.getRandomByteArray(16) : umdSessionKey;
        this.mdSessionKey = mdSessionKey == null ? randomBytes.getRandomByteArray(16) : mdSessionKey;
        this.idn = idn == null ? randomBytes.getRandomByteArray(8) : idn;
        this.atc = atc == null ? CardExpiry.fromChar((char) 1) : atc;
    }

    /**
     * The final fields keep pointing at the wiped buffers afterwards.
     */
    public final void zeroize() {
        BufferWiper.wipe(this.umdSessionKey);
        BufferWiper.wipe(this.mdSessionKey);
        BufferWiper.wipe(this.atc);
        BufferWiper.wipe(this.idn);
    }

    public SessionKeys() {
        RandomBytes randomBytes = RandomBytes.INSTANCE;
        this.umdSessionKey = randomBytes.getRandomByteArray(16);
        this.mdSessionKey = randomBytes.getRandomByteArray(16);
        this.idn = randomBytes.getRandomByteArray(8);
        this.atc = CardExpiry.fromChar((char) 1);
    }
}
