/*
 * Wires the card SDK's objects for the DCBP card service from one DcbpCardModule. The builder
 * takes the module, initialize turns each binding into a memoized provider, and inject hands those
 * providers to the service's members injector. The module's bindings (context, logger, HTTP
 * client, listener, storage, keys, state) feed the SQL database and card DAO, which in turn feed
 * the stores, API service, replenishment checker and card manager. appModule must be called before
 * build, and each object is made on its first get(), not when the component is built.
 */
package app.remote.management;

import android.content.Context;

import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.listeners.CardListener;
import com.valbelix.cbp.DcbpApiService;
import com.valbelix.cbp.DcbpApiServiceFactory;
import com.valbelix.cbp.DcbpCardService;
import com.valbelix.cbp.DcbpCardServiceMembersInjector;
import com.valbelix.cbp.api.CardManager;
import com.valbelix.cbp.businesslogic.DefaultCardStore;
import com.valbelix.cbp.db.CardDao;
import com.valbelix.cbp.db.CardDatabaseFactory;
import com.valbelix.cbp.db.CardRepositoryFactory;
import com.valbelix.cbp.init.DcbpCardModule;
import com.valbelix.cbp.init.ProvideCardDatabaseFactory;
import com.valbelix.cbp.init.ProvideCardListenerFactory;
import com.valbelix.cbp.init.ProvideConsentServiceFactory;
import com.valbelix.cbp.init.ProvideContextFactory;
import com.valbelix.cbp.init.ProvideDatabaseFactory;
import com.valbelix.cbp.init.ProvideHttpClientFactory;
import com.valbelix.cbp.init.ProvideSettingsFactory;
import com.valbelix.cbp.init.ProvideStorageFactory;
import com.valbelix.cbp.init.ProvideTransactionServiceFactory;
import com.valbelix.cbp.init.ReplenishmentChecker;
import com.valbelix.cbp.init.ReplenishmentCheckerFactory;
import com.valbelix.cbp.lifecycle.ActivityLifecycleObserver;
import com.valbelix.cbp.utils.AppUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The DCBP card network's own graph over the card SDK's DcbpCardModule, in the form Dagger generates it
 * (the annotation processor does not run in this build). Every binding is a singleton of the component.
 */
public final class CardComponent {
    /**
     * Each field holds a DoubleCheck provider: the first get() runs the wrapped factory once under
     * a lock, and every later get() returns that same object.
     */
    private Provider<Context> contextProvider;
    private Provider<WalletLogger> loggerProvider;
    private Provider<HTTPClient> httpClientProvider;
    private Provider<CardListener> cardListenerProvider;
    private Provider<WalletCardStore> storageProvider;
    private Provider<DeviceKeys> settingsProvider;
    private Provider<PaymentState> cardStateProvider;
    private Provider<CardDao> cardDaoProvider;
    private Provider<CardDatabase> databaseProvider;
    private Provider<CardStore> cardStoreProvider;
    private Provider<DcbpApiService> apiServiceProvider;
    private Provider<ReplenishmentChecker> replenishmentCheckerProvider;
    private Provider<ActivityLifecycleObserver> lifecycleObserverProvider;
    private Provider<DefaultCardStore> defaultCardStoreProvider;
    private Provider<CardManager> cardManagerProvider;

    private CardComponent(DcbpCardModule appModule) {
        initialize(appModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: factory create calls receive provider objects as arguments, so each provider
     * they take must already be assigned above them or they would keep a null. The lambdas at the
     * end read fields only when they are called.
     */
    private void initialize(final DcbpCardModule appModule) {
        this.contextProvider = DoubleCheck.provider(ProvideContextFactory.create(appModule));
        this.loggerProvider = DoubleCheck.provider(ProvideConsentServiceFactory.create(appModule));
        this.httpClientProvider = DoubleCheck.provider(ProvideHttpClientFactory.create(appModule));
        this.cardListenerProvider = DoubleCheck.provider(ProvideCardListenerFactory.create(appModule));
        this.storageProvider = DoubleCheck.provider(ProvideStorageFactory.create(appModule));
        this.settingsProvider = DoubleCheck.provider(ProvideSettingsFactory.create(appModule));
        this.cardStateProvider = DoubleCheck.provider(ProvideTransactionServiceFactory.create(appModule));
        // Kept local because it is reachable only through cardDaoProvider, which makes the SQL
        // database from the context and logger on its first use.
        Provider<com.valbelix.cbp.db.CardDatabase> sqlDatabaseProvider =
                DoubleCheck.provider(CardDatabaseFactory.create(contextProvider, loggerProvider));
        // AppUtils::new is a plain Provider, not wrapped in DoubleCheck, so each get() the
        // repository factory makes on it yields a new AppUtils.
        this.cardDaoProvider = DoubleCheck.provider(CardRepositoryFactory.create(sqlDatabaseProvider, AppUtils::new, loggerProvider));
        this.databaseProvider = DoubleCheck.provider(ProvideDatabaseFactory.create(appModule, cardDaoProvider));
        this.cardStoreProvider = DoubleCheck.provider(ProvideCardDatabaseFactory.create(appModule, cardDaoProvider));
        this.apiServiceProvider = DoubleCheck.provider(DcbpApiServiceFactory.create(httpClientProvider, loggerProvider));
        // The replenishment checker gets the same database, API service, keys, listener, storage
        // and logger instances as the rest of this component.
        this.replenishmentCheckerProvider = DoubleCheck.provider(ReplenishmentCheckerFactory.create(databaseProvider,
                apiServiceProvider, settingsProvider, cardListenerProvider, storageProvider, loggerProvider));
        this.lifecycleObserverProvider = DoubleCheck.provider(ActivityLifecycleObserver::new);
        this.defaultCardStoreProvider = DoubleCheck.provider(DefaultCardStore::new);
        // databaseProvider is read only when the card manager is first needed, so the manager
        // wraps the same CardDatabase as the other bindings.
        this.cardManagerProvider = DoubleCheck.provider(() -> new CardManager(databaseProvider.get()));
    }

    /**
     * A new members injector is built on each call, but its providers are the component's memoized
     * ones, so injecting twice hands over the same objects. Arguments are positional and must
     * follow the injector's create order.
     */
    public void inject(DcbpCardService service) {
        DcbpCardServiceMembersInjector.create(lifecycleObserverProvider, cardStoreProvider, replenishmentCheckerProvider,
                databaseProvider, defaultCardStoreProvider, cardStateProvider, cardManagerProvider, apiServiceProvider)
                .injectMembers(service);
    }

    public static final class Builder {
        private DcbpCardModule dcbpCardModule;

        private Builder() {
        }

        /**
         * A null module fails here at once with a NullPointerException, not later in build.
         */
        public Builder appModule(DcbpCardModule dcbpCardModule) {
            this.dcbpCardModule = Preconditions.checkNotNull(dcbpCardModule);
            return this;
        }

        public CardComponent build() {
            // Throws IllegalStateException when appModule was never called.
            Preconditions.checkBuilderRequirement(dcbpCardModule, DcbpCardModule.class);
            return new CardComponent(dcbpCardModule);
        }
    }
}
