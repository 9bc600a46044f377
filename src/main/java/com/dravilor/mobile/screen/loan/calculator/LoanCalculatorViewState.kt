/*
 * Buffers calls made on LoanCalculatorView and the methods it inherits through BaseView, so that
 * attached views receive them now and views that attach later receive whatever is still queued.
 * Every override follows the same path: it wraps its arguments in an inner ViewCommand, hands that
 * to viewCommands.beforeApply, and stops there when no view is attached; otherwise it calls the
 * same method on every attached view and then calls viewCommands.afterApply. The strategy class
 * given to each command decides what the queue keeps: one-execution commands stay only until
 * delivered, while add-to-end-single commands remain for replay, keeping just the latest copy of
 * each kind.
 */
package com.dravilor.mobile.screen.loan.calculator

import com.dravilor.mobile.util.loan.LoanParams
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Backticks let the class name contain the two dollar signs. The class extends MvpViewState, which
 * owns the views set and the viewCommands queue, and it implements the view interface so a
 * presenter can call it as if it were a view.
 */
class `LoanCalculatorView$$State` : MvpViewState<LoanCalculatorView>(), LoanCalculatorView {

    override fun openLoanGraphScreen(loan: LoanParams) {

        val command = OpenLoanGraphScreenCommand(
            loan
        )

        // The command is queued before delivery so it survives when no view is attached.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so even a one-execution command stays queued and is run
        // through its apply method when a view next attaches.
        if (hasNotView()) return

        // Several views may be attached at once, and each one receives the same loan reference.
        views.forEach {
            it.openLoanGraphScreen(
            loan            )
        }

        // afterApply lets the strategy drop the command now that it has been delivered; for this
        // one-execution command, leaving the call out would make it replay on the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the loan until a view takes it; once run, it is not replayed to a re-attached view.
     */
    inner class OpenLoanGraphScreenCommand(
        val loan: LoanParams
    ) : ViewCommand<LoanCalculatorView>("openLoanGraphScreen", OneExecutionStateStrategy::class.java) {

        /**
         * Called when queued commands are replayed to a view that attaches after the original
         * call.
         */
        override fun apply(view: LoanCalculatorView) {
            view.openLoanGraphScreen(
loan =            loan    )
        }
    }

    /**
     * Uses add-to-end-single: after delivery the command stays queued, so a view that re-attaches
     * shows the error again, and calling this twice still leaves only one queued copy.
     */
    override fun showInterestRateCanNotBeZeroError() {

        val command = ShowInterestRateCanNotBeZeroErrorCommand(
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showInterestRateCanNotBeZeroError(
            )
        }

        viewCommands.afterApply(command)
    }

    inner class ShowInterestRateCanNotBeZeroErrorCommand(
    ) : ViewCommand<LoanCalculatorView>("showInterestRateCanNotBeZeroError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LoanCalculatorView) {
            view.showInterestRateCanNotBeZeroError(
            )
        }
    }

    /**
     * This and the overrides below are inherited through BaseView. The navigation, logout, push
     * token, widget update, dialog, permission and callback ones all use the one-execution
     * strategy; only the two progress methods use add-to-end-single.
     */
    override fun openFastLoginScreen() {

        val command = OpenFastLoginScreenCommand(
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openFastLoginScreen(
            )
        }

        viewCommands.afterApply(command)
    }

    inner class OpenFastLoginScreenCommand(
    ) : ViewCommand<LoanCalculatorView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoanCalculatorView) {
            view.openFastLoginScreen(
            )
        }
    }

    override fun openMainScreen() {

        val command = OpenMainScreenCommand(
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openMainScreen(
            )
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand(
    ) : ViewCommand<LoanCalculatorView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoanCalculatorView) {
            view.openMainScreen(
            )
        }
    }

    override fun logout() {

        val command = LogoutCommand(
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.logout(
            )
        }

        viewCommands.afterApply(command)
    }

    inner class LogoutCommand(
    ) : ViewCommand<LoanCalculatorView>("logout", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoanCalculatorView) {
            view.logout(
            )
        }
    }

    override fun openActiveSessionsScreen() {

        val command = OpenActiveSessionsScreenCommand(
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openActiveSessionsScreen(
            )
        }

        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand(
    ) : ViewCommand<LoanCalculatorView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoanCalculatorView) {
            view.openActiveSessionsScreen(
            )
        }
    }

    /**
     * Because only the latest progress command is kept, calling this with true and then false
     * while detached leaves just the false command, so an attaching view hides the progress
     * instead of showing it first.
     */
    override fun showToolbarProgress(show: Boolean) {

        val command = ShowToolbarProgressCommand(
            show
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showToolbarProgress(
            show            )
        }

        viewCommands.afterApply(command)
    }

    /**
     * The show flag is stored so that a replay restores exactly the last requested state.
     */
    inner class ShowToolbarProgressCommand(
        val show: Boolean
    ) : ViewCommand<LoanCalculatorView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LoanCalculatorView) {
            view.showToolbarProgress(
            show    )
        }
    }

    /**
     * This follows the same keep-latest rule as toolbar progress but is tracked separately,
     * because each command class counts as its own kind.
     */
    override fun showToolbarActionButtonProgress(show: Boolean) {

        val command = ShowToolbarActionButtonProgressCommand(
            show
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showToolbarActionButtonProgress(
            show            )
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(
        val show: Boolean
    ) : ViewCommand<LoanCalculatorView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LoanCalculatorView) {
            view.showToolbarActionButtonProgress(
            show    )
        }
    }

    override fun sendPushToken() {

        val command = SendPushTokenCommand(
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.sendPushToken(
            )
        }

        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand(
    ) : ViewCommand<LoanCalculatorView>("sendPushToken", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoanCalculatorView) {
            view.sendPushToken(
            )
        }
    }

    override fun updateWidgetData() {

        val command = UpdateWidgetDataCommand(
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateWidgetData(
            )
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand(
    ) : ViewCommand<LoanCalculatorView>("updateWidgetData", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoanCalculatorView) {
            view.updateWidgetData(
            )
        }
    }

    /**
     * The message and cancelable flag are captured in the command, so a view that attaches later
     * still builds the same dialog; once it has been shown, the command is gone.
     */
    override fun showReportProblemDialog(message: String, cancelable: Boolean) {

        val command = ShowReportProblemDialogCommand(
            message,
            cancelable
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showReportProblemDialog(
            message,            cancelable            )
        }

        viewCommands.afterApply(command)
    }

    inner class ShowReportProblemDialogCommand(
        val message: String,
        val cancelable: Boolean
    ) : ViewCommand<LoanCalculatorView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoanCalculatorView) {
            view.showReportProblemDialog(
            message,            cancelable    )
        }
    }

    override fun onCameraPermissionDenied() {

        val command = OnCameraPermissionDeniedCommand(
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onCameraPermissionDenied(
            )
        }

        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand(
    ) : ViewCommand<LoanCalculatorView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoanCalculatorView) {
            view.onCameraPermissionDenied(
            )
        }
    }

    /**
     * The queued command holds the action lambda, together with whatever it captures, until a view
     * attaches and the command is delivered.
     */
    override fun onError(error: Throwable, action: () -> Unit) {

        val command = OnErrorCommand(
            error,
            action
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onError(
            error,            action            )
        }

        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(
        val error: Throwable,
        val action: () -> Unit
    ) : ViewCommand<LoanCalculatorView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoanCalculatorView) {
            view.onError(
            error,            action    )
        }
    }

    /**
     * The callback travels with the command and is handed to each view; this class never invokes
     * it itself.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {

        val command = OnRequestSoftIdentificationCommand(
            callback
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onRequestSoftIdentification(
            callback            )
        }

        viewCommands.afterApply(command)
    }

    inner class OnRequestSoftIdentificationCommand(
        val callback: (Boolean) -> Unit
    ) : ViewCommand<LoanCalculatorView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoanCalculatorView) {
            view.onRequestSoftIdentification(
            callback    )
        }
    }

}
