/*
 * Public wallet entry point built on HCEAPISecurity: the constructor builds the shared dependency
 * component, injects this object's fields and registers it with walletService. Most public calls
 * first run a check object (IsWalletCreated, AssertAnyWallet, AssertCard or AssertNetworkWallet)
 * and only then reach the card store, the card network API, the payment state or the wallet reset
 * helper. Card operations follow the path assertCard, then getNetworkApi, then the network call.
 * When securityClient is set, the security callbacks report to it and then wipe the wallet.
 * walletInitializing is the only flag of its own this class keeps across calls.
 */
package app.remote.management;

import android.app.Application;
import android.content.Context;

import com.valbelix.hce.sec.HCEAPISecurity;
import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;
import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;
import com.valbelix.hce.sec.methods.AddCard;
import com.valbelix.hce.sec.methods.AssertAnyWallet;
import com.valbelix.hce.sec.methods.AssertCard;
import com.valbelix.hce.sec.methods.AssertNetworkWallet;
import com.valbelix.hce.sec.methods.IsApplicationDefaultForContactless;
import com.valbelix.hce.sec.methods.IsWalletCreated;
import com.valbelix.hce.sec.methods.ProcessPushNotification;
import com.quatalin.hce.HCEService;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.HCECardDetails;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.internal.card.CardNetworkBase;
import com.quatalin.hce.internal.common.HCELogger;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;
import com.quatalin.hce.listeners.WalletListener;
import com.quatalin.hce.wallet.WalletCreator;

import java.util.List;

import javax.inject.Inject;

public final class HceWalletManager extends HCEAPISecurity {
    /**
     * True only while initializeWallet is inside walletInitializer.initialize(); a second call in
     * that window gets IllegalStateException. wipeWallet also clears it.
     */
    private boolean walletInitializing = false;

    /**
     * The injected fields are package-private so HceWalletManagerInjector can assign them
     * directly; all of them are null until the constructor's inject call.
     */
    @Inject
    Context context;
    @Inject
    DeviceKeys walletStorage;
    @Inject
    WalletLogger logger;
    @Inject
    NetworkManager walletInitializer;
    @Inject
    WalletCardStore cardStore;
    @Inject
    CardProvisioner cardProvisioner;
    @Inject
    KeyRolloverWrapper keyRollover;
    @Inject
    PaymentState contactlessState;
    @Inject
    HceWalletService walletService;
    @Inject
    RemoteManagementHandler pushProcessor;
    @Inject
    WalletReset walletSettings;
    @Inject
    SecurityServiceClientIF securityClient;
    @Inject
    CardNetworkBase suspensionTracker;

    public HceWalletManager(Application app, HTTPClient httpClient, TransactionConsentProvider transactionHandler, TransactionListener transactionListener, CardListener cardListener, WalletListener walletListener, String applicationId, String applicationName) {
        super(app, httpClient, transactionHandler, transactionListener, cardListener, walletListener, applicationId, applicationName);

        // The component goes into the shared AppComponentHolder before injection, and the module
        // is given this manager along with the listeners and HTTP client.
        AppComponentHolder.INST.cmp = ComponentBuilder.builder()
                .appModule(new HceModule(app, httpClient, transactionHandler, transactionListener, cardListener, walletListener, this))
                .build();

        // Must come before the log line and the register call below, since both use injected
        // fields that are null until here.
        AppComponentHolder.INST.cmp.inject(this);

        logger.info("HCE API INIT");

        // Registration comes last, so walletService only receives a fully injected manager.
        walletService.register(this);
    }

    /**
     * Runs the AssertAnyWallet check before deleting, then notifies the listener and clears
     * walletInitializing so initialization can start again after a wipe.
     */
    private void wipeWallet() {
        assertWalletAvailable();
        walletSettings.deleteWallet(this.context, true);
        this.walletListener.walletDeleted();
        walletInitializing = false;
    }

    /**
     * With no securityClient nothing is wiped. Any exception from the wipe is logged and not rethrown, so the
     * security handlers never throw from here.
     */
    private void handleSecurityError() {
        try {
            if (securityClient != null) {
                wipeWallet();
            }
        } catch (Exception e) {
            logger.error(e, "Wallet wipe after security error failed");
        }
    }

    public void deleteWallet() {
        wipeWallet();
    }

    public List<HCECard> getCards() {
        assertWalletAvailable();
        return this.cardStore.getCachedHceCards();
    }

    public String getWalletId() {
        checkSecurity();
        return this.walletStorage.getWalletId();
    }

    public void initializeWallet() throws RuntimeException {
        checkSecurity();
        // The check sits outside the try, so a rejected second call never reaches the finally
        // block and cannot clear the flag of the call still running.
        if (this.walletInitializing) {
            throw new IllegalStateException("Wallet initialization already started");
        }
        this.walletInitializing = true;
        try {
            this.walletInitializer.initialize();
        } catch (Throwable th) {
            // Any Throwable, Errors included, is logged with its cause here and rethrown as a
            // RuntimeException holding only the original message text.
            logger.error(th, "HCE API initialization failed", new Object[]{th});
            throw new RuntimeException("HCE API initialization failed: " + th.getMessage());
        } finally {
            this.walletInitializing = false;
        }
    }

    public void suspendCard(HCECard hceCard) {
        logger.info("SUSPEND CARD: " + (hceCard == null ? "NULL" : hceCard.getExternalId()));
        CardDetails card = assertCard(hceCard);
        // Runs before the status check, so the wallet and network checks apply even to cards that
        // are then skipped as not ACTIVATED.
        CardsNetworkAPIIF networkManager = getNetworkApi(card.getNetwork());
        if (card.getStatus() != CardStatus.ACTIVATED) {
            logger.warn("Card %s is not active for suspension", hceCard.getExternalId());
            return;
        }
        // The card state is persisted before the network suspend call is made.
        this.walletStorage.persistCardState(card);
        networkManager.suspendCard(card);
    }

    public boolean isWalletCreated() {
        return new IsWalletCreated(this.context, this.walletInitializer, this.securityClient).execute();
    }

    /**
     * Each security callback reports first and wipes second; with a null securityClient neither
     * happens, because handleSecurityError skips the wipe in that case too.
     */
    @Override
    public void handleDebugging() {
        if (this.securityClient != null) {
            this.securityClient.reportDebug();
        }
        handleSecurityError();
    }

    @Override
    public void handleRooted() {
        if (this.securityClient != null) {
            this.securityClient.reportRooted();
        }
        handleSecurityError();
    }

    public void handleIntegrityViolation() {
        if (this.securityClient != null) {
            this.securityClient.reportIntegrity();
        }
        handleSecurityError();
    }

    public void stopContactlessPayment() {
        this.logger.info("StopContactlessPayment" + this.contactlessState.getStatus().name());
        // IDLE returns before the wallet check, so a stop with nothing running returns normally
        // even when no wallet is available.
        if (this.contactlessState.getStatus() == PaymentState.CardStateStatus.IDLE) {
            return;
        }
        assertWalletAvailable();
        this.contactlessState.stop();
    }

    public WalletCreator newWalletCreator(final String pushToken, final String customerId) {
        checkSecurity();
        // Validation happens when the creator is built, not when createWallet runs; null and empty
        // strings are both rejected.
        if (pushToken == null || pushToken.isEmpty()) {
            throw new IllegalArgumentException("Push notifications token is required for wallet creation");
        } else if (customerId == null || customerId.isEmpty()) {
            throw new IllegalArgumentException("Customer ID is required for wallet creation");
        } else {
            // The step reads session id, names, phone, applicationId, client credentials, SDK
            // version, device model and callback from its own fields at createWallet time, so the
            // caller sets them before that call.
            return new WalletCreationStep() {
                @Override
                public void createWallet() {
                    try {
                        HceWalletService service = HceWalletManager.this.walletService;
                        CardSession session = HceWalletManager.this.createSession(this.sessionId);
                        String first = this.firstName;
                        String last = this.lastName;
                        String phoneNumber = this.phone;
                        String appId = this.applicationId;
                        // Only a null applicationId falls back to hostAppId; an empty string is
                        // passed on unchanged.
                        if (appId == null) {
                            appId = HceWalletManager.this.hostAppId;
                        }
                        service.create(pushToken, customerId, session, first, last, phoneNumber, appId, HceWalletManager.this.appName, this.clientCode, this.clientSecret, this.sdkVersion, this.deviceModel, this.callback);
                    } catch (Exception e) {
                        HceWalletManager.this.logger.error(e, "Wallet creation failed");
                        // Logged, then rethrown unchanged, so the caller still sees the original
                        // exception.
                        throw e;
                    }
                }
            };
        }
    }

    public void deleteCards() {
        assertWalletAvailable();
        this.walletSettings.deleteCards(true);
    }

    public CardStatus getCardStatus(HCECard hceCard) {
        // Neither assertWalletAvailable nor the network wallet check runs here, unlike in
        // getCardDetails2.
        return assertCard(hceCard).getStatus();
    }

    public HCECardDetails getCardDetails2(HCECard hce) {
        CardDetails internalCard = assertCard(hce);
        return getNetworkApi(internalCard.getNetwork()).getCardDetails(internalCard);
    }

    public void removeCard(final HCECard hceCard) {
        logger.info("REMOVE CARD: " + (hceCard == null ? "NULL" : hceCard.getExternalId()));
        final CardDetails cardDetails = assertCard(hceCard);
        final CardsNetworkAPIIF networkManager = getNetworkApi(cardDetails.getNetwork());
        // The removal steps run in the callback handed to mayRemoveCard: the state is persisted,
        // the card is dropped from the local store, and then it is removed on the network side.
        networkManager.mayRemoveCard(cardDetails, () -> {
            try {
                HceWalletManager.this.walletStorage.persistCardState(cardDetails);
                HceWalletManager.this.cardStore.removeCard(cardDetails);
                networkManager.removeCard(cardDetails);
            } catch (Exception e) {
                HceWalletManager.this.logger.error(e, "Card removing failed");
                HceWalletManager.this.logger.info("Card status change failed 'removeCard': " + e);
                HceWalletManager.this.cardListener.cardStatusChangeFailed(hceCard, new RuntimeException("Card removing failed: " + e.getMessage()));
            }
        });
    }

    public void replenishCard(HCECard hceCard) {
        logger.info("REPLENISH CARD");
        CardDetails card = assertCard(hceCard);
        CardsNetworkAPIIF networkManager = getNetworkApi(card.getNetwork());
        // Only the network call is wrapped; failures from assertCard or getNetworkApi propagate as
        // they are.
        try {
            networkManager.replenishCard(card);
        } catch (Exception e) {
            logger.error(e, "Card replenishment failed");
            throw new RuntimeException("Card replenishment failed: " + e.getMessage());
        }
    }

    public void processPushNotification(String message) throws RuntimeException {
        // The full push message is logged before the wallet check.
        logger.info("PUSH: " + message);
        assertWalletAvailable();
        // Each call builds its own HCELogger rather than using the injected logger.
        new ProcessPushNotification(this.context, message, this.pushProcessor, this.walletInitializer, this.cardStore, new HCELogger(), this.securityClient).execute();
    }

    public boolean isContactlessDefault() {
        return new IsApplicationDefaultForContactless(this.context, HCEService.class, this.securityClient).execute();
    }

    public void addCard(String tokenizationUrl, String jweStep, String jweSignature, String reqId, String cardAlias, String refId, String refVer, CardNetwork cardNetwork) throws RuntimeException {
        // The result is discarded: the call runs the wallet and network checks before anything is
        // logged or added.
        getNetworkApi(cardNetwork);
        logger.info("ADD CARD: " + tokenizationUrl);
        new AddCard(this.context, new HCELogger(), this.cardStore, this.cardProvisioner, this.securityClient).execute(tokenizationUrl, jweStep, jweSignature, reqId, cardAlias, refId, refVer, cardNetwork);
    }

    public void resumeCard(HCECard hceCard) {
        logger.info("RESUME CARD");
        CardDetails card = assertCard(hceCard);
        CardsNetworkAPIIF networkManager = getNetworkApi(card.getNetwork());
        if (card.getStatus() == CardStatus.NOT_ACTIVATED) {
            networkManager.replenishCard(card);
        } else if (card.getStatus() == CardStatus.SUSPENDED) {
            // A registerCard result of exactly 0 sends the suspended card to replenishment; any
            // other value, negative included, resumes it.
            if (this.suspensionTracker.registerCard(card) == 0L) {
                networkManager.replenishCard(card);
            } else {
                networkManager.resumeCard(card);
            }
        } else {
            // ACTIVATED and any other status only log a warning; no network call is made.
            logger.warn("Card %s is not suspended for activation", hceCard.getExternalId());
        }
    }

    public void startContactlessPayment(HCECard hceCard, String transactionId) {
        this.logger.info("StartContactlessPayment: " + this.contactlessState.getStatus().name());
        // Only TRANSACTION blocks a new start; any other status, IDLE included, proceeds.
        if (this.contactlessState.getStatus() == PaymentState.CardStateStatus.TRANSACTION) {
            throw new IllegalStateException("Transaction already started");
        }
        CardDetails card = assertCard(hceCard);
        // The result is discarded; this is called only for its wallet and network checks.
        getNetworkApi(card.getNetwork());
        // Both state updates come after the checks, with the transaction id set before the card
        // details are attached.
        this.contactlessState.startTransaction(transactionId);
        this.contactlessState.setCardDetails(card);
    }

    // -------[ Private methods ]-------

    private CardDetails assertCard(HCECard hceCard) {
        // Resolves the public card to its internal CardDetails through the AssertCard check.
        return new AssertCard(this.context, hceCard, this.cardStore, this.securityClient).execute();
    }

    /** The debug and root checks alone, for calls that need no wallet yet. */
    private void checkSecurity() {
        // The IsWalletCreated result is discarded here; isWalletCreated runs the same object and
        // returns its result.
        new IsWalletCreated(this.context, this.walletInitializer, this.securityClient).execute();
    }

    private void assertWalletAvailable() {
        new AssertAnyWallet(this.context, this.walletInitializer, this.keyRollover, this.securityClient).execute();
    }

    private CardsNetworkAPIIF getNetworkApi(CardNetwork cardNetwork) {
        // The wallet assertion runs first, so every caller of getNetworkApi also gets it.
        assertWalletAvailable();
        return new AssertNetworkWallet(this.context, cardNetwork, this.walletInitializer, this.securityClient).execute();
    }

    private CardSession createSession(String sessionId) {
        // Creates a new session object on each call, bound to the injected context.
        return new CardSession(this.context, sessionId);
    }
}
