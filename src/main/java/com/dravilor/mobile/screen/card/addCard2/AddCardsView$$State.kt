/*
 * Moxy view state for the add-card screen: every AddCardsView call is wrapped in a command object,
 * queued through viewCommands, and then forwarded to each currently attached view. Each override
 * follows the same order: build the command, let its strategy update the queue, stop if no view is
 * attached, otherwise deliver it and let the strategy run its post-delivery step. The queue is
 * what a view receives when it attaches later. AddToEndSingleStrategy keeps only the newest
 * command of a type, and OneExecutionStateStrategy holds a command only until it has been
 * delivered once.
 */
package com.dravilor.mobile.screen.card.addCard2

import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.card.add.model.availablecards.AvailableCardDataItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state: records each call as a command and forwards it to the attached views.
 */
class `AddCardsView$$State` : MvpViewState<AddCardsView>(), AddCardsView {

    /**
     * Every override in this class uses the same four steps as this one. Changing the order breaks
     * replay. If afterApply runs before delivery, a one-shot command is dropped before any view
     * sees it. If the queue update is skipped, a view that attaches later never gets the call.
     */
    override fun setCardNumberTextChangedListener() {
        SetCardNumberTextChangedListenerCommand().apply {
            // Runs the command's strategy against the queue before any view sees it. For
            // AddToEndSingleStrategy this removes an earlier command of the same type and appends
            // this one. For OneExecutionStateStrategy it just appends.
            viewCommands.beforeApply(this)
            // apply is inline, so this return exits the whole override, not just the lambda.
            // afterApply is then skipped and the command stays queued for the next view that
            // attaches.
            if (hasNotView()) return
            views.forEach { it.setCardNumberTextChangedListener() }
            // For one-shot strategies this removes the command that was just delivered. For
            // AddToEndSingleStrategy it leaves the queue as it is, so the command is replayed on
            // the next attach.
            viewCommands.afterApply(this)
        }
    }

    /**
     * Only the newest value survives in the queue. For example, showMainCardSwitch(true) followed
     * by showMainCardSwitch(false) while detached leaves a single command with false, and only
     * that one is replayed.
     */
    override fun showMainCardSwitch(show: Boolean) {
        ShowMainCardSwitchCommand(show).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showMainCardSwitch(show) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The nullable flag is stored in the command and forwarded unchanged, so a null reaches every
     * attached view and any later one.
     */
    override fun setCardAsMain(isMain: Boolean?) {
        SetCardAsMainCommand(isMain).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.setCardAsMain(isMain) }
            viewCommands.afterApply(this)
        }
    }

    override fun setCardName(title: String) {
        SetCardNameCommand(title).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.setCardName(title) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * This is one of the few screen-specific calls that is delivered only once. After it reaches
     * the attached views, it is removed and is not replayed when the screen is recreated.
     */
    override fun setCardNumberAndDate(cardNumber: String, expireDate: String) {
        SetCardNumberAndDateCommand(cardNumber, expireDate).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.setCardNumberAndDate(cardNumber, expireDate) }
            viewCommands.afterApply(this)
        }
    }

    override fun showMonthRangeError() {
        ShowMonthRangeErrorCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showMonthRangeError() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Because the loader command stays queued after delivery, the last value sent is reapplied on
     * reattach. If showLoader(true) is never followed by showLoader(false), a recreated view shows
     * the loader again.
     */
    override fun showLoader(show: Boolean) {
        ShowLoaderCommand(show).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showLoader(show) }
            viewCommands.afterApply(this)
        }
    }

    override fun showConfirmationView(sendTo: String) {
        ShowConfirmationViewCommand(sendTo).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showConfirmationView(sendTo) }
            viewCommands.afterApply(this)
        }
    }

    override fun registerSmsReceiver() {
        RegisterSmsReceiverCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.registerSmsReceiver() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The possibly-null card is held by the command for as long as it stays queued. Under
     * AddToEndSingleStrategy that lasts until another call of this method replaces it.
     */
    override fun clearTopAndOpenCardScreen(uzcard: UserCard?) {
        ClearTopAndOpenCardScreenCommand(uzcard).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.clearTopAndOpenCardScreen(uzcard) }
            viewCommands.afterApply(this)
        }
    }

    override fun clearTopAndOpenMainScreen() {
        ClearTopAndOpenMainScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.clearTopAndOpenMainScreen() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The command keeps a reference to the list it was given. A later call replaces it, so a
     * reattached view receives only the most recently passed list.
     */
    override fun showAvailableCards(list: List<AvailableCardDataItem>) {
        ShowAvailableCardsCommand(list).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showAvailableCards(list) }
            viewCommands.afterApply(this)
        }
    }

    override fun setAvailableCardDetails(cardNumber: String, cardExpirationDate: String) {
        SetAvailableCardDetailsCommand(cardNumber, cardExpirationDate).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.setAvailableCardDetails(cardNumber, cardExpirationDate) }
            viewCommands.afterApply(this)
        }
    }

    override fun setToolbarTitle(title: String) {
        SetToolbarTitleCommand(title).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.setToolbarTitle(title) }
            viewCommands.afterApply(this)
        }
    }

    override fun disableCardInputs() {
        DisableCardInputsCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.disableCardInputs() }
            viewCommands.afterApply(this)
        }
    }

    override fun disableInputActionButtons() {
        DisableInputActionButtonsCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.disableInputActionButtons() }
            viewCommands.afterApply(this)
        }
    }

    override fun hideOrderCardView() {
        HideOrderCardViewCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.hideOrderCardView() }
            viewCommands.afterApply(this)
        }
    }

    override fun showAvailableCardButton(show: Boolean) {
        ShowAvailableCardButtonCommand(show).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showAvailableCardButton(show) }
            viewCommands.afterApply(this)
        }
    }

    override fun setButtonText(text: String) {
        SetButtonTextCommand(text).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.setButtonText(text) }
            viewCommands.afterApply(this)
        }
    }

    override fun showErrorDialog(message: String) {
        ShowErrorDialogCommand(message).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showErrorDialog(message) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * One-shot: if no view is attached when this is called, it waits in the queue, runs on the
     * first attach, and is then removed.
     */
    override fun trackEvent() {
        TrackEventCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.trackEvent() }
            viewCommands.afterApply(this)
        }
    }

    override fun openFastLoginScreen() {
        OpenFastLoginScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.openFastLoginScreen() }
            viewCommands.afterApply(this)
        }
    }

    override fun openMainScreen() {
        OpenMainScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.openMainScreen() }
            viewCommands.afterApply(this)
        }
    }

    override fun logout() {
        LogoutCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.logout() }
            viewCommands.afterApply(this)
        }
    }

    override fun openActiveSessionsScreen() {
        OpenActiveSessionsScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.openActiveSessionsScreen() }
            viewCommands.afterApply(this)
        }
    }

    override fun showToolbarProgress(show: Boolean) {
        ShowToolbarProgressCommand(show).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showToolbarProgress(show) }
            viewCommands.afterApply(this)
        }
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        ShowToolbarActionButtonProgressCommand(show).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showToolbarActionButtonProgress(show) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * sendPushToken and updateWidgetData both use OneExecutionStateStrategy. Each call reaches a
     * view once, either immediately or on the next attach if none is present.
     */
    override fun sendPushToken() {
        SendPushTokenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.sendPushToken() }
            viewCommands.afterApply(this)
        }
    }

    override fun updateWidgetData() {
        UpdateWidgetDataCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.updateWidgetData() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Both the message and the withReport flag are captured together. The dialog request is
     * delivered once and dropped afterwards, so a recreated view does not show it again.
     */
    override fun showReportProblemDialog(message: String, withReport: Boolean) {
        ShowReportProblemDialogCommand(message, withReport).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showReportProblemDialog(message, withReport) }
            viewCommands.afterApply(this)
        }
    }

    override fun onCameraPermissionDenied() {
        OnCameraPermissionDeniedCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onCameraPermissionDenied() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The throwable and the retry lambda are kept in the command. With no view attached, both stay
     * referenced in the queue until a view attaches and the command runs once.
     */
    override fun onError(e: Throwable, action: () -> Unit) {
        OnErrorCommand(e, action).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onError(e, action) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The callback is stored and handed to the view unchanged. Any result goes back to whoever
     * supplied it, not through this state.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        OnRequestSoftIdentificationCommand(callback).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onRequestSoftIdentification(callback) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Each command is built with a tag equal to its method name and with the strategy class that
     * decides how it is queued. The inner modifier ties every command to this view state instance.
     */
    inner class SetCardNumberTextChangedListenerCommand :
        ViewCommand<AddCardsView>("setCardNumberTextChangedListener", AddToEndSingleStrategy::class.java) {

        /**
         * Called when the command is replayed from the queue to a newly attached view. It repeats
         * the original call with the stored arguments.
         */
        override fun apply(view: AddCardsView) = view.setCardNumberTextChangedListener()
    }

    inner class ShowMainCardSwitchCommand(val show: Boolean) :
        ViewCommand<AddCardsView>("showMainCardSwitch", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.showMainCardSwitch(show)
    }

    inner class SetCardAsMainCommand(val isMain: Boolean?) :
        ViewCommand<AddCardsView>("setCardAsMain", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.setCardAsMain(isMain)
    }

    inner class SetCardNameCommand(val title: String) :
        ViewCommand<AddCardsView>("setCardName", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.setCardName(title)
    }

    inner class SetCardNumberAndDateCommand(val cardNumber: String, val expireDate: String) :
        ViewCommand<AddCardsView>("setCardNumberAndDate", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.setCardNumberAndDate(cardNumber, expireDate)
    }

    inner class ShowMonthRangeErrorCommand :
        ViewCommand<AddCardsView>("showMonthRangeError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.showMonthRangeError()
    }

    inner class ShowLoaderCommand(val show: Boolean) :
        ViewCommand<AddCardsView>("showLoader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.showLoader(show)
    }

    inner class ShowConfirmationViewCommand(val sendTo: String) :
        ViewCommand<AddCardsView>("showConfirmationView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.showConfirmationView(sendTo)
    }

    inner class RegisterSmsReceiverCommand :
        ViewCommand<AddCardsView>("registerSmsReceiver", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.registerSmsReceiver()
    }

    inner class ClearTopAndOpenCardScreenCommand(val uzcard: UserCard?) :
        ViewCommand<AddCardsView>("clearTopAndOpenCardScreen", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.clearTopAndOpenCardScreen(uzcard)
    }

    /**
     * Unlike OpenMainScreenCommand, this navigation uses AddToEndSingleStrategy. It therefore
     * remains in the queue after delivery and is applied again to a view that attaches later.
     */
    inner class ClearTopAndOpenMainScreenCommand :
        ViewCommand<AddCardsView>("clearTopAndOpenMainScreen", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.clearTopAndOpenMainScreen()
    }

    inner class ShowAvailableCardsCommand(val list: List<AvailableCardDataItem>) :
        ViewCommand<AddCardsView>("showAvailableCards", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.showAvailableCards(list)
    }

    inner class SetAvailableCardDetailsCommand(val cardNumber: String, val cardExpirationDate: String) :
        ViewCommand<AddCardsView>("setAvailableCardDetails", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.setAvailableCardDetails(cardNumber, cardExpirationDate)
    }

    inner class SetToolbarTitleCommand(val title: String) :
        ViewCommand<AddCardsView>("setToolbarTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.setToolbarTitle(title)
    }

    inner class DisableCardInputsCommand :
        ViewCommand<AddCardsView>("disableCardInputs", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.disableCardInputs()
    }

    inner class DisableInputActionButtonsCommand :
        ViewCommand<AddCardsView>("disableInputActionButtons", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.disableInputActionButtons()
    }

    inner class HideOrderCardViewCommand :
        ViewCommand<AddCardsView>("hideOrderCardView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.hideOrderCardView()
    }

    inner class ShowAvailableCardButtonCommand(val show: Boolean) :
        ViewCommand<AddCardsView>("showAvailableCardButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.showAvailableCardButton(show)
    }

    inner class SetButtonTextCommand(val text: String) :
        ViewCommand<AddCardsView>("setButtonText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.setButtonText(text)
    }

    inner class ShowErrorDialogCommand(val message: String) :
        ViewCommand<AddCardsView>("showErrorDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.showErrorDialog(message)
    }

    inner class TrackEventCommand :
        ViewCommand<AddCardsView>("trackEvent", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.trackEvent()
    }

    /**
     * Uses OneExecutionStateStrategy, so this navigation runs once and is not repeated on a later
     * attach, like logout and openActiveSessionsScreen below.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<AddCardsView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.openFastLoginScreen()
    }

    /**
     * One-shot navigation. It is removed from the queue once a view has received it.
     */
    inner class OpenMainScreenCommand :
        ViewCommand<AddCardsView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.openMainScreen()
    }

    inner class LogoutCommand :
        ViewCommand<AddCardsView>("logout", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.logout()
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<AddCardsView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.openActiveSessionsScreen()
    }

    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<AddCardsView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.showToolbarProgress(show)
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<AddCardsView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.showToolbarActionButtonProgress(show)
    }

    inner class SendPushTokenCommand :
        ViewCommand<AddCardsView>("sendPushToken", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.sendPushToken()
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<AddCardsView>("updateWidgetData", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.updateWidgetData()
    }

    inner class ShowReportProblemDialogCommand(val message: String, val withReport: Boolean) :
        ViewCommand<AddCardsView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.showReportProblemDialog(message, withReport)
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<AddCardsView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.onCameraPermissionDenied()
    }

    /**
     * Stores the error and the action to pass on. One-shot, so the view handles each error once.
     */
    inner class OnErrorCommand(val e: Throwable, val action: () -> Unit) :
        ViewCommand<AddCardsView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.onError(e, action)
    }

    /**
     * One-shot. The callback object is released from the queue after one delivery.
     */
    inner class OnRequestSoftIdentificationCommand(val callback: (Boolean) -> Unit) :
        ViewCommand<AddCardsView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AddCardsView) = view.onRequestSoftIdentification(callback)
    }
}
