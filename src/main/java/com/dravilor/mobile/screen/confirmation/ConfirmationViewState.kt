/*
 * Implements ConfirmationView as a Moxy view state that stands between a presenter and any
 * attached views. Each method wraps its arguments in a command object and records it in
 * viewCommands under that command's strategy. It then forwards the call to every attached view and
 * lets the strategy settle the queue. If no view is attached, the call stops after recording, so
 * the queue holds what a view receives when it attaches. AddToEndSingleStrategy commands keep only
 * the newest call of each command class for replay, while OneExecutionStateStrategy commands leave
 * the queue once they have run on a view.
 */
package com.dravilor.mobile.screen.confirmation

import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import java.io.Serializable
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The backticks let the class name contain $ characters. Both the ConfirmationView methods and
 * those inherited from BaseView are overridden, and each follows the same record, check, forward
 * and settle steps.
 */
class `ConfirmationView$$State` : MvpViewState<ConfirmationView>(), ConfirmationView {

    override fun setConfirmationIcon(icon: String?) {
        // The command captures the arguments at call time, so a later replay uses these exact
        // values.
        val command = SetConfirmationIconCommand(icon)
        // beforeApply must run before the attached-view check so the call is queued even when
        // nothing is attached. Under AddToEndSingleStrategy it first removes any earlier
        // SetConfirmationIconCommand, so an attaching view sees only the latest icon.
        viewCommands.beforeApply(command)
        // With no view attached, this skips both forwarding and afterApply, and the command simply
        // waits in the queue.
        if (hasNotView()) return
        // More than one view can be attached, and each receives the same arguments.
        views.forEach { it.setConfirmationIcon(icon) }
        // afterApply lets the strategy settle the queue after delivery. AddToEndSingleStrategy
        // leaves the command in place, so a view that reattaches is redrawn with it.
        viewCommands.afterApply(command)
    }

    override fun setConfirmationTitle(title: String?) {
        val command = SetConfirmationTitleCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setConfirmationTitle(title) }
        viewCommands.afterApply(command)
    }

    override fun addPaymentDetail(title: String?, value: String?) {
        val command = AddPaymentDetailCommand(title, value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.addPaymentDetail(title, value) }
        viewCommands.afterApply(command)
    }

    override fun setTotalAmount(totalAmount: String, currency: String) {
        val command = SetTotalAmountCommand(totalAmount, currency)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setTotalAmount(totalAmount, currency) }
        viewCommands.afterApply(command)
    }

    /**
     * Progress flags are single-slot too. A call with true followed by one with false leaves only
     * the false command queued, so a view attaching afterwards shows the button idle.
     */
    override fun setPayButtonInProgress(inProgress: Boolean) {
        val command = SetPayButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setPayButtonInProgress(inProgress) }
        viewCommands.afterApply(command)
    }

    /**
     * sentTo may be null and is passed on unchanged. The command stays queued after the dialog is
     * shown, so a reattaching view receives it again until another showConfirmCodeDialog call
     * replaces it.
     */
    override fun showConfirmCodeDialog(sentTo: String?) {
        val command = ShowConfirmCodeDialogCommand(sentTo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConfirmCodeDialog(sentTo) }
        viewCommands.afterApply(command)
    }

    override fun setSmsDialogPositiveButtonInProgress(inProgress: Boolean) {
        val command = SetSmsDialogPositiveButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setSmsDialogPositiveButtonInProgress(inProgress) }
        viewCommands.afterApply(command)
    }

    /**
     * DismissSmsConfirmDialogCommand is a different class from ShowConfirmCodeDialogCommand, so
     * queuing it does not remove the show command. With show then dismiss, the queue replays both
     * in that order. A later show removes the old one and goes to the end, giving dismiss then
     * show.
     */
    override fun dismissSmsConfirmDialog() {
        val command = DismissSmsConfirmDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.dismissSmsConfirmDialog() }
        viewCommands.afterApply(command)
    }

    /**
     * The caller's value of addAccountButtonShouldBeShown arrives here, or false if the caller
     * left it out through the interface.
     */
    override fun showPaymentSuccess(
        confirmation: Confirmation,
        transferId: Long?,
        successButtonShouldBeShown: Boolean?,
        saveAsPdfButtonShouldBeShown: Boolean?,
        addAccountButtonShouldBeShown: Boolean
    ) {
        // All five values are stored together, so a replay rebuilds the same success layout,
        // including which buttons appear.
        val command = ShowPaymentSuccessCommand(
            confirmation,
            transferId,
            successButtonShouldBeShown,
            saveAsPdfButtonShouldBeShown,
            addAccountButtonShouldBeShown
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showPaymentSuccess(
                confirmation,
                transferId,
                successButtonShouldBeShown,
                saveAsPdfButtonShouldBeShown,
                addAccountButtonShouldBeShown
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * SetPayAsButtonTextCommand and SetTransferAsButtonTextCommand are separate classes, so
     * calling one does not drop the other. Both stay queued and replay in the order they were last
     * called, and the later one decides the button text.
     */
    override fun setPayAsButtonText() {
        val command = SetPayAsButtonTextCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setPayAsButtonText() }
        viewCommands.afterApply(command)
    }

    override fun setTransferAsButtonText() {
        val command = SetTransferAsButtonTextCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setTransferAsButtonText() }
        viewCommands.afterApply(command)
    }

    /**
     * This is a separate command from saveAsPDFInProgress below, so each keeps its own latest flag
     * in the queue.
     */
    override fun setSaveDetailsAsPdfButtonInProgress(inProgress: Boolean) {
        val command = SetSaveDetailsAsPdfButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setSaveDetailsAsPdfButtonInProgress(inProgress) }
        viewCommands.afterApply(command)
    }

    /**
     * The command is kept after it runs, so a view that attaches again is handed the same path
     * once more.
     */
    override fun showOpenPdfFile(path: String) {
        val command = ShowOpenPdfFileCommand(path)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showOpenPdfFile(path) }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to the given list, and it is replayed to later views together
     * with the date.
     */
    override fun addDateToDetails(details: List<IpakDetail>, date: String) {
        val command = AddDateToDetailsCommand(details, date)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.addDateToDetails(details, date) }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the BaseView navigation commands below, this one uses AddToEndSingleStrategy, so it
     * remains queued after delivery and a reattaching view receives it again.
     */
    override fun openGoalAutopaymentScreen(transferId: Long?, autopaymentData: Serializable?) {
        val command = OpenGoalAutopaymentScreenCommand(transferId, autopaymentData)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openGoalAutopaymentScreen(transferId, autopaymentData) }
        viewCommands.afterApply(command)
    }

    override fun addPersonalAccountButtonInProgress(inProgress: Boolean) {
        val command = AddPersonalAccountButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.addPersonalAccountButtonInProgress(inProgress) }
        viewCommands.afterApply(command)
    }

    override fun saveAsPDFInProgress(inProgress: Boolean) {
        val command = SaveAsPDFInProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.saveAsPDFInProgress(inProgress) }
        viewCommands.afterApply(command)
    }

    /**
     * The command is kept in the queue, so every view that attaches later also gets
     * initSMSReceiver called on it.
     */
    override fun initSMSReceiver() {
        val command = InitSMSReceiverCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.initSMSReceiver() }
        viewCommands.afterApply(command)
    }

    /**
     * The Confirmation reference stays in the queue with the command, and each attaching view
     * receives it again.
     */
    override fun sendInfoToAppMetrics(confirmation: Confirmation) {
        val command = SendInfoToAppMetricsCommand(confirmation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.sendInfoToAppMetrics(confirmation) }
        viewCommands.afterApply(command)
    }

    /**
     * showError is kept for replay under AddToEndSingleStrategy, whereas onError below runs once
     * under OneExecutionStateStrategy.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(message) }
        viewCommands.afterApply(command)
    }

    /**
     * This and the other BaseView overrides below follow the same pattern. Those whose commands
     * use OneExecutionStateStrategy are removed by afterApply right after they run; if no view is
     * attached, they wait and run once on the next attach.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFastLoginScreen() }
        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * A logout issued while detached is held and then runs once on the first view that attaches.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.logout() }
        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openActiveSessionsScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * The toolbar progress commands use AddToEndSingleStrategy, so the latest flag is kept for
     * replay, unlike the one-shot navigation commands around them.
     */
    override fun showToolbarProgress(inProgress: Boolean) {
        val command = ShowToolbarProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showToolbarProgress(inProgress) }
        viewCommands.afterApply(command)
    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showToolbarActionButtonProgress(inProgress) }
        viewCommands.afterApply(command)
    }

    /**
     * sendPushToken and updateWidgetData queue under OneExecutionStateStrategy, so each call
     * reaches a view once.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.sendPushToken() }
        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateWidgetData() }
        viewCommands.afterApply(command)
    }

    /**
     * message and canSendReport are stored together, so a delayed delivery shows the dialog with
     * both values as they were at call time.
     */
    override fun showReportProblemDialog(message: String, canSendReport: Boolean) {
        val command = ShowReportProblemDialogCommand(message, canSendReport)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showReportProblemDialog(message, canSendReport) }
        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCameraPermissionDenied() }
        viewCommands.afterApply(command)
    }

    /**
     * The throwable and the action lambda are held in the queue until a view attaches. The lambda
     * keeps whatever it captured alive until the command runs.
     */
    override fun onError(throwable: Throwable, action: () -> Unit) {
        val command = OnErrorCommand(throwable, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onError(throwable, action) }
        viewCommands.afterApply(command)
    }

    /**
     * The callback waits in the queue while detached and is handed over once to the first view
     * that attaches.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRequestSoftIdentification(callback) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command is an inner class, so each instance also holds a reference to this state
     * object. The string is the command tag. AddToEndSingleStrategy matches earlier commands by
     * class, not by arguments, so two calls with different icons still replace each other.
     */
    inner class SetConfirmationIconCommand(val icon: String?) :
        ViewCommand<ConfirmationView>("setConfirmationIcon", AddToEndSingleStrategy::class.java) {
        /**
         * apply runs when the state replays its queue to an attaching view, repeating the original
         * call with the stored arguments.
         */
        override fun apply(view: ConfirmationView) {
            view.setConfirmationIcon(icon)
        }
    }

    inner class SetConfirmationTitleCommand(val title: String?) :
        ViewCommand<ConfirmationView>("setConfirmationTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.setConfirmationTitle(title)
        }
    }

    /**
     * Both title and value are stored nullable and reach the view unchanged.
     */
    inner class AddPaymentDetailCommand(val title: String?, val value: String?) :
        ViewCommand<ConfirmationView>("addPaymentDetail", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.addPaymentDetail(title, value)
        }
    }

    inner class SetTotalAmountCommand(val totalAmount: String, val currency: String) :
        ViewCommand<ConfirmationView>("setTotalAmount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.setTotalAmount(totalAmount, currency)
        }
    }

    /**
     * The inProgress field records the flag as it was at the call, and replay applies exactly that
     * value.
     */
    inner class SetPayButtonInProgressCommand(val inProgress: Boolean) :
        ViewCommand<ConfirmationView>(
            "setPayButtonInProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ConfirmationView) {
            view.setPayButtonInProgress(inProgress)
        }
    }

    inner class ShowConfirmCodeDialogCommand(val sentTo: String?) :
        ViewCommand<ConfirmationView>("showConfirmCodeDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.showConfirmCodeDialog(sentTo)
        }
    }

    /**
     * Its class is distinct from SetPayButtonInProgressCommand, so the dialog button and pay
     * button progress states are queued independently.
     */
    inner class SetSmsDialogPositiveButtonInProgressCommand(val inProgress: Boolean) :
        ViewCommand<ConfirmationView>(
            "setSmsDialogPositiveButtonInProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ConfirmationView) {
            view.setSmsDialogPositiveButtonInProgress(inProgress)
        }
    }

    /**
     * It carries no fields, so every instance is interchangeable and only its position in the
     * queue matters.
     */
    inner class DismissSmsConfirmDialogCommand :
        ViewCommand<ConfirmationView>(
            "dismissSmsConfirmDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ConfirmationView) {
            view.dismissSmsConfirmDialog()
        }
    }

    /**
     * The two Boolean? fields keep null as given, so the view receives null rather than a default
     * on replay.
     */
    inner class ShowPaymentSuccessCommand(
        val confirmation: Confirmation,
        val transferId: Long?,
        val successButtonShouldBeShown: Boolean?,
        val saveAsPdfButtonShouldBeShown: Boolean?,
        val addAccountButtonShouldBeShown: Boolean
    ) :
        ViewCommand<ConfirmationView>("showPaymentSuccess", AddToEndSingleStrategy::class.java) {
        /**
         * Replay passes the stored flags in the same order as the interface signature.
         */
        override fun apply(view: ConfirmationView) {
            view.showPaymentSuccess(
                confirmation,
                transferId,
                successButtonShouldBeShown,
                saveAsPdfButtonShouldBeShown,
                addAccountButtonShouldBeShown
            )
        }
    }

    inner class SetPayAsButtonTextCommand :
        ViewCommand<ConfirmationView>("setPayAsButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.setPayAsButtonText()
        }
    }

    /**
     * It has no arguments, since the view chooses the text itself. The only queued information is
     * that this call happened, and where.
     */
    inner class SetTransferAsButtonTextCommand :
        ViewCommand<ConfirmationView>(
            "setTransferAsButtonText",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ConfirmationView) {
            view.setTransferAsButtonText()
        }
    }

    inner class SetSaveDetailsAsPdfButtonInProgressCommand(val inProgress: Boolean) :
        ViewCommand<ConfirmationView>(
            "setSaveDetailsAsPdfButtonInProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ConfirmationView) {
            view.setSaveDetailsAsPdfButtonInProgress(inProgress)
        }
    }

    /**
     * path is kept as a plain String and is not checked here.
     */
    inner class ShowOpenPdfFileCommand(val path: String) :
        ViewCommand<ConfirmationView>("showOpenPdfFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.showOpenPdfFile(path)
        }
    }

    /**
     * details is stored as the same List reference that was passed in.
     */
    inner class AddDateToDetailsCommand(val details: List<IpakDetail>, val date: String) :
        ViewCommand<ConfirmationView>("addDateToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.addDateToDetails(details, date)
        }
    }

    /**
     * transferId and autopaymentData are both nullable and are forwarded unchanged.
     */
    inner class OpenGoalAutopaymentScreenCommand(
        val transferId: Long?,
        val autopaymentData: Serializable?
    ) :
        ViewCommand<ConfirmationView>(
            "openGoalAutopaymentScreen",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ConfirmationView) {
            view.openGoalAutopaymentScreen(transferId, autopaymentData)
        }
    }

    /**
     * Its class is separate from the other progress commands, so its latest flag survives
     * alongside theirs.
     */
    inner class AddPersonalAccountButtonInProgressCommand(val inProgress: Boolean) :
        ViewCommand<ConfirmationView>(
            "addPersonalAccountButtonInProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ConfirmationView) {
            view.addPersonalAccountButtonInProgress(inProgress)
        }
    }

    inner class SaveAsPDFInProgressCommand(val inProgress: Boolean) :
        ViewCommand<ConfirmationView>("saveAsPDFInProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.saveAsPDFInProgress(inProgress)
        }
    }

    /**
     * It has no fields, so only the newest instance stays queued, at the end.
     */
    inner class InitSMSReceiverCommand :
        ViewCommand<ConfirmationView>("initSMSReceiver", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.initSMSReceiver()
        }
    }

    /**
     * It holds the same Confirmation object that was given to sendInfoToAppMetrics.
     */
    inner class SendInfoToAppMetricsCommand(val confirmation: Confirmation) :
        ViewCommand<ConfirmationView>(
            "sendInfoToAppMetrics",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ConfirmationView) {
            view.sendInfoToAppMetrics(confirmation)
        }
    }

    /**
     * The message is kept until another showError call replaces this command.
     */
    inner class ShowErrorCommand(val message: String) :
        ViewCommand<ConfirmationView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.showError(message)
        }
    }

    /**
     * OneExecutionStateStrategy leaves this in the queue only until it runs on a view, after which
     * afterApply drops it.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<ConfirmationView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<ConfirmationView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand :
        ViewCommand<ConfirmationView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.logout()
        }
    }

    /**
     * It is one-shot like the other navigation commands, so a reattaching view does not reopen the
     * sessions screen.
     */
    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<ConfirmationView>(
            "openActiveSessionsScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmationView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * The toolbar progress flag uses AddToEndSingleStrategy, so the last value is restored on
     * reattach.
     */
    inner class ShowToolbarProgressCommand(val inProgress: Boolean) :
        ViewCommand<ConfirmationView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.showToolbarProgress(inProgress)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(val inProgress: Boolean) :
        ViewCommand<ConfirmationView>(
            "showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ConfirmationView) {
            view.showToolbarActionButtonProgress(inProgress)
        }
    }

    inner class SendPushTokenCommand :
        ViewCommand<ConfirmationView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<ConfirmationView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.updateWidgetData()
        }
    }

    /**
     * It runs once, so a view that reattaches after the dialog was shown does not see it again.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val canSendReport: Boolean) :
        ViewCommand<ConfirmationView>(
            "showReportProblemDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmationView) {
            view.showReportProblemDialog(message, canSendReport)
        }
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<ConfirmationView>(
            "onCameraPermissionDenied",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmationView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * It holds both the throwable and the retry action until it runs once, then it leaves the
     * queue.
     */
    inner class OnErrorCommand(val throwable: Throwable, val action: () -> Unit) :
        ViewCommand<ConfirmationView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationView) {
            view.onError(throwable, action)
        }
    }

    /**
     * The callback takes a Boolean from the view, and the command only carries it there once.
     */
    inner class OnRequestSoftIdentificationCommand(val callback: (Boolean) -> Unit) :
        ViewCommand<ConfirmationView>(
            "onRequestSoftIdentification",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmationView) {
            view.onRequestSoftIdentification(callback)
        }
    }
}
