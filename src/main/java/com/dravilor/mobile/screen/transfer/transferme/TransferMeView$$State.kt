/*
 * Records each call that a presenter makes on the transfer screen's view as a command object, then
 * forwards the call to whatever TransferMeView instances are attached. Every override follows the
 * same steps. It builds a command and hands it to viewCommands.beforeApply, so the command's
 * strategy can update the shared queue. It returns early when no view is attached. Otherwise it
 * calls the same method on each attached view and then calls afterApply. The inner command classes
 * hold the arguments and name a strategy. AddToEndSingleStrategy keeps the latest command of a
 * kind, so it can be replayed to a view that attaches later. OneExecutionStateStrategy runs a
 * command once and then drops it.
 */
package com.dravilor.mobile.screen.transfer.transferme

import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.transfer.transfer.model.prepayment.P2PCommissionInfoItem
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * views and viewCommands come from MvpViewState. All overrides share the one command queue, so the
 * replay order is the order in which the overrides were last called, as each strategy adjusts it.
 */
class `TransferMeView$$State` : MvpViewState<TransferMeView>(), TransferMeView {
    /**
     * Worked example: calling setSourceData(a) and then setSourceData(b) with no view attached
     * leaves only b's command queued, because AddToEndSingleStrategy removes the earlier command
     * of the same kind. A view that attaches later receives setSourceData(b) once.
     */
    override fun setSourceData(params: IpakMiniCardParams) {
        // clearView holds the command, not a view. The same instance must reach both beforeApply
        // and afterApply so that the strategy can find it in the queue.
        var clearView = SetSourceDataCommand(params)
        // beforeApply runs before the no-view check. If the order were swapped, a call made while
        // no view is attached would be lost instead of queued for replay.
        viewCommands.beforeApply(clearView)
        // Returning here also skips afterApply, so the command stays in the queue in its
        // pre-execution state until a view attaches and the queue is reapplied to it.
        if (hasNotView()) return
        // views can hold more than one attached view, and each one receives the call with
        // identical arguments.
        views.forEach {
            it.setSourceData(params)
        }
        // With AddToEndSingleStrategy, afterApply leaves the command in place, so the latest call
        // of this kind remains available for replay.
        viewCommands.afterApply(clearView)
    }

    /**
     * params may be null. The null is stored in the command and replayed as null, so a view that
     * attaches later sees the cleared destination rather than an older value.
     */
    override fun setDestinationData(params: IpakMiniCardParams?) {
        var clearView = SetDestinationDataCommand(params)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.setDestinationData(params)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * This command carries no arguments, so every instance of it is interchangeable. Repeated
     * calls while no view is attached still leave a single queued entry.
     */
    override fun showNotEnoughBalanceErrorToast() {
        var clearView = ShowNotEnoughBalanceErrorToastCommand()
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.showNotEnoughBalanceErrorToast()
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * The amount string is passed through unchanged and is captured in the command, so a replay
     * shows exactly the text from the most recent call.
     */
    override fun showNotEnoughBalanceWithComissionErrorToast(amountWithComission: String) {
        var clearView = ShowNotEnoughBalanceWithComissionErrorToastCommand(amountWithComission)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.showNotEnoughBalanceWithComissionErrorToast(amountWithComission)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * details is stored by reference in the command. A replay to a newly attached view therefore
     * passes the same ArrayList instance the presenter supplied, including any changes made to it
     * since the call.
     */
    override fun addSenderCardToDetails(details: ArrayList<IpakDetail>, formatCardNumber: String) {
        var clearView = AddSenderCardToDetailsCommand(details, formatCardNumber)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.addSenderCardToDetails(details, formatCardNumber)
        }
        viewCommands.afterApply(clearView)
    }

    override fun addSenderWalletToDetails(details: ArrayList<IpakDetail>, account: String) {
        var clearView = AddSenderWalletToDetailsCommand(details, account)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.addSenderWalletToDetails(details, account)
        }
        viewCommands.afterApply(clearView)
    }

    override fun addSenderAccountToDetails(details: ArrayList<IpakDetail>, account: String) {
        var clearView = AddSenderAccountToDetailsCommand(details, account)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.addSenderAccountToDetails(details, account)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * This has its own command class, separate from addReceiverMfo, so a sender-side entry and a
     * receiver-side entry can both sit in the queue at the same time.
     */
    override fun addSenderBranchToDDetails(details: ArrayList<IpakDetail>, senderMfo: String) {
        var clearView = AddSenderBranchToDDetailsCommand(details, senderMfo)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.addSenderBranchToDDetails(details, senderMfo)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * The argument is passed through as the caller formatted it; nothing here alters or checks the
     * string.
     */
    override fun addReceiverCardToDetails(
        details: ArrayList<IpakDetail>,
        formatCardNumberIncludingBankCodeWithStars: String
    ) {
        var clearView = AddReceiverCardToDetailsCommand(
            details,
            formatCardNumberIncludingBankCodeWithStars
        )
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.addReceiverCardToDetails(details, formatCardNumberIncludingBankCodeWithStars)
        }
        viewCommands.afterApply(clearView)
    }

    override fun addReceiverWalletToDetails(details: ArrayList<IpakDetail>, account: String) {
        var clearView = AddReceiverWalletToDetailsCommand(details, account)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.addReceiverWalletToDetails(details, account)
        }
        viewCommands.afterApply(clearView)
    }

    override fun addReceiverMfo(details: ArrayList<IpakDetail>, branch: String) {
        var clearView = AddReceiverMfoCommand(details, branch)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.addReceiverMfo(details, branch)
        }
        viewCommands.afterApply(clearView)
    }

    override fun addReceiverAccountToDetails(details: ArrayList<IpakDetail>, account: String) {
        var clearView = AddReceiverAccountToDetailsCommand(details, account)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.addReceiverAccountToDetails(details, account)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * Like the other details methods, only the most recent addReceiverNameToDetails call survives
     * in the queue, whichever list it targeted.
     */
    override fun addReceiverNameToDetails(details: ArrayList<IpakDetail>, name: String) {
        var clearView = AddReceiverNameToDetailsCommand(details, name)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.addReceiverNameToDetails(details, name)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * All four arguments are captured together. A replay therefore restores amount, isAccount and
     * includeFee as one set from the last call, never a mix of values from two calls.
     */
    override fun addTransferAmountToDetails(
        details: ArrayList<IpakDetail>,
        amount: String,
        isAccount: Boolean,
        includeFee: Boolean
    ) {
        var clearView = AddTransferAmountToDetailsCommand(details, amount, isAccount, includeFee)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.addTransferAmountToDetails(details, amount, isAccount, includeFee)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * The commission string is forwarded as given. Whether it is empty or zero is up to the caller
     * and the view.
     */
    override fun addCommissionToDetails(details: ArrayList<IpakDetail>, commission: String) {
        var clearView = AddCommissionToDetailsCommand(details, commission)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.addCommissionToDetails(details, commission)
        }
        viewCommands.afterApply(clearView)
    }

    override fun addSuccessDetailsToConfirmation(confirmation: Confirmation) {
        var clearView = AddSuccessDetailsToConfirmationCommand(confirmation)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.addSuccessDetailsToConfirmation(confirmation)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * The command uses OneExecutionStateStrategy. With a view attached, the navigation runs once
     * and afterApply removes it. With no view attached, it waits in the queue and runs on the next
     * attach only.
     */
    override fun openConfirmationScreen(confirmation: Confirmation) {
        var clearView = OpenConfirmationScreenCommand(confirmation)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.openConfirmationScreen(confirmation)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * The two "are same" toasts are separate command kinds. Calling one does not remove a queued
     * instance of the other.
     */
    override fun showSourceDestinationAreSameErrorToast() {
        var clearView = ShowSourceDestinationAreSameErrorToastCommand()
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.showSourceDestinationAreSameErrorToast()
        }
        viewCommands.afterApply(clearView)
    }

    override fun showSourceDestinationAccountsAreSameErrorToast() {
        var clearView = ShowSourceDestinationAccountsAreSameErrorToastCommand()
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.showSourceDestinationAccountsAreSameErrorToast()
        }
        viewCommands.afterApply(clearView)
    }

    override fun showCurrenciesAreNotSameErrorToast() {
        var clearView = ShowCurrenciesAreNotSameErrorToastCommand()
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.showCurrenciesAreNotSameErrorToast()
        }
        viewCommands.afterApply(clearView)
    }

    override fun showOperationNotAvailableErrorToast() {
        var clearView = ShowOperationNotAvailableErrorToastCommand()
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.showOperationNotAvailableErrorToast()
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * from, to and amount are nullable and are passed through as given; this layer does no null
     * check or conversion.
     */
    override fun showRateCross(from: String?, to: String?, amount: Double?, flag: Boolean) {
        var clearView = ShowRateCrossCommand(from, to, amount, flag)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.showRateCross(from, to, amount, flag)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * Unlike the navigation calls, the error dialog command is kept after it runs, so a view that
     * attaches later receives the most recent message again.
     */
    override fun showErrorDialog(message: String) {
        var clearView = ShowErrorDialogCommand(message)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.showErrorDialog(message)
        }
        viewCommands.afterApply(clearView)
    }

    override fun addTransferAmountInAnotherCurrency(
        details: ArrayList<IpakDetail>,
        amount: String
    ) {
        var clearView = AddTransferAmountInAnotherCurrencyCommand(details, amount)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.addTransferAmountInAnotherCurrency(details, amount)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * A caller that omits includeFee and fromBalance gets the interface defaults, null and 0. The
     * override here receives those values explicitly and stores them in the command.
     */
    override fun showCommissionInfo(
        p2PCommissionInfoItem: P2PCommissionInfoItem,
        includeFee: Boolean?,
        fromBalance: Long
    ) {
        var clearView = ShowCommissionInfoCommand(p2PCommissionInfoItem, includeFee, fromBalance)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.showCommissionInfo(p2PCommissionInfoItem, includeFee, fromBalance)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * Worked example: enableMagnet(true) reaches this override as enableMagnet(true, null), and
     * the command records isShown as null.
     */
    override fun enableMagnet(isEnabled: Boolean, isShown: Boolean?) {
        var clearView = EnableMagnetCommand(isEnabled, isShown)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.enableMagnet(isEnabled, isShown)
        }
        viewCommands.afterApply(clearView)
    }

    override fun showIncludeFeeCheckbox(show: Boolean) {
        var clearView = ShowIncludeFeeCheckboxCommand(show)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.showIncludeFeeCheckbox(show)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * The commission loader and the general loader are different command kinds. Toggling one never
     * replaces a queued state of the other.
     */
    override fun showCommissionLoader(show: Boolean) {
        var clearView = ShowCommissionLoaderCommand(show)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.showCommissionLoader(show)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * Worked example: showLoader(true) followed by showLoader(false) while no view is attached
     * leaves only the false command queued, so a re-attached view ends up in the hidden state.
     */
    override fun showLoader(show: Boolean) {
        var clearView = ShowLoaderCommand(show)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.showLoader(show)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * A caller that writes setInputCurrency(c) gets clearInput = true from the interface default,
     * and that value is what the command stores and replays.
     */
    override fun setInputCurrency(currency: String, clearInput: Boolean) {
        var clearView = SetInputCurrencyCommand(currency, clearInput)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.setInputCurrency(currency, clearInput)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * Worked example: setAmount("100", null) and then setAmount("250", true) with no view attached
     * keep only the second call. On attach, the view receives setAmount("250", true).
     */
    override fun setAmount(amount: String, checkIncludeFee: Boolean?) {
        var clearView = SetAmountCommand(amount, checkIncludeFee)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.setAmount(amount, checkIncludeFee)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * Worked example: setAmount(x), then clearInput(), then setAmount(y) leaves the queue as
     * clearInput followed by setAmount(y). Re-adding a kind moves it to the end, so the clear
     * replays before the amount.
     */
    override fun clearInput() {
        var clearView = ClearInputCommand()
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.clearInput()
        }
        viewCommands.afterApply(clearView)
    }

    override fun addEquivalentAmountToDetails(details: ArrayList<IpakDetail>, amount: String) {
        var clearView = AddEquivalentAmountToDetailsCommand(details, amount)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.addEquivalentAmountToDetails(details, amount)
        }
        viewCommands.afterApply(clearView)
    }

    override fun showExchangeDetails(detailsString: String, total: String) {
        var clearView = ShowExchangeDetailsCommand(detailsString, total)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.showExchangeDetails(detailsString, total)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * This takes only the list, with no extra value, unlike addExchangeRateToDetails. The two use
     * different command kinds and are queued independently.
     */
    override fun addExchangeRateDetails(details: ArrayList<IpakDetail>) {
        var clearView = AddExchangeRateDetailsCommand(details)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.addExchangeRateDetails(details)
        }
        viewCommands.afterApply(clearView)
    }

    override fun addExchangeRateToDetails(details: ArrayList<IpakDetail>, text: String) {
        var clearView = AddExchangeRateToDetailsCommand(details, text)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.addExchangeRateToDetails(details, text)
        }
        viewCommands.afterApply(clearView)
    }

    override fun showCrossRates() {
        var clearView = ShowCrossRatesCommand()
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.showCrossRates()
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * Declared on BaseView rather than TransferMeView, but handled the same way here, with a
     * one-shot command.
     */
    override fun openFastLoginScreen() {
        var clearView = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.openFastLoginScreen()
        }
        viewCommands.afterApply(clearView)
    }

    override fun openMainScreen() {
        var clearView = OpenMainScreenCommand()
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.openMainScreen()
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * With no view attached, the logout command stays queued and reaches the first view that
     * attaches. After that it is removed.
     */
    override fun logout() {
        var clearView = LogoutCommand()
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.logout()
        }
        viewCommands.afterApply(clearView)
    }

    override fun openActiveSessionsScreen() {
        var clearView = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.openActiveSessionsScreen()
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * The toolbar progress and the toolbar action-button progress are separate kinds, and each
     * keeps only its latest show value for replay.
     */
    override fun showToolbarProgress(show: Boolean) {
        var clearView = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.showToolbarProgress(show)
        }
        viewCommands.afterApply(clearView)
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        var clearView = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.showToolbarActionButtonProgress(show)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * OneExecutionStateStrategy appends without removing earlier entries. If sendPushToken is
     * called twice before a view attaches, it runs twice on attach.
     */
    override fun sendPushToken() {
        var clearView = SendPushTokenCommand()
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.sendPushToken()
        }
        viewCommands.afterApply(clearView)
    }

    override fun updateWidgetData() {
        var clearView = UpdateWidgetDataCommand()
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.updateWidgetData()
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * The report-problem dialog is one-shot, unlike showErrorDialog. It is not shown again to a
     * view that attaches after it has already run.
     */
    override fun showReportProblemDialog(message: String, flag: Boolean) {
        var clearView = ShowReportProblemDialogCommand(message, flag)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.showReportProblemDialog(message, flag)
        }
        viewCommands.afterApply(clearView)
    }

    override fun onCameraPermissionDenied() {
        var clearView = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.onCameraPermissionDenied()
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * The callback lambda is held inside the command until it runs. If no view is attached, it is
     * kept and handed to the first view that attaches, then dropped.
     */
    override fun onError(throwable: Throwable, callback: () -> Unit) {
        var clearView = OnErrorCommand(throwable, callback)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.onError(throwable, callback)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * The callback is forwarded untouched. Any Boolean result reaches the presenter only if a view
     * executes the command and invokes the callback.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        var clearView = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(clearView)
        if (hasNotView()) return
        views.forEach {
            it.onRequestSoftIdentification(callback)
        }
        viewCommands.afterApply(clearView)
    }

    /**
     * The string argument is the command's tag, and the strategy class decides how the command
     * sits in the queue. apply calls the view method again with the captured params, which is how
     * replay to a later view works.
     */
    inner class SetSourceDataCommand(val params: IpakMiniCardParams) :
        ViewCommand<TransferMeView>(
            "setSourceData",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.setSourceData(params)
    }

    inner class SetDestinationDataCommand(val params: IpakMiniCardParams?) :
        ViewCommand<TransferMeView>(
            "setDestinationData",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.setDestinationData(params)
    }

    inner class ShowNotEnoughBalanceErrorToastCommand :
        ViewCommand<TransferMeView>(
            "showNotEnoughBalanceErrorToast",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.showNotEnoughBalanceErrorToast()
    }

    /**
     * The field holds the formatted amount text until the command is replaced by a newer command
     * of the same kind.
     */
    inner class ShowNotEnoughBalanceWithComissionErrorToastCommand(val amountWithComission: String) :
        ViewCommand<TransferMeView>(
            "showNotEnoughBalanceWithComissionErrorToast",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) =
            view.showNotEnoughBalanceWithComissionErrorToast(amountWithComission)
    }

    /**
     * Both fields are fixed at construction. A replay cannot pick up a new card number; only a new
     * call replaces this command.
     */
    inner class AddSenderCardToDetailsCommand(
        val details: ArrayList<IpakDetail>,
        val formatCardNumber: String
    ) :
        ViewCommand<TransferMeView>(
            "addSenderCardToDetails",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) =
            view.addSenderCardToDetails(details, formatCardNumber)
    }

    inner class AddSenderWalletToDetailsCommand(
        val details: ArrayList<IpakDetail>,
        val account: String
    ) :
        ViewCommand<TransferMeView>(
            "addSenderWalletToDetails",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) =
            view.addSenderWalletToDetails(details, account)
    }

    inner class AddSenderAccountToDetailsCommand(
        val details: ArrayList<IpakDetail>,
        val account: String,
    ) :
        ViewCommand<TransferMeView>(
            "addSenderAccountToDetails",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) =
            view.addSenderAccountToDetails(details, account)
    }

    inner class AddSenderBranchToDDetailsCommand(
        val details: ArrayList<IpakDetail>,
        val senderMfo: String
    ) :
        ViewCommand<TransferMeView>(
            "addSenderBranchToDDetails",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) =
            view.addSenderBranchToDDetails(details, senderMfo)
    }

    inner class AddReceiverCardToDetailsCommand(
        val details: ArrayList<IpakDetail>,
        val formatCardNumberIncludingBankCodeWithStars: String
    ) :
        ViewCommand<TransferMeView>(
            "addReceiverCardToDetails",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) =
            view.addReceiverCardToDetails(details, formatCardNumberIncludingBankCodeWithStars)
    }

    inner class AddReceiverWalletToDetailsCommand(
        val details: ArrayList<IpakDetail>,
        val account: String
    ) :
        ViewCommand<TransferMeView>(
            "addReceiverWalletToDetails",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.addReceiverWalletToDetails(details, account)
    }

    inner class AddReceiverMfoCommand(val details: ArrayList<IpakDetail>, val branch: String) :
        ViewCommand<TransferMeView>(
            "addReceiverMfo",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.addReceiverMfo(details, branch)
    }

    inner class AddReceiverAccountToDetailsCommand(
        val details: ArrayList<IpakDetail>,
        val account: String
    ) :
        ViewCommand<TransferMeView>(
            "addReceiverAccountToDetails",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) =
            view.addReceiverAccountToDetails(details, account)
    }

    inner class AddReceiverNameToDetailsCommand(
        val details: ArrayList<IpakDetail>,
        val name: String
    ) :
        ViewCommand<TransferMeView>(
            "addReceiverNameToDetails",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) =
            view.addReceiverNameToDetails(details, name)
    }

    /**
     * The fields mirror the four parameters of addTransferAmountToDetails, in the same order that
     * apply passes them.
     */
    inner class AddTransferAmountToDetailsCommand(
        val details: ArrayList<IpakDetail>,
        val amount: String,
        val isAccount: Boolean,
        val includeFee: Boolean
    ) :
        ViewCommand<TransferMeView>(
            "addTransferAmountToDetails",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) =
            view.addTransferAmountToDetails(details, amount, isAccount, includeFee)
    }

    inner class AddCommissionToDetailsCommand(
        val details: ArrayList<IpakDetail>,
        val commission: String
    ) :
        ViewCommand<TransferMeView>(
            "addCommissionToDetails",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.addCommissionToDetails(details, commission)
    }

    inner class AddSuccessDetailsToConfirmationCommand(val confirmation: Confirmation) :
        ViewCommand<TransferMeView>(
            "addSuccessDetailsToConfirmation",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.addSuccessDetailsToConfirmation(confirmation)
    }

    /**
     * The confirmation object is held by reference only until the single execution, after which
     * afterApply removes the command from the queue.
     */
    inner class OpenConfirmationScreenCommand(val confirmation: Confirmation) :
        ViewCommand<TransferMeView>(
            "openConfirmationScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.openConfirmationScreen(confirmation)
    }

    inner class ShowSourceDestinationAreSameErrorToastCommand :
        ViewCommand<TransferMeView>(
            "showSourceDestinationAreSameErrorToast",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.showSourceDestinationAreSameErrorToast()
    }

    inner class ShowSourceDestinationAccountsAreSameErrorToastCommand :
        ViewCommand<TransferMeView>(
            "showSourceDestinationAccountsAreSameErrorToast",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.showSourceDestinationAccountsAreSameErrorToast()
    }

    inner class ShowCurrenciesAreNotSameErrorToastCommand :
        ViewCommand<TransferMeView>(
            "showCurrenciesAreNotSameErrorToast",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.showCurrenciesAreNotSameErrorToast()
    }

    inner class ShowOperationNotAvailableErrorToastCommand :
        ViewCommand<TransferMeView>(
            "showOperationNotAvailableErrorToast",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.showOperationNotAvailableErrorToast()
    }

    /**
     * flag is non-null while the other three fields may be null; apply passes all four straight
     * back to the view.
     */
    inner class ShowRateCrossCommand(
        val from: String?,
        val to: String?,
        val amount: Double?,
        val flag: Boolean
    ) :
        ViewCommand<TransferMeView>(
            "showRateCross",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.showRateCross(from, to, amount, flag)
    }

    /**
     * This command uses AddToEndSingleStrategy, so it stays queued after execution and is
     * reapplied on the next attach.
     */
    inner class ShowErrorDialogCommand(
        val message: String
    ) :
        ViewCommand<TransferMeView>(
            "showErrorDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.showErrorDialog(message)
    }

    inner class AddTransferAmountInAnotherCurrencyCommand(
        val details: ArrayList<IpakDetail>,
        val amount: String
    ) :
        ViewCommand<TransferMeView>(
            "addTransferAmountInAnotherCurrency",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.addTransferAmountInAnotherCurrency(details, amount)
    }

    /**
     * includeFee may be null, and fromBalance is a Long that is copied by value into the command
     * when it is created.
     */
    inner class ShowCommissionInfoCommand(
        val p2PCommissionInfoItem: P2PCommissionInfoItem,
        val includeFee: Boolean?,
        val fromBalance: Long
    ) :
        ViewCommand<TransferMeView>(
            "showCommissionInfo",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.showCommissionInfo(p2PCommissionInfoItem, includeFee, fromBalance)
    }

    /**
     * isShown keeps its null when the caller relied on the interface default, so replay sees null
     * rather than false.
     */
    inner class EnableMagnetCommand(
        val isEnabled: Boolean,
        val isShown: Boolean?
    ) :
        ViewCommand<TransferMeView>(
            "enableMagnet",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.enableMagnet(isEnabled, isShown)
    }

    inner class ShowIncludeFeeCheckboxCommand(
        val show: Boolean
    ) :
        ViewCommand<TransferMeView>(
            "showIncludeFeeCheckbox",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.showIncludeFeeCheckbox(show)
    }

    inner class ShowCommissionLoaderCommand(
        val show: Boolean
    ) :
        ViewCommand<TransferMeView>(
            "showCommissionLoader",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.showCommissionLoader(show)
    }

    inner class ShowLoaderCommand(
        val show: Boolean
    ) :
        ViewCommand<TransferMeView>(
            "showLoader",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.showLoader(show)
    }

    /**
     * This command stores the resolved clearInput flag, so replay uses the value that was in
     * effect when the call was made.
     */
    inner class SetInputCurrencyCommand(
        val currency: String,
        val clearInput: Boolean
    ) :
        ViewCommand<TransferMeView>(
            "setInputCurrency",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.setInputCurrency(currency, clearInput)
    }

    /**
     * checkIncludeFee is nullable. A null from the interface default is stored and replayed as
     * null.
     */
    inner class SetAmountCommand(
        val amount: String,
        val checkIncludeFee: Boolean?
    ) :
        ViewCommand<TransferMeView>(
            "setAmount",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.setAmount(amount, checkIncludeFee)
    }

    /**
     * This command has no fields, so queued instances of it differ only in their position in the
     * queue.
     */
    inner class ClearInputCommand :
        ViewCommand<TransferMeView>(
            "clearInput",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.clearInput()
    }

    inner class AddEquivalentAmountToDetailsCommand(
        val details: ArrayList<IpakDetail>,
        val amount: String
    ) :
        ViewCommand<TransferMeView>(
            "addEquivalentAmountToDetails",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.addEquivalentAmountToDetails(details, amount)
    }

    /**
     * Both strings are captured as given, and replay shows the pair from the last call.
     */
    inner class ShowExchangeDetailsCommand(
        val detailsString: String,
        val total: String
    ) :
        ViewCommand<TransferMeView>(
            "showExchangeDetails",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.showExchangeDetails(detailsString, total)
    }

    inner class AddExchangeRateDetailsCommand(
        val details: ArrayList<IpakDetail>
    ) :
        ViewCommand<TransferMeView>(
            "addExchangeRateDetails",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.addExchangeRateDetails(details)
    }

    inner class AddExchangeRateToDetailsCommand(
        val details: ArrayList<IpakDetail>,
        val text: String
    ) :
        ViewCommand<TransferMeView>(
            "addExchangeRateToDetails",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.addExchangeRateToDetails(details, text)
    }

    inner class ShowCrossRatesCommand :
        ViewCommand<TransferMeView>(
            "showCrossRates",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.showCrossRates()
    }

    /**
     * This is one of the one-shot commands, along with the main-screen, logout, active-sessions,
     * push-token, widget, report-dialog, camera-denied, error and soft-identification commands.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<TransferMeView>(
            "openFastLoginScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.openFastLoginScreen()
    }

    inner class OpenMainScreenCommand :
        ViewCommand<TransferMeView>(
            "openMainScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.openMainScreen()
    }

    inner class LogoutCommand :
        ViewCommand<TransferMeView>(
            "logout",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.logout()
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<TransferMeView>(
            "openActiveSessionsScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.openActiveSessionsScreen()
    }

    /**
     * The show value is captured, so the view can be brought back to the last requested progress
     * state when it attaches.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<TransferMeView>(
            "showToolbarProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.showToolbarProgress(show)
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<TransferMeView>(
            "showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.showToolbarActionButtonProgress(show)
    }

    /**
     * This command is removed after it runs, so a view that attaches after the push token was sent
     * does not send it again.
     */
    inner class SendPushTokenCommand :
        ViewCommand<TransferMeView>(
            "sendPushToken",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.sendPushToken()
    }

    /**
     * This command has the same one-shot behaviour as sendPushToken: each call made while no view
     * is attached runs once when a view attaches.
     */
    inner class UpdateWidgetDataCommand :
        ViewCommand<TransferMeView>(
            "updateWidgetData",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.updateWidgetData()
    }

    /**
     * message and flag are stored for the single execution and discarded when afterApply removes
     * the command.
     */
    inner class ShowReportProblemDialogCommand(
        val message: String,
        val flag: Boolean
    ) :
        ViewCommand<TransferMeView>(
            "showReportProblemDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.showReportProblemDialog(message, flag)
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<TransferMeView>(
            "onCameraPermissionDenied",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.onCameraPermissionDenied()
    }

    /**
     * This command keeps both the Throwable and the retry callback. The strategy guarantees they
     * are delivered to at most one view execution.
     */
    inner class OnErrorCommand(
        val throwable: Throwable,
        val callback: () -> Unit
    ) :
        ViewCommand<TransferMeView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TransferMeView) = view.onError(throwable, callback)
    }

    /**
     * The callback is captured with its (Boolean) -> Unit type, so whatever view runs the command
     * can report a result through it.
     */
    inner class OnRequestSoftIdentificationCommand(
        val callback: (Boolean) -> Unit
    ) :
        ViewCommand<TransferMeView>(
            "onRequestSoftIdentification",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * apply is the only step that reaches the view. Both a live call and a queued replay end
         * up here or at the matching direct call above.
         */
        override fun apply(view: TransferMeView) = view.onRequestSoftIdentification(callback)
    }
}
