package com.dravilor.mobile.di;

import android.content.Context;
import com.example.f_card_operations_history.CardOperationsViewModel;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.appsflyerlinkmanager.impl.AppsflyerLinkManagerImpl;
import com.dravilor.mobile.data.datasource.local.room.datasource.account.AccountsLocalDataSourceImpl;
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.BankingServiceSettingsDbDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.accounts.AccountsRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.versions.AppUpdatesRemoteDataSourceImpl;
import com.dravilor.mobile.data.remote.banner.data.BannersRemoteDataSourceImpl;
import com.dravilor.mobile.data.remote.config.data.ConfigsRemoteDataSourceImpl;
import com.dravilor.mobile.di.feature.CardListDialogFeatureModule;
import com.dravilor.mobile.di.feature.antifraud.telecom.AntifraudTelecomModule;
import com.dravilor.mobile.di.feature.auth.AuthFeatureComponent;
import com.dravilor.mobile.di.feature.auth.AuthFeatureModule;
import com.dravilor.mobile.di.feature.inquiry.InquiryFeatureModule;
import com.dravilor.mobile.di.feature.onboarding.OnboardingFeatureModule;
import com.dravilor.mobile.di.feature.other.OtherFeatureModule;
import com.dravilor.mobile.di.feature.otp.OtpFeatureModule;
import com.dravilor.mobile.di.feature.pdfviewer.PdfViewerFeatureModule;
import com.dravilor.mobile.di.feature.qrscan.QrScanFeatureModule;
import com.dravilor.mobile.di.feature.softIdentification.SoftIdentificationFeatureModule;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.BackendDrivenUiModule;
import com.dravilor.mobile.di.module.ContextModule;
import com.dravilor.mobile.di.module.DataBaseModule;
import com.dravilor.mobile.di.module.FingerprintModule;
import com.dravilor.mobile.di.module.ProviderModule;
import com.dravilor.mobile.di.module.ServiceModule;
import com.dravilor.mobile.di.module.SocketModule;
import com.dravilor.mobile.di.module.StorageModule;
import com.dravilor.mobile.di.module.UseCaseModule;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.features.SuccessPageFeatureModule;
import com.dravilor.mobile.domain.usecase.cards.usecase.BlockUserCardUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.DeleteUserCardUseCaseImpl;
import com.dravilor.mobile.domain.usecase.deposit.useCase.CloseDepositUseCaseImpl;
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCaseImpl;
import com.dravilor.mobile.domain.usecase.favorite.usecase.DeleteFavoriteUseCaseImpl;
import com.dravilor.mobile.domain.usecase.loans.useCase.ApplyToLoanUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateLoanUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGeneratePMOUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromUtilityAccountUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountLoanUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountTuitUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.DeleteAccountFromMyHomeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.history.AddFavoritesUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.CreateMyHomeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.DeleteMyHomeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.BindSmsInfoUseCaseImpl;
import com.dravilor.mobile.domain.usecase.receivers.usecase.DeleteReceiverUseCaseImpl;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.CardDetailsViewModel;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav.CashbackWithdrawViewModel;
import com.dravilor.mobile.helpers.sensor.BalanceSensorControllerImpl;
import com.dravilor.mobile.i_card_operations_history.data.CardOperationsHistoryDataSourceImpl;
import com.dravilor.mobile.i_credit_card.data.CreditCardRemoteDataSourceImpl;
import com.dravilor.mobile.i_credit_card.domain.ActivateCashbackUseCaseImpl;
import com.dravilor.mobile.screen.account.accounts.AccountsViewModel;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingDriver.vm.AddingDriverScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingOwner.vm.AddingOwnerScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingVehicle.vm.AddingVehicleScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.vm.CalculationScreenViewModel;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfDriver.vm.CheckIfDriverScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfOwner.vm.CheckIfOwnerScreenVM;
import com.dravilor.mobile.screen.auth.splash.SplashActivity;
import com.dravilor.mobile.screen.auth.splash.SplashActivity_MembersInjector;
import com.dravilor.mobile.screen.deposit.confirmation.viewModel.DepositConfirmationScreenViewModel;
import com.dravilor.mobile.screen.deposit.depositProducts.DepositProductsViewModel;
import com.dravilor.mobile.screen.deposit.otp.viewModel.DepositsOTPScreenViewModel;
import com.dravilor.mobile.screen.deposit.success.viewModel.DepositSuccessScreenViewModel;
import com.dravilor.mobile.screen.deposit.withdraw.DepositWithdrawScreenViewModel;
import com.dravilor.mobile.screen.mvvm.cards.allCards.AllCardsViewModel;
import com.dravilor.mobile.screen.mvvm.cards.base.CardsMainViewModel;
import com.dravilor.mobile.screen.mvvm.cards.dialog.CardOptionsBottomDialogViewModel;
import com.dravilor.mobile.screen.mvvm.cards.settings.CardSettingsViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrMainViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.CashByQrCalculateViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.CashByQrViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.CashByQrConfirmViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.CashByQrSuccessViewModel;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.BalanceSettingsViewModel;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.CalculateViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm.ConfirmViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.citylist.CountriesCitiesListViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.CreateTransferViewModel;
import com.dravilor.mobile.screen.myhome.addMyHome.AddMyHomeViewModel;
import com.dravilor.mobile.screen.myhome.addService.AddServiceViewModel;
import com.dravilor.mobile.screen.myhome.payment.confirmation.ConfirmationScreenViewModel;
import com.dravilor.mobile.session.cleaner.impl.AnalyticsCleaner;
import com.dravilor.mobile.session.cleaner.impl.AntifraudCleaner;
import com.dravilor.mobile.util.pdf.pdfcanvas.PdfCanvasDrawer;
import com.dravilor.mobile.view.dialog.cards.CardsBottomDialogViewModel;
import com.dravilor.network.di.InterceptorModule;
import com.dravilor.network.di.OkHttpModule;
import com.dravilor.network.di.RetrofitModule;
import com.dravilor.network.di.ServicesModule;
import com.dravilor.network.di.TokenManagerModule;
import com.dravilor.sessionmanager.api.SessionDataCleaner;
import com.dravilor.sessionmanager.api.SessionManager;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point that assembles the application graph. Builder gathers the modules, AppComponentImpl
 * holds the bindings, and AuthFeatureComponentImpl serves the auth feature from that graph.
 */
public final class DaggerAppComponent {

  /**
   * Collects module instances before the graph is built. An unset field stays null until build()
   * supplies a default, except contextModule, which has none.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private AppModule appModule;

    private ServicesModule servicesModule;

    private InterceptorModule interceptorModule;

    private OkHttpModule okHttpModule;

    private RetrofitModule retrofitModule;

    private TokenManagerModule tokenManagerModule;

    private SocketModule socketModule;

    private ServiceModule serviceModule;

    private FingerprintModule fingerprintModule;

    private UtilModule utilModule;

    private UseCaseModule useCaseModule;

    private DataBaseModule dataBaseModule;

    private StorageModule storageModule;

    private ProviderModule providerModule;

    private AuthFeatureModule authFeatureModule;

    private OnboardingFeatureModule onboardingFeatureModule;

    private OtpFeatureModule otpFeatureModule;

    private SoftIdentificationFeatureModule softIdentificationFeatureModule;

    private CardListDialogFeatureModule cardListDialogFeatureModule;

    private SuccessPageFeatureModule successPageFeatureModule;

    private InquiryFeatureModule inquiryFeatureModule;

    private PdfViewerFeatureModule pdfViewerFeatureModule;

    private AntifraudTelecomModule antifraudTelecomModule;

    private BackendDrivenUiModule backendDrivenUiModule;

    private OtherFeatureModule otherFeatureModule;

    private QrScanFeatureModule qrScanFeatureModule;

    // The context module is required; every other module falls back to a default instance.
    public AppComponent build() {
      // Dagger's check throws IllegalStateException when contextModule is null. build() therefore
      // fails before any default module or component is created.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Each check only fills a null field, so a module set on the builder before build() is kept.
      // The default is also stored back into the builder, so a second build() call hands the same
      // module instances to the new component.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (interceptorModule == null) {
        this.interceptorModule = new InterceptorModule();
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (tokenManagerModule == null) {
        this.tokenManagerModule = new TokenManagerModule();
      }
      if (socketModule == null) {
        this.socketModule = new SocketModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (fingerprintModule == null) {
        this.fingerprintModule = new FingerprintModule();
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      if (dataBaseModule == null) {
        this.dataBaseModule = new DataBaseModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (providerModule == null) {
        this.providerModule = new ProviderModule();
      }
      if (authFeatureModule == null) {
        this.authFeatureModule = new AuthFeatureModule();
      }
      if (onboardingFeatureModule == null) {
        this.onboardingFeatureModule = new OnboardingFeatureModule();
      }
      if (otpFeatureModule == null) {
        this.otpFeatureModule = new OtpFeatureModule();
      }
      if (softIdentificationFeatureModule == null) {
        this.softIdentificationFeatureModule = new SoftIdentificationFeatureModule();
      }
      if (cardListDialogFeatureModule == null) {
        this.cardListDialogFeatureModule = new CardListDialogFeatureModule();
      }
      if (successPageFeatureModule == null) {
        this.successPageFeatureModule = new SuccessPageFeatureModule();
      }
      if (inquiryFeatureModule == null) {
        this.inquiryFeatureModule = new InquiryFeatureModule();
      }
      if (pdfViewerFeatureModule == null) {
        this.pdfViewerFeatureModule = new PdfViewerFeatureModule();
      }
      if (antifraudTelecomModule == null) {
        this.antifraudTelecomModule = new AntifraudTelecomModule();
      }
      if (backendDrivenUiModule == null) {
        this.backendDrivenUiModule = new BackendDrivenUiModule();
      }
      if (otherFeatureModule == null) {
        this.otherFeatureModule = new OtherFeatureModule();
      }
      if (qrScanFeatureModule == null) {
        this.qrScanFeatureModule = new QrScanFeatureModule();
      }
      // By this point every module field is non-null, so the component never receives a null
      // module. The arguments are positional, so a new module must go into the same slot here and
      // in the component's constructor.
      return new AppComponentImpl(contextModule, appModule, servicesModule, interceptorModule, okHttpModule, retrofitModule, tokenManagerModule, socketModule, serviceModule, fingerprintModule, utilModule, useCaseModule, dataBaseModule, storageModule, providerModule, authFeatureModule, onboardingFeatureModule, otpFeatureModule, softIdentificationFeatureModule, cardListDialogFeatureModule, successPageFeatureModule, inquiryFeatureModule, pdfViewerFeatureModule, antifraudTelecomModule, backendDrivenUiModule, otherFeatureModule, qrScanFeatureModule);
    }
  }

  /**
   * Root of the object graph, holding one Provider per binding. Child components such as
   * AuthFeatureComponentImpl read the parent's providers directly instead of holding copies.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Context> contextProvider;

    private Provider<AddMyHomeViewModel> addMyHomeViewModelProvider;

    private Provider<AddServiceViewModel> addServiceViewModelProvider;

    private Provider<CreateMyHomeUseCaseImpl> createMyHomeUseCaseImplProvider;

    private Provider<DeleteMyHomeUseCaseImpl> deleteMyHomeUseCaseImplProvider;

    private Provider<DeleteAccountFromMyHomeUseCaseImpl> deleteAccountFromMyHomeUseCaseImplProvider;

    private Provider<BindSmsInfoUseCaseImpl> bindSmsInfoUseCaseImplProvider;

    private Provider<AddFavoritesUseCaseImpl> addFavoritesUseCaseImplProvider;

    private Provider<DeleteFavoriteUseCaseImpl> deleteFavoriteUseCaseImplProvider;

    private Provider<CardsMainViewModel> cardsMainViewModelProvider;

    private Provider<CashbackWithdrawViewModel> cashbackWithdrawViewModelProvider;

    private Provider<CardsBottomDialogViewModel> cardsBottomDialogViewModelProvider;

    private Provider<AddAccountUseCaseImpl> addAccountUseCaseImplProvider;

    private Provider<AddAccountLoanUseCaseImpl> addAccountLoanUseCaseImplProvider;

    private Provider<AddAccountTuitUseCaseImpl> addAccountTuitUseCaseImplProvider;

    private Provider<AddAccountFromFavoriteUseCaseImpl> addAccountFromFavoriteUseCaseImplProvider;

    private Provider<AddAccountFromUtilityAccountUseCaseImpl> addAccountFromUtilityAccountUseCaseImplProvider;

    private Provider<AccountGenerateUseCaseImpl> accountGenerateUseCaseImplProvider;

    private Provider<AccountGeneratePMOUseCaseImpl> accountGeneratePMOUseCaseImplProvider;

    private Provider<AccountGenerateLoanUseCaseImpl> accountGenerateLoanUseCaseImplProvider;

    private Provider<AccountsViewModel> accountsViewModelProvider;

    private Provider<AllCardsViewModel> allCardsViewModelProvider;

    private Provider<DepositWithdrawScreenViewModel> depositWithdrawScreenViewModelProvider;

    private Provider<DepositsOTPScreenViewModel> depositsOTPScreenViewModelProvider;

    private Provider<DepositConfirmationScreenViewModel> depositConfirmationScreenViewModelProvider;

    private Provider<DepositProductsViewModel> depositProductsViewModelProvider;

    private Provider<DepositSuccessScreenViewModel> depositSuccessScreenViewModelProvider;

    private Provider<CardOptionsBottomDialogViewModel> cardOptionsBottomDialogViewModelProvider;

    private Provider<CardSettingsViewModel> cardSettingsViewModelProvider;

    private Provider<BalanceSettingsViewModel> balanceSettingsViewModelProvider;

    private Provider<AddingVehicleScreenVM> addingVehicleScreenVMProvider;

    private Provider<CheckIfOwnerScreenVM> checkIfOwnerScreenVMProvider;

    private Provider<AddingOwnerScreenVM> addingOwnerScreenVMProvider;

    private Provider<CheckIfDriverScreenVM> checkIfDriverScreenVMProvider;

    private Provider<AddingDriverScreenVM> addingDriverScreenVMProvider;

    private Provider<CalculationScreenViewModel> calculationScreenViewModelProvider;

    private Provider<ConfirmationScreenViewModel> confirmationScreenViewModelProvider;

    private Provider<CountriesCitiesListViewModel> countriesCitiesListViewModelProvider;

    private Provider<CreateTransferViewModel> createTransferViewModelProvider;

    private Provider<CalculateViewModel> calculateViewModelProvider;

    private Provider<ConfirmViewModel> confirmViewModelProvider;

    private Provider<CardOperationsViewModel> cardOperationsViewModelProvider;

    private Provider<CardDetailsViewModel> cardDetailsViewModelProvider;

    private Provider<CashByQrViewModel> cashByQrViewModelProvider;

    private Provider<CashByQrSuccessViewModel> cashByQrSuccessViewModelProvider;

    private Provider<CashByQrConfirmViewModel> cashByQrConfirmViewModelProvider;

    private Provider<CashByQrCalculateViewModel> cashByQrCalculateViewModelProvider;

    private Provider<CashByQrMainViewModel> cashByQrMainViewModelProvider;

    private Provider<AccountsRemoteDataSourceImpl> accountsRemoteDataSourceImplProvider;

    private Provider<CardOperationsHistoryDataSourceImpl> cardOperationsHistoryDataSourceImplProvider;

    private Provider<AccountsLocalDataSourceImpl> accountsLocalDataSourceImplProvider;

    private Provider<CreditCardRemoteDataSourceImpl> creditCardRemoteDataSourceImplProvider;

    private Provider<AppUpdatesRemoteDataSourceImpl> appUpdatesRemoteDataSourceImplProvider;

    private Provider<BannersRemoteDataSourceImpl> bannersRemoteDataSourceImplProvider;

    private Provider<ConfigsRemoteDataSourceImpl> configsRemoteDataSourceImplProvider;

    private Provider<BankingServiceSettingsDbDataSourceImpl> bankingServiceSettingsDbDataSourceImplProvider;

    private Provider<BlockUserCardUseCaseImpl> blockUserCardUseCaseImplProvider;

    private Provider<DeleteUserCardUseCaseImpl> deleteUserCardUseCaseImplProvider;

    private Provider<ActivateCashbackUseCaseImpl> activateCashbackUseCaseImplProvider;

    private Provider<BalanceSensorControllerImpl> balanceSensorControllerImplProvider;

    private Provider<DeleteReceiverUseCaseImpl> deleteReceiverUseCaseImplProvider;

    private Provider<AppsflyerLinkManagerImpl> appsflyerLinkManagerImplProvider;

    private Provider<CloseDepositUseCaseImpl> closeDepositUseCaseImplProvider;

    private Provider<ApplyToLoanUseCaseImpl> applyToLoanUseCaseImplProvider;

    private Provider<DepositsPreTransferUseCaseImpl> depositsPreTransferUseCaseImplProvider;

    private Provider<AnalyticsCleaner> analyticsCleanerProvider;

    private Provider<AntifraudCleaner> antifraudCleanerProvider;

    /**
     * The bind-prefixed providers are typed by interface. Consumers therefore depend on
     * AntifraudManager, SessionManager, SessionDataCleaner, PdfCanvasDrawer and BalanceHiderSensor
     * rather than on an implementation class. The other fields name the concrete class they
     * produce.
     */
    private Provider<AntifraudManager> bindAntifraudManagerProvider;

    private Provider<SessionManager> bindSessionManagerProvider;

    private Provider<SessionDataCleaner> bindSessionDataCleanerProvider;

    private Provider<PdfCanvasDrawer> bindPdfCanvasDrawerProvider;

    private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;
  }

  /**
   * Child of the app component. It keeps no providers of its own and resolves every dependency
   * through the parent, so anything it injects shares the parent's bindings and their scope.
   */
  private static final class AuthFeatureComponentImpl implements AuthFeatureComponent {
    private final AuthFeatureComponentImpl authFeatureComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Holds the parent so each injection reads the app-level providers. The constructor is
     * private, so only code inside DaggerAppComponent can create this component.
     */
    private AuthFeatureComponentImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    /**
     * Fills the activity's injected members. The activity has to call this before it reads any of
     * them, or they stay unset.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Members are set in a fixed order: view model factory, then auth feature API, then onboarding
     * feature API. Each value is fetched from the parent at call time, so every inject call looks
     * them up again. The same instance is returned, and inject() discards it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The factory comes from the parent's provider through get(). Whether this yields a fresh or
      // a shared instance depends on that provider's scope, not on this component.
      SplashActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      SplashActivity_MembersInjector.injectAuthFeatureApi(instance, appComponentImpl.authFeatureApi());
      SplashActivity_MembersInjector.injectOnbardingFeatureApi(instance, appComponentImpl.onboardingFeatureApi());
      return instance;
    }
  }
}
