/*
 * Immutable holder of a wallet card's display data: the full and masked PAN, expiry date, card
 * network and network id. All values are set once by the constructor and read back through
 * getters.
 */
package com.quatalin.hce.dao;

/** What the app is shown of a wallet card. */
public final class HCECardDetails {
    private final String pan;
    private final String maskedPan;
    private final String expiryDate;
    private final CardNetwork network;
    private final String networkId;

    /**
     * Nothing is validated or reformatted, so getters return exactly what was passed in, nulls
     * included.
     */
    public HCECardDetails(String pan, String maskedPan, String expiryDate, CardNetwork network, String networkId) {
        this.pan = pan;
        this.maskedPan = maskedPan;
        this.expiryDate = expiryDate;
        this.network = network;
        this.networkId = networkId;
    }

    public String getPan() {
        return pan;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public CardNetwork getNetwork() {
        return network;
    }

    public String getNetworkId() {
        return networkId;
    }
}
