/*
 * Drives one contactless payment through the states INITIALIZED, READY, STARTED and COMPLETE and
 * hands each APDU to a TransactionProcessor. startContactlessPayment, or the first processApdu
 * call, starts the processor with a CardEvent and moves to READY; the next APDU moves to STARTED.
 * The completion callbacks set COMPLETE, while stopPayment and reset return to INITIALIZED and
 * cancel the processor if it is READY or STARTED. For completed and declined transactions the UI
 * callback builds response data, updates the key status, saves a TransactionRecord through CardDao
 * and tells the optional Session; storage after completion runs in a BackgroundTask.
 */
package com.valbelix.cbp.card.state;

import com.valbelix.cbp.dao.card.MppLiteModule;
import com.valbelix.cbp.db.CardDao;
import com.valbelix.cbp.db.TransactionRecord;
import com.valbelix.cbp.transaction.TransactionProcessor;
import com.valbelix.cbp.transaction.output.TransactionData;
import com.valbelix.cbp.userinterface.UserInterfaceResult;
import com.valbelix.cbp.utils.task.BackgroundTask;
import com.quatalin.hce.dao.CompletedTransactionOutcome;

import app.remote.management.CardDataFactory;
import app.remote.management.CardEvent;
import app.remote.management.CardExpiry;
import app.remote.management.CardException;
import app.remote.management.CardInitException;
import app.remote.management.CardStateException;
import app.remote.management.LdeNotInitializedException;
import app.remote.management.WalletLogger;
import app.remote.management.NfcException;
import app.remote.management.PaymentHandler;
import app.remote.management.ResultCallback;
import app.remote.management.Session;
import app.remote.management.StatusRecord;
import app.remote.management.StorageLimitException;
import app.remote.management.StringCodec;
import app.remote.management.TaskCallback;
import app.remote.management.TransactionStorageException;
import app.remote.management.WrongStateException;

import java.nio.charset.Charset;

/** A class representing one contactless transaction. */
public class ContactlessCardSession {

    /**
     * Only startTransaction sets READY, only processApdu sets STARTED, only markComplete sets
     * COMPLETE, and only closeSession returns to INITIALIZED.
     */
    enum SessionState {
        INITIALIZED, READY, STARTED, COMPLETE
    }

    private final CardDao cardDatabase;
    private final WalletLogger logger;
    private final TransactionProcessor transactionProcessor;

    private SessionState state = SessionState.INITIALIZED;
    private final String profileId;

    /**
     * Set only through setCallback and used only when processApdu starts a transaction itself;
     * startContactlessPayment ignores it.
     */
    private CardEvent callback;

    /**
     * Stays null until setUserInterface is called, and reset sets it back to null. The
     * isTransactionAuthorized callback from createTransactionCallback calls it without a null
     * check, while the other callbacks and declineByTerminal check first.
     */
    private Session userInterface = null;

    public ContactlessCardSession(String profileId, CardDao cardDatabase,
                                  MppLiteModule mppLiteModule, PaymentHandler paymentHandler, WalletLogger logger) throws CardInitException {
        this.profileId = profileId;
        this.cardDatabase = cardDatabase;
        this.logger = logger;
        // The profile module is checked before the processor is built, so no session exists
        // without one.
        if (mppLiteModule == null) {
            throw new CardInitException("Invalid Card Profile");
        }
        this.transactionProcessor = new TransactionProcessor(mppLiteModule,
                paymentHandler, logger);
    }

    private CardEvent createTransactionCallback() {
        return new CardEvent() {
            @Override
            public void onTransactionCompleted(TransactionData output) {
                // The response is built once, before the state change and the background work, so
                // the UI result and the stored record use the same response.
                CardExpiry response = buildResponse(output);
                // COMPLETE is set before storage finishes, so a stopPayment call from here on only
                // resets the state and does not cancel the processor.
                markComplete();
                new BackgroundTask().start(new TaskCallback() {
                    @Override
                    public void onPostExecute() {
                        // The field is read once into a local so the null check and the call see
                        // the same value even if reset clears the field.
                        final Session ui = userInterface;
                        if (ui != null) {
                            ui.onTransactionCompleted(new UserInterfaceResult(output, response));
                        }
                        // The transaction data is cleared once the UI has been handed its result.
                        output.clear();
                    }

                    @Override
                    public void doInBackground() {
                        // Completed transactions mark the key USED_FOR_CONTACTLESS and are stored
                        // inside the background task, not on the callback's own path.
                        finalizeTransaction(output, response, StatusRecord.KeyUsage.USED_FOR_CONTACTLESS);
                    }

                    @Override
                    public void onCancelled() {
                    }
                });
            }

            @Override
            public void onTransactionStarted() {
                final Session ui = userInterface;
                if (ui != null) {
                    ui.onTransactionStarted();
                }
            }

            @Override
            public boolean isTransactionAuthorized(TransactionData output) {
                // The amount's hex string is parsed as a decimal int, so "000000001500" becomes
                // 1500; the currency code is passed as its hex string.
                return userInterface.isTransactionAuthorized(Integer.parseInt(output.getAmount().toHexString()), output.getCurrencyCode().toHexString());
            }

            @Override
            public void onTransactionDeclined(TransactionData output) {
                CardExpiry response = buildResponse(output);
                // Unlike completion, a decline is stored at once, marks the key UNUSED_DISCARDED
                // and leaves the session state unchanged.
                finalizeTransaction(output, response, StatusRecord.KeyUsage.UNUSED_DISCARDED);
                final Session ui = userInterface;
                if (ui != null) {
                    ui.onTransactionDeclined(new UserInterfaceResult(CompletedTransactionOutcome.DECLINE_BY_CARD));
                }
            }
        };
    }

    /** Sets the {@link Session} to be used by this contactless session.
     */
    public void setUserInterface(Session userInterface) {
        this.userInterface = userInterface;
    }

    /** Determines if this contactless session contains initialized state. */
    public boolean isInitialized() {
        return state == SessionState.INITIALIZED;
    }

    /**
     * Resets card state without finalizing or storing this transaction.
     */
    public void stopPayment() {
        if (state == SessionState.INITIALIZED) {
            return;
        }

        // READY and STARTED have a running processor, which is cancelled; COMPLETE only needs its
        // state reset.
        if (state == SessionState.READY || state == SessionState.STARTED) {
            closeSession(true);
        } else {
            closeSession(false);
        }
    }

    /**
     * The UI is detached before any cancellation; a COMPLETE session stays COMPLETE here, whereas
     * stopPayment returns it to INITIALIZED.
     */
    public void reset() {
        userInterface = null;
        if (state == SessionState.READY || state == SessionState.STARTED) {
            closeSession(true);
        }
    }


    /**
     * A track-data failure is only logged and gives an empty response, so the caller still gets a
     * value.
     */
    private CardExpiry readMagstripe(TransactionData transactionData) {
        try {
            return CardDataFactory.getMagstripe(transactionData.getTrack1Data(), transactionData.getTrack2Data());
        } catch (NfcException | CardException e) {
            logger.d(e.getMessage());
            return CardExpiry.fromString("");
        }
    }

    /**
     * Starts a new contactless transaction with the card profile.
     */
    public void startContactlessPayment(ResultCallback callback) throws CardStateException, NfcException, CardException, LdeNotInitializedException {
        // A COMPLETE session has to go through stopPayment before another payment can start.
        if (state != SessionState.INITIALIZED) {
            throw new CardStateException("Invalid state for startContactlessPayment");
        }

        // This path always uses the callback that forwards to the UI and stores records, never the
        // one from setCallback.
        CardEvent transactionCallback = createTransactionCallback();
        startTransaction(transactionCallback, callback);
    }

    /**
     * Processes the APDU received by the card module. The
     * first time this function is called, a transaction will be
     * initialized.
     */
    public CardExpiry processApdu(CardExpiry apdu) throws CardStateException {
        // Lazy start: startTransaction either sets READY or throws, so the recursive call runs
        // once more, moves to STARTED and forwards the same APDU.
        if (state == SessionState.INITIALIZED) {
            final CardEvent callback = this.callback != null ? this.callback : createDefaultCallback();
            startTransaction(callback, new ResultCallback());
            return processApdu(apdu);
        } else if (state == SessionState.READY) {
            state = SessionState.STARTED;
        }

        // In STARTED and COMPLETE the APDU goes straight to the processor with no state change.
        return transactionProcessor.processApdu(apdu);
    }

    /**
     * Finishes the current transaction and sets to the INITIALIZED
     * state.
     * @param cancelTransaction Whether the transaction should be cancelled.
     */
    private void closeSession(boolean cancelTransaction) {
        // Cancel is only asked for when the processor was started and is not yet complete.
        if (cancelTransaction) {
            transactionProcessor.cancel();
        }
        state = SessionState.INITIALIZED;
    }

    private void declineByTerminal() {
        if(userInterface == null) {
            return;
        }
        userInterface.onTransactionCompleted(new UserInterfaceResult(CompletedTransactionOutcome.DECLINE_BY_TERMINAL));
    }

    /**
     * Checked processor errors become unchecked ones, and READY is set only when start succeeds,
     * so a failed start leaves the state as it was.
     */
    private void startTransaction(CardEvent event, ResultCallback callback) {
        try {
            transactionProcessor.start(event, callback);
        } catch (CardException e) {
            throw new IllegalArgumentException(e.getMessage());
        } catch (WrongStateException e) {
            throw new IllegalStateException("The MPP Lite had been already started");
        }
        state = SessionState.READY;
    }

    /**
     * Sets a custom callback to be notified of the transaction events.
     *
     * @param callback The callback to be used by the card profile.
     */
    public final void setCallback(final CardEvent callback) {
        // The wrapper sets COMPLETE even when the given callback is null, approves every
        // transaction without asking it, and clears the data after forwarding; declines do not
        // change the state.
        this.callback = new CardEvent() {
            @Override
            public void onTransactionCompleted(TransactionData output) {
                markComplete();
                if (callback == null) {
                    return;
                }
                callback.onTransactionCompleted(output);
                output.clear();
            }

            @Override
            public void onTransactionStarted() {
                if (callback == null) {
                    return;
                }
                callback.onTransactionStarted();
            }

            @Override
            public boolean isTransactionAuthorized(TransactionData output) {
                return true;
            }

            @Override
            public void onTransactionDeclined(TransactionData output) {
                if (callback == null) {
                    return;
                }
                callback.onTransactionDeclined(output);
                output.clear();
            }
        };
    }

    private void markComplete() {
        state = SessionState.COMPLETE;
    }

    /**
     * Used when processApdu starts without a custom callback: it approves everything and only
     * records completion.
     */
    private CardEvent createDefaultCallback() {
        return new CardEvent() {
            @Override
            public void onTransactionCompleted(TransactionData output) {
                markComplete();
            }

            @Override
            public void onTransactionStarted() {
            }

            @Override
            public boolean isTransactionAuthorized(TransactionData output) {
                return true;
            }

            @Override
            public void onTransactionDeclined(TransactionData output) {
            }
        };
    }

    /**
     * Updates the key status and persists the finalized transaction,
     * gathered through {@link TransactionData}, as a {@link TransactionRecord}.
     *
     * @param transactionData Transaction data.
     * @param responseData    Data for the response records of the stored transaction.
     */
    private boolean finalizeTransaction(TransactionData transactionData,
                                        CardExpiry responseData,
                                        StatusRecord.KeyUsage status) {
        CardExpiry appId = transactionData.getAppId();
        // A key-status failure is only logged, so the transaction is still saved.
        try {
            cardDatabase.updateKeyStatus(profileId, appId, status);
        } catch (CardException | StorageLimitException | LdeNotInitializedException e) {
            logger.d(e.getMessage());
        }

        // Only a save failure makes the result false.
        try {
            cardDatabase.saveTransaction(TransactionRecord.fromTransaction(
                    profileId, transactionData, responseData, false, false));
        } catch (TransactionStorageException e) {
            logger.d(e.getMessage());
            return false;
        }
        return true;
    }

    private CardExpiry buildResponse(TransactionData transactionData) {
        // Missing data, outcome or transaction type each give an empty response rather than an
        // exception.
        if (transactionData == null) {
            return CardExpiry.fromString("");
        }
        if (transactionData.getOutcome() == null) {
            return CardExpiry.fromString("");
        }
        if (transactionData.getTransactionType() == null) {
            return CardExpiry.fromString("");
        }
        switch (transactionData.getTransactionType()) {
            case CONTACTLESS_EMV:
                return buildMChipResponse(profileId, transactionData);
            case CONTACTLESS_MAGSTRIPE:
                return readMagstripe(transactionData);
            default:
                return CardExpiry.fromString("");
        }
    }

    private CardExpiry buildMChipResponse(String profileId, TransactionData transactionData) {
        try {
            // profileId is decoded and then re-encoded by StringCodec, and the result is turned
            // into bytes with the platform default charset, so those bytes depend on that charset.
            return CardDataFactory.getMChip(
                    CardExpiry.fromBytes(StringCodec.encode(StringCodec.decode(profileId)).getBytes(Charset.defaultCharset())), transactionData.getAppId(), transactionData.getResponseData());
        } catch (NfcException | CardException e) {
            logger.d(e.getMessage());
        }
        return CardExpiry.fromString("");
    }
}
