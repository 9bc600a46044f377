/*
 * Declares the calls the add-card presenter makes on its screen, extending BaseView. Methods
 * marked @OneExecution are queued with OneExecutionStateStrategy in AddCardsView$$State, and
 * unmarked ones use AddToEndSingleStrategy.
 */
package com.dravilor.mobile.screen.card.addCard2

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.card.add.model.availablecards.AvailableCardDataItem
import moxy.viewstate.strategy.alias.OneExecution

interface AddCardsView : BaseView {

    fun setCardNumberTextChangedListener()

    fun showMainCardSwitch(show: Boolean)

    /**
     * The nullable flag is passed through to the view as is.
     */
    fun setCardAsMain(isMain: Boolean?)

    fun setCardName(title: String)

    /**
     * Delivered once and then dropped, so filling in card number and expiry date is not repeated
     * when the view is recreated.
     */
    @OneExecution
    fun setCardNumberAndDate(cardNumber: String, expireDate: String)

    fun showMonthRangeError()

    fun showLoader(show: Boolean)

    fun showConfirmationView(sendTo: String)

    fun registerSmsReceiver()

    fun clearTopAndOpenCardScreen(uzcard: UserCard?)

    fun clearTopAndOpenMainScreen()

    fun showAvailableCards(list: List<AvailableCardDataItem>)

    fun setAvailableCardDetails(cardNumber: String, cardExpirationDate: String)

    fun setToolbarTitle(title: String)

    fun disableCardInputs()

    fun disableInputActionButtons()

    fun hideOrderCardView()

    fun showAvailableCardButton(show: Boolean)

    fun setButtonText(text: String)

    fun showErrorDialog(message: String)

    /**
     * Delivered only once per call, so a recreated view does not track the same event again.
     */
    @OneExecution
    fun trackEvent()

}
