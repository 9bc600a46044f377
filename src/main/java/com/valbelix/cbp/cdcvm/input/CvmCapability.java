package com.valbelix.cbp.cdcvm.input;

/**
 * Cardholder Capability Verification Method (CVM) byte.
 */
public final class CvmCapability {
    /**
     * Index into the array, so the second byte is the one tested.
     */
    public static final int CVM_CAPABILITY_BYTE = 0x01;
    /**
     * The caller's array is kept as given, so later changes to it show through.
     */
    final byte[] bytes;

    private CvmCapability(final byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Creates an CvmCapability object from the provided bytes.
     *
     * @return The CvmCapability object that encapsulates the provided bytes,
     * or null if no bytes were given or they are too short to hold the
     * capability byte.
     */
    public static CvmCapability fromBytes(final byte[] cvmCapability) {
        // Length 1 is rejected too, because index 1 needs at least two bytes.
        if (cvmCapability == null || cvmCapability.length <= CVM_CAPABILITY_BYTE) {
            return null;
        }
        return new CvmCapability(cvmCapability);
    }

    /**
     * True if the byte is 0x08.
     */
    public boolean isCvmByte8() {
        // An exact match: 0x48 fails here but passes isCvmLowNibble8.
        return bytes[CVM_CAPABILITY_BYTE] == 0x08;
    }

    /**
     * True if the low nibble of the byte is 0x08.
     */
    public boolean isCvmLowNibble8() {
        return (bytes[CVM_CAPABILITY_BYTE] & 0x0F) == 0x08;
    }

    /**
     * True if the bits 6 and 5 are set.
     */
    public boolean isCvmMode96() {
        // 0x68 and 0xE0 pass; 0x40 fails.
        return (bytes[CVM_CAPABILITY_BYTE] & 0x60) == 0x60;
    }

    /**
     * True if the upper five bits of the byte equal 0x40.
     */
    public boolean isCvmMode64() {
        // The mask ignores the low three bits: 0x47 passes, 0x48 fails. Masking after int
        // promotion keeps negative bytes comparable.
        return (bytes[CVM_CAPABILITY_BYTE] & 0xF8) == 0x40;
    }

    /**
     * True if the upper five bits of the byte equal 0x20.
     */
    public boolean isCvmMode32() {
        return (bytes[CVM_CAPABILITY_BYTE] & 0xF8) == 0x20;
    }

    /**
     * True if the byte is not zero.
     */
    public boolean hasCvmByte() {
        return bytes[CVM_CAPABILITY_BYTE] != 0x00;
    }

    /**
     * True if the high nibble of the byte is not zero.
     */
    public boolean hasHighNibble() {
        return (bytes[CVM_CAPABILITY_BYTE] & 0xF0) != 0x00;
    }
}
