/*
 * Captures the outcome of one transaction as a card id, six CardExpiry buffers, a format code and
 * online and approved flags. Records come only from the two static factories, since the
 * constructor is private: fromTransaction reads buffers out of a TransactionData and derives the
 * format with toFormat, while create takes every value, format included, as given. When a caller
 * is finished with a record, wipe hands each buffer to BufferWiper.
 */
package com.valbelix.cbp.db;

import com.valbelix.cbp.transaction.output.TransactionData;

import app.remote.management.BufferWiper;
import app.remote.management.CardExpiry;
import app.remote.management.ContactlessDecision;
import app.remote.management.InterfaceType;

public class TransactionRecord {

    /**
     * Codes 0x01, 0x02 and 0x04 can come from toFormat; 0x03 is only stored when a caller passes
     * it to create.
     */
    public static final byte FORMAT_MCHIP = 0x01;
    public static final byte FORMAT_MAGSTRIPE = 0x02;
    public static final byte FORMAT_PPMC_DSRP = 0x03;
    public static final byte FORMAT_FAILED = (byte) 0x04;
    private final CardExpiry cryptogram;
    private final byte format;
    private final CardExpiry discretionaryData;
    private final CardExpiry response;
    private final String cardId;
    private final CardExpiry issuerData;
    private final CardExpiry iccData;
    private final CardExpiry signedData;
    private final boolean online;
    private final boolean approved;

    private TransactionRecord(String cardId, CardExpiry cryptogram,
                              CardExpiry iccData, final CardExpiry response,
                              CardExpiry signedData, CardExpiry discretionaryData,
                              byte format, CardExpiry issuerData,
                              boolean online, boolean approved) {
        this.cardId = cardId;
        this.cryptogram = cryptogram;
        this.iccData = iccData;
        this.response = response;
        this.signedData = signedData;
        this.discretionaryData = discretionaryData;
        this.format = format;
        this.issuerData = issuerData;
        this.online = online;
        this.approved = approved;
    }

    /**
     * issuerData, online and approved come from the caller and the rest from transactionData's
     * getters; transactionData must be non-null since it is dereferenced at once.
     */
    public static TransactionRecord fromTransaction(
            final String cardId,
            final TransactionData transactionData,
            final CardExpiry issuerData,
            final boolean online,
            final boolean approved
    ) {
        final TransactionRecord record = new TransactionRecord(
                cardId,
                transactionData.getCryptogram(),
                transactionData.getIccData(),
                transactionData.getResponse(),
                transactionData.getSignedData(),
                transactionData.getDiscretionaryData(),
                toFormat(
                        transactionData.getInterfaceType(),
                        transactionData.getDecision()
                ),
                issuerData,
                online,
                approved
        );
        return record;
    }

    public CardExpiry getCryptogram() {
        return cryptogram;
    }

    public byte getFormat() {
        return format;
    }

    public CardExpiry getDiscretionaryData() {
        return discretionaryData;
    }

    public CardExpiry getResponse() {
        return response;
    }

    public String getCardId() {
        return cardId;
    }

    public CardExpiry getIssuerData() {
        return issuerData;
    }

    /**
     * Reads the same cryptogram field as getCryptogram; there is no separate second value.
     */
    public CardExpiry getCryptogram2() {
        return cryptogram;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isApproved() {
        return approved;
    }

    /**
     * Covers all six CardExpiry fields; cardId, format and the flags are left as they are, and the
     * fields still refer to the same objects afterwards.
     */
    public void wipe() {
        BufferWiper.wipe(signedData);
        BufferWiper.wipe(issuerData);
        BufferWiper.wipe(iccData);

        BufferWiper.wipe(discretionaryData);
        BufferWiper.wipe(response);
        BufferWiper.wipe(cryptogram);
    }

    /**
     * No check is made on format, so any byte, including 0x03 or 0, is stored unchanged.
     */
    public static TransactionRecord create(String cardId, CardExpiry cryptogram,
                                           CardExpiry iccData, CardExpiry response,
                                           CardExpiry signedData, CardExpiry discretionaryData,
                                           byte format, CardExpiry issuerData,
                                           boolean online, boolean approved) {
        return new TransactionRecord(cardId, cryptogram, iccData, response,
                signedData, discretionaryData, format, issuerData,
                online, approved);
    }

    // Maps the interface and decision of a transaction to its stored format code
    private static byte toFormat(final InterfaceType interfaceType,
                                 final ContactlessDecision decision) {
        // AUTHORIZE_ONLINE over CONTACTLESS_EMV yields 0x01, over CONTACTLESS_MAGSTRIPE 0x02, and
        // over any other interface 0; DECLINE, ERROR or ERROR_CONTEXT_CONFLICT yield 0x04 whatever
        // the interface; other decisions yield 0.
        if (interfaceType != null && decision != null) {
            switch (decision) {
                case AUTHORIZE_ONLINE:
                    switch (interfaceType) {
                        case CONTACTLESS_EMV:
                            return TransactionRecord.FORMAT_MCHIP;
                        case CONTACTLESS_MAGSTRIPE:
                            return TransactionRecord.FORMAT_MAGSTRIPE;
                        default:
                            return 0;
                    }
                case ERROR_CONTEXT_CONFLICT:
                case DECLINE:
                case ERROR:
                    return TransactionRecord.FORMAT_FAILED;
                default:
                    return 0;
            }
        } else {
            // A missing interface type or decision gives 0, a code none of the FORMAT constants
            // use.
            return 0;
        }
    }

    public CardExpiry getSignedData() {
        return signedData;
    }

    /**
     * Returns true for every record, including one that has been wiped.
     */
    public boolean isValid() {
        return true;
    }
}
