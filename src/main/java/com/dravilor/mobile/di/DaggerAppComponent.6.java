package com.dravilor.mobile.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.dravilor.mobile.app.NetworkTrackerWrapper;
import com.dravilor.mobile.data.api.coroutine.service.MyIdService;
import com.dravilor.mobile.data.api.coroutine.service.UserConfigService;
import com.dravilor.mobile.data.datasource.local.room.daos.AccountDataDao;
import com.dravilor.mobile.data.datasource.local.room.daos.LoansDao;
import com.dravilor.mobile.data.datasource.local.room.daos.UserConfigDao;
import com.dravilor.mobile.data.datasource.local.room.daos.UserWalletsDao;
import com.dravilor.mobile.data.datasource.local.room.datasource.account.AccountsLocalDataSourceImpl;
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.UserConfigLocalDataSourceImpl;
import com.dravilor.mobile.data.datasource.local.room.datasource.wallet.UserWalletsLocalDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.accounts.AccountsApi;
import com.dravilor.mobile.data.datasource.remote.accounts.AccountsRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.applications.ApplicationsApi;
import com.dravilor.mobile.data.datasource.remote.applications.ApplicationsRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.cards.CardsNewApi;
import com.dravilor.mobile.data.datasource.remote.cards.UserCardsRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.loans.LoansApi;
import com.dravilor.mobile.data.datasource.remote.loans.LoansDbDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.loans.LoansRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.wallets.UserWalletsRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.wallets.WalletService;
import com.dravilor.mobile.di.feature.qrscan.QrScanFeatureModule;
import com.dravilor.mobile.di.feature.qrscan.QrScanFeatureModule_ProvideQrScanFeatureFactory;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideAppTrackersWrapperFactory;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.ContextModule;
import com.dravilor.mobile.di.module.ContextModule_ContextFactory;
import com.dravilor.mobile.di.module.ServiceModule;
import com.dravilor.mobile.di.module.ServiceModule_ProvideAccountsApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideApplicationsApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideCardsApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideLoansApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideMyIdService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideUserConfigService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideWalletService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideAccountsOrderUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideAccountsUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideApplicationUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideCommunicationUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideDepositsUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideHceUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideHistoryUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideMainUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideMyIdUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideVehiclesUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideVisaUseCaseFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideColorUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideFileUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideFirebaseAnalyticsFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideGlideUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideHistoryStatementUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideIdProviderFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideIntentUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideLinkUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideToasterFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidesClipboardUtilFactory;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.applications.usecase.GetUserApplicationsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.FetchAllUserCardsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoanProductsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.loans.useCase.db.GetLoanByIdDbUseCaseImpl;
import com.dravilor.mobile.domain.usecase.loans.useCase.db.ObserveAllLoansUseCaseImpl;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCaseImpl;
import com.dravilor.mobile.impl.NetworkStatusTrackerImpl;
import com.dravilor.mobile.usecase.accounts.AccountsUseCase;
import com.dravilor.mobile.usecase.accounts.order.AccountOrderUseCase;
import com.dravilor.mobile.usecase.application.ApplicationUseCase;
import com.dravilor.mobile.usecase.communication.CommunicationUseCase;
import com.dravilor.mobile.usecase.deposits.DepositsUseCase;
import com.dravilor.mobile.usecase.hce.HCEUseCase;
import com.dravilor.mobile.usecase.history.HistoryUseCase;
import com.dravilor.mobile.usecase.main.MainUseCase;
import com.dravilor.mobile.usecase.myid.MyIdUseCase;
import com.dravilor.mobile.usecase.vehicle.VehicleUseCase;
import com.dravilor.mobile.usecase.visa.VisaUseCase;
import com.dravilor.mobile.util.ClipboardUtil;
import com.dravilor.mobile.util.ColorUtil;
import com.dravilor.mobile.util.FileUtil;
import com.dravilor.mobile.util.IdProvider;
import com.dravilor.mobile.util.IntentUtil;
import com.dravilor.mobile.util.RootUtil;
import com.dravilor.mobile.util.TermsUtil;
import com.dravilor.mobile.util.Toaster;
import com.dravilor.mobile.util.image.GlideImageUtil;
import com.dravilor.mobile.util.migration.FastAuthMigrationService;
import com.dravilor.mobile.util.pdf.usecase.GetHistoryListAsPdfUseCaseImpl;
import com.dravilor.mobile.util.pdf.usecase.GetLoanGraphAsPdfUseCaseImpl;
import com.dravilor.mobile.util.statement.HistoryStatementUtil;
import com.dravilor.pinstorage.api.PinStorage;
import com.dravilor.qrscan.api.QrScanFeatureApi;
import com.dravilor.qrscan.impl.QrScanFeatureDependencies;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Holder for the AppComponent implementation. Callers get at it only through the AppComponent
 * interface, since the nested implementation class is private.
 */
public final class DaggerAppComponent {

    /**
     * Builds every object graph by hand. Each helper below wires one type from module factories,
     * provider fields and other helpers, so changing a constructor means updating the matching
     * helper here.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * These provider fields are not final. Each one must be assigned before any helper that
         * reads it is called, or the get() call throws a NullPointerException.
         */
        private Provider<NetworkStatusTrackerImpl> networkStatusTrackerImplProvider;
        private Provider<RootUtil> provideRootUtilProvider;
        private Provider<UserConfigDao> provideUserConfigDaoProvider;
        private Provider<UserWalletsDao> provideUserWalletsDaoProvider;
        private Provider<Gson> provideGson$network_googlePlayReleaseProvider;
        private Provider<Retrofit> provideRetrofitWithoutConverter$network_googlePlayReleaseProvider;
        private Provider<PinStorage> providePinStorage$app_googlePlayReleaseProvider;
        private Provider<LoansDao> provideLoansDaoProvider;
        private Provider<QrScanFeatureDependencies> provideQrScanFeatureDependenciesProvider;
        private Provider<AccountDataDao> provideAccountDataDaoProvider;
        /**
         * The modules are final and passed into every static factory call. A factory therefore
         * always works against this component's own module instances.
         */
        private final AppModule appModule;
        private final UtilModule utilModule;
        private final ContextModule contextModule;
        private final UseCaseModule useCaseModule;
        private final ServiceModule serviceModule;
        private final QrScanFeatureModule qrScanFeatureModule;

        /**
         * This returns a new LoansDbDataSourceImpl on every call. Both loan use cases below get
         * separate data source objects, though both read the DAO and Gson from the same provider
         * fields.
         */
        private LoansDbDataSourceImpl loansDbDataSourceImpl() {
            return new LoansDbDataSourceImpl(provideLoansDaoProvider.get(), provideGson$network_googlePlayReleaseProvider.get());
        }

        /**
         * The loan-by-id lookup depends only on the database data source, not on LoansApi.
         */
        private GetLoanByIdDbUseCaseImpl getLoanByIdDbUseCaseImpl(
                ) {
            return new GetLoanByIdDbUseCaseImpl(
                    loansDbDataSourceImpl());
        }

        /**
         * The QR scan feature is rebuilt on each call from the module and whatever the
         * dependencies provider returns at that moment.
         */
        private QrScanFeatureApi qrScanFeatureApi() {
            return QrScanFeatureModule_ProvideQrScanFeatureFactory.provideQrScanFeature(qrScanFeatureModule, provideQrScanFeatureDependenciesProvider.get());
        }

        /**
         * The scheduler provider is fetched from appModule on every call instead of being kept in
         * a field. Many use cases below follow the same pattern.
         */
        private ApplicationUseCase applicationUseCase() {
            return UseCaseModule_ProvideApplicationUseCaseFactory.provideApplicationUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
        }

        private Toaster toaster() {
            return UtilModule_ProvideToasterFactory.provideToaster(utilModule, ContextModule_ContextFactory.context(contextModule));
        }

        /**
         * Every service API here is built from the Retrofit provider without a converter. The Gson
         * provider is passed on separately to the few types that take it.
         */
        private CardsNewApi cardsNewApi() {
            return ServiceModule_ProvideCardsApi$app_googlePlayReleaseFactory.provideCardsApi$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
        }

        /**
         * This returns a new remote source, built over a freshly obtained CardsNewApi, on every
         * call.
         */
        private UserCardsRemoteDataSourceImpl userCardsRemoteDataSourceImpl() {
            return new UserCardsRemoteDataSourceImpl(cardsNewApi());
        }

        /**
         * Argument order must match the constructor: remote source, then local source, then
         * prefs().
         */
        private FetchAllUserCardsUseCaseImpl fetchAllUserCardsUseCaseImpl(
                ) {
            return new FetchAllUserCardsUseCaseImpl(
                    userCardsRemoteDataSourceImpl(),
                    userCardsLocalDataSourceImpl(),
                    prefs());
        }

        /**
         * The local cards source is requested twice here: once directly and once inside
         * fetchAllUserCardsUseCaseImpl().
         */
        private GetUserCardsUseCaseImpl getUserCardsUseCaseImpl() {
            return new GetUserCardsUseCaseImpl(
                    userCardsLocalDataSourceImpl(),
                    fetchAllUserCardsUseCaseImpl());
        }

        /**
         * This uses the same Retrofit provider as the other service APIs. Only the factory and the
         * returned service type differ.
         */
        private WalletService walletService() {
            return ServiceModule_ProvideWalletService$app_googlePlayReleaseFactory.provideWalletService$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
        }

        private UserWalletsRemoteDataSourceImpl userWalletsRemoteDataSourceImpl() {
            return new UserWalletsRemoteDataSourceImpl(walletService());
        }

        /**
         * Each call wraps whatever provideUserWalletsDaoProvider returns in a new local data
         * source.
         */
        private UserWalletsLocalDataSourceImpl userWalletsLocalDataSourceImpl() {
            return new UserWalletsLocalDataSourceImpl(provideUserWalletsDaoProvider.get());
        }

        /**
         * Argument order is remote source first, then local source, matching the constructor.
         */
        private GetUserWalletsUseCaseImpl getUserWalletsUseCaseImpl(
                ) {
            return new GetUserWalletsUseCaseImpl(
                    userWalletsRemoteDataSourceImpl(),
                    userWalletsLocalDataSourceImpl());
        }

        /**
         * Like the other APIs, this is obtained through ServiceModule from the converter-less
         * Retrofit provider.
         */
        private AccountsApi accountsApi() {
            return ServiceModule_ProvideAccountsApi$app_googlePlayReleaseFactory.provideAccountsApi$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
        }

        private AccountsRemoteDataSourceImpl accountsRemoteDataSourceImpl() {
            return new AccountsRemoteDataSourceImpl(accountsApi());
        }

        /**
         * This local source is also built separately for findSourceFromDBUseCaseImpl(). Each call
         * constructs a new instance.
         */
        private AccountsLocalDataSourceImpl accountsLocalDataSourceImpl() {
            return new AccountsLocalDataSourceImpl(provideAccountDataDaoProvider.get());
        }

        /**
         * Argument order is remote source, then local source.
         */
        private GetUserAccountsUseCaseImpl getUserAccountsUseCaseImpl(
                ) {
            return new GetUserAccountsUseCaseImpl(
                    accountsRemoteDataSourceImpl(),
                    accountsLocalDataSourceImpl());
        }

        /**
         * Glide setup needs the context plus resUtil() and prefs(). fileUtil() depends on this, so
         * changing these arguments affects file handling as well.
         */
        private GlideImageUtil glideImageUtil() {
            return UtilModule_ProvideGlideUtilFactory.provideGlideUtil(utilModule, ContextModule_ContextFactory.context(contextModule), resUtil(), prefs());
        }

        /**
         * This builds a new GlideImageUtil for every FileUtil it creates.
         */
        private FileUtil fileUtil() {
            return UtilModule_ProvideFileUtilFactory.provideFileUtil(utilModule, ContextModule_ContextFactory.context(contextModule), glideImageUtil());
        }

        /**
         * This shares the construction path with getLoanByIdDbUseCaseImpl(), but each use case
         * still gets its own LoansDbDataSourceImpl.
         */
        private ObserveAllLoansUseCaseImpl observeAllLoansUseCaseImpl(
                ) {
            return new ObserveAllLoansUseCaseImpl(
                    loansDbDataSourceImpl());
        }

        /**
         * The loans API, like the others, comes from the Retrofit provider without a converter.
         */
        private LoansApi loansApi() {
            return ServiceModule_ProvideLoansApi$app_googlePlayReleaseFactory.provideLoansApi$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
        }

        private LoansRemoteDataSourceImpl loansRemoteDataSourceImpl() {
            return new LoansRemoteDataSourceImpl(loansApi());
        }

        /**
         * Loan products come from the remote source only. No database source is involved.
         */
        private GetLoanProductsUseCaseImpl getLoanProductsUseCaseImpl(
                ) {
            return new GetLoanProductsUseCaseImpl(
                    loansRemoteDataSourceImpl());
        }

        private ClipboardUtil clipboardUtil() {
            return UtilModule_ProvidesClipboardUtilFactory.providesClipboardUtil(utilModule, ContextModule_ContextFactory.context(contextModule));
        }

        private ColorUtil colorUtil() {
            return UtilModule_ProvideColorUtilFactory.provideColorUtil(utilModule, ContextModule_ContextFactory.context(contextModule));
        }

        private IntentUtil intentUtil() {
            return UtilModule_ProvideIntentUtilFactory.provideIntentUtil(utilModule, ContextModule_ContextFactory.context(contextModule));
        }

        /**
         * The arguments are api(), the scheduler provider, dateTimeUtil() and prefs(), in that
         * order.
         */
        private HistoryUseCase historyUseCase() {
            return UseCaseModule_ProvideHistoryUseCaseFactory.provideHistoryUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), dateTimeUtil(), prefs());
        }

        private AccountsUseCase accountsUseCase() {
            return UseCaseModule_ProvideAccountsUseCaseFactory.provideAccountsUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
        }

        private VisaUseCase visaUseCase() {
            return UseCaseModule_ProvideVisaUseCaseFactory.provideVisaUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), dateTimeUtil());
        }

        private DepositsUseCase depositsUseCase() {
            return UseCaseModule_ProvideDepositsUseCaseFactory.provideDepositsUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
        }

        /**
         * Argument order here is context, then drawer, then date util. The loan graph PDF below
         * takes the drawer first, so keep each list aligned with its own constructor.
         */
        private GetHistoryListAsPdfUseCaseImpl getHistoryListAsPdfUseCaseImpl(
                ) {
            return new GetHistoryListAsPdfUseCaseImpl(
                    ContextModule_ContextFactory.context(contextModule),
                    pdfCanvasDrawer(),
                    dateTimeUtil());
        }

        private CommunicationUseCase communicationUseCase() {
            return UseCaseModule_ProvideCommunicationUseCaseFactory.provideCommunicationUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), ContextModule_ContextFactory.context(contextModule));
        }

        /**
         * The argument order is drawer, context, prefs, text util, date util, resource util.
         * Swapping the drawer and context positions would not match this constructor.
         */
        private GetLoanGraphAsPdfUseCaseImpl getLoanGraphAsPdfUseCaseImpl(
                ) {
            return new GetLoanGraphAsPdfUseCaseImpl(
                    pdfCanvasDrawer(),
                    ContextModule_ContextFactory.context(contextModule),
                    prefs(),
                    UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule),
                    dateTimeUtil(),
                    resUtil());
        }

        /**
         * The migration reads both the PIN storage provider and prefs(). The PIN storage provider
         * field has to be set before this is called.
         */
        private FastAuthMigrationService fastAuthMigrationService() {
            return new FastAuthMigrationService(providePinStorage$app_googlePlayReleaseProvider.get(), prefs());
        }

        /**
         * This wraps the network status tracker obtained from networkStatusTrackerImplProvider at
         * call time.
         */
        private NetworkTrackerWrapper networkTrackerWrapper() {
            return AppModule_ProvideAppTrackersWrapperFactory.provideAppTrackersWrapper(appModule, networkStatusTrackerImplProvider.get());
        }

        /**
         * The factory is named for a link util but returns TermsUtil. Find its definition by the
         * factory name, not by the type.
         */
        private TermsUtil termsUtil() {
            return UtilModule_ProvideLinkUtilFactory.provideLinkUtil(utilModule, prefs());
        }

        /**
         * The HCE use case receives only the root util from its provider. It has no API or
         * scheduler dependency.
         */
        private HCEUseCase hCEUseCase() {
            return UseCaseModule_ProvideHceUseCaseFactory.provideHceUseCase(useCaseModule, provideRootUtilProvider.get());
        }

        private ApplicationsApi applicationsApi() {
            return ServiceModule_ProvideApplicationsApi$app_googlePlayReleaseFactory.provideApplicationsApi$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
        }

        private ApplicationsRemoteDataSourceImpl applicationsRemoteDataSourceImpl() {
            return new ApplicationsRemoteDataSourceImpl(applicationsApi());
        }

        private GetUserApplicationsUseCaseImpl getUserApplicationsUseCaseImpl(
                ) {
            return new GetUserApplicationsUseCaseImpl(
                    applicationsRemoteDataSourceImpl());
        }

        /**
         * Lookups span all three local sources: cards, wallets and accounts, in that argument
         * order.
         */
        private FindSourceFromDBUseCaseImpl findSourceFromDBUseCaseImpl() {
            return new FindSourceFromDBUseCaseImpl(
                    userCardsLocalDataSourceImpl(),
                    userWalletsLocalDataSourceImpl(),
                    accountsLocalDataSourceImpl());
        }

        /**
         * The text util is taken straight from utilModule rather than through a helper, the same
         * way the loan graph PDF gets it.
         */
        private HistoryStatementUtil historyStatementUtil() {
            return UtilModule_ProvideHistoryStatementUtilFactory.provideHistoryStatementUtil(utilModule, resUtil(), UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule), dateTimeUtil());
        }

        private IdProvider idProvider() {
            return UtilModule_ProvideIdProviderFactory.provideIdProvider(utilModule, ContextModule_ContextFactory.context(contextModule));
        }

        /**
         * This passes prefs() in addition to the API and scheduler provider that the other use
         * cases share.
         */
        private MainUseCase mainUseCase() {
            return UseCaseModule_ProvideMainUseCaseFactory.provideMainUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), prefs());
        }

        private FirebaseAnalytics firebaseAnalytics() {
            return UtilModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(utilModule, ContextModule_ContextFactory.context(contextModule));
        }

        private MyIdService myIdService() {
            return ServiceModule_ProvideMyIdService$app_googlePlayReleaseFactory.provideMyIdService$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
        }

        /**
         * The MyId use case takes its own service and the shared Gson provider, with no scheduler
         * provider.
         */
        private MyIdUseCase myIdUseCase() {
            return UseCaseModule_ProvideMyIdUseCaseFactory.provideMyIdUseCase(useCaseModule, myIdService(), provideGson$network_googlePlayReleaseProvider.get());
        }

        private VehicleUseCase vehicleUseCase() {
            return UseCaseModule_ProvideVehiclesUseCaseFactory.provideVehiclesUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), prefs());
        }

        private AccountOrderUseCase accountOrderUseCase() {
            return UseCaseModule_ProvideAccountsOrderUseCaseFactory.provideAccountsOrderUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), prefs());
        }

        /**
         * This is built like the other services, from the converter-less Retrofit provider.
         */
        private UserConfigService userConfigService() {
            return ServiceModule_ProvideUserConfigService$app_googlePlayReleaseFactory.provideUserConfigService$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
        }

        /**
         * Each call wraps whatever provideUserConfigDaoProvider returns in a new local data
         * source.
         */
        private UserConfigLocalDataSourceImpl userConfigLocalDataSourceImpl() {
            return new UserConfigLocalDataSourceImpl(provideUserConfigDaoProvider.get());
        }
    }
}
