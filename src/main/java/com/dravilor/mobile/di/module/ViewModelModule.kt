/*
 * Registers the app's screen and dialog view models with Dagger so that each one can be looked up
 * by its class. Every abstract method is a @Binds declaration marked @IntoMap and keyed with
 * @ViewModelKey, so Dagger adds the bound object to a multibound map instead of exposing a plain
 * ViewModel binding. Most methods put the view model itself into a map whose values are ViewModel.
 * The last three put a nested Factory into a second map whose values are
 * SavedStateViewModelFactory.AssistedSavedStateViewModelFactory, still keyed by the view model
 * class. Nothing here runs in the app: Dagger reads these declarations at compile time and
 * generates the map in whichever component includes this module.
 */
package com.dravilor.mobile.di.module

import androidx.lifecycle.ViewModel

import com.example.f_card_operations_history.CardOperationsViewModel
import com.dravilor.core.viewmodel.SavedStateViewModelFactory
import com.dravilor.mobile.di.annotation.ViewModelKey
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.CardDetailsViewModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav.CashbackWithdrawViewModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.cashbackRules.PUBGCashbackRulesViewModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history.PUBGHistoryViewModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid.PUBGUidDialogViewModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.PUBGCashbackTransferViewModel
import com.dravilor.mobile.screen.account.accounts.AccountsViewModel
import com.dravilor.mobile.screen.auth.splash.SplashViewModel
import com.dravilor.mobile.screen.deposit.confirmation.viewModel.DepositConfirmationScreenViewModel
import com.dravilor.mobile.screen.deposit.depositProducts.DepositProductsViewModel
import com.dravilor.mobile.screen.deposit.deposits.UserDepositsViewModel
import com.dravilor.mobile.screen.deposit.open.OpenDepositViewModel
import com.dravilor.mobile.screen.deposit.otp.viewModel.DepositsOTPScreenViewModel
import com.dravilor.mobile.screen.deposit.success.viewModel.DepositSuccessScreenViewModel
import com.dravilor.mobile.screen.deposit.withdraw.DepositWithdrawScreenViewModel
import com.dravilor.mobile.screen.history.HistoryViewModel
import com.dravilor.mobile.screen.home.MainViewModel
import com.dravilor.mobile.screen.homewidgets.homeNew.HomeWidgetViewModel
import com.dravilor.mobile.screen.mvi.recipient.RecipientsViewModel
import com.dravilor.mobile.screen.mvvm.cards.allCards.AllCardsViewModel
import com.dravilor.mobile.screen.mvvm.cards.base.CardsMainViewModel
import com.dravilor.mobile.screen.mvvm.cards.dialog.CardOptionsBottomDialogViewModel
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.Secure3DViewModel
import com.dravilor.mobile.screen.mvvm.cards.setpin.SetCardPinViewModel
import com.dravilor.mobile.screen.mvvm.cards.settings.CardSettingsViewModel
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.SmsInfoViewModel
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrMainViewModel
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.CashByQrCalculateViewModel
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.CashByQrViewModel
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.CashByQrConfirmViewModel
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.CashByQrSuccessViewModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.BalanceSettingsViewModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.LimitsViewModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.WingsScreenViewModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.KoronaPayMainViewModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.CalculateViewModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm.ConfirmViewModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.CountryViewModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.citylist.CountriesCitiesListViewModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.filter.FilterViewModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.HistoryInfoViewModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.korona.KoronaViewModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.KoronaHistoryListViewModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.RecipientInformationViewModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.RefundViewModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.CreateTransferViewModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.western.WesternViewModel
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdMainViewModel
import com.dravilor.mobile.screen.mvvm.myid.profile.ProfileViewModel
import com.dravilor.mobile.screen.mvvm.myid.steps.StepsViewModel
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.VisaAliasViewModel
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasMainViewModel
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectMainViewModel
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts.VisaDirectContactsDialogViewModel
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.VisaDirectCalculateViewModel
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.confirm.VisaDirectConfirmTransferViewModel
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.VisaDirectRecipientViewModel
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.VisaAliasRecipientInfoViewModel
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.VisaDirectTransferDetailsViewModel
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.WesternUnionCollectViewModel
import com.dravilor.mobile.screen.mvvm.westernreceive.history.WesternUnionHistoryViewModel
import com.dravilor.mobile.screen.mvvm.westernreceive.receive.WesternUnionReceiveViewModel
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.WesternUnionRecipientViewModel
import com.dravilor.mobile.screen.myhome.MyHomeViewModel
import com.dravilor.mobile.screen.myhome.addMyHome.AddMyHomeViewModel
import com.dravilor.mobile.screen.myhome.addService.AddServiceViewModel
import com.dravilor.mobile.screen.myhome.favorite.FavoriteViewModel
import com.dravilor.mobile.screen.myhome.favorite.utility.UtilityViewModel
import com.dravilor.mobile.screen.myhome.front.p2l.P2lViewModel
import com.dravilor.mobile.screen.myhome.front.p2p.P2PViewModel
import com.dravilor.mobile.screen.myhome.front.pmo.PMOTuitViewModel
import com.dravilor.mobile.screen.myhome.mnp.MnpPaymentViewModel
import com.dravilor.mobile.screen.myhome.myHome.MyHomeScreenViewModel
import com.dravilor.mobile.screen.myhome.myHomeCategories.MyHomeCategoryViewModel
import com.dravilor.mobile.screen.myhome.myHomeList.MyHomeListViewModel
import com.dravilor.mobile.screen.myhome.payAll.PayAllScreenViewModel
import com.dravilor.mobile.screen.myhome.payAll.confirmation.PayAllConfirmationScreenViewModel
import com.dravilor.mobile.screen.myhome.payAll.payment.PerformPaymentScreenViewModel
import com.dravilor.mobile.screen.myhome.payment.PaymentScreenViewModel
import com.dravilor.mobile.screen.myhome.payment.confirmation.ConfirmationScreenViewModel
import com.dravilor.mobile.screen.myhome.payment.loanGraph.LoanGraphViewModel
import com.dravilor.mobile.screen.myhome.payment.thankYouPage.ThankYouPageViewModel
import com.dravilor.mobile.screen.myhome.search.SearchSuppliersViewModel
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersViewModel
import com.dravilor.mobile.screen.myhome.updateAccount.UpdateAccountViewModel
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentViewModel
import com.dravilor.mobile.screen.nfcpayment.pin.NfcPinViewModel
import com.dravilor.mobile.screen.onboarding.OnboardingSharedViewModel
import com.dravilor.mobile.screen.other.securitysettings.SecuritySettingsViewModel
import com.dravilor.mobile.screen.other.settingBankingService.SettingBankingServiceViewModel
import com.dravilor.mobile.screen.other.settingMainWidget.MainWidgetSettingViewModel
import com.dravilor.mobile.screen.p2p.screens.transfer.TransferToCardViewModel
import com.dravilor.mobile.screen.p2p.screens.transfer.international.InternationalCardTransferViewModel
import com.dravilor.mobile.screen.p2p.screens.transfer.local.LocalCardTransferViewModel
import com.dravilor.mobile.screen.payment.favorites.FavoritesViewModel
import com.dravilor.mobile.screen.survey.voting.SurveyVotingViewModel
import com.dravilor.mobile.screen.transfers.TransferCategoryViewModel
import com.dravilor.mobile.view.dialog.cards.CardsBottomDialogViewModel
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(RecipientInformationViewModel::class)
    abstract fun bindRecipientInformationViewModel(
        recipientInformationViewModel: RecipientInformationViewModel,
    ): ViewModel

    @ViewModelKey(CashByQrViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindCashByQrViewModel(cashByQrViewModel: CashByQrViewModel): ViewModel

    /**
     * Only the key and the parameter type matter to Dagger. The method name just has to be unique
     * in the class. A second method with a new name but the same key fails the build as a
     * duplicate map key.
     */
    @ViewModelKey(CashByQrMainViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindCashByQrMainViewModel(cashByQrMainViewModel: CashByQrMainViewModel): ViewModel

    /**
     * Dagger resolves the parameter through its own binding, so every dependency of
     * CashByQrConfirmViewModel must be available in the component that installs this module. If
     * one is missing, the build fails at that component, not here.
     */
    @ViewModelKey(CashByQrConfirmViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindCashByQrConfirmViewModel(cashByQrConfirmViewModel: CashByQrConfirmViewModel): ViewModel

    @ViewModelKey(CashByQrCalculateViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindCashByQrCalculateViewModel(cashByQrCalculateViewModel: CashByQrCalculateViewModel): ViewModel

    /**
     * Removing an entry like this one still compiles. The map then lacks the key, and a lookup by
     * CashByQrSuccessViewModel finds nothing at run time instead of failing at build time.
     */
    @ViewModelKey(CashByQrSuccessViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindCashByQrSuccessViewModel(cashByQrSuccessViewModel: CashByQrSuccessViewModel): ViewModel

    /**
     * Map entries have no order. Grouping related bindings, as the CashByQr and Western Union
     * blocks are grouped, only helps reading and changes nothing in the generated map.
     */
    @ViewModelKey(TransferCategoryViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindTransferCategoryViewModel(transferCategoryViewModel: TransferCategoryViewModel): ViewModel

    /**
     * The key is a class literal, so if WesternUnionReceiveViewModel is renamed or moved, the
     * compiler forces this key and every lookup using the same literal to follow.
     */
    @ViewModelKey(WesternUnionReceiveViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindWesternUnionReceiveViewModel(westernUnionReceiveViewModel: WesternUnionReceiveViewModel): ViewModel

    @ViewModelKey(WesternUnionHistoryViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindWesternUnionHistoryViewModel(westernUnionHistoryViewModel: WesternUnionHistoryViewModel): ViewModel

    /**
     * The parameter is named westernUnionHistoryViewModel, but Dagger binds by type. This entry
     * holds a WesternUnionCollectViewModel under its own key, and the parameter name has no
     * effect.
     */
    @ViewModelKey(WesternUnionCollectViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindWesternUnionCollectViewModel(westernUnionHistoryViewModel: WesternUnionCollectViewModel): ViewModel

    @ViewModelKey(WesternUnionRecipientViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindWesternUnionRecipientViewModel(westernUnionRecipientViewModel: WesternUnionRecipientViewModel): ViewModel

    /**
     * MainViewModel, HomeWidgetViewModel, MyHomeViewModel and MyHomeScreenViewModel are four
     * separate keys. A lookup must use the exact class, because map keys are compared by equality
     * and never match a subclass or supertype.
     */
    @ViewModelKey(MainViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindMainViewModel(mainViewModel: MainViewModel): ViewModel

    /**
     * The trailing 2 in the method and parameter names means nothing to Dagger. The entry is keyed
     * by CardsMainViewModel like any other.
     */
    @ViewModelKey(CardsMainViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindCardsMainViewModel2(cardsMainViewModel2: CardsMainViewModel): ViewModel

    @ViewModelKey(CardSettingsViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindCardSettingsViewModel(cardSettingsViewModel: CardSettingsViewModel): ViewModel

    @ViewModelKey(Secure3DViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindSecure3DViewModel(secure3DViewModel: Secure3DViewModel): ViewModel

    /**
     * Dialog view models such as this one sit in the same map as screen view models. Nothing in
     * the key tells them apart, so a lookup depends only on the class.
     */
    @ViewModelKey(CardsBottomDialogViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindCardBottomDialogViewModel(cardBottomDialogViewModel: CardsBottomDialogViewModel): ViewModel

    @ViewModelKey(CardOptionsBottomDialogViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindCardOptionsBottomDialogViewModel(cardOptionsViewModel: CardOptionsBottomDialogViewModel): ViewModel

    @ViewModelKey(AllCardsViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindAllCardsViewModel(allCardsViewModel: AllCardsViewModel): ViewModel

    /**
     * The method and parameter names mention NFC cards, but both the key and the bound type are
     * NFCPaymentViewModel. A lookup has to use that class.
     */
    @ViewModelKey(NFCPaymentViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindNfcCardsViewModel(nfcCardsViewModel: NFCPaymentViewModel): ViewModel

    @ViewModelKey(NfcPinViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindNfcPinViewModel(nfcPinViewModel: NfcPinViewModel): ViewModel

    @ViewModelKey(CardDetailsViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindCardDetailsViewModel(cardDetailsViewModel: CardDetailsViewModel): ViewModel

    /**
     * CardOperationsViewModel is imported from a different package root than the other view
     * models, so that package must be on this module's compile classpath. Once it is, the binding
     * behaves like every other one.
     */
    @ViewModelKey(CardOperationsViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindCardOperationsViewModel(cardOperationsViewModel: CardOperationsViewModel): ViewModel

    @ViewModelKey(CardScanOptionsViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindCardScanOptionsViewModel(cardScanOptionsViewModel: CardScanOptionsViewModel): ViewModel

    /**
     * Each plain entry forwards a single injectable instance. A view model whose constructor needs
     * values known only at run time cannot be bound this way; the PUBG entries at the end of the
     * class bind factories instead.
     */
    @ViewModelKey(AccountsViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindAccountsViewModel(accountsViewModel: AccountsViewModel): ViewModel

    /**
     * HistoryViewModel, KoronaHistoryListViewModel, WesternUnionHistoryViewModel and
     * PUBGHistoryViewModel are all distinct keys. Of these, only PUBGHistoryViewModel is absent
     * from this map, because it appears only in the factory map.
     */
    @ViewModelKey(HistoryViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindHistoryViewModel(historyViewModel: HistoryViewModel): ViewModel

    /**
     * FavoritesViewModel and the FavoriteViewModel bound further down differ by one letter and
     * come from different packages. Each is its own key, so importing the wrong one picks the
     * other entry.
     */
    @ViewModelKey(FavoritesViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindFavoritesViewModel(favoritesViewModel: FavoritesViewModel): ViewModel

    /**
     * internal limits this method to the Kotlin module. Dagger still uses it, and the resulting
     * map entry is the same as for the public methods.
     */
    @ViewModelKey(LocalCardTransferViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindLocalCardTransferViewModel(localCardTransferViewModel: LocalCardTransferViewModel): ViewModel

    /**
     * The local and international card transfer view models are separate keys. Each must be looked
     * up by its own class, and one is never returned in place of the other.
     */
    @ViewModelKey(InternationalCardTransferViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindInternationalCardTransferViewModel(internationalCardTransferViewModel: InternationalCardTransferViewModel): ViewModel

    @ViewModelKey(SetCardPinViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindSetCardPinViewModel(setCardPinViewModel: SetCardPinViewModel): ViewModel

    /**
     * The entry is bound by the type RecipientsViewModel. The parameter name receiversViewModel
     * has no bearing on the key.
     */
    @ViewModelKey(RecipientsViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindRecipientsViewModel(receiversViewModel: RecipientsViewModel): ViewModel

    @ViewModelKey(SmsInfoViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindSmsInfoViewModel(smsInfoViewModel: SmsInfoViewModel): ViewModel

    @ViewModelKey(HomeWidgetViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindHomeWidgetViewModel(homeWidgetViewModel: HomeWidgetViewModel): ViewModel

    /**
     * Using homeWidgetViewModel as a parameter name in several methods is allowed, because each
     * parameter is local to its method. This entry is keyed by MainWidgetSettingViewModel, and the
     * next one by SettingBankingServiceViewModel.
     */
    @ViewModelKey(MainWidgetSettingViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindMainWidgetSettingViewModel(homeWidgetViewModel: MainWidgetSettingViewModel): ViewModel

    @ViewModelKey(SettingBankingServiceViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindSettingBankingServiceViewModel(homeWidgetViewModel: SettingBankingServiceViewModel): ViewModel

    @ViewModelKey(MyIdMainViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindMyIdMainViewModel(myidMainViewModel: MyIdMainViewModel): ViewModel

    @ViewModelKey(ProfileViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindProfileViewModel(profileViewModel: ProfileViewModel): ViewModel

    @ViewModelKey(StepsViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindStepsViewModel(stepsViewModel: StepsViewModel): ViewModel

    /** p2p **/
    @ViewModelKey(P2PViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindP2PViewModel(viewModel: P2PViewModel): ViewModel

    @ViewModelKey(TransferToCardViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindTransferToCardViewModel(transferToCardViewModel: TransferToCardViewModel): ViewModel

    /**
     * Several keys in the block below use short class names such as CountryViewModel,
     * CalculateViewModel and ConfirmViewModel. The imports decide which package each one comes
     * from. Binding a second class with the same simple name would need an import alias.
     */
    @ViewModelKey(CountryViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindKoronaPayCountryViewModel(koronaPayCountryViewModel: CountryViewModel): ViewModel

    @ViewModelKey(CountriesCitiesListViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindCountriesCitiesListViewModel(countriesCitiesListViewModel: CountriesCitiesListViewModel): ViewModel

    /**
     * CalculateViewModel and CashByQrCalculateViewModel are different classes and therefore
     * different keys. Both can stay in the map without a duplicate-key error.
     */
    @ViewModelKey(CalculateViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindKoronaPayCalculateViewModel(koronaPayCalculateViewModel: CalculateViewModel): ViewModel

    @ViewModelKey(RefundViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindKoronaPayRefundViewModel(koronaPayRefundViewModel: RefundViewModel): ViewModel

    @ViewModelKey(ConfirmViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindKoronaPayConfirmViewModel(koronaPayConfirmViewModel: ConfirmViewModel): ViewModel

    /**
     * The method name says KoronaPay transfer, but the key and bound type are
     * CreateTransferViewModel. A lookup has to use that class.
     */
    @ViewModelKey(CreateTransferViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindKoronaPayTransferViewModel(koronaPayTransferViewModel: CreateTransferViewModel): ViewModel

    @ViewModelKey(FilterViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindKoronaPayFilterViewModel(koronaPayFilterViewModel: FilterViewModel): ViewModel

    @ViewModelKey(HistoryInfoViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindKoronaPayHistoryInfoViewModel(historyInfoViewModel: HistoryInfoViewModel): ViewModel

    @ViewModelKey(KoronaPayMainViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindKoronaPayMainViewModel(koronaPayMainViewModel: KoronaPayMainViewModel): ViewModel

    @ViewModelKey(KoronaHistoryListViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindHistoryListViewModel(koronaHistoryListViewModel: KoronaHistoryListViewModel): ViewModel

    @ViewModelKey(KoronaViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindKoronaViewModel(koronaViewModel: KoronaViewModel): ViewModel

    @ViewModelKey(WesternViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindWesternViewModel(westernViewModel: WesternViewModel): ViewModel

    @ViewModelKey(MyHomeCategoryViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindMyHomeCategoryViewModel(myHomeCategoryViewModel: MyHomeCategoryViewModel): ViewModel

    @ViewModelKey(SuppliersViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindSuppliersViewModel(suppliersViewModel: SuppliersViewModel): ViewModel

    /**
     * The parameter is named suppliersViewModel, but the bound and keyed type is
     * AddServiceViewModel. SuppliersViewModel keeps its own entry above.
     */
    @ViewModelKey(AddServiceViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindAddServiceViewModel(suppliersViewModel: AddServiceViewModel): ViewModel

    @ViewModelKey(SearchSuppliersViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindSearchSuppliersViewModel(searchSuppliersViewModel: SearchSuppliersViewModel): ViewModel

    @ViewModelKey(MyHomeViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindMyHomeViewModel(myHomeViewModel: MyHomeViewModel): ViewModel

    @ViewModelKey(MyHomeListViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindMyHomeListViewModel(myHomeListViewModel: MyHomeListViewModel): ViewModel

    @ViewModelKey(UpdateAccountViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindUpdateAccountViewModel(updateAccountViewModel: UpdateAccountViewModel): ViewModel

    @ViewModelKey(AddMyHomeViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindAddMyHomeViewModel(addMyHomeViewModel: AddMyHomeViewModel): ViewModel

    @ViewModelKey(FavoriteViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindFavoriteViewModel(favoriteViewModel: FavoriteViewModel): ViewModel

    @ViewModelKey(PaymentScreenViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindPaymentScreenViewModel(paymentScreenViewModel: PaymentScreenViewModel): ViewModel

    @ViewModelKey(MyHomeScreenViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindMyHomeScreenViewModel(myHomeScreenViewModel: MyHomeScreenViewModel): ViewModel

    /**
     * ConfirmationScreenViewModel is distinct from ConfirmViewModel, CashByQrConfirmViewModel,
     * PayAllConfirmationScreenViewModel, DepositConfirmationScreenViewModel and
     * VisaDirectConfirmTransferViewModel. Each is a separate key.
     */
    @ViewModelKey(ConfirmationScreenViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindConfirmationScreenViewModel(confirmationScreenViewModel: ConfirmationScreenViewModel): ViewModel

    @ViewModelKey(PayAllScreenViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindPayAllScreenViewModel(payAllScreenViewModel: PayAllScreenViewModel): ViewModel

    @ViewModelKey(PayAllConfirmationScreenViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindPayAllConfirmationScreenViewModel(payAllConfirmationScreenViewModel: PayAllConfirmationScreenViewModel): ViewModel

    @ViewModelKey(PerformPaymentScreenViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindPerformPaymentScreenViewModel(performPaymentScreenViewModel: PerformPaymentScreenViewModel): ViewModel

    @ViewModelKey(VisaDirectCalculateViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindVisaDirectCalculateViewModel(visaDirectCalculateViewModel: VisaDirectCalculateViewModel): ViewModel

    /**
     * The method is named bindVisaDirectViewModel, but the entry is keyed and built as
     * VisaDirectRecipientViewModel.
     */
    @ViewModelKey(VisaDirectRecipientViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindVisaDirectViewModel(visaDirectViewModel: VisaDirectRecipientViewModel): ViewModel

    @ViewModelKey(VisaDirectContactsDialogViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindVisaDirectContactsDialogViewModel(visaDirectContactsDialogViewModel: VisaDirectContactsDialogViewModel): ViewModel

    /**
     * The parameter is named after the alias recipient view model, but its type, and so the stored
     * object, is VisaDirectTransferDetailsViewModel.
     */
    @ViewModelKey(VisaDirectTransferDetailsViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindVisaDirectTransferDetailsViewModel(visaAliasRecipientInfoViewModel: VisaDirectTransferDetailsViewModel): ViewModel

    @ViewModelKey(VisaDirectConfirmTransferViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindVisaDirectConfirmTransferViewModel(visaDirectConfirmTransferViewModel: VisaDirectConfirmTransferViewModel): ViewModel

    @ViewModelKey(VisaDirectMainViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindVisaDirectMainViewModel(visaDirectMainViewModel: VisaDirectMainViewModel): ViewModel

    /**
     * VisaAliasRecipientInfoViewModel is imported from the visadirectsend package, not from
     * visaaliasconnect. It is still a separate key from VisaAliasViewModel and
     * VisaAliasMainViewModel.
     */
    @ViewModelKey(VisaAliasRecipientInfoViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindVisaAliasRecipientInfoViewModel(visaAliasRecipientInfoViewModel: VisaAliasRecipientInfoViewModel): ViewModel

    @ViewModelKey(VisaAliasViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindVisaAliasViewModel(visaAlias: VisaAliasViewModel): ViewModel

    /**
     * bindVisaAliasBaseViewModel stores a VisaAliasMainViewModel. Only the key class decides where
     * the entry lands, not the word Base in the method name.
     */
    @ViewModelKey(VisaAliasMainViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindVisaAliasBaseViewModel(baseViewModel: VisaAliasMainViewModel): ViewModel

    @ViewModelKey(MnpPaymentViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindMnpPaymentViewModel(mnpPaymentViewModel: MnpPaymentViewModel): ViewModel

    /**
     * Each of the seven deposit view models from here on is built by Dagger on its own. No state
     * passes between them through this module.
     */
    @ViewModelKey(UserDepositsViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindUserDepositsViewModel(userDepositsViewModel: UserDepositsViewModel): ViewModel

    @ViewModelKey(DepositProductsViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindDepositProductsViewModel(depositProductsViewModel: DepositProductsViewModel): ViewModel

    @ViewModelKey(OpenDepositViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindOpenDepositViewModel(openDepositViewModel: OpenDepositViewModel): ViewModel

    @ViewModelKey(DepositsOTPScreenViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindDepositsOTPScreenViewModel(depositsOTPScreenViewModel: DepositsOTPScreenViewModel): ViewModel

    @ViewModelKey(DepositConfirmationScreenViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindDepositConfirmationScreenViewModel(depositConfirmationScreenViewModel: DepositConfirmationScreenViewModel): ViewModel

    @ViewModelKey(DepositSuccessScreenViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindDepositSuccessScreenViewModel(depositSuccessScreenViewModel: DepositSuccessScreenViewModel): ViewModel

    @ViewModelKey(DepositWithdrawScreenViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindDepositWithdrawScreenViewModel(depositWithdrawScreenViewModel: DepositWithdrawScreenViewModel): ViewModel

    @ViewModelKey(LoanGraphViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindLoanGraphViewModel(loanGraphViewModel: LoanGraphViewModel): ViewModel

    /**
     * The method name speaks of music voting, but the key and instance are SurveyVotingViewModel.
     * Dagger ignores method names entirely.
     */
    @ViewModelKey(SurveyVotingViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindVotingForMusicViewModel(surveyVotingViewModel: SurveyVotingViewModel): ViewModel

    @ViewModelKey(WingsScreenViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindWingsScreenViewModel(wingsScreenViewModel: WingsScreenViewModel): ViewModel

    @ViewModelKey(LimitsViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindLimitsViewModel(limitsViewModel: LimitsViewModel): ViewModel

    @ViewModelKey(SecuritySettingsViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindSecuritySettingsViewModel(securitySettingsViewModel: SecuritySettingsViewModel): ViewModel

    /**
     * This binding only tells Dagger how to build OnboardingSharedViewModel. If it is obtained
     * through a ViewModelProvider, any sharing between screens comes from the owner passed there,
     * not from anything in this module.
     */
    @ViewModelKey(OnboardingSharedViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindOnboardingSharedViewModel(onboardingSharedViewModel: OnboardingSharedViewModel): ViewModel

    @ViewModelKey(P2lViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindP2lViewModel(p2lViewModel: P2lViewModel): ViewModel

    @ViewModelKey(BalanceSettingsViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindBalanceSettingsViewModel(balanceSettingsViewModel: BalanceSettingsViewModel): ViewModel

    @ViewModelKey(UtilityViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindUtilityViewModel(utilityViewModel: UtilityViewModel): ViewModel


    /**
     * Method names such as bindpMOTuitViewModel are never called by app code. Dagger implements
     * them, so they only need to be unique within the class.
     */
    @ViewModelKey(PMOTuitViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindpMOTuitViewModel(pMOTuitViewModel: PMOTuitViewModel): ViewModel

    @ViewModelKey(ThankYouPageViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindpThankYouPageViewModel(thankYouPageViewModel: ThankYouPageViewModel): ViewModel

    /**
     * Map entries are created only when requested through a Provider, or all at once if the map is
     * injected directly as values. Nothing here creates SplashViewModel earlier than any other
     * entry.
     */
    @ViewModelKey(SplashViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel


    @ViewModelKey(CashbackWithdrawViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindCashbackWithdrawViewModel(viewModel: CashbackWithdrawViewModel): ViewModel

    /**
     * This is the last entry in the ViewModel-valued map. The three methods that follow return a
     * different type, so Dagger collects them into a second map.
     */
    @ViewModelKey(PUBGCashbackRulesViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindPUBGCashbackRulesViewModel(viewModel: PUBGCashbackRulesViewModel): ViewModel

    /**
     * The bound type is PUBGHistoryViewModel.Factory and the return type is the assisted factory
     * interface, so this entry goes into the factory map while its key is still the view model
     * class. The out projection accepts a factory for any ViewModel subtype. A lookup by
     * PUBGHistoryViewModel in the ViewModel map finds no entry from this module.
     */
    @ViewModelKey(PUBGHistoryViewModel::class)
    @IntoMap
    @Binds
    internal abstract fun bindPUBGHistoryViewModel(viewModel: PUBGHistoryViewModel.Factory): SavedStateViewModelFactory.AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * The factory map is separate, so its keys never clash with keys in the ViewModel map;
     * duplicates are checked only within one map. Whatever reads the factory map decides how the
     * Factory is invoked, and nothing here supplies its arguments.
     */
    @ViewModelKey(PUBGUidDialogViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindPUBGUidDialogViewModel(viewModel: PUBGUidDialogViewModel.Factory): SavedStateViewModelFactory.AssistedSavedStateViewModelFactory<out ViewModel>

    @ViewModelKey(PUBGCashbackTransferViewModel::class)
    @IntoMap
    @Binds
    abstract fun bindPUBGCashbackTransferViewModel(viewModel: PUBGCashbackTransferViewModel.Factory): SavedStateViewModelFactory.AssistedSavedStateViewModelFactory<out ViewModel>

}
