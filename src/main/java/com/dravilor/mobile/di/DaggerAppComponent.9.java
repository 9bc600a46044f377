package com.dravilor.mobile.di;

import android.content.Context;
import com.dravilor.mobile.data.datasource.local.room.daos.AccountDataDao;
import com.dravilor.mobile.data.datasource.local.room.datasource.account.AccountsLocalDataSourceImpl;
import com.dravilor.mobile.data.datasource.local.room.datasource.account.AccountsLocalDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.UserConfigLocalDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.local.room.datasource.wallet.UserWalletsLocalDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.accounts.AccountsRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.accounts.AccountsRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.info.InfoRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.info.InfoRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.session.SessionRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.wallets.UserWalletsRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.remote.config.data.ConfigsRemoteDataSourceImpl;
import com.dravilor.mobile.data.remote.config.data.ConfigsRemoteDataSourceImpl_Factory;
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
import com.dravilor.mobile.di.module.BackendDrivenUiModule;
import com.dravilor.mobile.di.module.ContextModule;
import com.dravilor.mobile.di.module.DataBaseModule;
import com.dravilor.mobile.di.module.DataBaseModule_ProvideAccountDataDaoFactory;
import com.dravilor.mobile.di.module.DataBaseModule_ProvideUserConfigDaoFactory;
import com.dravilor.mobile.di.module.DataBaseModule_ProvideUserWalletsDaoFactory;
import com.dravilor.mobile.di.module.FingerprintModule;
import com.dravilor.mobile.di.module.ProviderModule;
import com.dravilor.mobile.di.module.ServiceModule;
import com.dravilor.mobile.di.module.ServiceModule_ProvideAccountsApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideCardsService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideCashByQrService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideInfoApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideKoronaService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideMyHomeApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideMyIdService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideSessionApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideUserConfigService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideVisaAliasService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideWalletService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.SocketModule;
import com.dravilor.mobile.di.module.StorageModule;
import com.dravilor.mobile.di.module.UseCaseModule;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideCardUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideCashByQrUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideKoronaPayUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideMyIdUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideVisaAliasUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideVisaDirectUseCaseFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_BindPdfCanvasDrawerFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideCardsHelperFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideDateTimeUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideValidatorFactory;
import com.dravilor.mobile.di.module.features.SuccessPageFeatureModule;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.BlockUserCardUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.BlockUserCardUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.DeleteUserCardUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.DeleteUserCardUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.EditUserCardUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.EditUserCardUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardDetailsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardDetailsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetNfcCardsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetNfcCardsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardPinConfigUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardPinConfigUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.UnblockUserCardUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateVisaAliasStateUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.config.useCase.RemoveCardIdFromFinanceSettingsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.config.useCase.SetFinanceSettingsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.info.common.GetUserInfoUseCaseImpl;
import com.dravilor.mobile.domain.usecase.info.common.GetUserInfoUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.GetIconsListUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.GetIconsListUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.DeleteAccountFromMyHomeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.DeleteAccountFromMyHomeUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.CreateMyHomeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.CreateMyHomeUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.DeleteMyHomeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.DeleteMyHomeUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeByIdUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeByIdUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeListUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeListUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.session.usecase.LogoutUseCaseImpl;
import com.dravilor.mobile.domain.usecase.session.usecase.LogoutUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCaseImpl_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addRelationship.viewModel.RelationshipToOwnerViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cards.allCards.AllCardsViewModel;
import com.dravilor.mobile.screen.mvvm.cards.allCards.AllCardsViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cards.helper.CardsHelper_Factory;
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.Secure3DViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cards.settings.CardSettingsViewModel;
import com.dravilor.mobile.screen.mvvm.cards.settings.CardSettingsViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrMainViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrMainViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.CashByQrCalculateViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.CashByQrCalculateViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.CashByQrViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.CashByQrViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.CashByQrConfirmViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.CashByQrConfirmViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.CashByQrSuccessViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.CashByQrSuccessViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.LimitsViewModel;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.LimitsViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.KoronaPayMainViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.KoronaPayMainViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.CalculateViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.CalculateViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm.ConfirmViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm.ConfirmViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.citylist.CountriesCitiesListViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.citylist.CountriesCitiesListViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.HistoryInfoViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.HistoryInfoViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.korona.KoronaViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.korona.KoronaViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.KoronaHistoryListViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.KoronaHistoryListViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.RecipientInformationViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.RefundViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.CreateTransferViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.CreateTransferViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.western.WesternViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.myid.profile.ProfileViewModel;
import com.dravilor.mobile.screen.mvvm.myid.profile.ProfileViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.myid.steps.StepsViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.VisaAliasViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasMainViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.VisaDirectCalculateViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.confirm.VisaDirectConfirmTransferViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.VisaDirectRecipientViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.VisaAliasRecipientInfoViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.VisaDirectTransferDetailsViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.WesternUnionCollectViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.westernreceive.history.WesternUnionHistoryViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.westernreceive.receive.WesternUnionReceiveViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.WesternUnionRecipientViewModel_Factory;
import com.dravilor.mobile.screen.myhome.MyHomeViewModel;
import com.dravilor.mobile.screen.myhome.MyHomeViewModel_Factory;
import com.dravilor.mobile.screen.myhome.addMyHome.AddMyHomeViewModel;
import com.dravilor.mobile.screen.myhome.addMyHome.AddMyHomeViewModel_Factory;
import com.dravilor.mobile.screen.myhome.myHomeList.MyHomeListViewModel;
import com.dravilor.mobile.screen.myhome.myHomeList.MyHomeListViewModel_Factory;
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentViewModel;
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentViewModel_Factory;
import com.dravilor.mobile.screen.nfcpayment.pin.NfcPinViewModel;
import com.dravilor.mobile.screen.nfcpayment.pin.NfcPinViewModel_Factory;
import com.dravilor.mobile.util.pdf.pdfcanvas.PdfCanvasDrawer;
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCaseImpl;
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCaseImpl_Factory;
import com.dravilor.mobile.view.dialog.cards.CardsBottomDialogViewModel;
import com.dravilor.mobile.view.dialog.cards.CardsBottomDialogViewModel_Factory;
import com.dravilor.network.di.InterceptorModule;
import com.dravilor.network.di.OkHttpModule;
import com.dravilor.network.di.RetrofitModule;
import com.dravilor.network.di.ServicesModule;
import com.dravilor.network.di.TokenManagerModule;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerAppComponent {

    private static final class AppComponentImpl implements AppComponent {
        private Provider<AccountGenerateUseCaseImpl> accountGenerateUseCaseImplProvider;

        private Provider<AccountsLocalDataSourceImpl> accountsLocalDataSourceImplProvider;

        private Provider<AccountsRemoteDataSourceImpl> accountsRemoteDataSourceImplProvider;

        private Provider<AddAccountFromFavoriteUseCaseImpl> addAccountFromFavoriteUseCaseImplProvider;

        private Provider<AddMyHomeViewModel> addMyHomeViewModelProvider;

        private Provider<AllCardsViewModel> allCardsViewModelProvider;

        private Provider<PdfCanvasDrawer> bindPdfCanvasDrawerProvider;

        private Provider<SessionManager> bindSessionManagerProvider;

        private Provider<BlockUserCardUseCaseImpl> blockUserCardUseCaseImplProvider;

        private Provider<CalculateViewModel> calculateViewModelProvider;

        private Provider<CardSettingsViewModel> cardSettingsViewModelProvider;

        private Provider<CardsBottomDialogViewModel> cardsBottomDialogViewModelProvider;

        private Provider<CashByQrCalculateViewModel> cashByQrCalculateViewModelProvider;

        private Provider<CashByQrConfirmViewModel> cashByQrConfirmViewModelProvider;

        private Provider<CashByQrMainViewModel> cashByQrMainViewModelProvider;

        private Provider<CashByQrSuccessViewModel> cashByQrSuccessViewModelProvider;

        private Provider<CashByQrViewModel> cashByQrViewModelProvider;

        private Provider<ConfigsRemoteDataSourceImpl> configsRemoteDataSourceImplProvider;

        private Provider<ConfirmViewModel> confirmViewModelProvider;

        private Provider<Context> contextProvider;

        private Provider<CountriesCitiesListViewModel> countriesCitiesListViewModelProvider;

        private Provider<CreateMyHomeUseCaseImpl> createMyHomeUseCaseImplProvider;

        private Provider<CreateTransferViewModel> createTransferViewModelProvider;

        private Provider<DeleteAccountFromMyHomeUseCaseImpl> deleteAccountFromMyHomeUseCaseImplProvider;

        private Provider<DeleteMyHomeUseCaseImpl> deleteMyHomeUseCaseImplProvider;

        private Provider<DeleteUserCardUseCaseImpl> deleteUserCardUseCaseImplProvider;

        private Provider<EditUserCardUseCaseImpl> editUserCardUseCaseImplProvider;

        private Provider<FindSourceFromDBUseCaseImpl> findSourceFromDBUseCaseImplProvider;

        private Provider<GetCardDetailsUseCaseImpl> getCardDetailsUseCaseImplProvider;

        private Provider<GetIconsListUseCaseImpl> getIconsListUseCaseImplProvider;

        private Provider<GetMyHomeByIdUseCaseImpl> getMyHomeByIdUseCaseImplProvider;

        private Provider<GetMyHomeListUseCaseImpl> getMyHomeListUseCaseImplProvider;

        private Provider<GetNfcCardsUseCaseImpl> getNfcCardsUseCaseImplProvider;

        private Provider<GetTransferDetailsAsPdfUseCaseImpl> getTransferDetailsAsPdfUseCaseImplProvider;

        private Provider<GetUserAccountsUseCaseImpl> getUserAccountsUseCaseImplProvider;

        private Provider<GetUserCardPinConfigUseCaseImpl> getUserCardPinConfigUseCaseImplProvider;

        private Provider<GetUserCardsUseCaseImpl> getUserCardsUseCaseImplProvider;

        private Provider<GetUserInfoUseCaseImpl> getUserInfoUseCaseImplProvider;

        private Provider<GetUserWalletsUseCaseImpl> getUserWalletsUseCaseImplProvider;

        private Provider<HistoryInfoViewModel> historyInfoViewModelProvider;

        private Provider<InfoRemoteDataSourceImpl> infoRemoteDataSourceImplProvider;

        private Provider<KoronaHistoryListViewModel> koronaHistoryListViewModelProvider;

        private Provider<KoronaPayMainViewModel> koronaPayMainViewModelProvider;

        private Provider<KoronaViewModel> koronaViewModelProvider;

        private Provider<LimitsViewModel> limitsViewModelProvider;

        private Provider<LogoutUseCaseImpl> logoutUseCaseImplProvider;

        private Provider<MyHomeListViewModel> myHomeListViewModelProvider;

        private Provider<MyHomeRemoteDataSourceImpl> myHomeRemoteDataSourceImplProvider;

        private Provider<MyHomeViewModel> myHomeViewModelProvider;

        private Provider<NFCPaymentViewModel> nFCPaymentViewModelProvider;

        private Provider<NfcPinViewModel> nfcPinViewModelProvider;

        private Provider<ProfileViewModel> profileViewModelProvider;

        private Provider<AccountDataDao> provideAccountDataDaoProvider;

        private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

        /**
         * Wires the Korona, Western Union, cash-by-QR, card, Visa, MyId, profile, wallet, account,
         * NFC and MyHome graphs. Each create(...) call stores the provider object it is given at
         * that moment, not the field. A field read here must therefore already be assigned when
         * this method runs, or the factory keeps null and fails only on its first get().
         * Reassigning a field later does not reach factories built before that. Keep every line
         * below all the lines that assign the fields it reads.
         */
        private void initialize2(ContextModule contextModuleParam, AppModule appModuleParam,
                ServicesModule servicesModuleParam, InterceptorModule interceptorModuleParam,
                OkHttpModule okHttpModuleParam, RetrofitModule retrofitModuleParam,
                TokenManagerModule tokenManagerModuleParam, SocketModule socketModuleParam,
                ServiceModule serviceModuleParam, FingerprintModule fingerprintModuleParam,
                UtilModule utilModuleParam, UseCaseModule useCaseModuleParam,
                DataBaseModule dataBaseModuleParam, StorageModule storageModuleParam,
                ProviderModule providerModuleParam, AuthFeatureModule authFeatureModuleParam,
                OnboardingFeatureModule onboardingFeatureModuleParam,
                OtpFeatureModule otpFeatureModuleParam,
                SoftIdentificationFeatureModule softIdentificationFeatureModuleParam,
                CardListDialogFeatureModule cardListDialogFeatureModuleParam,
                SuccessPageFeatureModule successPageFeatureModuleParam,
                InquiryFeatureModule inquiryFeatureModuleParam,
                PdfViewerFeatureModule pdfViewerFeatureModuleParam,
                AntifraudTelecomModule antifraudTelecomModuleParam,
                BackendDrivenUiModule backendDrivenUiModuleParam,
                OtherFeatureModule otherFeatureModuleParam,
                QrScanFeatureModule qrScanFeatureModuleParam) {
          // Reads provideDriverInfoProvider, which this method never assigns, so it must be set
          // before initialize2 is called.
          this.relationshipToOwnerViewModelProvider = RelationshipToOwnerViewModel_Factory.create(this.provideDriverInfoProvider);
          // Every service in this method except the session API at 390 is built on
          // provideRetrofitWithoutConverter$network_googlePlayReleaseProvider. Because the factory
          // is not wrapped in DoubleCheck, each get() calls the ServiceModule method again.
          this.provideKoronaService$app_googlePlayReleaseProvider = ServiceModule_ProvideKoronaService$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          // One unscoped use-case provider feeds all the Korona and Western Union view models
          // below (323 to 353). Each view model gets its own use-case instance on every get(), not
          // a shared one.
          this.provideKoronaPayUseCaseProvider = UseCaseModule_ProvideKoronaPayUseCaseFactory.create(useCaseModuleParam, this.provideKoronaService$app_googlePlayReleaseProvider);
          this.koronaPayMainViewModelProvider = KoronaPayMainViewModel_Factory.create(this.provideKoronaPayUseCaseProvider);
          this.provideTextUtilProvider = UtilModule_ProvideTextUtilFactory.create(utilModuleParam);
          // Needs contextProvider and provideResUtilProvider, which are read here but not assigned
          // in this method. Every later DateTime consumer depends on this line coming first.
          this.provideDateTimeUtilProvider = UtilModule_ProvideDateTimeUtilFactory.create(utilModuleParam, this.contextProvider, this.provideResUtilProvider);
          // Passes the same field as this.provideDateTimeUtilProvider; the missing this. qualifier
          // changes nothing.
          this.koronaHistoryListViewModelProvider = KoronaHistoryListViewModel_Factory.create(this.provideKoronaPayUseCaseProvider, this.provideTextUtilProvider, provideDateTimeUtilProvider);
          this.countriesCitiesListViewModelProvider = CountriesCitiesListViewModel_Factory.create(this.provideKoronaPayUseCaseProvider);
          // DoubleCheck memoizes the DAO, so the module method runs at most once per component,
          // even when get() is called from several threads. Without the wrapper, every data source
          // built from this provider would ask the Room database for a fresh DAO. All three DAOs
          // here (328, 330, 362) come from the same provideRoomDBProvider.
          this.provideUserWalletsDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideUserWalletsDaoFactory.create(dataBaseModuleParam, this.provideRoomDBProvider));
          // The data source itself is unscoped, so each get() builds a new object. All of them
          // wrap the single memoized DAO from the line above.
          this.userWalletsLocalDataSourceImplProvider = UserWalletsLocalDataSourceImpl_Factory.create(this.provideUserWalletsDaoProvider);
          // Memoized like the wallets DAO. The accounts local data source at 331 and the accounts
          // use case at 401 both read it through this one provider.
          this.provideAccountDataDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideAccountDataDaoFactory.create(dataBaseModuleParam, this.provideRoomDBProvider));
          this.accountsLocalDataSourceImplProvider = AccountsLocalDataSourceImpl_Factory.create(this.provideAccountDataDaoProvider);
          // Combines the cards, wallets and accounts local sources, so 329 and 331 must stay above
          // it. userCardsLocalDataSourceImplProvider must already be set before this method runs.
          // Korona calculate, history and refund, plus Visa Direct calculate and transfer details,
          // all reuse this provider.
          this.findSourceFromDBUseCaseImplProvider = FindSourceFromDBUseCaseImpl_Factory.create(this.userCardsLocalDataSourceImplProvider, this.userWalletsLocalDataSourceImplProvider, this.accountsLocalDataSourceImplProvider);
          // CardsHelper as supplied by UtilModule; most view models below take this provider. The
          // cash-by-QR calculate screen at 346 does not.
          this.provideCardsHelperProvider = UtilModule_ProvideCardsHelperFactory.create(utilModuleParam);
          // Korona calculate needs the use case, text and resource utils, source lookup and cards
          // helper, so 322, 324, 332 and 333 must all precede it.
          this.calculateViewModelProvider = CalculateViewModel_Factory.create(this.provideKoronaPayUseCaseProvider, this.provideTextUtilProvider, this.provideResUtilProvider, this.findSourceFromDBUseCaseImplProvider, this.provideCardsHelperProvider);
          this.recipientInformationViewModelProvider = RecipientInformationViewModel_Factory.create(this.provideKoronaPayUseCaseProvider, this.provideResUtilProvider, this.provideTextUtilProvider, this.provideCardsHelperProvider);
          this.createTransferViewModelProvider = CreateTransferViewModel_Factory.create(this.provideKoronaPayUseCaseProvider, this.provideTextUtilProvider, this.provideResUtilProvider);
          this.confirmViewModelProvider = ConfirmViewModel_Factory.create(this.provideKoronaPayUseCaseProvider, this.provideResUtilProvider);
          this.historyInfoViewModelProvider = HistoryInfoViewModel_Factory.create(this.provideKoronaPayUseCaseProvider, this.provideTextUtilProvider, this.provideResUtilProvider, this.findSourceFromDBUseCaseImplProvider, provideDateTimeUtilProvider);
          // Refund takes the same five dependencies as calculate, in a different argument order;
          // the order must match the factory's create signature.
          this.refundViewModelProvider = RefundViewModel_Factory.create(this.provideKoronaPayUseCaseProvider, this.provideResUtilProvider, this.provideCardsHelperProvider, this.findSourceFromDBUseCaseImplProvider, this.provideTextUtilProvider);
          // The cash-by-QR service and use case (340, 341) feed the five cash-by-QR view models at
          // 342 to 347.
          this.provideCashByQrService$app_googlePlayReleaseProvider = ServiceModule_ProvideCashByQrService$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          this.provideCashByQrUseCaseProvider = UseCaseModule_ProvideCashByQrUseCaseFactory.create(useCaseModuleParam, this.provideCashByQrService$app_googlePlayReleaseProvider);
          this.cashByQrMainViewModelProvider = CashByQrMainViewModel_Factory.create(this.provideCashByQrUseCaseProvider);
          // Takes the cards local data source directly rather than through a use case, so it reads
          // the same DAO-backed store the card use cases write to.
          this.cashByQrViewModelProvider = CashByQrViewModel_Factory.create(this.provideCashByQrUseCaseProvider, this.userCardsLocalDataSourceImplProvider);
          // Shared by the cash-by-QR confirm (345) and Visa Direct confirm (384) view models, so
          // it must stay above both.
          this.updateLocalBalanceUseCaseImplProvider = UpdateLocalBalanceUseCaseImpl_Factory.create(this.userCardsLocalDataSourceImplProvider);
          this.cashByQrConfirmViewModelProvider = CashByQrConfirmViewModel_Factory.create(this.provideCashByQrUseCaseProvider, this.updateLocalBalanceUseCaseImplProvider);
          // Gets its CardsHelper from CardsHelper_Factory.create() instead of
          // provideCardsHelperProvider, so a change to UtilModule's cards-helper method does not
          // reach this view model. It also reads provideAnalyticsManagerProvider, which must be
          // set before this method runs.
          this.cashByQrCalculateViewModelProvider = CashByQrCalculateViewModel_Factory.create(this.provideCashByQrUseCaseProvider, this.provideResUtilProvider, this.provideTextUtilProvider, CardsHelper_Factory.create(), this.provideAnalyticsManagerProvider);
          this.cashByQrSuccessViewModelProvider = CashByQrSuccessViewModel_Factory.create(this.provideCashByQrUseCaseProvider, this.provideResUtilProvider);
          // The Western Union screens (348 to 352) run on the Korona use case from 322, so a
          // change to that use case affects both flows.
          this.westernUnionRecipientViewModelProvider = WesternUnionRecipientViewModel_Factory.create(this.provideKoronaPayUseCaseProvider, this.provideResUtilProvider, this.provideTextUtilProvider);
          this.westernViewModelProvider = WesternViewModel_Factory.create(this.provideKoronaPayUseCaseProvider);
          this.westernUnionHistoryViewModelProvider = WesternUnionHistoryViewModel_Factory.create(this.provideKoronaPayUseCaseProvider);
          this.westernUnionCollectViewModelProvider = WesternUnionCollectViewModel_Factory.create(this.provideKoronaPayUseCaseProvider);
          // Argument order here is resource util, text util, then use case, unlike the
          // neighbouring view models.
          this.westernUnionReceiveViewModelProvider = WesternUnionReceiveViewModel_Factory.create(this.provideResUtilProvider, this.provideTextUtilProvider, this.provideKoronaPayUseCaseProvider);
          this.koronaViewModelProvider = KoronaViewModel_Factory.create(this.provideKoronaPayUseCaseProvider);
          this.provideCardsService$app_googlePlayReleaseProvider = ServiceModule_ProvideCardsService$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          // This card use case backs AllCards (374), Secure3D (395) and Limits (403).
          this.provideCardUseCaseProvider = UseCaseModule_ProvideCardUseCaseFactory.create(useCaseModuleParam, this.provideCardsService$app_googlePlayReleaseProvider);
          this.provideVisaAliasService$app_googlePlayReleaseProvider = ServiceModule_ProvideVisaAliasService$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          // The Visa alias service also backs the Visa Direct use case at 378, so both use cases
          // talk to the same service interface.
          this.provideVisaAliasUseCaseProvider = UseCaseModule_ProvideVisaAliasUseCaseFactory.create(useCaseModuleParam, this.provideVisaAliasService$app_googlePlayReleaseProvider);
          this.provideMyHomeApi$app_googlePlayReleaseProvider = ServiceModule_ProvideMyHomeApi$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          // This one remote data source feeds AccountGenerate here and every MyHome use case from
          // 410 to 419.
          this.myHomeRemoteDataSourceImplProvider = MyHomeRemoteDataSourceImpl_Factory.create(this.provideMyHomeApi$app_googlePlayReleaseProvider);
          // Although it sits on the MyHome remote source, this use case is injected into
          // AllCardsViewModel at 374.
          this.accountGenerateUseCaseImplProvider = AccountGenerateUseCaseImpl_Factory.create(this.myHomeRemoteDataSourceImplProvider);
          // Reads userCardsRemoteDataSourceImplProvider, which must already be set. The same
          // remote and local pair is reused by the delete, block and unblock use cases (368 to
          // 370).
          this.editUserCardUseCaseImplProvider = EditUserCardUseCaseImpl_Factory.create(this.userCardsRemoteDataSourceImplProvider, this.userCardsLocalDataSourceImplProvider);
          // Memoized for the same reason as the other DAOs: one user-config DAO per component.
          this.provideUserConfigDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideUserConfigDaoFactory.create(dataBaseModuleParam, this.provideRoomDBProvider));
          this.userConfigLocalDataSourceImplProvider = UserConfigLocalDataSourceImpl_Factory.create(this.provideUserConfigDaoProvider);
          this.provideUserConfigService$app_googlePlayReleaseProvider = ServiceModule_ProvideUserConfigService$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          this.configsRemoteDataSourceImplProvider = ConfigsRemoteDataSourceImpl_Factory.create(this.provideUserConfigService$app_googlePlayReleaseProvider);
          // Finance settings get both the local user-config source and the remote configs source.
          this.setFinanceSettingsUseCaseImplProvider = SetFinanceSettingsUseCaseImpl_Factory.create(this.userConfigLocalDataSourceImplProvider, this.configsRemoteDataSourceImplProvider);
          // Removing a card id runs through SetFinanceSettings, so 366 must come first.
          this.removeCardIdFromFinanceSettingsUseCaseImplProvider = RemoveCardIdFromFinanceSettingsUseCaseImpl_Factory.create(this.userConfigLocalDataSourceImplProvider, this.setFinanceSettingsUseCaseImplProvider);
          // Deleting a card also depends on removing its id from finance settings. The build order
          // 366, 367, 368 is required because each line reads the provider the one before it
          // assigned.
          this.deleteUserCardUseCaseImplProvider = DeleteUserCardUseCaseImpl_Factory.create(this.userCardsRemoteDataSourceImplProvider, this.userCardsLocalDataSourceImplProvider, this.removeCardIdFromFinanceSettingsUseCaseImplProvider);
          this.blockUserCardUseCaseImplProvider = BlockUserCardUseCaseImpl_Factory.create(this.userCardsRemoteDataSourceImplProvider, this.userCardsLocalDataSourceImplProvider);
          this.unblockUserCardUseCaseImplProvider = UnblockUserCardUseCaseImpl_Factory.create(this.userCardsRemoteDataSourceImplProvider, this.userCardsLocalDataSourceImplProvider);
          this.getCardDetailsUseCaseImplProvider = GetCardDetailsUseCaseImpl_Factory.create(this.userCardsRemoteDataSourceImplProvider);
          this.updateVisaAliasStateUseCaseImplProvider = UpdateVisaAliasStateUseCaseImpl_Factory.create(this.userCardsLocalDataSourceImplProvider);
          this.getUserCardPinConfigUseCaseImplProvider = GetUserCardPinConfigUseCaseImpl_Factory.create(this.userCardsRemoteDataSourceImplProvider);
          this.allCardsViewModelProvider = AllCardsViewModel_Factory.create(this.provideCardUseCaseProvider, this.provideVisaAliasUseCaseProvider, this.accountGenerateUseCaseImplProvider, this.editUserCardUseCaseImplProvider, this.deleteUserCardUseCaseImplProvider, this.blockUserCardUseCaseImplProvider, this.unblockUserCardUseCaseImplProvider, this.getCardDetailsUseCaseImplProvider, this.updateVisaAliasStateUseCaseImplProvider, this.getUserCardPinConfigUseCaseImplProvider);
          // Card settings read the local cards source directly alongside the edit use case, and
          // reuse the DateTime util from 325.
          this.cardSettingsViewModelProvider = CardSettingsViewModel_Factory.create(this.editUserCardUseCaseImplProvider, this.userCardsLocalDataSourceImplProvider, this.provideTextUtilProvider, this.provideDateTimeUtilProvider, this.provideCardsHelperProvider);
          // The Visa alias screen shares UpdateVisaAliasState (372) with AllCards, so both go
          // through the same local-cards update path.
          this.visaAliasViewModelProvider = VisaAliasViewModel_Factory.create(this.provideVisaAliasUseCaseProvider, this.updateVisaAliasStateUseCaseImplProvider);
          this.visaAliasMainViewModelProvider = VisaAliasMainViewModel_Factory.create(this.userCardsLocalDataSourceImplProvider);
          // Built from the Visa alias service at 356, not a separate Visa Direct service.
          this.provideVisaDirectUseCaseProvider = UseCaseModule_ProvideVisaDirectUseCaseFactory.create(useCaseModuleParam, this.provideVisaAliasService$app_googlePlayReleaseProvider);
          this.provideValidatorProvider = UtilModule_ProvideValidatorFactory.create(utilModuleParam);
          // The only view model here that takes the validator from 379.
          this.visaDirectRecipientViewModelProvider = VisaDirectRecipientViewModel_Factory.create(this.provideVisaDirectUseCaseProvider, this.provideValidatorProvider, this.provideResUtilProvider);
          this.visaDirectCalculateViewModelProvider = VisaDirectCalculateViewModel_Factory.create(this.provideVisaDirectUseCaseProvider, this.provideResUtilProvider, this.provideTextUtilProvider, this.findSourceFromDBUseCaseImplProvider, this.provideCardsHelperProvider);
          this.visaAliasRecipientInfoViewModelProvider = VisaAliasRecipientInfoViewModel_Factory.create(this.provideVisaDirectUseCaseProvider);
          this.visaDirectTransferDetailsViewModelProvider = VisaDirectTransferDetailsViewModel_Factory.create(this.provideResUtilProvider, this.provideTextUtilProvider, this.findSourceFromDBUseCaseImplProvider);
          // Visa Direct confirm reuses the local balance update from 344, the same one cash-by-QR
          // confirm uses.
          this.visaDirectConfirmTransferViewModelProvider = VisaDirectConfirmTransferViewModel_Factory.create(this.provideVisaDirectUseCaseProvider, this.updateLocalBalanceUseCaseImplProvider);
          this.provideMyIdService$app_googlePlayReleaseProvider = ServiceModule_ProvideMyIdService$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          // The MyId use case also takes the Gson provider from the network side; the same Gson
          // provider is passed to the steps view model at 394.
          this.provideMyIdUseCaseProvider = UseCaseModule_ProvideMyIdUseCaseFactory.create(useCaseModuleParam, this.provideMyIdService$app_googlePlayReleaseProvider, this.provideGson$network_googlePlayReleaseProvider);
          this.provideInfoApi$app_googlePlayReleaseProvider = ServiceModule_ProvideInfoApi$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          this.infoRemoteDataSourceImplProvider = InfoRemoteDataSourceImpl_Factory.create(this.provideInfoApi$app_googlePlayReleaseProvider);
          // User info combines the info remote source, providePrefsProvider and
          // providesLocalDataSourceProvider. The last two must be set before this method runs.
          this.getUserInfoUseCaseImplProvider = GetUserInfoUseCaseImpl_Factory.create(this.infoRemoteDataSourceImplProvider, this.providePrefsProvider, this.providesLocalDataSourceProvider);
          // The only service in this method built on
          // provideRetrofitUnauthorized$network_googlePlayReleaseProvider instead of the
          // no-converter Retrofit. Switching it would change which Retrofit the logout call at 392
          // goes through.
          this.provideSessionApi$app_googlePlayReleaseProvider = ServiceModule_ProvideSessionApi$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitUnauthorized$network_googlePlayReleaseProvider);
          this.sessionRemoteDataSourceImplProvider = SessionRemoteDataSourceImpl_Factory.create(this.provideSessionApi$app_googlePlayReleaseProvider);
          // Logout needs the session remote source, bindSessionManagerProvider and
          // provideTokenStorage$app_googlePlayReleaseProvider. The last two must already be
          // assigned.
          this.logoutUseCaseImplProvider = LogoutUseCaseImpl_Factory.create(this.sessionRemoteDataSourceImplProvider, this.bindSessionManagerProvider, this.provideTokenStorage$app_googlePlayReleaseProvider);
          this.profileViewModelProvider = ProfileViewModel_Factory.create(this.provideMyIdUseCaseProvider, this.getUserInfoUseCaseImplProvider, this.logoutUseCaseImplProvider);
          this.stepsViewModelProvider = StepsViewModel_Factory.create(this.provideMyIdUseCaseProvider, this.provideGson$network_googlePlayReleaseProvider, this.providePrefsProvider, this.providesLocalDataSourceProvider);
          this.secure3DViewModelProvider = Secure3DViewModel_Factory.create(this.provideCardUseCaseProvider);
          this.provideWalletService$app_googlePlayReleaseProvider = ServiceModule_ProvideWalletService$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          this.userWalletsRemoteDataSourceImplProvider = UserWalletsRemoteDataSourceImpl_Factory.create(this.provideWalletService$app_googlePlayReleaseProvider);
          // Wallets merge the remote source from 397 with the local source from 329. The local
          // side reaches the memoized wallets DAO.
          this.getUserWalletsUseCaseImplProvider = GetUserWalletsUseCaseImpl_Factory.create(this.userWalletsRemoteDataSourceImplProvider, this.userWalletsLocalDataSourceImplProvider);
          this.provideAccountsApi$app_googlePlayReleaseProvider = ServiceModule_ProvideAccountsApi$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          this.accountsRemoteDataSourceImplProvider = AccountsRemoteDataSourceImpl_Factory.create(this.provideAccountsApi$app_googlePlayReleaseProvider);
          // Accounts merge the remote source from 400 with the local source from 331, over the
          // memoized accounts DAO.
          this.getUserAccountsUseCaseImplProvider = GetUserAccountsUseCaseImpl_Factory.create(this.accountsRemoteDataSourceImplProvider, this.accountsLocalDataSourceImplProvider);
          // Reads getUserCardsUseCaseImplProvider, which must be set before this method runs.
          // Wallet and account use cases (398, 401) must stay above this line.
          this.cardsBottomDialogViewModelProvider = CardsBottomDialogViewModel_Factory.create(this.getUserCardsUseCaseImplProvider, this.getUserWalletsUseCaseImplProvider, this.getUserAccountsUseCaseImplProvider, this.provideCardsHelperProvider, this.provideTextUtilProvider, this.provideResUtilProvider);
          this.limitsViewModelProvider = LimitsViewModel_Factory.create(this.provideCardUseCaseProvider, this.userCardsLocalDataSourceImplProvider);
          this.getNfcCardsUseCaseImplProvider = GetNfcCardsUseCaseImpl_Factory.create(this.userCardsRemoteDataSourceImplProvider);
          // NFC payment shares getUserCardsUseCaseImplProvider with the bottom dialog. It also
          // reads provideHceUseCaseProvider, which must already be assigned.
          this.nFCPaymentViewModelProvider = NFCPaymentViewModel_Factory.create(this.getUserCardsUseCaseImplProvider, this.getNfcCardsUseCaseImplProvider, this.provideHceUseCaseProvider, this.provideResUtilProvider, this.provideCardsHelperProvider, this.provideTextUtilProvider, this.provideDateTimeUtilProvider);
          // The PIN screen takes only prefs and the same provideHceUseCaseProvider as NFC payment.
          this.nfcPinViewModelProvider = NfcPinViewModel_Factory.create(this.providePrefsProvider, this.provideHceUseCaseProvider);
          // The PDF canvas drawer is unscoped and built with the component's context. Each PDF
          // use-case instance gets its own drawer.
          this.bindPdfCanvasDrawerProvider = UtilModule_BindPdfCanvasDrawerFactory.create(utilModuleParam, this.contextProvider);
          // Needs context, the drawer from 407 and the DateTime util from 325.
          this.getTransferDetailsAsPdfUseCaseImplProvider = GetTransferDetailsAsPdfUseCaseImpl_Factory.create(this.provideResUtilProvider, this.contextProvider, this.bindPdfCanvasDrawerProvider, this.provideDateTimeUtilProvider);
          // The MyHome screen's only dependency is the transfer-details PDF use case.
          this.myHomeViewModelProvider = MyHomeViewModel_Factory.create(this.getTransferDetailsAsPdfUseCaseImplProvider);
          this.getMyHomeListUseCaseImplProvider = GetMyHomeListUseCaseImpl_Factory.create(this.myHomeRemoteDataSourceImplProvider);
          // Update, delete, create and add-from-favorite (411, 412, 415, 416, 419) all pair the
          // MyHome remote source with providesLocalDataSourceProvider. Listing, icons and
          // get-by-id (410, 414, 418) use the remote source alone.
          this.updateMyHomeUseCaseImplProvider = UpdateMyHomeUseCaseImpl_Factory.create(this.myHomeRemoteDataSourceImplProvider, this.providesLocalDataSourceProvider);
          this.deleteMyHomeUseCaseImplProvider = DeleteMyHomeUseCaseImpl_Factory.create(this.myHomeRemoteDataSourceImplProvider, this.providesLocalDataSourceProvider);
          // The MyHome list reads prefs and analytics directly, in addition to its three use
          // cases.
          this.myHomeListViewModelProvider = MyHomeListViewModel_Factory.create(this.getMyHomeListUseCaseImplProvider, this.updateMyHomeUseCaseImplProvider, this.deleteMyHomeUseCaseImplProvider, this.providePrefsProvider, this.provideAnalyticsManagerProvider);
          this.getIconsListUseCaseImplProvider = GetIconsListUseCaseImpl_Factory.create(this.myHomeRemoteDataSourceImplProvider);
          this.createMyHomeUseCaseImplProvider = CreateMyHomeUseCaseImpl_Factory.create(this.myHomeRemoteDataSourceImplProvider, this.providesLocalDataSourceProvider);
          this.addAccountFromFavoriteUseCaseImplProvider = AddAccountFromFavoriteUseCaseImpl_Factory.create(this.myHomeRemoteDataSourceImplProvider, this.providesLocalDataSourceProvider);
          // Add-MyHome reuses the update use case from 411, so 411 must stay above this line.
          this.addMyHomeViewModelProvider = AddMyHomeViewModel_Factory.create(this.getIconsListUseCaseImplProvider, this.createMyHomeUseCaseImplProvider, this.updateMyHomeUseCaseImplProvider, this.addAccountFromFavoriteUseCaseImplProvider, this.providePrefsProvider);
          this.getMyHomeByIdUseCaseImplProvider = GetMyHomeByIdUseCaseImpl_Factory.create(this.myHomeRemoteDataSourceImplProvider);
          this.deleteAccountFromMyHomeUseCaseImplProvider = DeleteAccountFromMyHomeUseCaseImpl_Factory.create(this.myHomeRemoteDataSourceImplProvider, this.providesLocalDataSourceProvider);
        }
    }
}
