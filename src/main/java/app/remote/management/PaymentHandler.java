/*
 * Declares the steps of a payment for each channel, contactless or remote. The steps are beginning
 * a session, checking channel support and value ranges, starting a transaction, building its
 * cryptogram bytes and finishing it.
 */
package app.remote.management;

import com.valbelix.cbp.cdcvm.transaction.TransactionValueRange;

public interface PaymentHandler {

    SessionKeys beginSession();

    boolean isSupported(PaymentChannel channel);

    boolean authorizeTransaction(TransactionValueRange ranges, PaymentChannel channel);

    SessionKeys startTransaction(PaymentChannel channel);

    byte[] buildCryptogram(PaymentChannel channel);

    SessionKeys finishTransaction(PaymentChannel channel);

    enum PaymentChannel {
        CONTACTLESS, REMOTE_PAYMENT
    }
}
