package com.valbelix.cbp.cdcvm.input;

import app.remote.management.TlvData;

/**
 * Mobile Support Indicator field in a GPO Response.
 */
public final class MobileSupportIndicator {

    /**
     * Mobile Support Indicator TAG.
     */
    public static final String MOBILE_SUPPORT_INDICATOR_TAG = "9F7E";
    /**
     * Raw first byte of tag 9F7E, or 0x00 when the tag is absent.
     */
    final byte flags;

    private MobileSupportIndicator(final byte flags) {
        this.flags = flags;
    }

    /**
     * Creates a MobileSupportIndicator from the given byte.
     */
    public static MobileSupportIndicator fromByte(final byte flags) {
        return new MobileSupportIndicator(flags);
    }

    /**
     * True if bit 0 is set.
     */
    public boolean isBit0Set() {
        return ((int) flags & 0x01) == 0x01;
    }

    /**
     * True if either bit 0 or bit 1 are set.
     */
    public boolean hasBits0Or1() {
        // For example, 0x02 and 0x03 give true, and 0x04 gives false.
        return ((int) flags & 0x03) != 0;
    }

    /**
     * Creates a MobileSupportIndicator object from the given TLV container.
     */
    public static MobileSupportIndicator fromTags(final TlvData tlvData) {
        final byte[] mobileSupportBytes = tlvData.getValue(MOBILE_SUPPORT_INDICATOR_TAG);
        byte flags = 0x00;
        // A missing or empty value leaves flags at 0x00, so every bit check returns false. Only
        // the first byte is read.
        if (mobileSupportBytes != null && mobileSupportBytes.length >= 0x01) {
            flags = mobileSupportBytes[0];
        }
        return MobileSupportIndicator.fromByte(flags);
    }

    /**
     * True if bit 1 is set.
     */
    public boolean isBit1Set() {
        return ((int) flags & 0x02) == 0x02;
    }
}
