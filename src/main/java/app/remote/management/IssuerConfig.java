package app.remote.management;

/** One issuer's entry of the wallet server's configuration; the wallet reads none of its values. */
public class IssuerConfig {

    /** Clears what the entry holds; it keeps nothing for the wallet. */
    public void wipe() {
    }
}
