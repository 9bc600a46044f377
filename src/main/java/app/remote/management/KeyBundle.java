/*
 * Immutable bundle of a label, a key index byte and four CardExpiry key buffers, exposed through
 * getters only.
 */
package app.remote.management;

public class KeyBundle {
    private final String label;
    private final CardExpiry macKey;
    private final byte keyIndex;
    private final CardExpiry primaryKey;
    private final CardExpiry secondaryKey;
    private final CardExpiry sessionKey;

    /**
     * The arguments land crosswise: confKey becomes primaryKey, the macKey argument becomes
     * secondaryKey, and derivedKey is what getMacKey returns. sessionKey keeps its name.
     */
    public KeyBundle(String label, CardExpiry confKey, CardExpiry macKey, byte keyIndex, CardExpiry sessionKey, CardExpiry derivedKey) {
        this.label = label;
        this.primaryKey = confKey;
        this.secondaryKey = macKey;
        this.keyIndex = keyIndex;
        this.sessionKey = sessionKey;
        this.macKey = derivedKey;
    }

    public CardExpiry getSessionKey() {
        return this.sessionKey;
    }

    public String getLabel() {
        return this.label;
    }

    public CardExpiry getMacKey() {
        return this.macKey;
    }

    public byte getKeyIndex() {
        return this.keyIndex;
    }

    public CardExpiry getSecondaryKey() {
        return this.secondaryKey;
    }

    public CardExpiry getPrimaryKey() {
        return this.primaryKey;
    }
}
