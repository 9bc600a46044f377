package app.remote.management;

/** EMV Terminal Type (tag 9F35): first digit who operates it, second digit attended (1-3) or not (4-6). */
public enum TerminalType {
    FINANCIAL_ATTENDED,
    FINANCIAL_UNATTENDED,
    MERCHANT_ATTENDED,
    MERCHANT_UNATTENDED,
    CARDHOLDER_ATTENDED,
    CARDHOLDER_UNATTENDED,
    UNKNOWN;

    public static TerminalType of(byte value) {
        int operator = (value >> 4) & 0x0F;
        int mode = value & 0x0F;
        if (operator < 1 || operator > 3 || mode < 1 || mode > 6) {
            return UNKNOWN;
        }
        return values()[(operator - 1) * 2 + (mode <= 3 ? 0 : 1)];
    }
}
