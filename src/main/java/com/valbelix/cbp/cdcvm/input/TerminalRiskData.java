package com.valbelix.cbp.cdcvm.input;

import app.remote.management.InvalidRiskDataException;
import app.remote.management.TlvData;

import java.util.Arrays;

/**
 * Terminal Risk Management Data, relevant to CDCVM.
 */
public final class TerminalRiskData {

    /**
     * Terminal Risk Management Data TAG.
     */
    public static final String TERMINAL_RISK_MANAGEMENT_DATA_TAG = "9F1D";
    final byte[] riskData;

    private TerminalRiskData(final byte[] data) {
        // Anything other than exactly 8 bytes throws, including empty.
        if (data == null || data.length != 8) {
            throw new InvalidRiskDataException("Invalid Terminal Risk Management Data");
        }
        riskData = data;
    }

    /**
     * Creates an TerminalRiskData object from the given TLV container.
     */
    public static TerminalRiskData fromTags(final TlvData tlvList) {
        // A null value from the container gives null instead of throwing.
        return fromBytes(tlvList.getValue(TERMINAL_RISK_MANAGEMENT_DATA_TAG));
    }

    /**
     * True if the data is not all zeroes.
     */
    public boolean hasNonZeroData() {
        // Compared against a new 8-byte array, which Java fills with zeroes.
        return !Arrays.equals(riskData, new byte[8]);
    }

    /**
     * Creates a TerminalRiskData object from the given byte array.
     * @param data Raw bytes. Length must be 8.
     */
    public static TerminalRiskData fromBytes(final byte[] data) {
        // Null gives null, but a non-null array of the wrong length throws in the constructor.
        if (data == null) {
            return null;
        }
        return new TerminalRiskData(data);
    }

    /**
     * This function returns true if Bit 2 is set.
     */
    public boolean isBit2Set() {
        // Mask 4 tests the third-lowest bit of the first byte.
        return (riskData[0] & 4) == 4;
    }
}
