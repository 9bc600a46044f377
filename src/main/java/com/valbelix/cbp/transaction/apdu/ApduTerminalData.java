package com.valbelix.cbp.transaction.apdu;

/** Terminal data sent with a magstripe COMPUTE CRYPTOGRAPHIC CHECKSUM command. */
public class ApduTerminalData {
    public byte[] authorizedAmount;
    public byte[] transactionCurrencyCode;
    public byte terminalType;
    public byte mobileSupportIndicator;
}
