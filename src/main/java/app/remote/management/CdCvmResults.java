package app.remote.management;

import com.valbelix.cbp.cdcvm.input.MobileSupportIndicator;

/**
 * The terminal's CVM Results (tag 9F34) read together with its Mobile Support Indicator (tag 9F7E).
 */
public final class CdCvmResults {
    /** CVM Results byte 1, low 6 bits: "No CVM required". */
    private static final int NO_CVM_REQUIRED = 0x1F;

    private final byte cvmPerformed;
    private final MobileSupportIndicator mobileSupportIndicator;

    private CdCvmResults(byte cvmPerformed, MobileSupportIndicator mobileSupportIndicator) {
        this.cvmPerformed = cvmPerformed;
        this.mobileSupportIndicator = mobileSupportIndicator;
    }

    /** Null when the terminal sent no CVM Results. */
    public static CdCvmResults create(byte[] cvmResults, MobileSupportIndicator mobileSupportIndicator) {
        if (cvmResults == null || cvmResults.length == 0) {
            return null;
        }
        return new CdCvmResults(cvmResults[0], mobileSupportIndicator);
    }

    /** The terminal asked for no cardholder verification. */
    public boolean isLowValue() {
        return (cvmPerformed & 0x3F) == NO_CVM_REQUIRED;
    }

    /** The terminal supports mobile devices and leaves the verification of a high value to the device. */
    public boolean hasTerminalDelegatedCdCvm() {
        return mobileSupportIndicator.isBit0Set() && !isLowValue();
    }
}
