/*
 * Routes the loan graph presenter's calls to the screen through Moxy's view state, so a screen
 * that is detached, recreated or attached later still gets the calls it should see. Each method
 * wraps its arguments in a tagged command, passes it to viewCommands.beforeApply, forwards the
 * call to every attached view and then calls afterApply. The command's strategy decides what stays
 * queued. AddToEndSingleStrategy keeps the newest command per tag for replay.
 * OneExecutionStateStrategy keeps a command only until a view has received it.
 */
package com.dravilor.mobile.screen.loan.graph

import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphDataItemModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements LoanGraphView itself so the presenter can call it like a view; views holds the
 * attached views and viewCommands the queue replayed to each view that attaches.
 */
class `LoanGraphView$$State` : MvpViewState<LoanGraphView>(), LoanGraphView {
    /**
     * Example: if showGraph is called with list A and then list B while no view is attached, the
     * second beforeApply drops the queued showGraph command, so an attaching view receives only
     * list B.
     */
    override fun showGraph(loanGraphResponse: List<LoanGraphDataItemModel>) {
        val command = ShowGraphCommand(loanGraphResponse)
        // The command is queued before the view check, so a call made while detached is not lost
        // and waits in viewCommands for the next attach.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-shot command stays queued until a view
        // attaches and receives it.
        if (hasNotView()) {
            return
        }

        views.forEach { it.showGraph(loanGraphResponse) }

        // For OneExecutionStateStrategy commands this removes the entry that beforeApply added, so
        // only the views attached at this moment get the call.
        viewCommands.afterApply(command)
    }

    /**
     * Example: showProgress(true) then showProgress(false) leaves one queued command with show
     * false, so a recreated screen does not bring back a spinner that was already hidden.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgress(show) }

        viewCommands.afterApply(command)
    }

    /**
     * Tagged showActionButton, apart from setActionButtonProgress, so the button's visibility and
     * its progress state are each kept and both replay.
     */
    override fun showActionButton(show: Boolean) {
        val command = ShowActionButtonCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showActionButton(show) }

        viewCommands.afterApply(command)
    }

    /**
     * With a view attached, PDF generation is forwarded once and dequeued; with none attached it
     * waits and goes to the first view that attaches.
     */
    override fun generateLoanGraphPdf() {
        val command = GenerateLoanGraphPdfCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.generateLoanGraphPdf() }

        viewCommands.afterApply(command)
    }

    override fun setActionButtonProgress(inProgress: Boolean) {
        val command = SetActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setActionButtonProgress(inProgress) }

        viewCommands.afterApply(command)
    }

    /**
     * The path is stored in the command, so a snackbar requested while detached still shows that
     * path once a view attaches.
     */
    override fun showOpenPdfFileSnackbar(path: String) {
        val command = ShowOpenPdfFileSnackbarCommand(path)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showOpenPdfFileSnackbar(path) }

        viewCommands.afterApply(command)
    }

    /**
     * showError and onError are separate commands with separate tags; both are one-shot, and
     * onError also carries the action to pass to the view.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(throwable) }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation calls from here on are one-shot, so a view receiving them once consumes them.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openFastLoginScreen() }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.logout() }

        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openActiveSessionsScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Toolbar progress and toolbar action button progress use different tags, so changing one does
     * not replace the queued state of the other.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showToolbarProgress(show) }

        viewCommands.afterApply(command)
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showToolbarActionButtonProgress(show) }

        viewCommands.afterApply(command)
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.sendPushToken() }

        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateWidgetData() }

        viewCommands.afterApply(command)
    }

    /**
     * Message and isCancelable travel in one command, so a queued dialog is shown with the flag it
     * was requested with.
     */
    override fun showReportProblemDialog(message: String, isCancelable: Boolean) {
        val command = ShowReportProblemDialogCommand(message, isCancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showReportProblemDialog(message, isCancelable) }

        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onCameraPermissionDenied() }

        viewCommands.afterApply(command)
    }

    /**
     * The action lambda is kept inside the queued command until delivery, so anything it captures
     * stays referenced while no view is attached.
     */
    override fun onError(throwable: Throwable, action: () -> Unit) {
        val command = OnErrorCommand(throwable, action)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onError(throwable, action) }

        viewCommands.afterApply(command)
    }

    /**
     * The callback stays in the queue until a view receives the request, and the view then gets
     * the same function passed here.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onRequestSoftIdentification(callback) }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy matches on the tag string given to ViewCommand when it drops older
     * commands, so renaming a tag changes which earlier commands are replaced.
     */
    inner class ShowGraphCommand(
        val loanGraphResponse: List<LoanGraphDataItemModel>
    ) : ViewCommand<LoanGraphView>("showGraph", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.showGraph(loanGraphResponse)
        }
    }

    inner class ShowProgressCommand(
        val show: Boolean
    ) : ViewCommand<LoanGraphView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.showProgress(show)
        }
    }

    inner class ShowActionButtonCommand(
        val show: Boolean
    ) : ViewCommand<LoanGraphView>("showActionButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.showActionButton(show)
        }
    }

    /**
     * Under OneExecutionStateStrategy this command is dropped after it runs, so generateLoanGraphPdf
     * is not called again when a view attaches.
     */
    inner class GenerateLoanGraphPdfCommand :
        ViewCommand<LoanGraphView>("generateLoanGraphPdf", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.generateLoanGraphPdf()
        }
    }

    inner class SetActionButtonProgressCommand(
        val inProgress: Boolean
    ) : ViewCommand<LoanGraphView>("setActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.setActionButtonProgress(inProgress)
        }
    }

    /**
     * Dropped after delivery, so the snackbar is not shown again on reattach.
     */
    inner class ShowOpenPdfFileSnackbarCommand(
        val path: String
    ) : ViewCommand<LoanGraphView>("showOpenPdfFileSnackbar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.showOpenPdfFileSnackbar(path)
        }
    }

    /**
     * Dropped after delivery, so the error is not shown again on reattach.
     */
    inner class ShowErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<LoanGraphView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.showError(throwable)
        }
    }

    /**
     * Like the other navigation commands, this one and OpenMainScreenCommand use
     * OneExecutionStateStrategy, so they do not replay on reattach.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<LoanGraphView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<LoanGraphView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand :
        ViewCommand<LoanGraphView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<LoanGraphView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.openActiveSessionsScreen()
        }
    }

    inner class ShowToolbarProgressCommand(
        val show: Boolean
    ) : ViewCommand<LoanGraphView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.showToolbarProgress(show)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(
        val show: Boolean
    ) : ViewCommand<LoanGraphView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    /**
     * One-shot, so the push token is sent and widget data updated once per call, not on every
     * reattach.
     */
    inner class SendPushTokenCommand :
        ViewCommand<LoanGraphView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<LoanGraphView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.updateWidgetData()
        }
    }

    /**
     * If two dialog requests arrive before a view attaches, both stay queued and both reach the
     * view in order, because this strategy does not replace earlier commands.
     */
    inner class ShowReportProblemDialogCommand(
        val message: String,
        val isCancelable: Boolean
    ) : ViewCommand<LoanGraphView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.showReportProblemDialog(message, isCancelable)
        }
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<LoanGraphView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.onCameraPermissionDenied()
        }
    }

    inner class OnErrorCommand(
        val throwable: Throwable,
        val action: () -> Unit
    ) : ViewCommand<LoanGraphView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.onError(throwable, action)
        }
    }

    /**
     * The view fills in the Boolean that is passed to the callback; this command only carries the
     * callback and adds no handling of its own.
     */
    inner class OnRequestSoftIdentificationCommand(
        val callback: (Boolean) -> Unit
    ) : ViewCommand<LoanGraphView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoanGraphView) {
            view.onRequestSoftIdentification(callback)
        }
    }
}
