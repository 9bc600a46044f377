package com.dravilor.mobile.di;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.base.BaseRecyclerAdapter_MembersInjector;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideCardsHelperFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidesFinanceUtilFactory;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.exchange.exchange.ExchangePresenter;
import com.dravilor.mobile.screen.exchange.exchange.ExchangePresenter_MembersInjector;
import com.dravilor.mobile.screen.history.HistoryFragment;
import com.dravilor.mobile.screen.history.HistoryFragment_MembersInjector;
import com.dravilor.mobile.screen.history.adapter.HistoryAdapter;
import com.dravilor.mobile.screen.history.addcategory.AddCategoryAndAddColorPresenter;
import com.dravilor.mobile.screen.history.addcategory.AddCategoryAndAddColorPresenter_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.other.about_app.AboutAppPresenter;
import com.dravilor.mobile.screen.other.about_app.AboutAppPresenter_MembersInjector;
import com.dravilor.mobile.screen.other.application.ApplicationActivity;
import com.dravilor.mobile.screen.other.application.ApplicationActivity_MembersInjector;
import com.dravilor.mobile.screen.other.application.ApplicationPresenter;
import com.dravilor.mobile.screen.other.application.ApplicationPresenter_MembersInjector;
import com.dravilor.mobile.screen.payment.addfavorite.AddFavoriteActivity;
import com.dravilor.mobile.screen.payment.addfavorite.AddFavoriteActivity_MembersInjector;
import com.dravilor.mobile.screen.payment.addfavorite.AddFavoritePresenter;
import com.dravilor.mobile.screen.payment.addfavorite.AddFavoritePresenter_MembersInjector;
import com.dravilor.mobile.screen.transfer.express.receive.ExpressReceivePresenter;
import com.dravilor.mobile.screen.transfer.express.receive.ExpressReceivePresenter_MembersInjector;
import com.dravilor.mobile.screen.transfer.express.send.ExpressSendPresenter;
import com.dravilor.mobile.screen.transfer.express.send.ExpressSendPresenter_MembersInjector;
import com.dravilor.mobile.screen.transfer.transferme.TransferMePresenter;
import com.dravilor.mobile.screen.transfer.transferme.TransferMePresenter_MembersInjector;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.view.IpakBackground;
import com.dravilor.mobile.view.IpakBackground_MembersInjector;
import com.dravilor.mobile.view.IpakHistoryToolbar;
import com.dravilor.mobile.view.IpakHistoryToolbar_MembersInjector;
import com.dravilor.mobile.view.seekbar.IpakSeekbar;
import com.dravilor.mobile.view.seekbar.IpakSeekbar_MembersInjector;
import com.dravilor.mobile.view.spinner.IpakSpinnerAdapter;
import com.dravilor.mobile.view.spinner.IpakSpinnerAdapter_MembersInjector;
import com.dravilor.mobile.view.statement.IpakStatementDialog;
import com.dravilor.mobile.view.statement.IpakStatementDialog_MembersInjector;
import com.dravilor.sessionmanager.api.SessionManager;
import dagger.internal.Provider;

/**
 * Outer holder for the component; AppComponentImpl is private, so only code inside this class can
 * create it.
 */
public final class DaggerAppComponent {
  /**
   * Implements AppComponent by member injection. Each inject method fills the fields of an
   * instance that was already built elsewhere (an activity, fragment, presenter, view or adapter)
   * and returns that same instance.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Passed to the AppModule scheduler factory on every injection. The scheduler provider is not
     * stored here, so each injected object gets the result of a separate call.
     */
    private final AppModule appModule;

    /**
     * Passed to the UtilModule factories for the encoder, text, finance and cards helpers. Each of
     * those is also requested again on every injection rather than held in a field.
     */
    private final UtilModule utilModule;

    /**
     * Every Provider field is read with get() at injection time. These fields must be assigned
     * before any inject method runs; a null one fails with NullPointerException on the first
     * injection that reads it.
     */
    private Provider<LocalDataSource> providesLocalDataSourceProvider;

    private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;

    private Provider<SessionManager> bindSessionManagerProvider;

    /**
     * Among the methods here, only injectHistoryFragment reads this one.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;

    private Provider<AntifraudManager> bindAntifraudManagerProvider;

    /**
     * The fourteen BaseActivity calls below are the same sequence as in injectAddFavoriteActivity.
     * A new BaseActivity member has to be added to both; an activity that misses it keeps that
     * field at its default.
     */
    private ApplicationActivity injectApplicationActivity(ApplicationActivity instance) {
      BaseActivity_MembersInjector.injectPrefs(instance, prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
      // The same bindBalanceHiderSensorProvider, bindAntifraudManagerProvider and
      // bindSessionManagerProvider feed every activity, so whatever get() returns is what each
      // screen sees.
      BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      // Subclass members are written only after all base members, the supertype-first order used
      // by every injector in this class.
      ApplicationActivity_MembersInjector.injectResUtil(instance, resUtil());
      ApplicationActivity_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      return instance;
    }

    /**
     * Presenters first receive the two BasePresenter members, the local data source and the error
     * handler. Every presenter injector here repeats this pair.
     */
    private ApplicationPresenter injectApplicationPresenter(ApplicationPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      // The scheduler provider belongs to ApplicationPresenter itself, not to BasePresenter, so
      // each presenter that needs it sets it through its own injector.
      ApplicationPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      ApplicationPresenter_MembersInjector.injectApplicationUseCase(instance, applicationUseCase());
      ApplicationPresenter_MembersInjector.injectGetUserApplicationsUseCase(instance, getUserApplicationsUseCaseImpl());
      return instance;
    }

    /**
     * Twelve members in total. The text, finance and cards helpers come from fresh UtilModule
     * calls, while the local data source and error handler come through Provider.get().
     */
    private ExchangePresenter injectExchangePresenter(ExchangePresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      ExchangePresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      ExchangePresenter_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      ExchangePresenter_MembersInjector.injectTransferUseCase(instance, transferUseCase());
      ExchangePresenter_MembersInjector.injectInfoUseCase(instance, infoUseCase());
      // ExchangePresenter holds its own prefs member, separate from anything BasePresenter sets.
      ExchangePresenter_MembersInjector.injectPrefs(instance, prefs());
      ExchangePresenter_MembersInjector.injectResUtil(instance, resUtil());
      ExchangePresenter_MembersInjector.injectFinanceUtil(instance, UtilModule_ProvidesFinanceUtilFactory.providesFinanceUtil(utilModule));
      ExchangePresenter_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      ExchangePresenter_MembersInjector.injectGetUserCardsUseCase(instance, getUserCardsUseCaseImpl());
      ExchangePresenter_MembersInjector.injectCardsLocalDataSource(instance, userCardsLocalDataSourceImpl());
      return instance;
    }

    /**
     * There is no base injector here; only IpakSpinnerAdapter's own three members are set.
     */
    private IpakSpinnerAdapter injectIpakSpinnerAdapter(IpakSpinnerAdapter instance) {
      IpakSpinnerAdapter_MembersInjector.injectResUtil(instance, resUtil());
      IpakSpinnerAdapter_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      IpakSpinnerAdapter_MembersInjector.injectDimenUtil(instance, dimenUtil());
      return instance;
    }

    /**
     * This repeats injectApplicationActivity's BaseActivity sequence exactly and must be kept in
     * step with it.
     */
    private AddFavoriteActivity injectAddFavoriteActivity(AddFavoriteActivity instance) {
      BaseActivity_MembersInjector.injectPrefs(instance, prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
      BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      // The three members specific to AddFavoriteActivity follow the base ones.
      AddFavoriteActivity_MembersInjector.injectDimenUtil(instance, dimenUtil());
      AddFavoriteActivity_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      AddFavoriteActivity_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      return instance;
    }

    /**
     * Receives the cards, accounts and wallets local data sources, each from its own call per
     * injection.
     */
    private AddFavoritePresenter injectAddFavoritePresenter(AddFavoritePresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      AddFavoritePresenter_MembersInjector.injectPaymentUseCase(instance, paymentUseCase());
      AddFavoritePresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      AddFavoritePresenter_MembersInjector.injectPrefs(instance, prefs());
      AddFavoritePresenter_MembersInjector.injectCardsLocalDataSource(instance, userCardsLocalDataSourceImpl());
      AddFavoritePresenter_MembersInjector.injectAccountsLocalDataSource(instance, accountsLocalDataSourceImpl());
      AddFavoritePresenter_MembersInjector.injectWalletsLocalDataSource(instance, userWalletsLocalDataSourceImpl());
      return instance;
    }

    /**
     * The text util is the only member set on the seekbar.
     */
    private IpakSeekbar injectIpakSeekbar(IpakSeekbar instance) {
      IpakSeekbar_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * Prefs is the only member set on this view.
     */
    private IpakBackground injectIpakBackground(IpakBackground instance) {
      IpakBackground_MembersInjector.injectPrefs(instance, prefs());
      return instance;
    }

    /**
     * The transfer use case is also injected into ExpressReceivePresenter and TransferMePresenter,
     * each from its own transferUseCase() call.
     */
    private ExpressSendPresenter injectExpressSendPresenter(ExpressSendPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      ExpressSendPresenter_MembersInjector.injectTransferUseCase(instance, transferUseCase());
      ExpressSendPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      ExpressSendPresenter_MembersInjector.injectResUtil(instance, resUtil());
      ExpressSendPresenter_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      return instance;
    }

    private ExpressReceivePresenter injectExpressReceivePresenter(ExpressReceivePresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      ExpressReceivePresenter_MembersInjector.injectTransferUseCase(instance, transferUseCase());
      ExpressReceivePresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      ExpressReceivePresenter_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * Ten members. This presenter also receives an analytics manager, which the other presenters
     * here do not.
     */
    private TransferMePresenter injectTransferMePresenter(TransferMePresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      TransferMePresenter_MembersInjector.injectTransferUseCase(instance, transferUseCase());
      TransferMePresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      TransferMePresenter_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      TransferMePresenter_MembersInjector.injectResUtil(instance, resUtil());
      TransferMePresenter_MembersInjector.injectCardsLocalDataSource(instance, userCardsLocalDataSourceImpl());
      TransferMePresenter_MembersInjector.injectFindSourceFromDBUseCase(instance, findSourceFromDBUseCaseImpl());
      TransferMePresenter_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      TransferMePresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      return instance;
    }

    /**
     * The fragment gets BaseFragment's eight members, with the error handler and session manager
     * drawn from the same Providers the activities use, and then its own two.
     */
    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      // Requested through get() each time a HistoryFragment is injected.
      HistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HistoryFragment_MembersInjector.injectHistoryStatementUtil(instance, historyStatementUtil());
      return instance;
    }

    /**
     * All fourteen members belong to BaseRecyclerAdapter; HistoryAdapter adds none of its own
     * here. Another BaseRecyclerAdapter subclass would need this same sequence.
     */
    private HistoryAdapter injectHistoryAdapter(HistoryAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      BaseRecyclerAdapter_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      BaseRecyclerAdapter_MembersInjector.injectResUtil(instance, resUtil());
      BaseRecyclerAdapter_MembersInjector.injectToaster(instance, toaster());
      BaseRecyclerAdapter_MembersInjector.injectDimenUtil(instance, dimenUtil());
      BaseRecyclerAdapter_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      BaseRecyclerAdapter_MembersInjector.injectFinanceUtil(instance, UtilModule_ProvidesFinanceUtilFactory.providesFinanceUtil(utilModule));
      BaseRecyclerAdapter_MembersInjector.injectImageUtil(instance, imageUtil());
      BaseRecyclerAdapter_MembersInjector.injectClipboardUtil(instance, clipboardUtil());
      BaseRecyclerAdapter_MembersInjector.injectColorUtil(instance, colorUtil());
      BaseRecyclerAdapter_MembersInjector.injectPrefs(instance, prefs());
      // This is the only adapter here that receives the local data source and analytics manager,
      // both taken from the component.
      BaseRecyclerAdapter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseRecyclerAdapter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseRecyclerAdapter_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      return instance;
    }

    /**
     * Nine members, including separate use cases for transfer-detail PDFs and cheque PDFs.
     */
    private IpakStatementDialog injectIpakStatementDialog(IpakStatementDialog instance) {
      IpakStatementDialog_MembersInjector.injectPrefs(instance, prefs());
      IpakStatementDialog_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      IpakStatementDialog_MembersInjector.injectImageUtil(instance, imageUtil());
      IpakStatementDialog_MembersInjector.injectCommonUseCase(instance, commonUseCase());
      IpakStatementDialog_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      IpakStatementDialog_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      IpakStatementDialog_MembersInjector.injectResUtil(instance, resUtil());
      IpakStatementDialog_MembersInjector.injectGetTransferDetailsAsPdfUseCase(instance, getTransferDetailsAsPdfUseCaseImpl());
      IpakStatementDialog_MembersInjector.injectGetChequeAsPdfUseCase(instance, getChequeAsPdfUseCaseImpl());
      return instance;
    }

    /**
     * Three members, all utilities; there are no Providers or use cases here.
     */
    private IpakHistoryToolbar injectIpakHistoryToolbar(IpakHistoryToolbar instance) {
      IpakHistoryToolbar_MembersInjector.injectResUtil(instance, resUtil());
      IpakHistoryToolbar_MembersInjector.injectDimenUtil(instance, dimenUtil());
      IpakHistoryToolbar_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      return instance;
    }

    /**
     * Apart from the BasePresenter pair, only the id provider is set.
     */
    private AboutAppPresenter injectAboutAppPresenter(AboutAppPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      AboutAppPresenter_MembersInjector.injectIdProvider(instance, idProvider());
      return instance;
    }

    /**
     * The presenter's injector spells its method injectPaymentUsecase with a lowercase c, unlike
     * injectPaymentUseCase on AddFavoritePresenter. Searches across presenters must allow for both
     * spellings.
     */
    private AddCategoryAndAddColorPresenter injectAddCategoryAndAddColorPresenter(
        AddCategoryAndAddColorPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      AddCategoryAndAddColorPresenter_MembersInjector.injectPaymentUsecase(instance, paymentUseCase());
      AddCategoryAndAddColorPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }
  }
}
