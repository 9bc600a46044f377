package com.valbelix.cbp.cdcvm.transaction;

import com.valbelix.cbp.cdcvm.input.CvmCapability;
import com.valbelix.cbp.cdcvm.input.MobileSupportIndicator;

import app.remote.management.CdCvmResults;

/**
 * This enum contains possible transaction value ranges depending on whether it
 * is a high-value or low-value transaction.
 */
public enum TransactionValueRange {
    /**
     * A low-value transaction.
     */
    LOW_VALUE,
    /**
     * A high-value transaction is defined as a transaction that is not a
     * low-value transaction.
     */
    HIGH_VALUE,
    /**
     * The value range could not be determined.
     */
    UNKNOWN;

    /**
     * Creates TransactionValueRange from the given CdCvmResults object.
     */
    static TransactionValueRange fromCdCvmResults(final CdCvmResults cdCvmResults) {
        // Without results the range cannot be decided.
        if (cdCvmResults == null) {
            return UNKNOWN;
        } else if (cdCvmResults.isLowValue()) {
            return LOW_VALUE;
        } else {
            return HIGH_VALUE;
        }
    }

    /**
     * Creates TransactionValueRange from the given MobileSupportIndicator and
     * CvmCapability objects. If the CvmCapability is null or zero, the
     * MobileSupportIndicator decides.
     *
     * @param mobileSupportIndicator The MobileSupportIndicator object to check
     *                               for existence of a mobile wallet.
     * @param cvmCapability          The CvmCapability object to check for transaction limits.
     */
    static TransactionValueRange fromCapabilities(final MobileSupportIndicator mobileSupportIndicator,
                                                  final CvmCapability cvmCapability) {
        // Order matters: exactly 0x08 gives LOW_VALUE. Any other byte with a high nibble, such as
        // 0x48, gives HIGH_VALUE. A low nibble alone, such as 0x07, gives UNKNOWN.
        if (cvmCapability != null && cvmCapability.hasCvmByte()) {
            if (cvmCapability.isCvmByte8()) {
                return LOW_VALUE;
            } else if (cvmCapability.hasHighNibble()) {
                return HIGH_VALUE;
            } else {
                return UNKNOWN;
            }
        } else if (mobileSupportIndicator.isBit1Set()) {
            return HIGH_VALUE;
        } else {
            return UNKNOWN;
        }
    }
}
