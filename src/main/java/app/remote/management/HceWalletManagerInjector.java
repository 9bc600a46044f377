/*
 * Dagger members injector for HceWalletManager. It keeps one Provider for each of the thirteen
 * injected fields, and injectMembers pulls one value from each and assigns it to the matching
 * field. The static inject methods each do a single assignment and can be called on their own. No
 * assignment reads another field, so the order in injectMembers does not change the result.
 */
package app.remote.management;

import android.content.Context;

import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;
import com.quatalin.hce.internal.card.CardNetworkBase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HceWalletManagerInjector implements MembersInjector<HceWalletManager> {
    private final Provider<Context> contextProvider;
    private final Provider<DeviceKeys> walletStorageProvider;
    private final Provider<WalletLogger> loggerProvider;
    private final Provider<NetworkManager> walletInitializerProvider;
    private final Provider<WalletCardStore> cardStoreProvider;
    private final Provider<CardProvisioner> cardProvisionerProvider;
    private final Provider<KeyRolloverWrapper> keyRolloverProvider;
    private final Provider<PaymentState> contactlessStateProvider;
    private final Provider<HceWalletService> walletServiceProvider;
    private final Provider<RemoteManagementHandler> pushProcessorProvider;
    private final Provider<WalletReset> walletSettingsProvider;
    private final Provider<SecurityServiceClientIF> securityClientProvider;
    private final Provider<CardNetworkBase> suspensionTrackerProvider;

    /**
     * Stores the providers without calling them; no value is created until injectMembers runs.
     */
    public HceWalletManagerInjector(Provider<Context> contextProvider, Provider<DeviceKeys> walletStorageProvider, Provider<WalletLogger> loggerProvider, Provider<NetworkManager> walletInitializerProvider, Provider<WalletCardStore> cardStoreProvider, Provider<CardProvisioner> cardProvisionerProvider, Provider<KeyRolloverWrapper> keyRolloverProvider, Provider<PaymentState> contactlessStateProvider, Provider<HceWalletService> walletServiceProvider, Provider<RemoteManagementHandler> pushProcessorProvider, Provider<WalletReset> walletSettingsProvider, Provider<SecurityServiceClientIF> securityClientProvider, Provider<CardNetworkBase> suspensionTrackerProvider) {
        this.contextProvider = contextProvider;
        this.walletStorageProvider = walletStorageProvider;
        this.loggerProvider = loggerProvider;
        this.walletInitializerProvider = walletInitializerProvider;
        this.cardStoreProvider = cardStoreProvider;
        this.cardProvisionerProvider = cardProvisionerProvider;
        this.keyRolloverProvider = keyRolloverProvider;
        this.contactlessStateProvider = contactlessStateProvider;
        this.walletServiceProvider = walletServiceProvider;
        this.pushProcessorProvider = pushProcessorProvider;
        this.walletSettingsProvider = walletSettingsProvider;
        this.securityClientProvider = securityClientProvider;
        this.suspensionTrackerProvider = suspensionTrackerProvider;
    }

    @Override
    public void injectMembers(HceWalletManager instance) {
        injectContext(instance, this.contextProvider.get());
        injectWalletStorage(instance, this.walletStorageProvider.get());
        injectLogger(instance, this.loggerProvider.get());
        injectWalletInitializer(instance, this.walletInitializerProvider.get());
        injectCardStore(instance, this.cardStoreProvider.get());
        injectCardProvisioner(instance, this.cardProvisionerProvider.get());
        injectKeyRollover(instance, this.keyRolloverProvider.get());
        injectContactlessState(instance, this.contactlessStateProvider.get());
        injectWalletService(instance, this.walletServiceProvider.get());
        injectPushProcessor(instance, this.pushProcessorProvider.get());
        injectWalletSettings(instance, this.walletSettingsProvider.get());
        injectSecurityClient(instance, this.securityClientProvider.get());
        injectSuspensionTracker(instance, this.suspensionTrackerProvider.get());
    }

    /**
     * This static method writes the field directly, which works only because the target fields are
     * package-private and both classes share a package.
     */
    public static void injectContext(HceWalletManager instance, Context context) {
        instance.context = context;
    }

    /**
     * Supplies the wallet id and records card state before suspend and removal.
     */
    public static void injectWalletStorage(HceWalletManager instance, DeviceKeys walletStorage) {
        instance.walletStorage = walletStorage;
    }

    /**
     * HceWalletManager logs right after injection, so this field must be set by the time inject
     * returns.
     */
    public static void injectLogger(HceWalletManager instance, WalletLogger logger) {
        instance.logger = logger;
    }

    /**
     * Started by initializeWallet and handed to the IsWalletCreated, AssertAnyWallet,
     * AssertNetworkWallet and ProcessPushNotification checks.
     */
    public static void injectWalletInitializer(HceWalletManager instance, NetworkManager walletInitializer) {
        instance.walletInitializer = walletInitializer;
    }

    /**
     * Read by getCards, AssertCard, AddCard, ProcessPushNotification and the card removal
     * callback.
     */
    public static void injectCardStore(HceWalletManager instance, WalletCardStore cardStore) {
        instance.cardStore = cardStore;
    }

    public static void injectCardProvisioner(HceWalletManager instance, CardProvisioner cardProvisioner) {
        instance.cardProvisioner = cardProvisioner;
    }

    /**
     * Used only by the AssertAnyWallet check.
     */
    public static void injectKeyRollover(HceWalletManager instance, KeyRolloverWrapper keyRollover) {
        instance.keyRollover = keyRollover;
    }

    /**
     * Holds the contactless status that startContactlessPayment and stopContactlessPayment test
     * and change.
     */
    public static void injectContactlessState(HceWalletManager instance, PaymentState contactlessState) {
        instance.contactlessState = contactlessState;
    }

    public static void injectWalletService(HceWalletManager instance, HceWalletService walletService) {
        instance.walletService = walletService;
    }

    /**
     * Passed on to ProcessPushNotification only.
     */
    public static void injectPushProcessor(HceWalletManager instance, RemoteManagementHandler pushProcessor) {
        instance.pushProcessor = pushProcessor;
    }

    /**
     * Used for whole-wallet deletion on wipe and for deleteCards.
     */
    public static void injectWalletSettings(HceWalletManager instance, WalletReset walletSettings) {
        instance.walletSettings = walletSettings;
    }

    /**
     * HceWalletManager tolerates a null value here and then skips security reporting and the wipe.
     */
    public static void injectSecurityClient(HceWalletManager instance, SecurityServiceClientIF securityClient) {
        instance.securityClient = securityClient;
    }

    /**
     * Consulted only by resumeCard, whose branch for suspended cards depends on its registerCard
     * result.
     */
    public static void injectSuspensionTracker(HceWalletManager instance, CardNetworkBase suspensionTracker) {
        instance.suspensionTracker = suspensionTracker;
    }
}
