/*
 * Drives the screen for creating a fundraising. On first attach it gathers cards, UZS accounts and
 * wallets from local sources and hands them to the view as payout destinations. On submit it turns
 * the chosen destination and form flags into a FundraisingCreateRequest and sends it through
 * TransferUseCase. On success it shows a share dialog with a link built from the returned code.
 * Dependencies are injected in init, so they are set before onFirstViewAttach or any click handler
 * reads them.
 */
package com.dravilor.mobile.screen.transfer.fundraising.create

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsLocalDataSource
import com.dravilor.mobile.screen.transfer.fundraising.create.model.FundraisingCreateRequest
import com.dravilor.mobile.screen.transfer.fundraising.create.model.FundraisingCreateResponse
import com.dravilor.mobile.usecase.transfer.TransferUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class FundraisingCreatePresenter : BasePresenter<FundraisingCreateView>() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var transferUseCase: TransferUseCase

    @Inject
    lateinit var userAccountsLocalDataSource: AccountsLocalDataSource

    @Inject
    lateinit var userCardsLocalDataSource: UserCardsLocalDataSource

    @Inject
    lateinit var userWalletsLocalDataSource: UserWalletsLocalDataSource

    init {
        // Fills the lateinit fields at construction; every method below reads them, so this must
        // run before the first view attaches.
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        loadUzcardAccountWalletData()
    }

    private fun loadUzcardAccountWalletData() {
        // Runs in presenterScope, so the local-source reads stop when the presenter is destroyed,
        // and the result goes to the view through viewState.
        presenterScope.launch {
            val userCards = userCardsLocalDataSource.getCards(
                listOf(
                    UserCardVendor.HUMO,
                    UserCardVendor.UZCARD,
                    UserCardVendor.VISA_SUM
                )
            )
            val userWallets = userWalletsLocalDataSource.getWalletsList()
            val userAccounts = userAccountsLocalDataSource.getAccountsList()

            // Only accounts in UZS are offered; a null account list yields none instead of
            // failing, and cards were already narrowed to HUMO, UZCARD and VISA_SUM.
            val sumUserAccounts = userAccounts.orEmpty().filter { it.currency == "UZS" }

            // The combined list is ordered cards first, then UZS accounts, then wallets.
            viewState.showUzcardAccountWallet(userCards + sumUserAccounts + userWallets)
        }
    }

    fun onCreateButtonClick(
        destination: Any?,
        title: String,
        unlimitedAmount: Boolean?,
        limitAmount: Long,
        unfixedAmount: Boolean?,
        fixPay: Long,
        showInSearch: Boolean
    ) {
        // Cards and accounts are identified by id and wallets by their account value; any other
        // type, including null, gives a null destination.
        val destinationCode = when (destination) {
            is UserCard -> destination.id.toString()
            is UserAccount -> destination.id.toString()
            is UserWallet -> destination.account.toString()
            else -> null
        }
        // Cards and unrecognised destinations send an empty branch.
        val bankBranch = when (destination) {
            is UserCard -> ""
            is UserAccount -> destination.branch
            is UserWallet -> destination.branch
            else -> ""
        }
        // The flag is inverted: a fundraising visible in search sends 0 and a hidden one sends 1.
        val isSecret = if (showInSearch) 0 else 1

        // Only an explicit true means no limit and sends "0"; false or null sends the entered
        // amount, so 50000 becomes "50000".
        val finalLimitAmount = if(unlimitedAmount == true) {
            "0"
        } else {
            limitAmount.toString()
        }

        // Same rule for the fixed payment: unfixedAmount true sends "0", otherwise fixPay is sent
        // as text.
        val finalFixedPayment = if(unfixedAmount == true) {
            "0"
        } else {
            fixPay.toString()
        }


        // The progress indicator is switched on at subscription and off in doFinally, which runs
        // after success, error or disposal; the subscription is kept through addDisposable.
        transferUseCase.createFundraising(
            FundraisingCreateRequest(
                limitAmount = finalLimitAmount,
                toMfo = bankBranch,
                to = destinationCode,
                title = title,
                fixPay = finalFixedPayment,
                `private` = isSecret
            )
        )
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setToolbarActionButtonInProgress(true) }
            .doFinally { viewState.setToolbarActionButtonInProgress(false) }
            .subscribeWith(object : CallbackWrapper<FundraisingCreateResponse>(viewState) {
                override fun onSuccess(response: FundraisingCreateResponse) {
                    // The share link embeds the code returned in the response and is shown
                    // together with the entered title.
                    val transferObj = "https://app.example:5444/fundraising/${response.data?.code}"
                    viewState.showShareDialog(transferObj, title)
                }
            })
            .let { addDisposable(it) }
    }
}
