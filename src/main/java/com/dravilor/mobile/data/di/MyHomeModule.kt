/*
 * Connects each use-case and remote data-source interface under the myhome domain package to one
 * implementation class in Dagger's dependency graph. Each abstract @Binds method returns the
 * interface and takes the implementation as its only parameter, so wherever the interface is
 * injected Dagger supplies that implementation. Dagger reads these methods when it generates the
 * component and never calls them. The module therefore holds no state, and the order of its
 * methods carries no meaning.
 */
package com.dravilor.mobile.data.di

import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeRemoteDataSourceImpl
import com.dravilor.mobile.data.datasource.remote.smsinfo.SmsInfoRemoteDataSourceImpl
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.SmsInfoRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.usecase.GetIconsListUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.GetIconsListUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromUtilityAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromUtilityAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountLoanUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountLoanUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountTuitUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountTuitUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.DeleteAccountFromMyHomeUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.DeleteAccountFromMyHomeUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountsUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountsUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.SetAccountBatchUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.SetAccountBatchUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateLoanAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateLoanAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateTuitAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateTuitAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetBranchesUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetBranchesUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardHolderUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardHolderUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardsByPhoneUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardsByPhoneUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.history.AddFavoritesUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.history.AddFavoritesUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.history.GetMyHistoryUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.history.GetMyHistoryUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanGraphUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanGraphUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanInfoUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanInfoUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetPdfInfoUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetPdfInfoUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.CreateMyHomeUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.CreateMyHomeUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.DeleteMyHomeUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.DeleteMyHomeUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeByIdUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeByIdUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeListUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeListUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.BindSmsInfoUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.BindSmsInfoUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.GetSmsInfoStateUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.GetSmsInfoStateUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.UnBindSmsInfoUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.UnBindSmsInfoUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetCategoriesUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetCategoriesUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetFavoritesUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetFavoritesUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByPhoneNumberUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByPhoneNumberUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSuppliersUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSuppliersUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.SearchSuppliersUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.SearchSuppliersUseCaseImpl

@dagger.Module
interface MyHomeModule {

    @dagger.Binds
    fun bindGetMyHomeListUseCase(impl: GetMyHomeListUseCaseImpl): GetMyHomeListUseCase

    /**
     * The add-account use cases are four separate interfaces: plain, loan, utility account and
     * tuit. Each gets its own implementation here. Binding a second implementation to any one of
     * these interfaces in the same component would be a duplicate-binding error at compile time.
     */
    @dagger.Binds
    fun bindAddAccountUseCase(impl: AddAccountUseCaseImpl): AddAccountUseCase

    @dagger.Binds
    fun bindAddAccountLoanUseCase(impl: AddAccountLoanUseCaseImpl): AddAccountLoanUseCase

    @dagger.Binds
    fun bindAddAccountFromUtilityAccountUseCase(impl: AddAccountFromUtilityAccountUseCaseImpl): AddAccountFromUtilityAccountUseCase

    @dagger.Binds
    fun bindGetSupplierByUseCase(impl: GetSupplierByUseCaseImpl): GetSupplierByUseCase

    /**
     * This method name leaves out the UseCase suffix its neighbours use, which changes nothing for
     * injection because Dagger ignores method names.
     */
    @dagger.Binds
    fun bindGetSupplierByPhoneNumber(impl: GetSupplierByPhoneNumberUseCaseImpl): GetSupplierByPhoneNumberUseCase

    /**
     * Plain, loan and tuit updates are distinct interfaces. A class that injects
     * UpdateAccountUseCase receives UpdateAccountUseCaseImpl and never the loan or tuit variant.
     */
    @dagger.Binds
    fun bindUpdateAccountUseCase(impl: UpdateAccountUseCaseImpl): UpdateAccountUseCase

    @dagger.Binds
    fun bindUpdateLoanAccountUseCase(impl: UpdateLoanAccountUseCaseImpl): UpdateLoanAccountUseCase

    @dagger.Binds
    fun bindGetMyHomeByIdUseCase(impl: GetMyHomeByIdUseCaseImpl): GetMyHomeByIdUseCase

    /**
     * DeleteMyHomeUseCase and DeleteAccountFromMyHomeUseCase, bound further down, are different
     * types with different implementations, so asking for one never yields the other.
     */
    @dagger.Binds
    fun bindDeleteMyHomeUseCase(impl: DeleteMyHomeUseCaseImpl): DeleteMyHomeUseCase

    @dagger.Binds
    fun bindGetLoanGraphUseCase(impl: GetLoanGraphUseCaseImpl): GetLoanGraphUseCase

    @dagger.Binds
    fun bindGetSuppliersUseCase(impl: GetSuppliersUseCaseImpl): GetSuppliersUseCase

    /**
     * GetFavoritesUseCase is imported from the suppliers package, while AddFavoritesUseCase below
     * comes from the history package. Packages play no part in how Dagger matches them, so each is
     * bound purely by its type.
     */
    @dagger.Binds
    fun bindGetFavoritesUseCase(impl: GetFavoritesUseCaseImpl): GetFavoritesUseCase

    @dagger.Binds
    fun bindGetCategoriesUseCase(impl: GetCategoriesUseCaseImpl): GetCategoriesUseCase

    @dagger.Binds
    fun bindUpdateMyHomeUseCase(impl: UpdateMyHomeUseCaseImpl): UpdateMyHomeUseCase

    @dagger.Binds
    fun bindCreateMyHomeUseCase(impl: CreateMyHomeUseCaseImpl): CreateMyHomeUseCase

    @dagger.Binds
    fun bindSearchSuppliersUseCase(impl: SearchSuppliersUseCaseImpl): SearchSuppliersUseCase

    @dagger.Binds
    fun bindGetMyHistoryUseCase(impl: GetMyHistoryUseCaseImpl): GetMyHistoryUseCase

    @dagger.Binds
    fun bindAddFavoritesUseCase(impl: AddFavoritesUseCaseImpl): AddFavoritesUseCase

    /**
     * The loan-related interfaces are imported from the loans package and bound the same way as
     * the rest: GetLoanGraphUseCase above, and this one and GetPdfInfoUseCase here.
     */
    @dagger.Binds
    fun bindGetLoanInfoUseCase(impl: GetLoanInfoUseCaseImpl): GetLoanInfoUseCase

    @dagger.Binds
    fun bindGetPdfInfoUseCase(impl: GetPdfInfoUseCaseImpl): GetPdfInfoUseCase

    @dagger.Binds
    fun bindGetPersonalAccountsUseCase(impl: GetPersonalAccountsUseCaseImpl): GetPersonalAccountsUseCase

    @dagger.Binds
    fun bindGetPersonalAccountInfoUseCase(impl: GetPersonalAccountInfoUseCaseImpl): GetPersonalAccountInfoUseCase

    @dagger.Binds
    fun bindSetAccountBatchUseCase(impl: SetAccountBatchUseCaseImpl): SetAccountBatchUseCase

    @dagger.Binds
    fun bindAddAccountTuitUseCase(impl: AddAccountTuitUseCaseImpl): AddAccountTuitUseCase

    @dagger.Binds
    fun bindUpdateTuitAccountUseCase(impl: UpdateTuitAccountUseCaseImpl): UpdateTuitAccountUseCase

    /**
     * GetIconsListUseCase comes straight from the myhome usecase package rather than one of its
     * subpackages. Its binding works the same as every other one.
     */
    @dagger.Binds
    fun bindGetIconsListUseCase(impl: GetIconsListUseCaseImpl): GetIconsListUseCase

    @dagger.Binds
    fun bindGetPrepaymentDetailsAccountUseCase(impl: GetPrepaymentDetailsAccountUseCaseImpl): GetPrepaymentDetailsAccountUseCase

    @dagger.Binds
    fun bindTransferAccountPaymentUseCase(impl: TransferAccountPaymentUseCaseImpl): TransferAccountPaymentUseCase

    @dagger.Binds
    fun bindDeleteAccountFromMyHomeUseCase(impl: DeleteAccountFromMyHomeUseCaseImpl): DeleteAccountFromMyHomeUseCase

    /**
     * GetCardHolderUseCase, GetBranchesUseCase and GetCardsByPhoneUseCase are all imported from
     * the branches package, but their bindings are spread through the module. Moving them next to
     * each other would not change the graph.
     */
    @dagger.Binds
    fun bindGetCardHolderUseCase(impl: GetCardHolderUseCaseImpl): GetCardHolderUseCase

    /**
     * Unlike most of its neighbours, this binding maps a remote data-source interface, declared in
     * the domain myhome package, to MyHomeRemoteDataSourceImpl from the data package. Any
     * injection point asking for MyHomeRemoteDataSource in a component that includes this module
     * receives that implementation.
     */
    @dagger.Binds
    fun bindMyHomeRemoteDataSource(impl: MyHomeRemoteDataSourceImpl): MyHomeRemoteDataSource

    @dagger.Binds
    fun bindGetBranchesUseCase(impl: GetBranchesUseCaseImpl): GetBranchesUseCase

    /**
     * This is a second data-source interface, also declared in the domain myhome package, while
     * its implementation sits under remote.smsinfo. It is a separate type from
     * MyHomeRemoteDataSource, so the two bindings never conflict.
     */
    @dagger.Binds
    fun bindSmsInfoRemoteDataSource(impl: SmsInfoRemoteDataSourceImpl): SmsInfoRemoteDataSource

    @dagger.Binds
    fun bindGetSmsInfoStateUseCase(impl: GetSmsInfoStateUseCaseImpl): GetSmsInfoStateUseCase

    /**
     * Binding and unbinding SMS info are separate interfaces with separate implementations.
     * BindSmsInfoUseCase is bound last in the module, which is fine because Dagger gives
     * declaration order no meaning.
     */
    @dagger.Binds
    fun bindUnBindSmsInfoUseCase(impl: UnBindSmsInfoUseCaseImpl): UnBindSmsInfoUseCase

    @dagger.Binds
    fun bindGetCardsByPhoneUseCase(impl: GetCardsByPhoneUseCaseImpl): GetCardsByPhoneUseCase

    /**
     * None of the bindings in this module carries a scope annotation. Whether one instance is
     * shared or a new one is created for each injection depends on how each implementation class
     * is itself annotated.
     */
    @dagger.Binds
    fun bindBindSmsInfoUseCase(impl: BindSmsInfoUseCaseImpl): BindSmsInfoUseCase
}
