/*
 * Adapts a card payment network to the shared HCE card framework by answering CardNetworkBase
 * callbacks for provisioning, status changes, removal, replenishment, tap-to-pay and server-pushed
 * remote tasks. Local card state lives in cardOperations and cardRepository, which injection fills
 * inside the constructor. Status changes started on the device are posted through remoteService
 * first and applied locally only in the success callback. Remote management messages go through
 * createTask, which deserialises the payload into a RemoteTask whose onRequest changes local state
 * and whose execute reports to ProvisioningState. CardDetails and ContactlessCard are matched by
 * checking whether the card label contains the external id.
 */
package com.valbelix.cbp;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.valbelix.cbp.api.CardManager;
import com.valbelix.cbp.businesslogic.DefaultCardStore;
import com.valbelix.cbp.card.ContactlessCard;
import com.valbelix.cbp.dao.credentials.SingleUseKeyDcbp;
import com.valbelix.cbp.dao.profile.DigitizedCardProfileDCBP;
import com.valbelix.cbp.init.DcbpCardModule;
import com.valbelix.cbp.init.ReplenishmentChecker;
import com.valbelix.cbp.lifecycle.ActivityLifecycleObserver;
import com.valbelix.cbp.remote.CardRemoteManager;
import com.valbelix.cbp.transaction.TransactionApduHandler;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.HCECardDetails;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.internal.callback.EmptyCallback;
import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.internal.card.CardNetworkBase;
import com.quatalin.hce.internal.card.TransactionHandler;
import com.quatalin.hce.internal.remote.RemoteClient;
import com.quatalin.hce.internal.remote.management.tasks.RemoteTask;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;

import app.remote.management.ActivateCardRequest;
import app.remote.management.BufferWiper;
import app.remote.management.CardComponent;
import app.remote.management.CardDatabase;
import app.remote.management.CardException;
import app.remote.management.CardExpiry;
import app.remote.management.CardIdPayload;
import app.remote.management.PaymentState;
import app.remote.management.CardStatusRequest;
import app.remote.management.CardStore;
import app.remote.management.CardInstanceChecker;
import app.remote.management.CardInstanceCheckerImpl;
import app.remote.management.WalletCardStore;
import app.remote.management.CmsCredentials;
import app.remote.management.DatabaseException;
import app.remote.management.DeviceCrypto;
import app.remote.management.DeviceFingerprint;
import app.remote.management.DeviceKeys;
import app.remote.management.LdeNotInitializedException;
import app.remote.management.WalletLogger;
import app.remote.management.MobilePinRequest;
import app.remote.management.NetworkManager;
import app.remote.management.NfcException;
import app.remote.management.ProvisioningException;
import app.remote.management.ProvisioningState;
import app.remote.management.RemoteManagementClient;
import app.remote.management.ServiceCode;
import app.remote.management.ServiceMessage;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import javax.inject.Inject;

public class DcbpCardService extends CardNetworkBase {
    /**
     * The eight injected fields are package-private and stay null until the constructor's
     * injection call assigns them.
     */
    @Inject ActivityLifecycleObserver lifecycleObserver;
    @Inject CardStore cardOperations;
    @Inject ReplenishmentChecker cardInitializer;
    @Inject CardDatabase cardRepository;
    @Inject DefaultCardStore businessLogic;
    @Inject PaymentState sessionManager;

    @Inject CardManager apiClient;
    @Inject DcbpApiService remoteService;

    /**
     * Created once in the constructor from the injected store and database; createTask uses it to
     * build digitize, key-provisioning and replenish tasks.
     */
    private final CardRemoteManager remoteTaskFactory;
    /**
     * Its value becomes part of the credentials saved after a successful mobile PIN post.
     */
    private final DeviceFingerprint panProvider;

    /**
     * Created on the first transaction() call and reused for every later tap.
     */
    TransactionHandler transactionHandler;

    public DcbpCardService(Application application, NetworkManager networkManager, WalletCardStore tokenStorage,
        WalletLogger logs, TransactionConsentProvider consentProvider, TransactionListener transactionListener, CardListener cardListener,
        DcbpCardModule appModule, HTTPClient httpClient, DeviceKeys deviceKeys, CardInstanceChecker secretManager) {
        super(application, networkManager, deviceKeys, tokenStorage, logs, consentProvider, transactionListener, cardListener);
        panProvider = new DeviceFingerprint(application, deviceKeys);
        // Field injection must run first, because the lines below read cardOperations and
        // cardRepository, which are null until then. The casts that follow throw
        // ClassCastException unless secretManager is a CardInstanceCheckerImpl.
        CardComponent.builder().appModule(appModule).build().inject(this);
        ((CardInstanceCheckerImpl) secretManager).lde = cardOperations;
        ((CardInstanceCheckerImpl) secretManager).business = cardRepository;

        // Takes the injected store and database, so it can only be built after the injection step
        // above.
        remoteTaskFactory = new CardRemoteManager(cardOperations, cardRepository, logs, tokenStorage, application);

        // Hooks the injected observer into the application so that it starts receiving activity
        // lifecycle callbacks.
        application.registerActivityLifecycleCallbacks(lifecycleObserver);
    }

    /**
     * Passes the PAN twice, filling the first two constructor arguments with the same value.
     */
    @Override public HCECardDetails getCardDetails(CardDetails c) {
        return new HCECardDetails(c.getPan(), c.getPan(), c.getExpiryDate(), c.getNetwork(), c.getNetworkId());
    }

    /**
     * Never holds up removal: it calls back at once without any checks.
     */
    @Override public void mayRemoveCard(CardDetails c, EmptyCallback e) {
        e.onResponse();
    }

    @Override public CardNetwork network() { return CardNetwork.DCBP; }

    /**
     * Only failure is handled; the success callback is empty, so a successful activation changes
     * nothing locally here.
     */
    @Override public void provisionCard(CardDetails cardDetails) {
        remoteService.activateCard(new ActivateCardRequest(settings.getClientId(), cardDetails.getExternalId()), response -> {},
            ex -> {
                logger.log("CARD PROVISION FAILED: " + ex);
                cardListener.cardProvisionFailed(ex);
            });
    }

    /**
     * Local cleanup runs before the remote delete. A default card is unset, its key is disabled
     * and the local store's deleteCard runs through both unregisterCard and registerCard. Only
     * then is the server asked to delete, so a server failure, reported through
     * cardStatusChangeFailed, comes after the local state has already changed.
     */
    @Override public void removeCard(CardDetails cardDetails) throws Exception {
        // Null details are rejected before any state is touched.
        if (cardDetails == null) throw new IllegalStateException("cardDetails could not be null");

        ContactlessCard card = findCard(cardDetails);

        /* Unset the default card if it is the one being removed */
        if (businessLogic.isDefaultCard(card)) businessLogic.clearDefaultCard();

        deleteCardKey(card);

        // The boolean results are ignored, so a local card or store error does not stop the remote
        // delete.
        unregisterCard(card);
        registerCard(card);

        String cardId = card.getCardId();

        remoteService.deleteCard(new CardStatusRequest(settings.getClientId(), cardId),
            response -> {
                logger.log("Card deleted remove card");
                cardListener.cardDeleted(cardDetails.getHCECard());
            },
            ex -> {
                logger.log("Card status change failed 'removeCard'");
                cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), ex);
            });
    }

    /**
     * Replenishment is checked only when fewer than 5 payments remain. A balance of 4 triggers
     * checkReplenishment with the card id, while 5 does nothing. findCard runs twice, once for the
     * check and once for the id.
     */
    @Override public void replenishCard(CardDetails cardDetails) {
        if (findCard(cardDetails).getBalance() < 5) {
            logger.log("numberPaymentsLeft() < 5");
            cardInitializer.checkReplenishment(findCard(cardDetails).getCardId());
        }
    }

    /**
     * Returns at once for an ACTIVATED card, so no request is sent. Otherwise the server is asked
     * first, and the local card is activated only in the success callback. A local error there is
     * reported through cardStatusChangeFailed rather than thrown, as is a server failure.
     */
    @Override public void resumeCard(CardDetails cardDetails) {
        if (cardDetails.getStatus().equals(CardStatus.ACTIVATED)) return;

        String cardId = findCard(cardDetails).getCardId();

        remoteService.resumeCard(new CardStatusRequest(settings.getClientId(), cardId),
            response -> {
                try {
                    cardOperations.activateCard(cardId);
                    logger.log("CARD ACTIVATED DCBP RESUME CARD");
                    cardListener.cardActivated(cardDetails.getHCECard());
                } catch (Exception e) {
                    logger.log("Card status change failed 'resumeCard': " + e);
                    logger.log(e);
                    cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), e);
                }
            },
            ex -> {
                logger.log("Card status change failed 'resumeCard 2': " + ex);
                logger.log(ex);
                cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), ex);
            });
    }

    /**
     * Ends the session on the card matched by label; findCard returns null when no label matches.
     */
    @Override public void stopContactlessPayment(CardDetails cardDetails) {
        ContactlessCard contactlessCard = findCard(cardDetails);

        contactlessCard.endSession();
    }

    /**
     * Mirrors resumeCard, with SUSPENDED as the state that needs no request and suspendCard
     * applied to the local store.
     */
    @Override public void suspendCard(CardDetails cardDetails) {
        if (cardDetails.getStatus().equals(CardStatus.SUSPENDED)) return;

        String cardId = findCard(cardDetails).getCardId();

        remoteService.suspendCard(new CardStatusRequest(settings.getClientId(), cardId),
            response -> {
                try {
                    cardOperations.suspendCard(cardId);
                    logger.log("Card suspended 'suspendCard'");
                    cardListener.cardSuspended(cardDetails.getHCECard());
                } catch (Exception e) {
                    logger.log("Card status change failed 'suspendCard 2': " + e);
                    logger.log(e);
                    cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), e);
                }
            },
            ex -> {
                logger.log("Card status change failed 'suspendCard': " + ex);
                logger.log(ex);
                cardListener.cardStatusChangeFailed(cardDetails.getHCECard(), ex);
            });
    }

    /* Called on tap. Tap to pay process */
    @Override public TransactionHandler transaction() {
        // One handler serves all taps. Inside it, the APDU handler lasts one NFC session: it is
        // created on the first command APDU and dropped on deactivation, which also clears
        // sessionManager so the next tap starts with fresh state.
        if (transactionHandler == null) transactionHandler = new TransactionHandler() {
            private TransactionApduHandler apduHandler;

            @Override public void onDeactivated(int reason) {
                if (apduHandler != null) apduHandler.onDeactivated(reason);

                apduHandler = null;

                sessionManager.clear();
            }

            @Override public byte[] processCommandApdu(byte[] apdu, Bundle extras) {
                logger.log("TRANSACTION HANDLER PROCESS: " + apduHandler);
                // A new APDU handler is built with the current listeners and stores whenever the
                // previous session was deactivated.
                if (apduHandler == null)
                    apduHandler = new TransactionApduHandler(
                        consentProvider,
                        sessionManager,
                        transactionListener,
                        cardListener,
                        cardRepository,
                        cardInitializer,
                        logger);

                return apduHandler.processApdu(apdu, extras);
            }
        };

        return transactionHandler;
    }

    private String getDeviceId() {
        return settings.getDeviceId();
    }

    /**
     * An LdeNotInitializedException from the store is caught and dropped, so initialize never
     * fails for that reason.
     */
    @Override public void initialize() {
        try {
            cardOperations.initialize();
        } catch (LdeNotInitializedException e) {
        }
    }

    @Override public List getCards() { return apiClient.getCards(); }

    /**
     * Only clears the inherited pending flag; nothing here can throw the declared exceptions.
     */
    @Override public void load() throws GeneralSecurityException, IOException {
        pending = false;
    }

    @Override public void reset() { apiClient.syncCards(); }

    /**
     * Parses the hex card id and deletes that card from the local store. Card and store errors are
     * logged and return false. A NullPointerException is also logged but still returns true.
     */
    private boolean unregisterKey(String cardId) {
        try {
            CardExpiry cardAid = CardExpiry.fromHex(cardId);
            cardOperations.deleteCard(cardAid);
        } catch (LdeNotInitializedException | CardException e) {
            logger.error(Log.getStackTraceString(e));
            return false;
        } catch (NullPointerException e) {
            logger.error(Log.getStackTraceString(e));
        }
        return true;
    }

    /**
     * Returns a task that does nothing when no local details match the id or the card is not
     * ACTIVATED, so an unknown or already suspended card is left alone. Otherwise onRequest
     * disables, then suspends, the local card, and execute reports the suspension using the
     * hceCard captured when the task was built.
     */
    private RemoteTask buildSuspendTask(final CardExpiry expiry) {
        final HCECard hceCard = findHceCard(expiry);

        /* could be null if card was deleted locally */
        CardDetails hceCardDetails = findCardDetails(expiry);
        if (hceCardDetails == null || hceCardDetails.getStatus() != CardStatus.ACTIVATED) return new RemoteTask(logger) {
            @Override public void onRequest() { }

            @Override public void execute(ProvisioningState state) { }
        };

        return new RemoteTask(logger) {
            @Override public void onRequest() {
                callback.log("------ SUSPEND CARD -------");

                try {
                    cardOperations.disableCard(expiry);

                    String id = findCard(findCardDetails(expiry)).getCardId();

                    cardOperations.suspendCard(id);
                } catch (Exception e) {
                    callback.log("Card status change failed 'RM suspend': " + e);
                    callback.log(e);
                    cardListener.cardStatusChangeFailed(hceCard, e);
                }
            }

            @Override public void execute(ProvisioningState state) {
                callback.log("Card suspended 'RM suspend'");
                state.cardSuspended(hceCard);
            }
        };
    }

    /**
     * Answers synchronously with DCBP; the failure callback is never called.
     */
    @Override public void fetchNetwork(ObjectCallback o, FailureCallback f) { o.onResponse(CardNetwork.DCBP); }

    /**
     * Calls disableCard on the local store for the parsed id. Card and store errors are logged and
     * swallowed, so callers get no signal that it failed.
     */
    private void deleteKey(String cardId) {
        try {
            CardExpiry cardAid = CardExpiry.fromHex(cardId);
            cardOperations.disableCard(cardAid);
        } catch (LdeNotInitializedException | CardException e) {
            logger.error(Log.getStackTraceString(e));
        }
    }

    private boolean unregisterCard(ContactlessCard card) {
        return unregisterKey(card.getCardId());
    }

    /**
     * Returns a task that does nothing when no local details match the id. Both hceCard and card
     * are looked up while the task is built, so onRequest and execute use these captured values.
     */
    private RemoteTask buildDeleteTask(final CardExpiry expiry) {
        final HCECard hceCard = findHceCard(expiry);

        if (hceCard == null) return new RemoteTask(logger) {
            @Override public void onRequest() { }

            @Override public void execute(ProvisioningState state) { }
        };

        final ContactlessCard card = findCard(findCardDetails(expiry));

        return new RemoteTask(logger) {
            @Override public void onRequest() {
                try {
                    callback.log("------ DELETE CARD ------- " + card);

                    // Details can exist while no stored card label contains their external id;
                    // that case is reported as a NullPointerException failure.
                    if (card == null) {
                        callback.log("Card status change failed 'RM null'");
                        cardListener.cardStatusChangeFailed(hceCard, new NullPointerException());
                        return;
                    }

                    /* Unset the default card if it is the one being removed */
                    if (businessLogic.isDefaultCard(card)) businessLogic.clearDefaultCard();

                    deleteCardKey(card);

                    unregisterCard(card);
                    registerCard(card);

                    // The framework storage entry is removed only after the local store cleanup
                    // has finished.
                    storage.removeCard(findCardDetails(expiry));

                    callback.log("Card deleted rm task");
                    cardListener.cardDeleted(hceCard);
                } catch (LdeNotInitializedException e) {
                    callback.error(e.getMessage());
                }
            }

            @Override public void execute(ProvisioningState state) {
                callback.log("Card deleted rm task 2");
                // Reuses hceCard, because the local details are already removed in onRequest.
                state.cardDeleted(hceCard);
            }
        };
    }

    /**
     * Mirrors buildSuspendTask, but does nothing when details are missing or the card is already
     * ACTIVATED. Unlike the suspend task, execute looks the card up again instead of reusing the
     * captured hceCard.
     */
    private RemoteTask buildResumeTask(final CardExpiry expiry) {
        final HCECard hceCard = findHceCard(expiry);

        /* could be null if card was deleted locally */
        CardDetails hceCardDetails = findCardDetails(expiry);
        if (hceCardDetails == null || hceCardDetails.getStatus() == CardStatus.ACTIVATED) return new RemoteTask(logger) {
            @Override public void onRequest() { }

            @Override public void execute(ProvisioningState state) { }
        };

        return new RemoteTask(logger) {
            @Override public void onRequest() {
                callback.log("------ RESUME CARD -------");

                try {
                    String id = findCard(findCardDetails(expiry)).getCardId();
                    cardOperations.activateCard(id);
                } catch (Exception e) {
                    callback.log("Card status change failed 'RM resume': " + e);
                    callback.log(e);
                    cardListener.cardStatusChangeFailed(hceCard, e);
                }
            }

            @Override public void execute(ProvisioningState state) {
                callback.log("CARD ACTIVATED RESUME RM TASK");
                state.cardActivated(findHceCard(expiry));
            }
        };
    }

    /**
     * Returns the first stored card, in repository order, whose label contains the external id, or
     * null if none does.
     */
    private ContactlessCard findCard(CardDetails invalidCard) {
        for (ContactlessCard card : cardRepository.getCards(true))
            if (card.getLabel().contains(invalidCard.getExternalId())) return card;
        return null;
    }

    private void deleteCardKey(ContactlessCard card) {
        deleteKey(card.getCardId());
    }

    /**
     * Same steps as unregisterKey, but here a NullPointerException is not caught and reaches the
     * caller.
     */
    private boolean registerKey(String cardId) {
        try {
            CardExpiry cardAid = CardExpiry.fromHex(cardId);
            cardOperations.deleteCard(cardAid);
        } catch (CardException | LdeNotInitializedException e) {
            logger.error(Log.getStackTraceString(e));
            return false;
        }
        return true;
    }

    private boolean registerCard(ContactlessCard card) {
        return registerKey(card.getCardId());
    }

    /**
     * Works in two steps. It takes the label of the stored card whose id equals the hex form of
     * expiry; if several match, the last one wins. Then it calls forgetCards and scans
     * getCachedCards for details whose external id the label contains. It returns null when no
     * stored card id matches or no cached details match.
     */
    private CardDetails findCardDetails(CardExpiry expiry) {
        String label = "";

        for (ContactlessCard card : cardRepository.getCards(true))
            if (card.getCardId().equals(expiry.toHex()))
                label = card.getLabel();

        if (!label.isEmpty()) {
            storage.forgetCards();

            for (CardDetails cardDetails : storage.getCachedCards())
                if (label.contains(cardDetails.getExternalId())) return cardDetails;
        }

        return null;
    }

    /**
     * Deserialises message.serviceData into the type each service code needs and builds the
     * matching task. GETDEVICEINFORMATION returns a replenish task directly. Any code not checked
     * here returns null, so callers must handle a missing task.
     */
    @Override
    public RemoteTask createTask(ServiceCode serviceCode, ServiceMessage message)
        throws NfcException, CardException, LdeNotInitializedException, ProvisioningException, HTTPException {
        RemoteTask task = null;
        // Built with a null HTTP client because only its JSON deserialisation is used.
        RemoteClient serialiser = new RemoteManagementClient(null, logger);

        if (serviceCode == ServiceCode.PROVISIONCP)
            task = remoteTaskFactory.createDigitizeTask(serialiser.deserializeJson(message.serviceData,
                DigitizedCardProfileDCBP.class));

        if (serviceCode == ServiceCode.PROVISIONSUK)
            task = remoteTaskFactory.createSukProvisionTask(serialiser.deserializeJson(message.serviceData,
                SingleUseKeyDcbp.class));

        if (serviceCode == ServiceCode.DELETE)
            task = buildDeleteTask(CardExpiry.fromHex(serialiser.deserializeJson(message.serviceData, CardIdPayload.class).getCardId()));

        if (serviceCode == ServiceCode.RESUME)
            task = buildResumeTask(CardExpiry.fromHex(serialiser.deserializeJson(message.serviceData, CardIdPayload.class).getCardId()));

        if (serviceCode == ServiceCode.SUSPEND)
            task = buildSuspendTask(CardExpiry.fromHex(serialiser.deserializeJson(message.serviceData, CardIdPayload.class).getCardId()));

        if (serviceCode == ServiceCode.GETDEVICEINFORMATION) return remoteTaskFactory.createReplenishTask();

        return task;
    }

    /**
     * Returns the matched card's remaining balance, or 0 when no local card label matches.
     */
    @Override public long registerCard(CardDetails cardDetails) {
        ContactlessCard contactlessCard = findCard(cardDetails);

        if (contactlessCard == null) return 0;

        return contactlessCard.getBalance();
    }

    /* CardDetails to HCECard */
    private HCECard findHceCard(CardExpiry expiry) {
        CardDetails cardDetails = findCardDetails(expiry);

        return cardDetails == null ? null : cardDetails.getHCECard();
    }

    /**
     * Wraps the suffix in a fixed prefix and padding; for example, suffix 1234 gives the hex
     * 041234FFFFFFFFFF, which is 8 bytes.
     */
    private CardExpiry buildCardAid(String panSuffix) {
        return CardExpiry.fromHex("04" + panSuffix + "FFFFFFFFFF");
    }

    /**
     * Generates a fresh key. It XORs the block from buildCardAid(responseMessage) with two zero
     * bytes followed by device id characters 3 to 14 read as hex, which is 6 bytes, 8 in all, to
     * match a 4-character suffix. It encrypts the result with that key and posts it with the
     * device id and the key encrypted under the configured public key. Any exception in these
     * steps, such as a device id shorter than 15 characters, goes to onFailure.
     */
    @Override public void respond(final String panSuffix, final EmptyCallback closer, final FailureCallback onFailure,
        String responseMessage) {
        try {
            String deviceIdMessage = getDeviceId();

            byte[] key = DeviceCrypto.generateKey();

            String keyHex = CardExpiry.fromBytes(key).toHex();

            CardExpiry cardAid = buildCardAid(responseMessage);

            byte[] encryptedPinBlock = DeviceCrypto.encrypt(
                BufferWiper.xor(
                    cardAid,
                    CardExpiry.fromHex("0000").append(
                        CardExpiry.fromHex(deviceIdMessage.substring(3, 15))),
                    cardAid.getLength()).getBytes(), key);

            // responseMessage is reused to hold the hex ciphertext that is sent.
            responseMessage = CardExpiry.fromBytes(encryptedPinBlock).toHex();

            MobilePinRequest req = new MobilePinRequest(settings.getClientId(), responseMessage, deviceIdMessage,
                DeviceCrypto.encrypt(key, settings.getPublicKey()));

            // On success, credentials are saved and the network is enabled before closer runs. A
            // server failure goes straight to the caller's onFailure.
            remoteService.postMobilePin(req, response -> {
                CmsCredentials credentials = new CmsCredentials(
                    CardExpiry.fromHex(settings.getClientId()),
                    CardExpiry.fromHex(panProvider.getValue()));

                try {
                    cardRepository.saveCredentials(credentials);
                    settings.setNetworkEnabled(CardNetwork.DCBP, true);
                    closer.onResponse();
                } catch (DatabaseException | CardException | NfcException e) {
                    onFailure.onFailure(e);
                }
            }, onFailure);
        } catch (Exception e) {
            onFailure.onFailure(e);
        }
    }

}
