package com.dravilor.mobile.di;

import com.quavadex.app.LocaleManagerImpl;
import com.quavadex.app.LocalePrefUtilImpl;
import com.dravilor.device.impl.DeviceIdManagerImpl;
import com.dravilor.mobile.data.accounts.domain.GetAccountInfoUseCaseImpl;
import com.dravilor.mobile.data.datasource.remote.deposit.DepositsRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.favorites.FavoriteRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.history.HistoryDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.history.HistoryRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.info.InfoRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.loans.LoansDbDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.loans.LoansRemoteDataSourceImpl;
import com.dravilor.mobile.data.remote.banner.domain.useCase.GetBannersUseCaseImpl;
import com.dravilor.mobile.data.remote.config.data.MainScreenWidgetSettingsDbDataSourceImpl;
import com.dravilor.mobile.data.remote.config.domain.GetConfigsRemoteUseCaseImpl;
import com.dravilor.mobile.data.remote.config.domain.GetMainScreenConfigsUseCaseImpl;
import com.dravilor.mobile.data.remote.config.domain.GetMainScreenWidgetsUseCaseImpl;
import com.dravilor.mobile.data.survey.domain.useCase.GetSurveyUseCaseImpl;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetCommissionUseCaseImpl;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPaymentsUseCaseImpl;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPrepaymentUseCaseImpl;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetReceiverUseCaseImpl;
import com.dravilor.mobile.data.utility.domain.GetBankingServiceUseCaseImpl;
import com.dravilor.mobile.di.feature.FeatureInitializer;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetAccountsForHomeScreenUseCaseImpl;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.EditUserCardUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.FetchAllUserCardsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardDetailsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardReissueInfoUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetHomeBalanceAndCurrencyUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetNfcCardsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardPinConfigUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsTransferUseCaseImpl;
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsProductsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByIdUseCaseImpl;
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByPageUseCaseImpl;
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetPagedFavoritesUseCaseImpl;
import com.dravilor.mobile.domain.usecase.history.usecase.GetHistoryHomeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.history.usecase.GetMyHistoryUseCaseImpl;
import com.dravilor.mobile.domain.usecase.history.usecase.GetPagedHistoryUseCaseImpl;
import com.dravilor.mobile.domain.usecase.info.common.GetUserInfoUseCaseImpl;
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.info.push.GetNotificationsCountUseCaseImpl;
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoansUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.GetIconsListUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetBranchesUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardHolderUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardsByPhoneUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanGraphUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanInfoUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetPdfInfoUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeByIdUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeListUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.GetSmsInfoStateUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetCategoriesUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetFavoritesResponseUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByPhoneNumberUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSuppliersUseCaseImpl;
import com.dravilor.mobile.domain.usecase.receivers.usecase.GetReceiversListUseCaseImpl;
import com.dravilor.mobile.domain.usecase.session.usecase.LogoutUseCaseImpl;
import com.dravilor.mobile.domain.usecase.versions.usecase.GetAppUpdatesUseCaseImpl;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetWalletsForHomeScreenUseCaseImpl;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history.PUBGHistoryViewModel;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid.PUBGUidDialogViewModel;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.PUBGCashbackTransferViewModel;
import com.dravilor.mobile.i_credit_card.domain.GetCardCredentialUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.GetCashbackInfoUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.GetCreditCardInfoUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.GetCreditCardStateUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.GetPUBGCashbackInfoUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.GetPUBGOfferUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.GetPUBGPackagesUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.history.GetPagedPUBGHistoryUseCaseImpl;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.drivers.vm.DriversScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.initial.vm.InitialScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.insurance.vm.InsuranceScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.preConfirm.vm.InsurancePreConfirmationScreenVM;
import com.dravilor.mobile.screen.history.HistoryViewModel;
import com.dravilor.mobile.screen.home.MainViewModel;
import com.dravilor.mobile.screen.homewidgets.homeNew.HomeWidgetViewModel;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.LimitsViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.KoronaPayMainViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.HistoryInfoViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.korona.KoronaViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.KoronaHistoryListViewModel;
import com.dravilor.mobile.screen.myhome.favorite.FavoriteViewModel;
import com.dravilor.mobile.screen.myhome.payment.loanGraph.LoanGraphViewModel;
import com.dravilor.mobile.screen.other.settingMainWidget.MainWidgetSettingViewModel;
import com.dravilor.mobile.screen.p2p.screens.transfer.international.InternationalCardTransferViewModel;
import com.dravilor.mobile.screen.p2p.screens.transfer.local.LocalCardTransferViewModel;
import com.dravilor.mobile.screen.payment.favorites.FavoritesViewModel;
import com.dravilor.mobile.util.pdf.usecase.GetChequeAsPdfUseCaseImpl;
import com.dravilor.mobile.util.pdf.usecase.GetHistoryListAsPdfUseCaseImpl;
import com.dravilor.mobile.util.pdf.usecase.GetLoanGraphAsPdfUseCaseImpl;
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCaseImpl;
import com.aldavik.installation_source.impl.InstallationSourceDetectorImpl;
import dagger.internal.Provider;

/**
 * Provider fields of the nested AppComponentImpl class, one per dependency.
 */
@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerAppComponent {
  // This class is private and static, so only DaggerAppComponent can create it, and it holds no
  // reference to an outer instance. Every Provider field is non-final and has no initializer. Each
  // one is null until it is assigned, and reading one before then gives null rather than a
  // Provider.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each field holds a Provider whose get() yields the named type. Whether repeated get() calls
     * return one shared instance or a new one each time depends on the Provider assigned, not on
     * this declaration.
     */
    private Provider<GetTransferDetailsAsPdfUseCaseImpl> getTransferDetailsAsPdfUseCaseImplProvider;

    private Provider<GetHistoryListAsPdfUseCaseImpl> getHistoryListAsPdfUseCaseImplProvider;

    private Provider<GetLoanGraphAsPdfUseCaseImpl> getLoanGraphAsPdfUseCaseImplProvider;

    private Provider<GetChequeAsPdfUseCaseImpl> getChequeAsPdfUseCaseImplProvider;

    private Provider<DepositsRemoteDataSourceImpl> depositsRemoteDataSourceImplProvider;

    private Provider<InfoRemoteDataSourceImpl> infoRemoteDataSourceImplProvider;

    private Provider<FavoriteRemoteDataSourceImpl> favoriteRemoteDataSourceImplProvider;

    private Provider<LoansRemoteDataSourceImpl> loansRemoteDataSourceImplProvider;

    /**
     * HistoryDataSourceImpl and HistoryRemoteDataSourceImpl are distinct types held in distinct
     * fields. Replacing one with the other changes which implementation receives the history
     * binding.
     */
    private Provider<HistoryDataSourceImpl> historyDataSourceImplProvider;

    private Provider<HistoryRemoteDataSourceImpl> historyRemoteDataSourceImplProvider;

    /**
     * LocalePrefUtilImpl and LocaleManagerImpl are imported from com.quavadex.app, which is
     * a different root package from most types here. Moving or renaming either package means
     * updating these imports separately.
     */
    private Provider<LocalePrefUtilImpl> localePrefUtilImplProvider;

    private Provider<LocaleManagerImpl> localeManagerImplProvider;

    /**
     * InstallationSourceDetectorImpl also comes from its own root package,
     * com.aldavik.installation_source.impl. Renaming that package affects this field and
     * its import only.
     */
    private Provider<InstallationSourceDetectorImpl> installationSourceDetectorImplProvider;

    private Provider<DeviceIdManagerImpl> deviceIdManagerImplProvider;

    private Provider<FeatureInitializer> featureInitializerProvider;

    private Provider<GetAccountInfoUseCaseImpl> getAccountInfoUseCaseImplProvider;

    private Provider<GetDepositsProductsUseCaseImpl> getDepositsProductsUseCaseImplProvider;

    private Provider<DepositsTransferUseCaseImpl> depositsTransferUseCaseImplProvider;

    private Provider<GetDepositsUseCaseImpl> getDepositsUseCaseImplProvider;

    private Provider<GetUserInfoUseCaseImpl> getUserInfoUseCaseImplProvider;

    private Provider<GetNotificationsCountUseCaseImpl> getNotificationsCountUseCaseImplProvider;

    private Provider<GetOfferByCodeUseCaseImpl> getOfferByCodeUseCaseImplProvider;

    private Provider<GetBannersUseCaseImpl> getBannersUseCaseImplProvider;

    private Provider<GetFavoriteByIdUseCaseImpl> getFavoriteByIdUseCaseImplProvider;

    private Provider<GetPagedFavoritesUseCaseImpl> getPagedFavoritesUseCaseImplProvider;

    private Provider<GetFavoriteByPageUseCaseImpl> getFavoriteByPageUseCaseImplProvider;

    private Provider<GetHistoryHomeUseCaseImpl> getHistoryHomeUseCaseImplProvider;

    private Provider<GetMyHistoryUseCaseImpl> getMyHistoryUseCaseImplProvider;

    private Provider<GetPagedHistoryUseCaseImpl> getPagedHistoryUseCaseImplProvider;

    private Provider<GetMyHomeByIdUseCaseImpl> getMyHomeByIdUseCaseImplProvider;

    private Provider<GetMyHomeListUseCaseImpl> getMyHomeListUseCaseImplProvider;

    private Provider<GetNfcCardsUseCaseImpl> getNfcCardsUseCaseImplProvider;

    private Provider<LogoutUseCaseImpl> logoutUseCaseImplProvider;

    private Provider<FetchAllUserCardsUseCaseImpl> fetchAllUserCardsUseCaseImplProvider;

    private Provider<GetUserCardsUseCaseImpl> getUserCardsUseCaseImplProvider;

    private Provider<FindSourceFromDBUseCaseImpl> findSourceFromDBUseCaseImplProvider;

    private Provider<EditUserCardUseCaseImpl> editUserCardUseCaseImplProvider;

    private Provider<GetCardDetailsUseCaseImpl> getCardDetailsUseCaseImplProvider;

    private Provider<GetCardHolderUseCaseImpl> getCardHolderUseCaseImplProvider;

    private Provider<GetCardsByPhoneUseCaseImpl> getCardsByPhoneUseCaseImplProvider;

    private Provider<GetBranchesUseCaseImpl> getBranchesUseCaseImplProvider;

    private Provider<GetAppUpdatesUseCaseImpl> getAppUpdatesUseCaseImplProvider;

    private Provider<GetUserCardPinConfigUseCaseImpl> getUserCardPinConfigUseCaseImplProvider;

    private Provider<GetCardReissueInfoUseCaseImpl> getCardReissueInfoUseCaseImplProvider;

    private Provider<GetSupplierByPhoneNumberUseCaseImpl> getSupplierByPhoneNumberUseCaseImplProvider;

    private Provider<GetCategoriesUseCaseImpl> getCategoriesUseCaseImplProvider;

    private Provider<GetSupplierByUseCaseImpl> getSupplierByUseCaseImplProvider;

    private Provider<GetSuppliersUseCaseImpl> getSuppliersUseCaseImplProvider;

    private Provider<GetFavoritesResponseUseCaseImpl> getFavoritesResponseUseCaseImplProvider;

    private Provider<GetPdfInfoUseCaseImpl> getPdfInfoUseCaseImplProvider;

    private Provider<GetLoanInfoUseCaseImpl> getLoanInfoUseCaseImplProvider;

    private Provider<GetLoanGraphUseCaseImpl> getLoanGraphUseCaseImplProvider;

    private Provider<GetIconsListUseCaseImpl> getIconsListUseCaseImplProvider;

    private Provider<GetPrepaymentDetailsAccountUseCaseImpl> getPrepaymentDetailsAccountUseCaseImplProvider;

    private Provider<GetSmsInfoStateUseCaseImpl> getSmsInfoStateUseCaseImplProvider;

    private Provider<GetPersonalAccountsUseCaseImpl> getPersonalAccountsUseCaseImplProvider;

    private Provider<GetPersonalAccountInfoUseCaseImpl> getPersonalAccountInfoUseCaseImplProvider;

    private Provider<GetCreditCardStateUseCaseImpl> getCreditCardStateUseCaseImplProvider;

    private Provider<GetCreditCardInfoUseCaseImpl> getCreditCardInfoUseCaseImplProvider;

    private Provider<GetCardCredentialUseCaseImpl> getCardCredentialUseCaseImplProvider;

    private Provider<GetPUBGCashbackInfoUseCaseImpl> getPUBGCashbackInfoUseCaseImplProvider;

    private Provider<GetCashbackInfoUseCaseImpl> getCashbackInfoUseCaseImplProvider;

    private Provider<GetPUBGOfferUseCaseImpl> getPUBGOfferUseCaseImplProvider;

    private Provider<GetPagedPUBGHistoryUseCaseImpl> getPagedPUBGHistoryUseCaseImplProvider;

    private Provider<GetPUBGPackagesUseCaseImpl> getPUBGPackagesUseCaseImplProvider;

    private Provider<GetWalletsForHomeScreenUseCaseImpl> getWalletsForHomeScreenUseCaseImplProvider;

    private Provider<GetAccountsForHomeScreenUseCaseImpl> getAccountsForHomeScreenUseCaseImplProvider;

    private Provider<GetUserWalletsUseCaseImpl> getUserWalletsUseCaseImplProvider;

    private Provider<GetUserAccountsUseCaseImpl> getUserAccountsUseCaseImplProvider;

    private Provider<GetHomeBalanceAndCurrencyUseCaseImpl> getHomeBalanceAndCurrencyUseCaseImplProvider;

    /**
     * From here the fields hold view models and screen VMs, alongside use cases and data sources.
     * A view model Provider can only supply an instance if the providers for what it depends on
     * are also available.
     */
    private Provider<InitialScreenVM> initialScreenVMProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MainWidgetSettingViewModel> mainWidgetSettingViewModelProvider;

    private Provider<HomeWidgetViewModel> homeWidgetViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<FavoriteViewModel> favoriteViewModelProvider;

    private Provider<LocalCardTransferViewModel> localCardTransferViewModelProvider;

    private Provider<InternationalCardTransferViewModel> internationalCardTransferViewModelProvider;

    private Provider<InsuranceScreenVM> insuranceScreenVMProvider;

    private Provider<DriversScreenVM> driversScreenVMProvider;

    private Provider<InsurancePreConfirmationScreenVM> insurancePreConfirmationScreenVMProvider;

    private Provider<GetPrepaymentUseCaseImpl> getPrepaymentUseCaseImplProvider;

    private Provider<GetCommissionUseCaseImpl> getCommissionUseCaseImplProvider;

    private Provider<GetPaymentsUseCaseImpl> getPaymentsUseCaseImplProvider;

    private Provider<GetBankingServiceUseCaseImpl> getBankingServiceUseCaseImplProvider;

    private Provider<GetReceiverUseCaseImpl> getReceiverUseCaseImplProvider;

    private Provider<GetReceiversListUseCaseImpl> getReceiversListUseCaseImplProvider;

    private Provider<LimitsViewModel> limitsViewModelProvider;

    private Provider<KoronaViewModel> koronaViewModelProvider;

    private Provider<HistoryInfoViewModel> historyInfoViewModelProvider;

    private Provider<KoronaPayMainViewModel> koronaPayMainViewModelProvider;

    private Provider<KoronaHistoryListViewModel> koronaHistoryListViewModelProvider;

    private Provider<GetLoansUseCaseImpl> getLoansUseCaseImplProvider;

    private Provider<LoansDbDataSourceImpl> loansDbDataSourceImplProvider;

    private Provider<LoanGraphViewModel> loanGraphViewModelProvider;

    /**
     * These three factory fields differ only by a numeric suffix, so the declared type is the one
     * reliable guide to what each holds. factoryProvider is for PUBGHistoryViewModel.Factory,
     * factoryProvider2 for PUBGUidDialogViewModel.Factory, and factoryProvider3 for
     * PUBGCashbackTransferViewModel.Factory. Adding another Factory binding of this kind would add
     * a further numbered name, so code that reads these fields by name must be checked against the
     * types.
     */
    private Provider<PUBGHistoryViewModel.Factory> factoryProvider;

    private Provider<PUBGUidDialogViewModel.Factory> factoryProvider2;

    private Provider<PUBGCashbackTransferViewModel.Factory> factoryProvider3;

    private Provider<MainScreenWidgetSettingsDbDataSourceImpl> mainScreenWidgetSettingsDbDataSourceImplProvider;

    private Provider<GetMainScreenConfigsUseCaseImpl> getMainScreenConfigsUseCaseImplProvider;

    private Provider<GetConfigsRemoteUseCaseImpl> getConfigsRemoteUseCaseImplProvider;

    private Provider<GetMainScreenWidgetsUseCaseImpl> getMainScreenWidgetsUseCaseImplProvider;

    private Provider<GetSurveyUseCaseImpl> getSurveyUseCaseImplProvider;

    /**
     * This field is a raw Provider, so get() returns Object and any reader must cast the result.
     * The cast is checked only at run time: a wrong target type fails with ClassCastException
     * where it is used, not where it is declared. The unchecked-warning suppression on the outer
     * class also hides the warnings for these casts.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * This field is raw like the one above. Its value is only known to be an Object until it is
     * cast, so a mismatch here also fails at run time.
     */
    private Provider mapOfClassOfAndProviderOfAssistedSavedStateViewModelFactoryOfProvider;
  }
}
