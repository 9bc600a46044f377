/*
 * Carrier of a single transaction's identifiers and CardExpiry buffers, filled in one constructor
 * call and kept in final fields read through getters. Its format byte uses the same codes as
 * TransactionRecord, and the constructor keeps the supplied fallback only for the two codes
 * declared here.
 */
package com.valbelix.cbp.db;

import app.remote.management.CardExpiry;

class TransactionPayload {

    /**
     * Same values as TransactionRecord's FORMAT_MCHIP and FORMAT_PPMC_DSRP, so a format produced
     * there can be passed straight in.
     */
    public static final byte FORMAT_MCHIP = 0x01;
    public static final byte FORMAT_PPMC_DSRP = 0x03;
    private static final int DEFAULT_SIZE = 8;
    private final CardExpiry iccData;
    private final CardExpiry discretionaryData;
    private final CardExpiry responseData;
    private final String merchantId;
    private final byte format;
    private final String cardId;
    private final CardExpiry fallbackData;
    private final CardExpiry atc;
    private final boolean online;
    private final boolean approved;
    private final CardExpiry signedData;

    /**
     * Arguments are stored by reference; for example format 0x01 or 0x03 keeps fallback as passed,
     * while 0x02 or 0x04 discards it and stores CardExpiry.of(8) instead, whatever fallback held.
     */
    public TransactionPayload(final String cardId, final CardExpiry atc,
                              final CardExpiry iccData, final byte format,
                              final CardExpiry fallback, final boolean online,
                              final boolean approved,
                              final CardExpiry responseData, final CardExpiry signedData,
                              final CardExpiry discretionaryData, final String merchantId) {
        this.cardId = cardId;
        this.atc = atc;
        this.iccData = iccData;
        this.format = format;
        // Only M/Chip and DSRP formats keep the given data; others get a fresh 8-byte buffer
        this.fallbackData = (format == FORMAT_MCHIP
                || format == FORMAT_PPMC_DSRP) ? fallback : CardExpiry.of(DEFAULT_SIZE);
        this.online = online;
        this.approved = approved;
        this.responseData = responseData;
        this.signedData = signedData;
        this.discretionaryData = discretionaryData;
        this.merchantId = merchantId;
    }


    public CardExpiry getSignedData() {
        return signedData;
    }

    public CardExpiry getIccData() {
        return iccData;
    }

    public byte getFormat() {
        return format;
    }

    public CardExpiry getDiscretionaryData() {
        return discretionaryData;
    }

    public CardExpiry getResponseData() {
        return responseData;
    }

    public String getCardId() {
        return cardId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public CardExpiry getAtc() {
        return atc;
    }

}
