/*
 * Checks how CdcvmTransaction reads amount, currency, value range, terminal delegation and purpose
 * from terminal data. The inputs are hex strings turned into bytes through CardExpiry.fromHex,
 * plus a TLV block.
 */
package com.valbelix.cbp.cdcvm.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valbelix.cbp.transaction.apdu.ApduRequestData;
import com.valbelix.cbp.transaction.apdu.ApduTerminalData;

import org.junit.Test;

import app.remote.management.AuthMode;
import app.remote.management.CardExpiry;
import app.remote.management.TlvData;

public class CdcvmTransactionTest {

    @Test
    public void generateAcRequestReadsAmountCurrencyAndNoCvmAsLowValue() {
        ApduRequestData request = new ApduRequestData();
        request.transactionType = new byte[] {0x00};
        // The amount digits are read as decimal: "000000012345" gives 12345, not the binary value
        // of those bytes.
        request.authorizedAmount = CardExpiry.fromHex("000000012345").getBytes();
        request.transactionCurrencyCode = CardExpiry.fromHex("0978").getBytes();
        request.cvmResults = CardExpiry.fromHex("1F0002").getBytes();
        request.arqcRequested = true;

        CdcvmTransaction transaction = CdcvmTransaction.create(null, request,
                new TlvData(CardExpiry.fromHex("9F7E0101").getBytes()));

        assertEquals(12345L, transaction.getAmount());
        // "0978" becomes "978" with the leading zero dropped, and the currency lookup maps that to
        // EUR, ISO 4217 code 978.
        assertEquals("978", transaction.getCurrencyCodeString());
        assertEquals("EUR", transaction.currency.getCurrencyCode());
        // Per the test name, the cvmResults value here counts as no CVM, which puts the
        // transaction in LOW_VALUE.
        assertEquals(TransactionValueRange.LOW_VALUE, transaction.transactionRange);
        assertFalse(transaction.hasTerminalDelegatedCdCvm);
        // With arqcRequested set, the purpose comes out as AUTHORIZE.
        assertEquals(AuthMode.AUTHORIZE, transaction.purpose);
    }

    @Test
    public void magstripeTerminalTakesRangeFromTag9F33AndPurposeFromTerminalType() {
        ApduTerminalData terminal = new ApduTerminalData();
        terminal.authorizedAmount = CardExpiry.fromHex("000000100000").getBytes();
        terminal.transactionCurrencyCode = CardExpiry.fromHex("0840").getBytes();
        terminal.terminalType = 0x34;
        terminal.mobileSupportIndicator = 0x02;

        CdcvmTransaction transaction = CdcvmTransaction.createFromApdu(null, terminal,
                new TlvData(CardExpiry.fromHex("9F3303E04800").getBytes()));

        // On the magstripe path, the test name places the range's source in the tag 9F33 data of
        // the TLV block.
        assertEquals(TransactionValueRange.HIGH_VALUE, transaction.transactionRange);
        assertTrue(transaction.hasTerminalDelegatedCdCvm);
        // Terminal type 0x34 yields UNKNOWN as the purpose.
        assertEquals(AuthMode.UNKNOWN, transaction.purpose);
    }
}
