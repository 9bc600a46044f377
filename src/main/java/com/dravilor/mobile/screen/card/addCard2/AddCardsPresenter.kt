/*
 * Drives the add-card screen through a Moxy view state. addCard checks the expiry month and posts
 * the card. If the backend asks for confirmation, the returned id is kept in mCardIdToAdd and the
 * confirmation view opens. confirmAddCardCode then sends the code with that id, so it must follow
 * such an addCard response. On success it records the card in finance settings, tracks the event
 * and opens the card screen. The three network calls share one pattern: the loader shows on
 * subscribe and hides in doFinally, and addDisposable registers the subscription.
 */
package com.dravilor.mobile.screen.card.addCard2

import com.dravilor.mobile.R
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.UserConfigLocalDataSourceImpl
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.cards.usecase.HomeBalanceManager
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.card.add.model.addcard.AddCardRequest
import com.dravilor.mobile.screen.card.add.model.addcard.AddCardResponse
import com.dravilor.mobile.screen.card.add.model.availablecards.AvailableCardDataItem
import com.dravilor.mobile.screen.card.add.model.availablecards.AvailableCardsResponse
import com.dravilor.mobile.screen.card.add.model.confirmcard.ConfirmCardRequest
import com.dravilor.mobile.screen.card.add.model.confirmcard.ConfirmCardResponse
import com.dravilor.mobile.usecase.cards.CardsUseCase
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.dialog.scan.model.ScanResultItem
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class AddCardsPresenter(var isEdit: Boolean, var cardId : Long) :
    BasePresenter<AddCardsView>() {
    /**
     * Set only by an addCard response that asks for confirmation, and read by confirmAddCardCode.
     * It stays null until then and is never cleared, so a later addCard without confirmation
     * leaves the old id in place.
     */
    var mCardIdToAdd: Int? = null

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var mCardsUseCase: CardsUseCase

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var homeBalanceManager: HomeBalanceManager


    @Inject
    lateinit var repository: UserConfigLocalDataSourceImpl

    @Inject
    lateinit var userConfigUseCase: UserConfigUseCase

    init {
        // Fills every @Inject field during construction, before onFirstViewAttach or any handler
        // can use them.
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs once per presenter. The title and the button both use the add_card string, and the
        // SMS receiver is registered before any code is requested.
        viewState.setToolbarTitle(resUtil.getString(R.string.add_card))
        viewState.setCardNumberTextChangedListener()
        viewState.registerSmsReceiver()
        viewState.setButtonText(resUtil.getString(R.string.add_card))
    }

    fun onCardNumberTextChanged(cardNumber: String) {
        updateUI(cardNumber)
    }

    /**
     * Runs on every text change, so the switch can reappear once the prefix no longer matches. For
     * example, "99871234" hides the switch and turns it off. "8600..." shows the switch but keeps
     * its current value.
     */
    private fun updateUI(cardNumber: String) {
        // Cards starting with 9987 cannot be set as the main card
        if (cardNumber.startsWith("9987")) {
            viewState.showMainCardSwitch(false)
            viewState.setCardAsMain(false)
        } else {
            viewState.showMainCardSwitch(true)
        }
    }

    fun addCard(cardNumber: String, cardExpiration: String, cardName: String, isMainCard: Boolean) {
        // The month check below runs on this converted backend string, not on the text the user
        // typed.
        val expiry = dateTimeUtil.formatCardExpirationFromHumanReadableToBackendFormat(cardExpiration)
        // Parses the characters at indexes 2 and 3 as the month. An expiry shorter than four
        // characters, or non-digits there, show the range error. For example "xx07" gives 7 and passes,
        // while "xx13" gives 13 and shows the range error.
        val monthPortion = expiry.takeIf { it.length >= 4 }?.substring(2, 4)?.toIntOrNull() ?: 0
        if (monthPortion in 1..12) {
            val addCardRequest = AddCardRequest(
                expire = expiry,
                isMain = if (isMainCard) 1 else 0,
                pan = cardNumber,
                title = cardName
            )


            // doFinally hides the loader after success, error or disposal. Failures go to
            // CallbackWrapper, which is given the view state.
            mCardsUseCase.addCard(addCardRequest)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe {
                    viewState.showLoader(true)
                }
                .doFinally {
                    viewState.showLoader(false)
                }
                .subscribeWith(object : CallbackWrapper<AddCardResponse>(viewState) {
                    override fun onSuccess(response: AddCardResponse) {
                        // The confirmation step needs both the flag and sendTo. If the flag is
                        // true but sendTo is null, the screen opens at once with no card.
                        if (response.data?.confirmation == true && response.data.sendTo != null) {
                            mCardIdToAdd = response.data.id
                            viewState.showConfirmationView(
                                textUtil.getSentToText(
                                    response.data.sendTo))
                        } else {
                            viewState.clearTopAndOpenCardScreen(uzcard = null)
                        }
                    }
                }).apply { addDisposable(this) }
        } else {
            viewState.showMonthRangeError()
        }
    }

    fun confirmAddCardCode(code: String) {


        // mCardIdToAdd is passed as it is, and may be null if addCard never took the confirmation
        // path.
        val confirmCardRequest = ConfirmCardRequest(code, mCardIdToAdd)


        mCardsUseCase.confirmCard(confirmCardRequest)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe {
                viewState.showLoader(true)
            }
            .doFinally {
                viewState.showLoader(false)
            }
            .subscribeWith(object : CallbackWrapper<ConfirmCardResponse>(viewState) {
                override fun onSuccess(response: ConfirmCardResponse) {
                    // Finance settings change only when data is present. trackEvent and navigation
                    // run in either case, so the card screen may get null.
                    response.data?.let {
                        addCardToFinanceSettings(it)
                    }
                    viewState.trackEvent()
                    viewState.clearTopAndOpenCardScreen(response.data)
                }
            }).apply { addDisposable(this) }
    }


    fun addCardToFinanceSettings(response: UserCard) {
        // The coroutine is launched and not awaited, so navigation in the caller goes ahead while
        // the settings write runs. Leaving presenterScope cancels an unfinished write.
        presenterScope.launch {
            // The card id is stored as a string.
            userConfigUseCase.addCardIdToFinanceSettings(response.id.toString())
        }
    }

    fun onAvailableCardsClick() {
        mCardsUseCase.getAvailableCards()
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe {
                viewState.showLoader(true)
            }
            .doFinally {
                viewState.showLoader(false)
            }
            .subscribeWith(object : CallbackWrapper<AvailableCardsResponse>(viewState) {
                override fun onSuccess(response: AvailableCardsResponse) {
                    // A null or empty list shows the "no previously added cards" dialog instead of
                    // the picker.
                    if (!response.data.isNullOrEmpty()) {
                        viewState.showAvailableCards(response.data)
                    } else {
                        viewState.showErrorDialog(resUtil.getString(R.string.you_dont_have_previously_added_cards))
                    }
                }
            }).apply { addDisposable(this) }
    }

    fun onAvailableCardSelected(card: AvailableCardDataItem) {
        // A missing number or expiry is passed to the view as an empty string.
        viewState.setAvailableCardDetails(
            card.cardNumber ?: "",
            card.expirationDate ?: ""
        )
    }

    fun onScanResult(result: ScanResultItem) {
        // As with available cards, missing scan fields become empty strings and the view fills
        // both fields.
        viewState.setCardNumberAndDate(
            result.cardNumber ?: "",
            result.expirationDate ?: ""
        )
    }
}
