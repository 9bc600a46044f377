/*
 * Classifies a transaction into one of five kinds from its type byte, its merchant category code
 * bytes and its date bytes.
 */
package app.remote.management;

public enum TransactionType {
    PURCHASE,
    REFUND,
    CASH_OR_CASH_BACK,
    TRANSIT,
    UNKNOWN;

    /**
     * These constants are stored as char but compared with a short; all four values are below
     * 32768, so the widened comparison can match.
     */
    public static final char MERCHANT_CATEGORY_CODE_TRANSIT_4111 = 16657;
    public static final char MERCHANT_CATEGORY_CODE_TRANSIT_4131 = 16689;
    public static final char MERCHANT_CATEGORY_CODE_TRANSIT_4784 = 18308;
    public static final char MERCHANT_CATEGORY_CODE_TRANSIT_7523 = 29987;

    public static TransactionType of(byte transactionType, byte[] merchantCategoryCode, byte[] transactionDate) {
        // The transit check needs a non-null date that BufferWiper.isNonEmpty accepts and a
        // non-null code. A match returns TRANSIT ahead of the type byte, so type 32 with a listed
        // code gives TRANSIT, not REFUND.
        if (!(transactionDate == null || !BufferWiper.isNonEmpty(transactionDate) || merchantCategoryCode == null)) {
            short cardMCC = BufferWiper.readShort(merchantCategoryCode, 0);
            if (cardMCC == MERCHANT_CATEGORY_CODE_TRANSIT_4111 || cardMCC == MERCHANT_CATEGORY_CODE_TRANSIT_4131 || cardMCC == MERCHANT_CATEGORY_CODE_TRANSIT_4784 || cardMCC == MERCHANT_CATEGORY_CODE_TRANSIT_7523) {
                return TRANSIT;
            }
        }
        if (transactionType == (byte) 0) {
            return PURCHASE;
        }
        if (transactionType == (byte) 1 || transactionType == (byte) 9) {
            return CASH_OR_CASH_BACK;
        }
        if (transactionType == (byte) 32) {
            return REFUND;
        }
        return UNKNOWN;
    }
}
