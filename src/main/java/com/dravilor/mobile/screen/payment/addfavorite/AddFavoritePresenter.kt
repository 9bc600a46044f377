/*
 * Runs the add-or-edit favorite payment screen. On first attach it shows the favorite being
 * edited, and when autopayment data is given it limits the view to autopay settings and presets a
 * monthly amount for a goal. A save click either saves at once (autopay) or has the view check
 * icon and name first. The view then calls saveFavorite with a request, which is filled from goal
 * data and sent as an add or an edit, with progress shown while it runs and favorites flagged for
 * update on success.
 */
package com.dravilor.mobile.screen.payment.addfavorite

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsLocalDataSource
import com.dravilor.mobile.screen.home.model.goal.GoalDataItem
import com.dravilor.mobile.screen.payment.addfavorite.model.AddFavoriteRequest
import com.dravilor.mobile.screen.payment.addfavorite.model.AddFavoriteResponse
import com.dravilor.mobile.usecase.payment.PaymentUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class AddFavoritePresenter(
    var favoriteMode: String?,
    var autopaymentDataSerializable: Serializable?,
    var transferId: String?,
    var favoriteDataSerializable: Serializable?
) : BasePresenter<AddFavoriteView>() {

    @Inject
    lateinit var cardsLocalDataSource: UserCardsLocalDataSource
    @Inject
    lateinit var accountsLocalDataSource: AccountsLocalDataSource
    @Inject
    lateinit var walletsLocalDataSource: UserWalletsLocalDataSource
    @Inject
    lateinit var paymentUseCase: PaymentUseCase
    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    @Inject
    lateinit var prefs: Prefs

    /**
     * Injection runs in the constructor so every lateinit field is set before onFirstViewAttach or
     * any other method reads it.
     */
    init {
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        // Only the two listed modes matter; null or any other mode does nothing here. Edit mode
        // requires favoriteDataSerializable to be a FavoriteDataModel, or the cast throws.
        when (favoriteMode) {
            "edit_favorite" -> viewState.setFavoriteToEdit(favoriteDataSerializable as FavoriteDataModel)
            "add_favorite" -> {}
        }

        autopaymentDataSerializable?.let { data ->
            viewState.showOnlyAutopaymentSettings()
            when (data) {
                is GoalDataItem -> {
                    val amount = data.totalAmount?.toLong()
                    val term = data.durationInMonth

                    // Monthly autopay amount for the goal
                    if (amount != null && term != null) {
                        // Integer division drops the remainder, e.g. 1000000 over 12 months gives
                        // 83333; a term of zero throws.
                        val price = amount / term
                        viewState.setAutopayAmount(price)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Collects sum-currency payment sources: cards of the three listed vendors, then accounts and
     * wallets whose currency is "UZS", passed in that order. A null accounts list counts as empty.
     */
    fun loadUzcardAccountWalletData() {
        presenterScope.launch {
            val cards = cardsLocalDataSource.getCards(
                vendors = listOf(
                    UserCardVendor.UZCARD,
                    UserCardVendor.HUMO,
                    UserCardVendor.VISA_SUM
                )
            )

            val accounts =
                accountsLocalDataSource.getAccountsList().orEmpty().filter { it.currency == "UZS" }
            val wallets = walletsLocalDataSource.getWalletsList().filter { it.currency == "UZS" }
            viewState.showAutopaySourceSpinnerData(
                sources = cards + accounts + wallets
            )
        }
    }

    fun onSaveButtonClick() {
        // Autopayment data skips the icon and name check because the view only shows autopay
        // settings in that case.
        autopaymentDataSerializable?.let {
            viewState.saveFavorite()
        } ?: viewState.validateIconAndNameThenSaveFavorite()
    }

    fun saveFavorite(request: AddFavoriteRequest) {

        // For a goal, the receiver, icon and title from the goal overwrite whatever the view put
        // in the request, and transferId becomes "0". That value stays on the property for later
        // calls.
        when (val item = autopaymentDataSerializable) {
            is GoalDataItem -> {
                transferId = "0"
                request.apply {
                    receiver = item.depoId
                    receiver_mfo = item.depoMfo
                    icon = item.icon
                    title = item.title
                }
            }
            else -> {}
        }

        // Add mode sends transferId as payment_id, and edit mode sends the edited favorite's id.
        // Any other mode sends no request.
        when (favoriteMode) {
            "add_favorite" -> {
                request.apply {
                    payment_id = transferId
                }
                // Results arrive on the UI scheduler. The button shows progress from subscribe
                // until doFinally, which runs on success, error or dispose. The subscription is
                // handed to addDisposable.
                paymentUseCase.addFavorites(request)
                    .observeOn(schedulerProvider.ui)
                    .doOnSubscribe {
                        viewState.setToolbarActionButtonInProgress(true)
                    }
                    .doFinally {
                        viewState.setToolbarActionButtonInProgress(false)
                    }
                    .subscribeWith(object : CallbackWrapper<AddFavoriteResponse>(viewState) {
                        override fun onSuccess(response: AddFavoriteResponse) {
                            presenterScope.launch {
                                // The update flag is set in a coroutine, so the dialog shows
                                // without waiting for it.
                                localDataSource.setUpdateFavorite(true)
                            }
                            viewState.showSuccessDialog()
                        }
                    })
                    .also {
                        addDisposable(it)
                    }
            }
            "edit_favorite" -> {
                request.favorite_id = (favoriteDataSerializable as FavoriteDataModel).id
                // Edit mode uses the toolbar progress indicator instead of the action button's,
                // and goes back to favorites on success instead of showing a dialog.
                paymentUseCase.editFavorites(request)
                        .observeOn(schedulerProvider.ui)
                        .doOnSubscribe {
                            viewState.showToolbarProgress(true)
                        }
                        .doFinally {
                            viewState.showToolbarProgress(false)
                        }
                        .subscribeWith(object : CallbackWrapper<AddFavoriteResponse>(viewState) {
                            override fun onSuccess(response: AddFavoriteResponse) {
                                presenterScope.launch {
                                    localDataSource.setUpdateFavorite(true)
                                }
                                viewState.navigateBackToFavorites()
                            }
                        })
                        .also {
                            addDisposable(it)
                        }
            }
        }
    }
}
