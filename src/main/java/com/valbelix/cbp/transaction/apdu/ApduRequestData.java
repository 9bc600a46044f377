package com.valbelix.cbp.transaction.apdu;

/** Terminal data of a GENERATE AC command (CDOL1 fields) and the cryptogram it asks for. */
public class ApduRequestData {
    public byte[] authorizedAmount;
    public byte[] transactionCurrencyCode;
    public byte[] transactionType;
    public byte[] cvmResults;
    public boolean arqcRequested;
    public boolean tcRequested;
    public boolean acRequested;
}
