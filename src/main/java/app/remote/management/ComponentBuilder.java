/*
 * Builds the wallet's object graph from one HceModule and a CardModule with no state, and serves
 * it to the wallet manager and to the HCE service. Each binding is a memoized provider set up in
 * initialize, so module calls and constructors run only on a binding's first get(). Context,
 * preferences and device keys feed the network manager, card store and card state, and these feed
 * the reset, the remote-management handler and the DCBP card network. inject(HceWalletManager)
 * passes providers, which resolve objects on use, while inject(BaseHceService) calls get() at
 * once.
 */
package app.remote.management;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.valbelix.cbp.DcbpCardService;
import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.internal.BaseHceService;
import com.quatalin.hce.internal.BaseHceService_MembersInjector;
import com.quatalin.hce.internal.card.CardNetworkBase;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;
import com.quatalin.hce.listeners.WalletListener;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * HceComponent in the form Dagger generates it (the annotation processor does not run in this
 * build). Every binding is a singleton of the component.
 */
public final class ComponentBuilder implements HceComponent {
    /**
     * The lambdas below read these fields at get() time, while factory create calls receive the
     * provider objects themselves. Each field is assigned once, in initialize.
     */
    private Provider<Application> applicationProvider;
    private Provider<Context> contextProvider;
    private Provider<HTTPClient> httpClientProvider;
    private Provider<CardListener> cardListenerProvider;
    private Provider<WalletListener> walletListenerProvider;
    private Provider<TransactionListener> transactionListenerProvider;
    private Provider<TransactionConsentProvider> consentProvider;
    private Provider<HceSdkLogger> sdkLoggerProvider;
    private Provider<WalletLogger> loggerProvider;
    private Provider<SharedPreferences> preferencesProvider;
    private Provider<DeviceKeys> deviceKeysProvider;
    private Provider<NetworkManager> networkManagerProvider;
    private Provider<CardInstanceChecker> cardInstanceCheckerProvider;
    private Provider<WalletCardStore> cardStoreProvider;
    private Provider<PaymentState> cardStateProvider;
    private Provider<WalletReset> walletResetProvider;
    private Provider<RemoteManagementHandler> remoteManagementHandlerProvider;
    private Provider<SecurityServiceClientIF> securityClientProvider;
    private Provider<CardProvisioner> cardProvisionerProvider;
    private Provider<HceWalletService> walletServiceProvider;
    private Provider<KeyRolloverWrapper> keyRolloverProvider;
    private Provider<CardNetworkBase> cardNetworkProvider;

    private ComponentBuilder(HceModule appModule, CardModule cardModule) {
        initialize(appModule, cardModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * NetworkManagerFactory.create and the Provide*Factory calls capture the providers passed in,
     * so those providers must be assigned above each such call. Lambdas read fields lazily and do
     * not depend on this order.
     */
    private void initialize(final HceModule appModule, final CardModule cardModule) {
        this.applicationProvider = DoubleCheck.provider(ProvideApplicationFactory.create(appModule));
        // Module results wrapped in checkNotNull throw a NullPointerException on their first get()
        // if the HceModule returns null.
        this.contextProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(appModule.provideContext()));
        this.httpClientProvider = DoubleCheck.provider(WalletHttpClientFactory.create(appModule));
        this.cardListenerProvider = DoubleCheck.provider(CardListenerFactory.create(appModule));
        this.walletListenerProvider = DoubleCheck.provider(WalletListenerFactory.create(appModule));
        this.transactionListenerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(appModule.provideTransactionListener()));
        this.consentProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(appModule.provideTransactionConsentProvider()));
        this.sdkLoggerProvider = DoubleCheck.provider(HceSdkLogger::new);
        // The DebugLogger and the SDK logger are made once, when the wallet logger is first
        // requested. The same HceSdkLogger is the one injected into the HCE service.
        this.loggerProvider = DoubleCheck.provider(() -> appModule.provideLogger(new DebugLogger(), sdkLoggerProvider.get()));
        this.preferencesProvider = DoubleCheck.provider(() -> appModule.provideSharedPreferences(contextProvider.get()));
        // Device keys need the preferences, context and logger. They in turn feed the network
        // manager, card state, remote API, reset, handler, compromise reporter and card network.
        this.deviceKeysProvider = DoubleCheck.provider(() -> appModule.provideWalletSession(preferencesProvider.get(), contextProvider.get(), loggerProvider.get()));
        this.networkManagerProvider = DoubleCheck.provider(NetworkManagerFactory.create(deviceKeysProvider));
        // One CardInstanceCheckerImpl is shared: the card store receives it here, and the DCBP
        // card service receives the same instance below. Through that instance the checker reads
        // the lde and business that the card service sets.
        this.cardInstanceCheckerProvider = DoubleCheck.provider(CardInstanceCheckerImpl::new);
        this.cardStoreProvider = DoubleCheck.provider(ProvideCardStoreFactory.create(cardModule, contextProvider, loggerProvider, cardInstanceCheckerProvider, networkManagerProvider));
        this.cardStateProvider = DoubleCheck.provider(ProvideCardStateFactory.create(cardModule, deviceKeysProvider, cardStoreProvider));
        // Kept local because only the wallet reset uses it. The remote API is built from the HTTP
        // client, device keys and logger.
        Provider<WalletRemoteApi> walletRemoteApiProvider = DoubleCheck.provider(WalletRemoteApiFactory.create(httpClientProvider, deviceKeysProvider, loggerProvider));
        this.walletResetProvider = DoubleCheck.provider(() -> new WalletReset(deviceKeysProvider.get(), cardStoreProvider.get(), walletRemoteApiProvider.get(), walletListenerProvider.get(), networkManagerProvider.get(), loggerProvider.get()));
        // The notifier, both task factories and the device fingerprint are built inside this
        // lambda. They therefore exist once per component and are owned by the handler rather than
        // being bindings of their own.
        this.remoteManagementHandlerProvider = DoubleCheck.provider(() -> new RemoteManagementHandler(contextProvider.get(), deviceKeysProvider.get(), cardStoreProvider.get(), httpClientProvider.get(), loggerProvider.get(),
                new ProvisioningStateNotifier(cardListenerProvider.get(), walletListenerProvider.get()), walletResetProvider.get(),
                new StatusTaskFactory(loggerProvider.get()), new TaskProvider(loggerProvider.get()),
                new DeviceFingerprint(contextProvider.get(), deviceKeysProvider.get()), networkManagerProvider.get()));
        this.securityClientProvider = DoubleCheck.provider(() -> new CompromiseReporter(httpClientProvider.get(), loggerProvider.get(), deviceKeysProvider.get(), contextProvider.get()));
        this.cardProvisionerProvider = DoubleCheck.provider(CardProvisioner::new);
        this.walletServiceProvider = DoubleCheck.provider(HceWalletService::new);
        this.keyRolloverProvider = DoubleCheck.provider(KeyRollover::new);
        // The DCBP card network registers itself with the network manager when it is built.
        this.cardNetworkProvider = DoubleCheck.provider(() -> new DcbpCardService(applicationProvider.get(), networkManagerProvider.get(), cardStoreProvider.get(),
                loggerProvider.get(), consentProvider.get(), transactionListenerProvider.get(), cardListenerProvider.get(),
                new com.valbelix.cbp.init.DcbpCardModule(applicationProvider.get(), networkManagerProvider.get(), cardStoreProvider.get(), loggerProvider.get(),
                        consentProvider.get(), transactionListenerProvider.get(), cardListenerProvider.get(), contextProvider.get(),
                        cardStateProvider.get(), deviceKeysProvider.get(), httpClientProvider.get()),
                httpClientProvider.get(), deviceKeysProvider.get(), cardInstanceCheckerProvider.get()));
    }

    @Override
    public void inject(HceWalletManager manager) {
        // Passes providers rather than objects, in the order the injector's constructor declares
        // them.
        new HceWalletManagerInjector(contextProvider, deviceKeysProvider, loggerProvider, networkManagerProvider, cardStoreProvider,
                cardProvisionerProvider, keyRolloverProvider, cardStateProvider, walletServiceProvider, remoteManagementHandlerProvider,
                walletResetProvider, securityClientProvider, cardNetworkProvider).injectMembers(manager);
    }

    @Override
    public void inject(BaseHceService service) {
        // Each get() here forces creation, so the HCE service holds the same PaymentState and
        // transaction listener as the wallet manager.
        BaseHceService_MembersInjector.injectListener(service, transactionListenerProvider.get());
        BaseHceService_MembersInjector.injectState(service, cardStateProvider.get());
        BaseHceService_MembersInjector.injectLogger(service, sdkLoggerProvider.get());
    }

    public static final class Builder {
        private HceModule hceModule;

        private Builder() {
        }

        public Builder appModule(HceModule hceModule) {
            this.hceModule = Preconditions.checkNotNull(hceModule);
            return this;
        }

        /**
         * The card module is always a new CardModule; only the HceModule comes from the caller. If
         * it was never set, checkBuilderRequirement throws an IllegalStateException.
         */
        public HceComponent build() {
            Preconditions.checkBuilderRequirement(hceModule, HceModule.class);
            return new ComponentBuilder(hceModule, new CardModule());
        }
    }
}
