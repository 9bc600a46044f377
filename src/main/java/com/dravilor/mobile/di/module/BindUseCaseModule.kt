/*
 * Maps each use-case interface the app injects to its concrete implementation in Dagger's
 * compile-time graph. Every abstract method below is a @Binds declaration. Dagger reads its single
 * parameter as the implementation and its return type as the key. Wherever a class asks for that
 * interface, the generated component supplies an instance of the matching Impl. No method here has
 * a body that runs; the generated code hands off directly to whatever builds the Impl. The
 * bindings do not depend on each other, so their order means nothing, and they take effect only in
 * a component that includes this module.
 */
package com.dravilor.mobile.di.module

import com.dravilor.mobile.data.accounts.domain.GetAccountInfoUseCase
import com.dravilor.mobile.data.accounts.domain.GetAccountInfoUseCaseImpl
import com.dravilor.mobile.data.remote.banner.domain.useCase.GetBannersUseCase
import com.dravilor.mobile.data.remote.banner.domain.useCase.GetBannersUseCaseImpl
import com.dravilor.mobile.data.remote.config.domain.GetConfigsRemoteUseCase
import com.dravilor.mobile.data.remote.config.domain.GetConfigsRemoteUseCaseImpl
import com.dravilor.mobile.data.remote.config.domain.GetMainScreenConfigsUseCase
import com.dravilor.mobile.data.remote.config.domain.GetMainScreenConfigsUseCaseImpl
import com.dravilor.mobile.data.remote.config.domain.GetMainScreenWidgetsUseCase
import com.dravilor.mobile.data.remote.config.domain.GetMainScreenWidgetsUseCaseImpl
import com.dravilor.mobile.data.survey.domain.useCase.GetSurveyUseCase
import com.dravilor.mobile.data.survey.domain.useCase.GetSurveyUseCaseImpl
import com.dravilor.mobile.data.survey.domain.useCase.SaveSurveyResultUseCase
import com.dravilor.mobile.data.survey.domain.useCase.SaveSurveyResultUseCaseImpl
import com.dravilor.mobile.data.trasfers.domain.usecase.GetCommissionUseCase
import com.dravilor.mobile.data.trasfers.domain.usecase.GetCommissionUseCaseImpl
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPaymentsUseCase
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPaymentsUseCaseImpl
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPrepaymentUseCase
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPrepaymentUseCaseImpl
import com.dravilor.mobile.data.trasfers.domain.usecase.GetReceiverUseCase
import com.dravilor.mobile.data.trasfers.domain.usecase.GetReceiverUseCaseImpl
import com.dravilor.mobile.data.utility.domain.GetBankingServiceUseCase
import com.dravilor.mobile.data.utility.domain.GetBankingServiceUseCaseImpl
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetAccountProductsUseCase
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetAccountProductsUseCaseImpl
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetAccountStatementUseCase
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetAccountStatementUseCaseImpl
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetAccountsForHomeScreenUseCase
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetAccountsForHomeScreenUseCaseImpl
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCaseImpl
import com.dravilor.mobile.domain.usecase.accounts.usecase.OpenNewAccountUseCase
import com.dravilor.mobile.domain.usecase.accounts.usecase.OpenNewAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.appsflyer.SendAppsflyerIdUseCase
import com.dravilor.mobile.domain.usecase.appsflyer.SendAppsflyerIdUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardReissueInfoUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardReissueInfoUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.UzCardsPinResetUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.UzCardsPinResetUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.VisaCardsPinResetUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.VisaCardsPinResetUseCaseImpl
import com.dravilor.mobile.domain.usecase.config.useCase.RemoveCardIdFromFinanceSettingsUseCase
import com.dravilor.mobile.domain.usecase.config.useCase.RemoveCardIdFromFinanceSettingsUseCaseImpl
import com.dravilor.mobile.domain.usecase.config.useCase.SetFinanceSettingsUseCase
import com.dravilor.mobile.domain.usecase.config.useCase.SetFinanceSettingsUseCaseImpl
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositStatementUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositStatementUseCaseImpl
import com.dravilor.mobile.domain.usecase.favorite.usecase.DeleteFavoriteUseCase
import com.dravilor.mobile.domain.usecase.favorite.usecase.DeleteFavoriteUseCaseImpl
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByIdUseCase
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByIdUseCaseImpl
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByPageUseCase
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByPageUseCaseImpl
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetPagedFavoritesUseCase
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetPagedFavoritesUseCaseImpl
import com.dravilor.mobile.domain.usecase.history.usecase.GetHistoryHomeUseCase
import com.dravilor.mobile.domain.usecase.history.usecase.GetHistoryHomeUseCaseImpl
import com.dravilor.mobile.domain.usecase.history.usecase.GetMyHistoryUseCase
import com.dravilor.mobile.domain.usecase.history.usecase.GetMyHistoryUseCaseImpl
import com.dravilor.mobile.domain.usecase.history.usecase.GetPagedHistoryUseCase
import com.dravilor.mobile.domain.usecase.history.usecase.GetPagedHistoryUseCaseImpl
import com.dravilor.mobile.domain.usecase.info.branch.GetBranchedUseCase
import com.dravilor.mobile.domain.usecase.info.branch.GetBranchedUseCaseImpl
import com.dravilor.mobile.domain.usecase.info.common.GetRatesUseCase
import com.dravilor.mobile.domain.usecase.info.common.GetRatesUseCaseImpl
import com.dravilor.mobile.domain.usecase.info.common.GetUserInfoUseCase
import com.dravilor.mobile.domain.usecase.info.common.GetUserInfoUseCaseImpl
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCase
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCaseImpl
import com.dravilor.mobile.domain.usecase.info.push.GetCommonPushUseCase
import com.dravilor.mobile.domain.usecase.info.push.GetCommonPushUseCaseImpl
import com.dravilor.mobile.domain.usecase.info.push.GetNotificationsCountUseCase
import com.dravilor.mobile.domain.usecase.info.push.GetNotificationsCountUseCaseImpl
import com.dravilor.mobile.domain.usecase.info.push.GetNotificationsUseCase
import com.dravilor.mobile.domain.usecase.info.push.GetNotificationsUseCaseImpl
import com.dravilor.mobile.domain.usecase.info.push.GetPrivatePushUseCase
import com.dravilor.mobile.domain.usecase.info.push.GetPrivatePushUseCaseImpl
import com.dravilor.mobile.domain.usecase.info.push.GetTransferHistoryUseCase
import com.dravilor.mobile.domain.usecase.info.push.GetTransferHistoryUseCaseImpl
import com.dravilor.mobile.domain.usecase.loans.useCase.AcceptToLoanUseCase
import com.dravilor.mobile.domain.usecase.loans.useCase.AcceptToLoanUseCaseImpl
import com.dravilor.mobile.domain.usecase.loans.useCase.ApplyToLoanUseCase
import com.dravilor.mobile.domain.usecase.loans.useCase.ApplyToLoanUseCaseImpl
import com.dravilor.mobile.domain.usecase.loans.useCase.ConfirmApplyToLoanUseCase
import com.dravilor.mobile.domain.usecase.loans.useCase.ConfirmApplyToLoanUseCaseImpl
import com.dravilor.mobile.domain.usecase.loans.useCase.DeclineToLoanUseCase
import com.dravilor.mobile.domain.usecase.loans.useCase.DeclineToLoanUseCaseImpl
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoanHistoryUseCase
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoanHistoryUseCaseImpl
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoanProductsUseCase
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoanProductsUseCaseImpl
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoansUseCase
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoansUseCaseImpl
import com.dravilor.mobile.domain.usecase.loans.useCase.db.GetLoanByIdDbUseCase
import com.dravilor.mobile.domain.usecase.loans.useCase.db.GetLoanByIdDbUseCaseImpl
import com.dravilor.mobile.domain.usecase.loans.useCase.db.GetLoansDbUseCase
import com.dravilor.mobile.domain.usecase.loans.useCase.db.GetLoansDbUseCaseImpl
import com.dravilor.mobile.domain.usecase.loans.useCase.db.ObserveAllLoansUseCase
import com.dravilor.mobile.domain.usecase.loans.useCase.db.ObserveAllLoansUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateLoanUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateLoanUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGeneratePMOUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGeneratePMOUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetFavoritesResponseUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetFavoritesResponseUseCaseImpl
import com.dravilor.mobile.domain.usecase.versions.usecase.GetAppUpdatesUseCase
import com.dravilor.mobile.domain.usecase.versions.usecase.GetAppUpdatesUseCaseImpl
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCaseImpl
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetWalletsForHomeScreenUseCase
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetWalletsForHomeScreenUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.ActivateCashbackUseCase
import com.dravilor.mobile.i_credit_card.domain.ActivateCashbackUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.GetCardCredentialUseCase
import com.dravilor.mobile.i_credit_card.domain.GetCardCredentialUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.GetCashbackInfoUseCase
import com.dravilor.mobile.i_credit_card.domain.GetCashbackInfoUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.GetCreditCardInfoUseCase
import com.dravilor.mobile.i_credit_card.domain.GetCreditCardInfoUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.GetCreditCardStateUseCase
import com.dravilor.mobile.i_credit_card.domain.GetCreditCardStateUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.GetPUBGCashbackInfoUseCase
import com.dravilor.mobile.i_credit_card.domain.GetPUBGCashbackInfoUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.GetPUBGOfferUseCase
import com.dravilor.mobile.i_credit_card.domain.GetPUBGOfferUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.GetPUBGPackagesUseCase
import com.dravilor.mobile.i_credit_card.domain.GetPUBGPackagesUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.PUBGSetUidUseCase
import com.dravilor.mobile.i_credit_card.domain.PUBGSetUidUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.PUBGTopUpUseCase
import com.dravilor.mobile.i_credit_card.domain.PUBGTopUpUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.RequestCreditCardStateUseCase
import com.dravilor.mobile.i_credit_card.domain.RequestCreditCardStateUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.WithdrawCashbackUseCase
import com.dravilor.mobile.i_credit_card.domain.WithdrawCashbackUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.history.GetPagedPUBGHistoryUseCase
import com.dravilor.mobile.i_credit_card.domain.history.GetPagedPUBGHistoryUseCaseImpl
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCaseImpl
import com.dravilor.mobile.util.pdf.usecase.GetChequeAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetChequeAsPdfUseCaseImpl
import com.dravilor.mobile.util.pdf.usecase.GetHistoryListAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetHistoryListAsPdfUseCaseImpl
import com.dravilor.mobile.util.pdf.usecase.GetLoanGraphAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetLoanGraphAsPdfUseCaseImpl
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface BindUseCaseModule {

    @Binds
    fun bindGetPaymentsUseCase(impl: GetPaymentsUseCaseImpl): GetPaymentsUseCase

    /**
     * The method has no scope annotation, so the Impl's own annotations decide instance lifetime;
     * an unscoped Impl gives each injection point a new object.
     */
    @Binds
    fun bindGetPrepaymentUseCase(impl: GetPrepaymentUseCaseImpl): GetPrepaymentUseCase

    /**
     * The key is the return type alone, so a second unqualified GetBranchedUseCase binding in the
     * same component is a duplicate-binding compile error.
     */
    @Binds
    fun bindGetBranchedUseCase(impl: GetBranchedUseCaseImpl): GetBranchedUseCase

    /**
     * Consumers may also ask for Provider<GetCommissionUseCase> or Lazy<GetCommissionUseCase>;
     * Dagger derives both from this one binding.
     */
    @Binds
    fun bindGetCommissionUseCase(impl: GetCommissionUseCaseImpl): GetCommissionUseCase

    /**
     * Deleting this binding breaks the build for every class that injects GetUserInfoUseCase,
     * unless another module in the component binds that type.
     */
    @Binds
    fun bindGetUserInfoUseCase(impl: GetUserInfoUseCaseImpl): GetUserInfoUseCase

    /**
     * The binding is unqualified, so a parameter marked with a qualifier annotation will not match
     * it.
     */
    @Binds
    fun bindGetReceiverUseCase(impl: GetReceiverUseCaseImpl): GetReceiverUseCase

    /**
     * Dagger treats GetMyHistoryUseCase and GetHistoryHomeUseCase as unrelated keys, so each needs
     * its own line.
     */
    @Binds
    fun bindGetMyHistoryUseCase(impl: GetMyHistoryUseCaseImpl): GetMyHistoryUseCase

    /**
     * Swapping the implementation, for example in tests, means replacing this module in the
     * component; the method itself cannot be overridden at runtime.
     */
    @Binds
    fun bindGetHistoryHomeUseCase(impl: GetHistoryHomeUseCaseImpl): GetHistoryHomeUseCase

    /**
     * Consumers receive the interface type only, so they cannot reach Impl-specific members
     * without a cast.
     */
    @Binds
    fun bindGetRatesUseCase(impl: GetRatesUseCaseImpl): GetRatesUseCase

    /**
     * Changing the Impl's constructor needs no edit here, because Dagger resolves the
     * constructor's arguments separately.
     */
    @Binds
    fun bindGetAccountProductsUseCase(impl: GetAccountProductsUseCaseImpl): GetAccountProductsUseCase

    /**
     * The binding adds no arguments, so any values OpenNewAccountUseCase needs per call must come
     * through its methods.
     */
    @Binds
    fun bindOpenNewAccountUseCase(impl: OpenNewAccountUseCaseImpl): OpenNewAccountUseCase

    /**
     * The interface is imported from a data package, unlike its account neighbours. The key is the
     * fully qualified type, so a same-named interface in another package would be a separate key.
     */
    @Binds
    fun bindGetAccountInfoUseCase(impl: GetAccountInfoUseCaseImpl): GetAccountInfoUseCase

    /**
     * The binding is independent of the home-screen accounts binding below; both may be injected
     * into the same class.
     */
    @Binds
    fun bindGetUserAccountsUseCase(impl: GetUserAccountsUseCaseImpl): GetUserAccountsUseCase

    /**
     * The parameter type must be a subtype of the return type, or Dagger refuses the binding.
     */
    @Binds
    fun bindGetAccountsForHomeScreenUseCase(impl: GetAccountsForHomeScreenUseCaseImpl): GetAccountsForHomeScreenUseCase

    /**
     * The account and deposit statement use cases are bound separately and do not share an
     * instance.
     */
    @Binds
    fun bindGetAccountStatementUseCase(impl: GetAccountStatementUseCaseImpl): GetAccountStatementUseCase

    /**
     * Remote config lookups are bound from the data layer just like the domain bindings; Dagger
     * makes no distinction between layers.
     */
    @Binds
    fun bindGetConfigsRemoteUseCase(impl: GetConfigsRemoteUseCaseImpl): GetConfigsRemoteUseCase

    /**
     * The four PDF use cases come from a util package, and Dagger resolves them exactly as it
     * resolves the others.
     */
    @Binds
    fun bindGetChequeAsPdfUseCase(impl: GetChequeAsPdfUseCaseImpl): GetChequeAsPdfUseCase

    /**
     * A binding cannot return null, so injecting GetTransferDetailsAsPdfUseCase always yields an
     * instance or fails to compile.
     */
    @Binds
    fun bindGetTransferDetailsAsPdfUseCase(impl: GetTransferDetailsAsPdfUseCaseImpl): GetTransferDetailsAsPdfUseCase

    /**
     * Where a binding appears in the module has no effect on when Dagger creates the instance.
     */
    @Binds
    fun bindGetHistoryListAsPdfUseCase(impl: GetHistoryListAsPdfUseCaseImpl): GetHistoryListAsPdfUseCase

    /**
     * Paging logic lives in the Impl; this line only decides which class answers the interface.
     */
    @Binds
    fun bindGetPagedHistoryUseCase(impl: GetPagedHistoryUseCaseImpl): GetPagedHistoryUseCase

    /**
     * The favorites bindings by page, by id and paged list are three distinct keys, each with its
     * own Impl.
     */
    @Binds
    fun bindGetFavoriteByPageUseCase(impl: GetFavoriteByPageUseCaseImpl): GetFavoriteByPageUseCase

    /**
     * Nothing in this binding limits the number of callers: every injector of
     * GetFavoriteByIdUseCase gets the Impl.
     */
    @Binds
    fun bindGetFavoriteByIdUseCase(impl: GetFavoriteByIdUseCaseImpl): GetFavoriteByIdUseCase

    /**
     * Same pattern: the interface resolves to the Impl named in the parameter.
     */
    @Binds
    fun bindGetPagedFavoritesUseCase(impl: GetPagedFavoritesUseCaseImpl): GetPagedFavoritesUseCase

    /**
     * Both the deletion and lookup favorites use cases are bound here, so they can be injected
     * side by side without conflict.
     */
    @Binds
    fun bindDeleteFavoriteUseCase(impl: DeleteFavoriteUseCaseImpl): DeleteFavoriteUseCase

    /**
     * Dagger checks at build time that GetOfferByCodeUseCaseImpl is constructible.
     */
    @Binds
    fun bindGetOfferByCodeUseCase(impl: GetOfferByCodeUseCaseImpl): GetOfferByCodeUseCase

    /**
     * The interface is imported from a data utility package; the binding rule does not change.
     */
    @Binds
    fun bindGetBankingServiceUseCase(impl: GetBankingServiceUseCaseImpl): GetBankingServiceUseCase

    /**
     * The two pin-reset interfaces are separate keys with separate Impls, so injecting one never
     * yields the other.
     */
    @Binds
    fun bindUzCardsPinResetUseCase(impl: UzCardsPinResetUseCaseImpl): UzCardsPinResetUseCase

    /**
     * If both pin-reset Impls implemented one shared interface, binding that interface twice would
     * be a duplicate error; here each has its own type.
     */
    @Binds
    fun bindVisaCardsPinResetUseCase(impl: VisaCardsPinResetUseCaseImpl): VisaCardsPinResetUseCase

    /**
     * The parameter name impl is not used by Dagger; only the parameter and return types matter.
     */
    @Binds
    fun bindAddAccountFromFavoriteUseCase(impl: AddAccountFromFavoriteUseCaseImpl): AddAccountFromFavoriteUseCase

    /**
     * The common and private push use cases are independent bindings.
     */
    @Binds
    fun bindGetCommonPushUseCase(impl: GetCommonPushUseCaseImpl): GetCommonPushUseCase

    /**
     * Same pattern as the common push binding above.
     */
    @Binds
    fun bindGetPrivatePushUseCase(impl: GetPrivatePushUseCaseImpl): GetPrivatePushUseCase

    /**
     * Banners come from a remote data package, but the binding works the same way as the domain
     * ones.
     */
    @Binds
    fun bindGetBannersUseCase(impl: GetBannersUseCaseImpl): GetBannersUseCase

    /**
     * The survey read and save use cases are bound separately, so each can change its Impl without
     * touching the other.
     */
    @Binds
    fun bindGetSurveyUseCase(impl: GetSurveyUseCaseImpl): GetSurveyUseCase

    /**
     * A consumer that needs both survey operations injects both interfaces.
     */
    @Binds
    fun bindSaveSurveyResultUseCase(impl: SaveSurveyResultUseCaseImpl): SaveSurveyResultUseCase

    /**
     * Although it is listed among the push imports, the binding still maps only
     * GetTransferHistoryUseCase to its Impl.
     */
    @Binds
    fun bindGetTransferHistoryUseCase(impl: GetTransferHistoryUseCaseImpl): GetTransferHistoryUseCase

    /**
     * The notifications list and count are separate keys.
     */
    @Binds
    fun bindGetNotificationsUseCase(impl: GetNotificationsUseCaseImpl): GetNotificationsUseCase

    /**
     * Same pattern: the count interface resolves to its own Impl.
     */
    @Binds
    fun bindGetNotificationsCountUseCase(impl: GetNotificationsCountUseCaseImpl): GetNotificationsCountUseCase

    /**
     * One of three account-generate bindings, each with a distinct interface type.
     */
    @Binds
    fun bindAccountGeneratePMOUseCase(impl: AccountGeneratePMOUseCaseImpl): AccountGeneratePMOUseCase

    /**
     * The request and get credit-card-state use cases are separate bindings with separate Impls.
     */
    @Binds
    fun bindRequestCreditCardStateUseCase(impl: RequestCreditCardStateUseCaseImpl): RequestCreditCardStateUseCase

    /**
     * Same pattern as the request binding above.
     */
    @Binds
    fun bindGetCreditCardStateUseCase(impl: GetCreditCardStateUseCaseImpl): GetCreditCardStateUseCase

    /**
     * The method name leaves out "Get", but Dagger ignores method names, so the key is still
     * GetAppUpdatesUseCase.
     */
    @Binds
    fun bindAppUpdatesUseCase(impl: GetAppUpdatesUseCaseImpl): GetAppUpdatesUseCase

    /**
     * This is the plain account-generate binding; the PMO and Loan variants have their own lines.
     */
    @Binds
    fun bindAccountGenerateUseCase(impl: AccountGenerateUseCaseImpl): AccountGenerateUseCase

    /**
     * The credit card bindings come from the i_credit_card package and are resolved the same way.
     */
    @Binds
    fun bindGetCreditCardInfoUseCase(impl: GetCreditCardInfoUseCaseImpl): GetCreditCardInfoUseCase

    /**
     * The activate and withdraw cashback use cases are separate keys.
     */
    @Binds
    fun bindActivateCashbackUseCase(impl: ActivateCashbackUseCaseImpl): ActivateCashbackUseCase

    /**
     * Same pattern as the activate binding.
     */
    @Binds
    fun bindWithdrawCashbackUseCase(impl: WithdrawCashbackUseCaseImpl): WithdrawCashbackUseCase

    /**
     * The cashback info binding is separate from the similarly named cashback info binding further
     * down.
     */
    @Binds
    fun bindGetCashbackInfoUseCase(impl: GetCashbackInfoUseCaseImpl): GetCashbackInfoUseCase

    /**
     * Loan products are bound independently of the other loan use cases.
     */
    @Binds
    fun bindGetLoanProductsUseCase(impl: GetLoanProductsUseCaseImpl): GetLoanProductsUseCase

    /**
     * Setting a uid and topping up are separate interfaces with separate Impls.
     */
    @Binds
    fun bindPUBGSetUidUseCase(impl: PUBGSetUidUseCaseImpl): PUBGSetUidUseCase

    /**
     * The offer and packages lookups are bound one per line.
     */
    @Binds
    fun bindGetPUBGOfferUseCase(impl: GetPUBGOfferUseCaseImpl): GetPUBGOfferUseCase

    /**
     * Same pattern as the offer binding above.
     */
    @Binds
    fun bindGetPUBGPackagesUseCase(impl: GetPUBGPackagesUseCaseImpl): GetPUBGPackagesUseCase

    /**
     * The top-up binding pairs with the uid binding above but does not depend on it.
     */
    @Binds
    fun bindPUBGTopUpUseCase(impl: PUBGTopUpUseCaseImpl): PUBGTopUpUseCase

    @Binds
    fun provideUserConfigUseCase(impl: UserConfigUseCaseImpl): UserConfigUseCase

    /**
     * GetFavoritesResponseUseCase is a different key from the favorites use cases bound earlier.
     */
    @Binds
    fun bindGetFavoritesResponseUseCase(impl: GetFavoritesResponseUseCaseImpl): GetFavoritesResponseUseCase

    /**
     * The paged history for this feature is separate from GetPagedHistoryUseCase.
     */
    @Binds
    fun bindGetPagedPUBGHistoryUseCase(impl: GetPagedPUBGHistoryUseCaseImpl): GetPagedPUBGHistoryUseCase

    /**
     * The card reissue info binding stands alone.
     */
    @Binds
    fun bindGetCardReissueInfoUseCase(impl: GetCardReissueInfoUseCaseImpl): GetCardReissueInfoUseCase

    /**
     * Declining, applying, confirming and accepting a loan are each bound to their own Impl.
     */
    @Binds
    fun bindDeclineToLoanUseCase(impl: DeclineToLoanUseCaseImpl): DeclineToLoanUseCase

    /**
     * The credential lookup has its own key within the credit card group.
     */
    @Binds
    fun bindGetCardCredentialUseCase(impl: GetCardCredentialUseCaseImpl): GetCardCredentialUseCase

    /**
     * The deposit statement is bound apart from the account statement.
     */
    @Binds
    fun bindGetDepositStatementUseCase(impl: GetDepositStatementUseCaseImpl): GetDepositStatementUseCase

    /**
     * Loan history is separate from the db-backed loan bindings below.
     */
    @Binds
    fun bindGetLoanHistoryUseCase(impl: GetLoanHistoryUseCaseImpl): GetLoanHistoryUseCase

    /**
     * The apply binding is separate from confirm-apply; injecting one does not supply the other.
     */
    @Binds
    fun bindApplyToLoanUseCase(impl: ApplyToLoanUseCaseImpl): ApplyToLoanUseCase

    /**
     * The set and remove finance-settings use cases are two keys.
     */
    @Binds
    fun bindSetFinanceSettingsUseCase(impl: SetFinanceSettingsUseCaseImpl): SetFinanceSettingsUseCase

    /**
     * Same pattern as the finance-settings binding above.
     */
    @Binds
    fun bindRemoveCardIdFromFinanceSettingsUseCase(impl: RemoveCardIdFromFinanceSettingsUseCaseImpl): RemoveCardIdFromFinanceSettingsUseCase

    /**
     * The loan use cases from the db subpackage are bound like the rest; the package does not
     * affect resolution.
     */
    @Binds
    fun bindGetLoanByIdDbUseCase(impl: GetLoanByIdDbUseCaseImpl): GetLoanByIdDbUseCase

    /**
     * Same pattern, separate from the network loans binding.
     */
    @Binds
    fun bindGetLoansDbUseCase(impl: GetLoansDbUseCaseImpl): GetLoansDbUseCase

    /**
     * Same pattern for the observe use case from the same subpackage.
     */
    @Binds
    fun bindObserveAllLoansUseCase(impl: ObserveAllLoansUseCaseImpl): ObserveAllLoansUseCase

    /**
     * The confirm step has its own Impl, separate from apply.
     */
    @Binds
    fun bindConfirmApplyToLoanUseCase(impl: ConfirmApplyToLoanUseCaseImpl): ConfirmApplyToLoanUseCase

    /**
     * Accepting a loan has its own Impl, separate from declining.
     */
    @Binds
    fun bindAcceptToLoanUseCase(impl: AcceptToLoanUseCaseImpl): AcceptToLoanUseCase

    /**
     * The method name is shorter than the type's name, and only SendAppsflyerIdUseCase acts as the
     * key.
     */
    @Binds
    fun bindAppsflyerUseCase(impl: SendAppsflyerIdUseCaseImpl): SendAppsflyerIdUseCase

    /**
     * The loan variant of account generation.
     */
    @Binds
    fun bindAccountGenerateLoanUseCase(impl: AccountGenerateLoanUseCaseImpl): AccountGenerateLoanUseCase

    /**
     * GetLoansUseCase is a different key from GetLoansDbUseCase.
     */
    @Binds
    fun bindGetLoansUseCase(impl: GetLoansUseCaseImpl): GetLoansUseCase

    /**
     * User wallets and home-screen wallets are separate bindings.
     */
    @Binds
    fun bindGetUserWalletsUseCase(impl: GetUserWalletsUseCaseImpl): GetUserWalletsUseCase

    /**
     * Same pattern as the user wallets binding above.
     */
    @Binds
    fun bindGetWalletsForHomeScreenUseCase(impl: GetWalletsForHomeScreenUseCaseImpl): GetWalletsForHomeScreenUseCase

    /**
     * A different key from GetCashbackInfoUseCase, despite the similar name.
     */
    @Binds
    fun bindGetPUBGCashbackInfoUseCase(impl: GetPUBGCashbackInfoUseCaseImpl): GetPUBGCashbackInfoUseCase

    /**
     * The last of the four PDF bindings from the util package.
     */
    @Binds
    fun bindGetLoanGraphAsPdfUseCase(impl: GetLoanGraphAsPdfUseCaseImpl): GetLoanGraphAsPdfUseCase

    @Binds
    fun provideGetMainScreenWidgetsUseCase(impl: GetMainScreenWidgetsUseCaseImpl): GetMainScreenWidgetsUseCase

    /**
     * The main-screen configs binding is a separate key from the widgets binding and the other
     * config bindings.
     */
    @Binds
    fun provideGetMainScreenConfigsUseCase(impl: GetMainScreenConfigsUseCaseImpl): GetMainScreenConfigsUseCase

}
