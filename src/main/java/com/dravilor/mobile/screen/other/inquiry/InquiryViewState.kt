/*
 * Implements InquiryView as a Moxy view state that turns each view call into a ViewCommand, puts
 * it in the viewCommands queue and forwards it to every attached view. Commands that are still
 * queued are replayed to views that attach later, so a presenter can call these methods while no
 * screen is present. Each command's strategy decides whether it stays queued.
 * AddToEndSingleStrategy keeps only the latest command of its kind for replay.
 * OneExecutionStateStrategy drops the command once it has been applied. The overrides after
 * showErrorDialog implement methods inherited from BaseView, because InquiryView declares only
 * eight of its own.
 */
package com.dravilor.mobile.screen.other.inquiry

import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import java.util.Calendar
import kotlin.Unit
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by this exact class name.
class `InquiryView$$State` : MvpViewState<InquiryView>(), InquiryView {

    /**
     * Every override follows one order. beforeApply lets the strategy put the command in the queue
     * first, so it survives if no view is attached. The call then goes to each view, and
     * afterApply lets the strategy prune the queue. A null cardForInquiry is stored and passed on
     * unchanged.
     */
    override fun showSelectedCardForInquiry(cardForInquiry: IpakMiniCardParams?) {
        val command = ShowSelectedCardForInquiryCommand(cardForInquiry)
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped, so the queued command stays until a view
        // attaches and the queue replays it.
        if (hasNotView()) return

        views.forEach {
            it.showSelectedCardForInquiry(cardForInquiry)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps one command of this kind. For example, calling true and then
     * false while detached leaves only the false command, so a view that attaches later sees the
     * button idle.
     */
    override fun setActionButtonInProgress(inProgress: Boolean) {
        val command = SetActionButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setActionButtonInProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy queues the navigation until a view applies it and then removes it
     * in afterApply. A recreated view therefore does not open the transfer screen a second time.
     */
    override fun openTransferScreen(confirmation: Confirmation, cardForInquiry: IpakMiniCardParams, cardForPayment: IpakMiniCardParams) {
        val command = OpenTransferScreenCommand(confirmation, cardForInquiry, cardForPayment)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openTransferScreen(confirmation, cardForInquiry, cardForPayment)
        }

        viewCommands.afterApply(command)
    }

    /**
     * These validation errors use AddToEndSingleStrategy, so the latest one stays queued after it
     * is shown. A view that reattaches receives it again.
     */
    override fun showCardOrAccountForInquiryNotSelectedError() {
        val command = ShowCardOrAccountForInquiryNotSelectedErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showCardOrAccountForInquiryNotSelectedError()
        }

        viewCommands.afterApply(command)
    }

    override fun showCardOrAccountForPaymentNotSelectedError() {
        val command = ShowCardOrAccountForPaymentNotSelectedErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showCardOrAccountForPaymentNotSelectedError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds the Calendar instances it was given, and nothing here copies them. A
     * replay passes those same objects to the view.
     */
    override fun initDateRangeButtons(dateFrom: Calendar, dateTo: Calendar) {
        val command = InitDateRangeButtonsCommand(dateFrom, dateTo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.initDateRangeButtons(dateFrom, dateTo)
        }

        viewCommands.afterApply(command)
    }

    override fun showDateFromCannotBeAfterDateTo() {
        val command = ShowDateFromCannotBeAfterDateToCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showDateFromCannotBeAfterDateTo()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The message may be null. It is stored and forwarded as given, and the view decides how to
     * display a null.
     */
    override fun showErrorDialog(message: String?) {
        val command = ShowErrorDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showErrorDialog(message)
        }

        viewCommands.afterApply(command)
    }


    /**
     * The navigation and session methods from here on use OneExecutionStateStrategy, so each
     * reaches a view once and is then dropped from the queue.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openFastLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.logout()
        }

        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openActiveSessionsScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The two toolbar progress flags each use AddToEndSingleStrategy. A reattached view gets only
     * the last state of each flag, not the history of changes.
     */
    override fun showToolbarProgress(inProgress: Boolean) {
        val command = ShowToolbarProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showToolbarProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showToolbarActionButtonProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    /**
     * sendPushToken and updateWidgetData are one-shot commands. If they are called while detached,
     * they run once on the next attach.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.sendPushToken()
        }

        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateWidgetData()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The one-shot strategy keeps the report-problem dialog from reappearing on reattach after it
     * has been shown once.
     */
    override fun showReportProblemDialog(message: String, canRetry: Boolean) {
        val command = ShowReportProblemDialogCommand(message, canRetry)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showReportProblemDialog(message, canRetry)
        }

        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onCameraPermissionDenied()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps both the Throwable and the callback until a view applies it. The callback
     * is handed to the view, which decides whether to invoke it.
     */
    override fun onError(error: Throwable, callback: () -> Unit) {
        val command = OnErrorCommand(error, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onError(error, callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Boolean callback is passed through untouched, so the view reports the identification
     * result back to whoever supplied the lambda.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onRequestSoftIdentification(callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command records the call's arguments and a method-name string, and its apply
     * replays that exact call on a given view. The queue uses apply both for the first delivery
     * and for replays.
     */
    inner class ShowSelectedCardForInquiryCommand(
        val cardForInquiry: IpakMiniCardParams?
    ) : ViewCommand<InquiryView>(
        "showSelectedCardForInquiry",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: InquiryView) {
            view.showSelectedCardForInquiry(cardForInquiry)
        }
    }

    inner class SetActionButtonInProgressCommand(
        val inProgress: Boolean
    ) : ViewCommand<InquiryView>(
        "setActionButtonInProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: InquiryView) {
            view.setActionButtonInProgress(inProgress)
        }
    }

    /**
     * All three arguments are non-null here. This command is the only one of the screen's own
     * methods that is built with OneExecutionStateStrategy.
     */
    inner class OpenTransferScreenCommand(
        val confirmation: Confirmation,
        val cardForInquiry: IpakMiniCardParams,
        val cardForPayment: IpakMiniCardParams
    ) : ViewCommand<InquiryView>(
        "openTransferScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: InquiryView) {
            view.openTransferScreen(confirmation, cardForInquiry, cardForPayment)
        }
    }

    /**
     * Argument-less commands carry no fields. Under AddToEndSingleStrategy, each new instance
     * replaces the earlier one of the same kind in the queue.
     */
    inner class ShowCardOrAccountForInquiryNotSelectedErrorCommand : ViewCommand<InquiryView>(
        "showCardOrAccountForInquiryNotSelectedError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: InquiryView) {
            view.showCardOrAccountForInquiryNotSelectedError()
        }
    }

    inner class ShowCardOrAccountForPaymentNotSelectedErrorCommand : ViewCommand<InquiryView>(
        "showCardOrAccountForPaymentNotSelectedError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: InquiryView) {
            view.showCardOrAccountForPaymentNotSelectedError()
        }
    }

    /**
     * For replay, the dates are kept as fields rather than recomputed.
     */
    inner class InitDateRangeButtonsCommand(
        val dateFrom: Calendar,
        val dateTo: Calendar
    ) : ViewCommand<InquiryView>(
        "initDateRangeButtons",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: InquiryView) {
            view.initDateRangeButtons(dateFrom, dateTo)
        }
    }

    /**
     * This date-order error is queued like the other validation errors and replayed to a
     * reattached view.
     */
    inner class ShowDateFromCannotBeAfterDateToCommand : ViewCommand<InquiryView>(
        "showDateFromCannotBeAfterDateTo",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: InquiryView) {
            view.showDateFromCannotBeAfterDateTo()
        }
    }

    /**
     * The nullable message field mirrors the nullable parameter of showErrorDialog.
     */
    inner class ShowErrorDialogCommand(
        val message: String?
    ) : ViewCommand<InquiryView>(
        "showErrorDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: InquiryView) {
            view.showErrorDialog(message)
        }
    }

    /**
     * Like logout, this navigation uses OneExecutionStateStrategy. It runs once and is not applied
     * again when a view attaches.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<InquiryView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InquiryView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * Navigation to the main screen is one-shot like the other navigation commands, so it is not
     * repeated after the view is recreated.
     */
    inner class OpenMainScreenCommand : ViewCommand<InquiryView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InquiryView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand : ViewCommand<InquiryView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InquiryView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<InquiryView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InquiryView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * These progress commands take a Boolean. Only the newest value of each survives in the queue.
     */
    inner class ShowToolbarProgressCommand(val inProgress: Boolean) : ViewCommand<InquiryView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InquiryView) {
            view.showToolbarProgress(inProgress)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(val inProgress: Boolean) : ViewCommand<InquiryView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InquiryView) {
            view.showToolbarActionButtonProgress(inProgress)
        }
    }

    inner class SendPushTokenCommand : ViewCommand<InquiryView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InquiryView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand : ViewCommand<InquiryView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InquiryView) {
            view.updateWidgetData()
        }
    }

    /**
     * The message and the canRetry flag are captured together, so a delayed first delivery shows
     * the dialog exactly as it was requested.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val canRetry: Boolean) : ViewCommand<InquiryView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InquiryView) {
            view.showReportProblemDialog(message, canRetry)
        }
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<InquiryView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InquiryView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * The error command holds a lambda. It stays in the queue, and keeps what the lambda
     * references, until a view applies the command.
     */
    inner class OnErrorCommand(
        val error: Throwable,
        val callback: () -> Unit
    ) : ViewCommand<InquiryView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InquiryView) {
            view.onError(error, callback)
        }
    }

    /**
     * The command is removed after it is first applied, so the identification request and its
     * callback reach at most one delivery round.
     */
    inner class OnRequestSoftIdentificationCommand(
        val callback: (Boolean) -> Unit
    ) : ViewCommand<InquiryView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InquiryView) {
            view.onRequestSoftIdentification(callback)
        }
    }

}
