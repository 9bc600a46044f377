/*
 * Builds the snapshot of transaction fields that CDCVM decisions read, from one of two sources:
 * request data plus TLV tags, or terminal data plus the tag 9F33 capability. Both private
 * constructors fill the same final fields: the raw amount and currency bytes, a Currency looked up
 * from that code, a value range, a terminal-delegation flag and a purpose. The request path gets
 * range and delegation from CdCvmResults built with the mobile support indicator read from tag
 * 9F7E. The terminal path gets them from the indicator byte and the CVM capability. Purpose comes
 * from the requested cryptogram flags in one path and from the terminal type in the other.
 */
package com.valbelix.cbp.cdcvm.transaction;

import com.valbelix.cbp.cdcvm.input.CvmCapability;
import com.valbelix.cbp.cdcvm.input.MobileSupportIndicator;
import com.valbelix.cbp.transaction.apdu.ApduRequestData;
import com.valbelix.cbp.transaction.apdu.ApduTerminalData;

import app.remote.management.AuthMode;
import app.remote.management.ByteUtils;
import app.remote.management.BcdNumber;
import app.remote.management.CdCvmResults;
import app.remote.management.CurrencyUtils;
import app.remote.management.TerminalType;
import app.remote.management.TlvData;

import java.util.Currency;

/**
 * This class contains the relevant data fields which are used when performing
 * an CDCVM transaction.
 */
public class CdcvmTransaction {
    public final byte[] rawAmount;
    public final byte[] rawCurrency;
    public final TransactionValueRange transactionRange;
    public final Currency currency;
    public final boolean hasTerminalDelegatedCdCvm;
    public final AuthMode purpose;

    private CdcvmTransaction(final byte[] record,
                             final ApduRequestData apduRequestData,
                             final TlvData tlvData) {
        final byte purposeByte = apduRequestData.transactionType[0];
        rawAmount = apduRequestData.authorizedAmount;
        // The indicator comes from tag 9F7E in tlvData; an absent or empty value gives flags 0, so
        // every bit test reads as clear.
        final MobileSupportIndicator mobileSupportIndicator = MobileSupportIndicator.fromTags(tlvData);
        final CdCvmResults cvmResults = CdCvmResults.create(apduRequestData.cvmResults, mobileSupportIndicator);
        rawCurrency = apduRequestData.transactionCurrencyCode;
        // UNKNOWN only when cvmResults is null; otherwise isLowValue picks LOW_VALUE or
        // HIGH_VALUE.
        transactionRange = TransactionValueRange.fromCdCvmResults(cvmResults);
        currency = CurrencyUtils.getCurrencyByCode(rawCurrency);
        hasTerminalDelegatedCdCvm = checkTerminalCdCvm(cvmResults);
        // An ARQC or TC request outranks a plain AC request, so a request with both arqcRequested
        // and acRequested set gets AUTHORIZE.
        if (apduRequestData.arqcRequested || apduRequestData.tcRequested) {
            purpose = AuthMode.AUTHORIZE;
        } else if (apduRequestData.acRequested) {
            purpose = AuthMode.AUTHENTICATE;
        } else {
            purpose = AuthMode.UNKNOWN;
        }
    }

    /**
     * Creates an CdcvmTransaction object from the request data and the
     * additional TLV data.
     */
    public static CdcvmTransaction create(byte[] card, ApduRequestData trm, TlvData mID) {
        return new CdcvmTransaction(card, trm, mID);
    }

    /**
     * A four-character hex string loses its first character, so "0978" becomes "978"; strings of
     * any other length are returned unchanged.
     */
    public String getCurrencyCodeString() {
        final String currencyString = ByteUtils.toHexString(rawCurrency);
        if (currencyString.length() == 4) {
            return currencyString.substring(1);
        }
        return currencyString;
    }

    /**
     * Creates an CdcvmTransaction object from the terminal data.
     */
    public static CdcvmTransaction createFromApdu(final byte[] record,
                                                  final ApduTerminalData terminalData,
                                                  final TlvData tlvData) {
        // Null when tag 9F33 is absent or holds fewer than two bytes, and in that case
        // fromCapabilities decides from the mobile support indicator alone.
        final CvmCapability cvmCapability = CvmCapability.fromBytes(tlvData.getValue("9F33"));
        return new CdcvmTransaction(record, terminalData, cvmCapability);
    }

    public long getAmount() {
        // The amount is read as BCD digits and parsed as a long, so bytes 00 00 00 00 15 00 give
        // "000000001500" and then 1500.
        return Long.parseLong(BcdNumber.wrap(rawAmount).toNumericString());
    }

    private boolean checkTerminalCdCvm(final CdCvmResults cdCvmResults) {
        return cdCvmResults.hasTerminalDelegatedCdCvm();
    }

    private boolean isMobileSupported(final MobileSupportIndicator mobileSupportIndicator) {
        return mobileSupportIndicator.isBit1Set();
    }

    private CdcvmTransaction(final byte[] record, final ApduTerminalData apduTerminalData, final CvmCapability cvmCapability) {
        rawAmount = apduTerminalData.authorizedAmount;
        // Here the indicator is a single byte carried in the terminal data, not read from a tag.
        final MobileSupportIndicator mobileSupportIndicator = MobileSupportIndicator.fromByte(apduTerminalData.mobileSupportIndicator);
        rawCurrency = apduTerminalData.transactionCurrencyCode;
        // Capability byte 0x08 gives LOW_VALUE and 0x48 gives HIGH_VALUE through its high nibble;
        // a missing or zero capability gives HIGH_VALUE only when indicator bit 1 is set.
        transactionRange = TransactionValueRange.fromCapabilities(mobileSupportIndicator, cvmCapability);
        currency = CurrencyUtils.getCurrencyByCode(rawCurrency);
        // In this path delegation is just indicator bit 1.
        hasTerminalDelegatedCdCvm = isMobileSupported(mobileSupportIndicator);
        final TerminalType type = TerminalType.of(apduTerminalData.terminalType);
        // Only the two merchant terminal types give AUTHORIZE; this path never yields
        // AUTHENTICATE.
        if (type == TerminalType.MERCHANT_ATTENDED || type == TerminalType.MERCHANT_UNATTENDED) {
            purpose = AuthMode.AUTHORIZE;
        } else {
            purpose = AuthMode.UNKNOWN;
        }
    }
}
