package app.remote.management;

import java.util.Currency;

/** Maps the EMV Transaction Currency Code (tag 5F2A, BCD ISO 4217 numeric) to a currency. */
public final class CurrencyUtils {
    private CurrencyUtils() {
    }

    /** The currency with that numeric code (bytes 09 78 give EUR), or null when none has it. */
    public static Currency getCurrencyByCode(byte[] code) {
        int numeric;
        try {
            numeric = Integer.parseInt(ByteUtils.toHexString(code));
        } catch (NumberFormatException e) {
            return null;
        }
        for (Currency currency : Currency.getAvailableCurrencies()) {
            if (currency.getNumericCode() == numeric) {
                return currency;
            }
        }
        return null;
    }
}
