package com.dravilor.mobile.di;

import android.content.Context;
import com.dravilor.mobile.data.accounts.domain.GetAccountInfoUseCaseImpl;
import com.dravilor.mobile.data.accounts.domain.GetAccountInfoUseCaseImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.accounts.AccountsRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.deposit.DepositsRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.deposit.DepositsRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.favorites.FavoriteRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.favorites.FavoriteRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.history.HistoryRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.loans.LoansDbDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.loans.LoansRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.receivers.ReceiversRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.smsinfo.SmsInfoRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.UtilityRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.remote.banner.data.BannersRemoteDataSourceImpl;
import com.dravilor.mobile.data.remote.banner.data.BannersRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.remote.banner.domain.useCase.GetBannersUseCaseImpl;
import com.dravilor.mobile.data.remote.banner.domain.useCase.GetBannersUseCaseImpl_Factory;
import com.dravilor.mobile.di.feature.CardListDialogFeatureModule;
import com.dravilor.mobile.di.feature.antifraud.telecom.AntifraudTelecomModule;
import com.dravilor.mobile.di.feature.auth.AuthFeatureModule;
import com.dravilor.mobile.di.feature.inquiry.InquiryFeatureModule;
import com.dravilor.mobile.di.feature.onboarding.OnboardingFeatureModule;
import com.dravilor.mobile.di.feature.other.OtherFeatureModule;
import com.dravilor.mobile.di.feature.otp.OtpFeatureModule;
import com.dravilor.mobile.di.feature.pdfviewer.PdfViewerFeatureModule;
import com.dravilor.mobile.di.feature.qrscan.QrScanFeatureModule;
import com.dravilor.mobile.di.feature.softIdentification.SoftIdentificationFeatureModule;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideReviewManagerFactory;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.BackendDrivenUiModule;
import com.dravilor.mobile.di.module.ContextModule;
import com.dravilor.mobile.di.module.DataBaseModule;
import com.dravilor.mobile.di.module.DataBaseModule_ProvideLoansDaoFactory;
import com.dravilor.mobile.di.module.FingerprintModule;
import com.dravilor.mobile.di.module.ProviderModule;
import com.dravilor.mobile.di.module.ServiceModule;
import com.dravilor.mobile.di.module.ServiceModule_ProvideApiService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideBannerApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideDepositsApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideFavoriteApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideHistoryApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideLoansApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideReceiversService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideSmsInfoApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideUtilityApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.SocketModule;
import com.dravilor.mobile.di.module.StorageModule;
import com.dravilor.mobile.di.module.UseCaseModule;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideCommonUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideInitialStateFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideLoansUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideRecipientsReducerFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvidePermissionCheckerFactory;
import com.dravilor.mobile.di.module.features.SuccessPageFeatureModule;
import com.dravilor.mobile.domain.usecase.deposit.useCase.CloseDepositUseCaseImpl;
import com.dravilor.mobile.domain.usecase.deposit.useCase.CloseDepositUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCaseImpl;
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsTransferUseCaseImpl;
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsTransferUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsProductsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsProductsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.deposit.useCase.PreCloseDepositUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByPageUseCaseImpl;
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByPageUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.history.usecase.GetHistoryHomeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.history.usecase.GetHistoryHomeUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.history.usecase.GetMyHistoryUseCaseImpl;
import com.dravilor.mobile.domain.usecase.history.usecase.GetMyHistoryUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.info.push.GetNotificationsCountUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoansUseCaseImpl;
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoansUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateLoanUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateLoanUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGeneratePMOUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGeneratePMOUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromUtilityAccountUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromUtilityAccountUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountLoanUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountLoanUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountTuitUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountTuitUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.DeleteAccountFromMyHomeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.SetAccountBatchUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateLoanAccountUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateTuitAccountUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetBranchesUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetBranchesUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardHolderUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardHolderUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardsByPhoneUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardsByPhoneUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.history.AddFavoritesUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.history.AddFavoritesUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanGraphUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanGraphUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanInfoUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanInfoUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetPdfInfoUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.DeleteMyHomeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeByIdUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.BindSmsInfoUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.BindSmsInfoUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.GetSmsInfoStateUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.UnBindSmsInfoUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetCategoriesUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetCategoriesUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetFavoritesResponseUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetFavoritesResponseUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByPhoneNumberUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSuppliersUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.SearchSuppliersUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.receivers.usecase.DeleteReceiverUseCaseImpl;
import com.dravilor.mobile.domain.usecase.receivers.usecase.DeleteReceiverUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.receivers.usecase.GetReceiversListUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.receivers.usecase.UpdateReceiverUseCaseImpl_Factory;
import com.dravilor.mobile.screen.deposit.confirmation.viewModel.DepositConfirmationScreenViewModel;
import com.dravilor.mobile.screen.deposit.confirmation.viewModel.DepositConfirmationScreenViewModel_Factory;
import com.dravilor.mobile.screen.deposit.depositProducts.DepositProductsViewModel;
import com.dravilor.mobile.screen.deposit.depositProducts.DepositProductsViewModel_Factory;
import com.dravilor.mobile.screen.deposit.deposits.UserDepositsViewModel_Factory;
import com.dravilor.mobile.screen.deposit.open.OpenDepositViewModel_Factory;
import com.dravilor.mobile.screen.deposit.otp.viewModel.DepositsOTPScreenViewModel;
import com.dravilor.mobile.screen.deposit.otp.viewModel.DepositsOTPScreenViewModel_Factory;
import com.dravilor.mobile.screen.deposit.success.viewModel.DepositSuccessScreenViewModel;
import com.dravilor.mobile.screen.deposit.success.viewModel.DepositSuccessScreenViewModel_Factory;
import com.dravilor.mobile.screen.deposit.withdraw.DepositWithdrawScreenViewModel;
import com.dravilor.mobile.screen.deposit.withdraw.DepositWithdrawScreenViewModel_Factory;
import com.dravilor.mobile.screen.mvi.recipient.RecipientsViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.SmsInfoViewModel_Factory;
import com.dravilor.mobile.screen.myhome.addService.AddServiceViewModel;
import com.dravilor.mobile.screen.myhome.addService.AddServiceViewModel_Factory;
import com.dravilor.mobile.screen.myhome.favorite.FavoriteViewModel;
import com.dravilor.mobile.screen.myhome.favorite.FavoriteViewModel_Factory;
import com.dravilor.mobile.screen.myhome.favorite.utility.UtilityViewModel_Factory;
import com.dravilor.mobile.screen.myhome.front.p2l.P2lViewModel_Factory;
import com.dravilor.mobile.screen.myhome.front.p2p.P2PViewModel_Factory;
import com.dravilor.mobile.screen.myhome.front.pmo.PMOTuitViewModel_Factory;
import com.dravilor.mobile.screen.myhome.mnp.MnpPaymentViewModel_Factory;
import com.dravilor.mobile.screen.myhome.myHome.MyHomeScreenViewModel_Factory;
import com.dravilor.mobile.screen.myhome.myHomeCategories.MyHomeCategoryViewModel_Factory;
import com.dravilor.mobile.screen.myhome.payAll.payment.PerformPaymentScreenViewModel_Factory;
import com.dravilor.mobile.screen.myhome.payment.PaymentScreenViewModel_Factory;
import com.dravilor.mobile.screen.myhome.payment.confirmation.ConfirmationScreenViewModel;
import com.dravilor.mobile.screen.myhome.payment.confirmation.ConfirmationScreenViewModel_Factory;
import com.dravilor.mobile.screen.myhome.payment.loanGraph.LoanGraphViewModel_Factory;
import com.dravilor.mobile.screen.myhome.payment.thankYouPage.ThankYouPageViewModel_Factory;
import com.dravilor.mobile.screen.myhome.search.SearchSuppliersViewModel_Factory;
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersViewModel_Factory;
import com.dravilor.mobile.util.pdf.pdfcanvas.PdfCanvasDrawer;
import com.dravilor.mobile.util.pdf.usecase.GetChequeAsPdfUseCaseImpl;
import com.dravilor.mobile.util.pdf.usecase.GetChequeAsPdfUseCaseImpl_Factory;
import com.dravilor.mobile.util.pdf.usecase.GetLoanGraphAsPdfUseCaseImpl;
import com.dravilor.mobile.util.pdf.usecase.GetLoanGraphAsPdfUseCaseImpl_Factory;
import com.dravilor.network.di.InterceptorModule;
import com.dravilor.network.di.OkHttpModule;
import com.dravilor.network.di.RetrofitModule;
import com.dravilor.network.di.ServicesModule;
import com.dravilor.network.di.TokenManagerModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

// Dagger component wiring; this part sets up the providers for accounts, suppliers, favorites,
// deposits, loans, receivers, SMS info and history.
public final class DaggerAppComponent {
  /**
   * Holds one Provider field per binding. The fields are not final because they are assigned in
   * methods such as initialize3, not at declaration. Each field must be assigned before any
   * factory that takes it is created.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AccountGenerateLoanUseCaseImpl> accountGenerateLoanUseCaseImplProvider;

    private Provider<AccountGeneratePMOUseCaseImpl> accountGeneratePMOUseCaseImplProvider;

    /**
     * Read by AddServiceViewModel and PaymentScreenViewModel in initialize3, but assigned before
     * that method runs.
     */
    private Provider<AccountGenerateUseCaseImpl> accountGenerateUseCaseImplProvider;

    /**
     * Read by GetAccountInfoUseCaseImpl's factory in initialize3, but not assigned there.
     */
    private Provider<AccountsRemoteDataSourceImpl> accountsRemoteDataSourceImplProvider;

    private Provider<AddAccountFromFavoriteUseCaseImpl> addAccountFromFavoriteUseCaseImplProvider;

    private Provider<AddAccountFromUtilityAccountUseCaseImpl> addAccountFromUtilityAccountUseCaseImplProvider;

    private Provider<AddAccountLoanUseCaseImpl> addAccountLoanUseCaseImplProvider;

    private Provider<AddAccountTuitUseCaseImpl> addAccountTuitUseCaseImplProvider;

    private Provider<AddAccountUseCaseImpl> addAccountUseCaseImplProvider;

    private Provider<AddFavoritesUseCaseImpl> addFavoritesUseCaseImplProvider;

    private Provider<AddServiceViewModel> addServiceViewModelProvider;

    private Provider<BannersRemoteDataSourceImpl> bannersRemoteDataSourceImplProvider;

    /**
     * Read when the loan-graph PDF use case is built in initialize3, but not assigned there, so it
     * must be set before that method runs.
     */
    private Provider<PdfCanvasDrawer> bindPdfCanvasDrawerProvider;

    private Provider<BindSmsInfoUseCaseImpl> bindSmsInfoUseCaseImplProvider;

    private Provider<CloseDepositUseCaseImpl> closeDepositUseCaseImplProvider;

    private Provider<ConfirmationScreenViewModel> confirmationScreenViewModelProvider;

    /**
     * Shared by the review manager, cheque PDF and loan-graph PDF providers. It must be assigned
     * before initialize3 runs.
     */
    private Provider<Context> contextProvider;

    /**
     * Read by both MyHomeScreenViewModel and PaymentScreenViewModel, so each gets its own instance
     * per get().
     */
    private Provider<DeleteAccountFromMyHomeUseCaseImpl> deleteAccountFromMyHomeUseCaseImplProvider;

    private Provider<DeleteMyHomeUseCaseImpl> deleteMyHomeUseCaseImplProvider;

    private Provider<DeleteReceiverUseCaseImpl> deleteReceiverUseCaseImplProvider;

    private Provider<DepositConfirmationScreenViewModel> depositConfirmationScreenViewModelProvider;

    private Provider<DepositProductsViewModel> depositProductsViewModelProvider;

    private Provider<DepositSuccessScreenViewModel> depositSuccessScreenViewModelProvider;

    private Provider<DepositWithdrawScreenViewModel> depositWithdrawScreenViewModelProvider;

    private Provider<DepositsOTPScreenViewModel> depositsOTPScreenViewModelProvider;

    private Provider<DepositsPreTransferUseCaseImpl> depositsPreTransferUseCaseImplProvider;

    private Provider<DepositsRemoteDataSourceImpl> depositsRemoteDataSourceImplProvider;

    private Provider<DepositsTransferUseCaseImpl> depositsTransferUseCaseImplProvider;

    private Provider<FavoriteRemoteDataSourceImpl> favoriteRemoteDataSourceImplProvider;

    private Provider<FavoriteViewModel> favoriteViewModelProvider;

    private Provider<GetAccountInfoUseCaseImpl> getAccountInfoUseCaseImplProvider;

    private Provider<GetBannersUseCaseImpl> getBannersUseCaseImplProvider;

    private Provider<GetBranchesUseCaseImpl> getBranchesUseCaseImplProvider;

    private Provider<GetCardHolderUseCaseImpl> getCardHolderUseCaseImplProvider;

    private Provider<GetCardsByPhoneUseCaseImpl> getCardsByPhoneUseCaseImplProvider;

    private Provider<GetCategoriesUseCaseImpl> getCategoriesUseCaseImplProvider;

    private Provider<GetChequeAsPdfUseCaseImpl> getChequeAsPdfUseCaseImplProvider;

    private Provider<GetDepositsProductsUseCaseImpl> getDepositsProductsUseCaseImplProvider;

    private Provider<GetDepositsUseCaseImpl> getDepositsUseCaseImplProvider;

    private Provider<GetFavoriteByPageUseCaseImpl> getFavoriteByPageUseCaseImplProvider;

    private Provider<GetFavoritesResponseUseCaseImpl> getFavoritesResponseUseCaseImplProvider;

    private Provider<GetHistoryHomeUseCaseImpl> getHistoryHomeUseCaseImplProvider;

    private Provider<GetLoanGraphAsPdfUseCaseImpl> getLoanGraphAsPdfUseCaseImplProvider;

    private Provider<GetLoanGraphUseCaseImpl> getLoanGraphUseCaseImplProvider;

    private Provider<GetLoanInfoUseCaseImpl> getLoanInfoUseCaseImplProvider;

    private Provider<GetLoansUseCaseImpl> getLoansUseCaseImplProvider;

    private Provider<GetMyHistoryUseCaseImpl> getMyHistoryUseCaseImplProvider;

    private Provider<GetMyHomeByIdUseCaseImpl> getMyHomeByIdUseCaseImplProvider;

    /**
     * Builds one batch of the component's providers by assigning fields in a fixed order. Each
     * Factory.create call receives provider objects, not their values, so every provider field
     * passed in must already be assigned when that call runs. Moving an assignment below a call
     * that reads its field hands that factory a null. Fields read here but never assigned here,
     * such as myHomeRemoteDataSourceImplProvider, providePrefsProvider or
     * provideRetrofitWithoutConverter$network_googlePlayReleaseProvider, must be set before this
     * method is called. Of the module arguments, only serviceModuleParam, appModuleParam,
     * useCaseModuleParam, dataBaseModuleParam and utilModuleParam are read here.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final ContextModule contextModuleParam, final AppModule appModuleParam,
        final ServicesModule servicesModuleParam, final InterceptorModule interceptorModuleParam,
        final OkHttpModule okHttpModuleParam, final RetrofitModule retrofitModuleParam,
        final TokenManagerModule tokenManagerModuleParam, final SocketModule socketModuleParam,
        final ServiceModule serviceModuleParam, final FingerprintModule fingerprintModuleParam,
        final UtilModule utilModuleParam, final UseCaseModule useCaseModuleParam,
        final DataBaseModule dataBaseModuleParam, final StorageModule storageModuleParam,
        final ProviderModule providerModuleParam, final AuthFeatureModule authFeatureModuleParam,
        final OnboardingFeatureModule onboardingFeatureModuleParam,
        final OtpFeatureModule otpFeatureModuleParam,
        final SoftIdentificationFeatureModule softIdentificationFeatureModuleParam,
        final CardListDialogFeatureModule cardListDialogFeatureModuleParam,
        final SuccessPageFeatureModule successPageFeatureModuleParam,
        final InquiryFeatureModule inquiryFeatureModuleParam,
        final PdfViewerFeatureModule pdfViewerFeatureModuleParam,
        final AntifraudTelecomModule antifraudTelecomModuleParam,
        final BackendDrivenUiModule backendDrivenUiModuleParam,
        final OtherFeatureModule otherFeatureModuleParam,
        final QrScanFeatureModule qrScanFeatureModuleParam) {
      this.setAccountBatchUseCaseImplProvider = SetAccountBatchUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      // MyHomeScreenViewModel reads setAccountBatchUseCaseImplProvider, so the assignment just
      // above must stay before this call. The other three use-case providers it takes are not
      // assigned in this method and must already be set.
      this.myHomeScreenViewModelProvider = MyHomeScreenViewModel_Factory.create(getMyHomeByIdUseCaseImplProvider, deleteMyHomeUseCaseImplProvider, deleteAccountFromMyHomeUseCaseImplProvider, setAccountBatchUseCaseImplProvider, providePrefsProvider, provideAnalyticsManagerProvider);
      this.getCategoriesUseCaseImplProvider = GetCategoriesUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.myHomeCategoryViewModelProvider = MyHomeCategoryViewModel_Factory.create(getCategoriesUseCaseImplProvider);
      this.searchSuppliersUseCaseImplProvider = SearchSuppliersUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.searchSuppliersViewModelProvider = SearchSuppliersViewModel_Factory.create(searchSuppliersUseCaseImplProvider, provideAnalyticsManagerProvider);
      this.getSuppliersUseCaseImplProvider = GetSuppliersUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.suppliersViewModelProvider = SuppliersViewModel_Factory.create(getSuppliersUseCaseImplProvider, provideAnalyticsManagerProvider);
      this.getSupplierByUseCaseImplProvider = GetSupplierByUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.addAccountUseCaseImplProvider = AddAccountUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.getPersonalAccountInfoUseCaseImplProvider = GetPersonalAccountInfoUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      // accountGenerateUseCaseImplProvider is not assigned in this method and must already be set.
      // The other three use cases it takes are assigned just above.
      this.addServiceViewModelProvider = AddServiceViewModel_Factory.create(getSupplierByUseCaseImplProvider, addAccountUseCaseImplProvider, accountGenerateUseCaseImplProvider, getPersonalAccountInfoUseCaseImplProvider, provideResUtilProvider);
      this.addAccountFromUtilityAccountUseCaseImplProvider = AddAccountFromUtilityAccountUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider, providesLocalDataSourceProvider);
      this.getPersonalAccountsUseCaseImplProvider = GetPersonalAccountsUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.utilityViewModelProvider = UtilityViewModel_Factory.create(addAccountFromUtilityAccountUseCaseImplProvider, getPersonalAccountsUseCaseImplProvider, provideAnalyticsManagerProvider);
      // Every service API in this method is built from serviceModuleParam and the same
      // provideRetrofitWithoutConverter provider. That Retrofit provider must be assigned before
      // this method runs.
      this.provideFavoriteApi$app_googlePlayReleaseProvider = ServiceModule_ProvideFavoriteApi$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      // This provider is reused by the GetFavoriteByPage, AddFavorites and GetFavoritesResponse
      // use cases, so it must be assigned before all three. Because it is unscoped, each of them
      // still gets its own data source on every get().
      this.favoriteRemoteDataSourceImplProvider = FavoriteRemoteDataSourceImpl_Factory.create(provideFavoriteApi$app_googlePlayReleaseProvider);
      this.getFavoriteByPageUseCaseImplProvider = GetFavoriteByPageUseCaseImpl_Factory.create(favoriteRemoteDataSourceImplProvider);
      // addAccountFromFavoriteUseCaseImplProvider is not assigned in this method, so it must be
      // set before this method runs. ThankYouPageViewModel reads the same field.
      this.favoriteViewModelProvider = FavoriteViewModel_Factory.create(addAccountFromFavoriteUseCaseImplProvider, getFavoriteByPageUseCaseImplProvider, provideResUtilProvider, provideAnalyticsManagerProvider);
      this.getCardHolderUseCaseImplProvider = GetCardHolderUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.getCardsByPhoneUseCaseImplProvider = GetCardsByPhoneUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.updateAccountUseCaseImplProvider = UpdateAccountUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.p2PViewModelProvider = P2PViewModel_Factory.create(getSuppliersUseCaseImplProvider, addAccountUseCaseImplProvider, getCardHolderUseCaseImplProvider, getCardsByPhoneUseCaseImplProvider, updateAccountUseCaseImplProvider, provideAnalyticsManagerProvider);
      this.getPrepaymentDetailsAccountUseCaseImplProvider = GetPrepaymentDetailsAccountUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.getLoanInfoUseCaseImplProvider = GetLoanInfoUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.accountGeneratePMOUseCaseImplProvider = AccountGeneratePMOUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.accountGenerateLoanUseCaseImplProvider = AccountGenerateLoanUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      // The four use-case providers assigned just above must stay before this call.
      // accountGenerateUseCaseImplProvider, provideGson and the util providers are not assigned
      // here and must already be set.
      this.paymentScreenViewModelProvider = PaymentScreenViewModel_Factory.create(getPrepaymentDetailsAccountUseCaseImplProvider, deleteAccountFromMyHomeUseCaseImplProvider, getPersonalAccountInfoUseCaseImplProvider, getLoanInfoUseCaseImplProvider, accountGenerateUseCaseImplProvider, accountGeneratePMOUseCaseImplProvider, accountGenerateLoanUseCaseImplProvider, provideResUtilProvider, provideTextUtilProvider, providePrefsProvider, provideGson$network_googlePlayReleaseProvider);
      // Shared by ConfirmationScreenViewModel and PerformPaymentScreenViewModel. It also takes
      // updateLocalBalanceUseCaseImplProvider, which is not assigned here and must be set
      // beforehand.
      this.transferAccountPaymentUseCaseImplProvider = TransferAccountPaymentUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider, updateLocalBalanceUseCaseImplProvider);
      // provideAntifraudTelecomManagerProvider is not assigned in this method and must already be
      // set.
      this.confirmationScreenViewModelProvider = ConfirmationScreenViewModel_Factory.create(transferAccountPaymentUseCaseImplProvider, getPrepaymentDetailsAccountUseCaseImplProvider, provideResUtilProvider, provideTextUtilProvider, provideAntifraudTelecomManagerProvider);
      this.addAccountTuitUseCaseImplProvider = AddAccountTuitUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      // accountsRemoteDataSourceImplProvider is not assigned in this method and must already be
      // set.
      this.getAccountInfoUseCaseImplProvider = GetAccountInfoUseCaseImpl_Factory.create(accountsRemoteDataSourceImplProvider);
      this.updateTuitAccountUseCaseImplProvider = UpdateTuitAccountUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.pMOTuitViewModelProvider = PMOTuitViewModel_Factory.create(getSuppliersUseCaseImplProvider, addAccountTuitUseCaseImplProvider, getAccountInfoUseCaseImplProvider, provideResUtilProvider, accountGeneratePMOUseCaseImplProvider, updateTuitAccountUseCaseImplProvider);
      this.provideApiService$app_googlePlayReleaseProvider = ServiceModule_ProvideApiService$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      // Assigned before the common and loans use cases and the view models that take it. Those
      // factories would otherwise capture a null provider.
      this.provideSchedulerProvider = AppModule_ProvideSchedulerProviderFactory.create(appModuleParam);
      // Both this and provideLoansUseCaseProvider are built from the API service and the scheduler
      // providers, so both must be assigned first.
      this.provideCommonUseCaseProvider = UseCaseModule_ProvideCommonUseCaseFactory.create(useCaseModuleParam, provideApiService$app_googlePlayReleaseProvider, provideSchedulerProvider);
      this.getPdfInfoUseCaseImplProvider = GetPdfInfoUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.addFavoritesUseCaseImplProvider = AddFavoritesUseCaseImpl_Factory.create(favoriteRemoteDataSourceImplProvider, providesLocalDataSourceProvider);
      this.provideReviewManagerProvider = AppModule_ProvideReviewManagerFactory.create(appModuleParam, contextProvider);
      this.getChequeAsPdfUseCaseImplProvider = GetChequeAsPdfUseCaseImpl_Factory.create(contextProvider, provideDateTimeUtilProvider);
      // getMyHomeListUseCaseImplProvider and getTransferDetailsAsPdfUseCaseImplProvider are not
      // assigned in this method and must already be set. Everything else it reads is assigned
      // above.
      this.thankYouPageViewModelProvider = ThankYouPageViewModel_Factory.create(provideCommonUseCaseProvider, provideSchedulerProvider, getPdfInfoUseCaseImplProvider, getMyHomeListUseCaseImplProvider, addFavoritesUseCaseImplProvider, addAccountFromFavoriteUseCaseImplProvider, providePrefsProvider, provideReviewManagerProvider, getTransferDetailsAsPdfUseCaseImplProvider, getChequeAsPdfUseCaseImplProvider);
      this.addAccountLoanUseCaseImplProvider = AddAccountLoanUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.getBranchesUseCaseImplProvider = GetBranchesUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.updateLoanAccountUseCaseImplProvider = UpdateLoanAccountUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.p2lViewModelProvider = P2lViewModel_Factory.create(getSupplierByUseCaseImplProvider, addAccountLoanUseCaseImplProvider, getBranchesUseCaseImplProvider, accountGenerateLoanUseCaseImplProvider, provideResUtilProvider, updateLoanAccountUseCaseImplProvider);
      this.getLoanGraphUseCaseImplProvider = GetLoanGraphUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.provideLoansUseCaseProvider = UseCaseModule_ProvideLoansUseCaseFactory.create(useCaseModuleParam, provideApiService$app_googlePlayReleaseProvider, provideSchedulerProvider);
      // bindPdfCanvasDrawerProvider, provideDateTimeUtilProvider and the other util providers are
      // not assigned here and must be set before this method runs.
      this.getLoanGraphAsPdfUseCaseImplProvider = GetLoanGraphAsPdfUseCaseImpl_Factory.create(bindPdfCanvasDrawerProvider, contextProvider, providePrefsProvider, provideTextUtilProvider, provideDateTimeUtilProvider, provideResUtilProvider);
      this.loanGraphViewModelProvider = LoanGraphViewModel_Factory.create(getLoanGraphUseCaseImplProvider, provideLoansUseCaseProvider, provideSchedulerProvider, getLoanGraphAsPdfUseCaseImplProvider);
      this.performPaymentScreenViewModelProvider = PerformPaymentScreenViewModel_Factory.create(transferAccountPaymentUseCaseImplProvider, getPrepaymentDetailsAccountUseCaseImplProvider);
      this.provideInitialStateProvider = UseCaseModule_ProvideInitialStateFactory.create(useCaseModuleParam);
      // The reducer is built from the initial-state provider, so provideInitialStateProvider must
      // be assigned first.
      this.provideRecipientsReducerProvider = UseCaseModule_ProvideRecipientsReducerFactory.create(useCaseModuleParam, provideInitialStateProvider);
      this.provideReceiversService$app_googlePlayReleaseProvider = ServiceModule_ProvideReceiversService$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      // The three receiver use cases below all read this provider, so it must precede them.
      this.receiversRemoteDataSourceImplProvider = ReceiversRemoteDataSourceImpl_Factory.create(provideReceiversService$app_googlePlayReleaseProvider);
      this.updateReceiverUseCaseImplProvider = UpdateReceiverUseCaseImpl_Factory.create(receiversRemoteDataSourceImplProvider);
      this.getReceiversListUseCaseImplProvider = GetReceiversListUseCaseImpl_Factory.create(receiversRemoteDataSourceImplProvider);
      this.deleteReceiverUseCaseImplProvider = DeleteReceiverUseCaseImpl_Factory.create(receiversRemoteDataSourceImplProvider);
      this.recipientsViewModelProvider = RecipientsViewModel_Factory.create(provideRecipientsReducerProvider, updateReceiverUseCaseImplProvider, getReceiversListUseCaseImplProvider, deleteReceiverUseCaseImplProvider);
      this.provideSmsInfoApi$app_googlePlayReleaseProvider = ServiceModule_ProvideSmsInfoApi$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      this.smsInfoRemoteDataSourceImplProvider = SmsInfoRemoteDataSourceImpl_Factory.create(provideSmsInfoApi$app_googlePlayReleaseProvider);
      this.getSmsInfoStateUseCaseImplProvider = GetSmsInfoStateUseCaseImpl_Factory.create(smsInfoRemoteDataSourceImplProvider);
      this.bindSmsInfoUseCaseImplProvider = BindSmsInfoUseCaseImpl_Factory.create(smsInfoRemoteDataSourceImplProvider);
      this.unBindSmsInfoUseCaseImplProvider = UnBindSmsInfoUseCaseImpl_Factory.create(smsInfoRemoteDataSourceImplProvider);
      this.smsInfoViewModelProvider = SmsInfoViewModel_Factory.create(getSmsInfoStateUseCaseImplProvider, bindSmsInfoUseCaseImplProvider, unBindSmsInfoUseCaseImplProvider);
      this.provideHistoryApi$app_googlePlayReleaseProvider = ServiceModule_ProvideHistoryApi$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      // GetHistoryHomeUseCaseImpl's factory, near the end of this method, also reads this
      // provider. That assignment must stay after this one.
      this.historyRemoteDataSourceImplProvider = HistoryRemoteDataSourceImpl_Factory.create(provideHistoryApi$app_googlePlayReleaseProvider);
      this.getMyHistoryUseCaseImplProvider = GetMyHistoryUseCaseImpl_Factory.create(historyRemoteDataSourceImplProvider);
      this.getSupplierByPhoneNumberUseCaseImplProvider = GetSupplierByPhoneNumberUseCaseImpl_Factory.create(myHomeRemoteDataSourceImplProvider);
      this.mnpPaymentViewModelProvider = MnpPaymentViewModel_Factory.create(getMyHistoryUseCaseImplProvider, getSupplierByPhoneNumberUseCaseImplProvider, provideDateTimeUtilProvider, addAccountUseCaseImplProvider, updateAccountUseCaseImplProvider, providePrefsProvider, provideResUtilProvider);
      this.provideDepositsApi$app_googlePlayReleaseProvider = ServiceModule_ProvideDepositsApi$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      // Every deposit use case below reads this provider, so keep it above the first of them.
      this.depositsRemoteDataSourceImplProvider = DepositsRemoteDataSourceImpl_Factory.create(provideDepositsApi$app_googlePlayReleaseProvider);
      this.depositsPreTransferUseCaseImplProvider = DepositsPreTransferUseCaseImpl_Factory.create(depositsRemoteDataSourceImplProvider);
      this.openDepositViewModelProvider = OpenDepositViewModel_Factory.create(depositsPreTransferUseCaseImplProvider, provideResUtilProvider, provideTextUtilProvider, provideAnalyticsManagerProvider);
      // Takes updateLocalBalanceUseCaseImplProvider, as TransferAccountPaymentUseCaseImpl does.
      // That provider is not assigned here.
      this.depositsTransferUseCaseImplProvider = DepositsTransferUseCaseImpl_Factory.create(depositsRemoteDataSourceImplProvider, updateLocalBalanceUseCaseImplProvider);
      this.depositConfirmationScreenViewModelProvider = DepositConfirmationScreenViewModel_Factory.create(depositsPreTransferUseCaseImplProvider, depositsTransferUseCaseImplProvider);
      this.preCloseDepositUseCaseImplProvider = PreCloseDepositUseCaseImpl_Factory.create(depositsRemoteDataSourceImplProvider);
      this.closeDepositUseCaseImplProvider = CloseDepositUseCaseImpl_Factory.create(depositsRemoteDataSourceImplProvider);
      // Needs the pre-transfer, transfer, pre-close and close use cases, so all four assignments
      // above must come first.
      this.depositsOTPScreenViewModelProvider = DepositsOTPScreenViewModel_Factory.create(depositsPreTransferUseCaseImplProvider, depositsTransferUseCaseImplProvider, preCloseDepositUseCaseImplProvider, closeDepositUseCaseImplProvider);
      // getTransferDetailsAsPdfUseCaseImplProvider is not assigned in this method and must already
      // be set, as for ThankYouPageViewModel.
      this.depositSuccessScreenViewModelProvider = DepositSuccessScreenViewModel_Factory.create(provideCommonUseCaseProvider, provideSchedulerProvider, provideResUtilProvider, provideReviewManagerProvider, getTransferDetailsAsPdfUseCaseImplProvider);
      this.depositWithdrawScreenViewModelProvider = DepositWithdrawScreenViewModel_Factory.create(depositsPreTransferUseCaseImplProvider, provideResUtilProvider, provideTextUtilProvider);
      this.getDepositsUseCaseImplProvider = GetDepositsUseCaseImpl_Factory.create(depositsRemoteDataSourceImplProvider);
      this.userDepositsViewModelProvider = UserDepositsViewModel_Factory.create(getDepositsUseCaseImplProvider, preCloseDepositUseCaseImplProvider, closeDepositUseCaseImplProvider, provideResUtilProvider, provideTextUtilProvider, provideDateTimeUtilProvider, provideAnalyticsManagerProvider);
      this.getDepositsProductsUseCaseImplProvider = GetDepositsProductsUseCaseImpl_Factory.create(depositsRemoteDataSourceImplProvider);
      // infoRemoteDataSourceImplProvider is not assigned in this method and must be set
      // beforehand. GetNotificationsCountUseCaseImpl reads it too.
      this.getOfferByCodeUseCaseImplProvider = GetOfferByCodeUseCaseImpl_Factory.create(infoRemoteDataSourceImplProvider);
      this.depositProductsViewModelProvider = DepositProductsViewModel_Factory.create(getDepositsProductsUseCaseImplProvider, getOfferByCodeUseCaseImplProvider, provideResUtilProvider, provideAnalyticsManagerProvider);
      this.getNotificationsCountUseCaseImplProvider = GetNotificationsCountUseCaseImpl_Factory.create(infoRemoteDataSourceImplProvider);
      this.provideLoansApi$app_googlePlayReleaseProvider = ServiceModule_ProvideLoansApi$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      this.loansRemoteDataSourceImplProvider = LoansRemoteDataSourceImpl_Factory.create(provideLoansApi$app_googlePlayReleaseProvider);
      // The loans DAO is a scoped singleton
      this.provideLoansDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideLoansDaoFactory.create(dataBaseModuleParam, provideRoomDBProvider));
      // Receives the DoubleCheck wrapper, so every data source built here shares one DAO. The data
      // source itself is still rebuilt on each get().
      this.loansDbDataSourceImplProvider = LoansDbDataSourceImpl_Factory.create(provideLoansDaoProvider, provideGson$network_googlePlayReleaseProvider);
      // Built from both the remote and the DB loans data sources, so both must be assigned first.
      this.getLoansUseCaseImplProvider = GetLoansUseCaseImpl_Factory.create(loansRemoteDataSourceImplProvider, loansDbDataSourceImplProvider);
      this.provideBannerApi$app_googlePlayReleaseProvider = ServiceModule_ProvideBannerApi$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      this.bannersRemoteDataSourceImplProvider = BannersRemoteDataSourceImpl_Factory.create(provideBannerApi$app_googlePlayReleaseProvider);
      this.getBannersUseCaseImplProvider = GetBannersUseCaseImpl_Factory.create(bannersRemoteDataSourceImplProvider);
      // Reuses the history data source provider assigned for GetMyHistoryUseCaseImpl rather than
      // creating a second one.
      this.getHistoryHomeUseCaseImplProvider = GetHistoryHomeUseCaseImpl_Factory.create(historyRemoteDataSourceImplProvider);
      this.getFavoritesResponseUseCaseImplProvider = GetFavoritesResponseUseCaseImpl_Factory.create(favoriteRemoteDataSourceImplProvider);
      // providePermissionsManagerProvider is not assigned in this method and must be set before it
      // runs.
      this.providePermissionCheckerProvider = UtilModule_ProvidePermissionCheckerFactory.create(utilModuleParam, providePermissionsManagerProvider);
      this.provideUtilityApi$app_googlePlayReleaseProvider = ServiceModule_ProvideUtilityApi$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      this.utilityRemoteDataSourceImplProvider = UtilityRemoteDataSourceImpl_Factory.create(provideUtilityApi$app_googlePlayReleaseProvider);
    }

  }
}
