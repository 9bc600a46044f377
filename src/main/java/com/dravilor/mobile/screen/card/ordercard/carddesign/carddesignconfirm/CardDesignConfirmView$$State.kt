/*
 * Records each call the presenter makes on the card-design confirmation view as a Moxy command,
 * puts it in the view state's command queue, and then forwards it to every attached view. Each
 * overridden method builds its command and lets the queue's strategy place it with beforeApply. It
 * stops if no view is attached; otherwise it calls the same method on each view and then lets the
 * strategy run afterApply. Commands still in the queue are replayed through their apply method
 * when a view attaches later, so a recreated screen can rebuild itself. An AddToEndSingleStrategy
 * command keeps only its latest call, while a OneExecutionStateStrategy command runs once and then
 * leaves the queue.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.GniDataItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface so a presenter can call it as if it were the view; the methods not
 * declared in CardDesignConfirmView come from BaseView, which that interface extends.
 */
class `CardDesignConfirmView$$State`: MvpViewState<CardDesignConfirmView>(), CardDesignConfirmView {
    /**
     * Queued with AddToEndSingleStrategy, so a second call replaces the earlier image command and
     * only the last image is replayed on reattach.
     */
    override fun initData(image: String) {
        val command = InitDataCommand(image)
        // beforeApply must run before the view check so the command is kept in the queue even
        // while no view is attached and can be replayed later.
        viewCommands.beforeApply(command)
        // With no attached view the method returns here, leaving the command queued and skipping
        // afterApply.
        if (hasNotView()) return
        // Calls each view directly rather than through command.apply; both reach the same view
        // method with the same argument.
        views.forEach { view -> view.initData(image) }
        // afterApply is where a strategy may drop the command after delivery; for
        // AddToEndSingleStrategy the command stays in the queue.
        viewCommands.afterApply(command)
    }

    /**
     * The tag string passed to ViewCommand matches the view method name; apply replays the
     * captured image on a view that attaches after the call.
     */
    inner class InitDataCommand(val image:String): ViewCommand<CardDesignConfirmView>("initData",AddToEndSingleStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.initData(image)
        }
    }

    /**
     * The latest progress flag wins: calling with true and then false leaves only the false
     * command, so a reattached view sees the button idle.
     */
    override fun confirmButtonInProgress(progress: Boolean) {
        val command= ConfirmButtonInProgressCommand(progress)
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.confirmButtonInProgress(progress)}
        viewCommands.afterApply(command)
    }

    inner class ConfirmButtonInProgressCommand(val progress:Boolean): ViewCommand<CardDesignConfirmView>("confirmButtonInProgress",AddToEndSingleStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.confirmButtonInProgress(progress)
        }
    }

    /**
     * Follows the same replace-on-repeat rule as confirmButtonInProgress but is tracked
     * separately, because it is a different command class.
     */
    override fun cancelButtonInProgress(progress: Boolean) {
        val command= CancelButtonInProgressCommand(progress)
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.cancelButtonInProgress(progress)}
        viewCommands.afterApply(command)
    }

    inner class CancelButtonInProgressCommand(val progress:Boolean): ViewCommand<CardDesignConfirmView>("cancelButtonInProgress",AddToEndSingleStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.cancelButtonInProgress(progress)
        }
    }

    /**
     * The url, recipient and amount are captured together, so a replay shows the dialog with the
     * values from the most recent call; null sendTo or amount are passed through unchanged.
     */
    override fun showTermsDialog(offerUrl: String, sendTo: String?, amount: Long?) {
        val command= ShowTermsDialogCommand(offerUrl,sendTo,amount)
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.showTermsDialog(offerUrl,sendTo,amount)}
        viewCommands.afterApply(command)
    }

    inner class ShowTermsDialogCommand(val offerUrl:String, val sendTo:String?, val amount: Long?): ViewCommand<CardDesignConfirmView>("showTermsDialog",AddToEndSingleStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.showTermsDialog(offerUrl,sendTo,amount)
        }
    }

    /**
     * Because this uses AddToEndSingleStrategy rather than one-shot delivery, the code dialog is
     * requested again each time a view reattaches, until another showConfirmCodeDialog call
     * replaces it.
     */
    override fun showConfirmCodeDialog(sentTo: String?) {
        val command= ShowConfirmCodeDialogCommand(sentTo)
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.showConfirmCodeDialog(sentTo)}
        viewCommands.afterApply(command)
    }

    inner class ShowConfirmCodeDialogCommand(val sentTo:String?): ViewCommand<CardDesignConfirmView>("showConfirmCodeDialog",AddToEndSingleStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.showConfirmCodeDialog(sentTo)
        }
    }

    /**
     * Only the latest in-progress flag for the SMS dialog's positive button is kept for replay.
     */
    override fun setSmsDialogPositiveButtonInProgress(inProgress: Boolean) {
        val command= SetSmsDialogPositiveButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.setSmsDialogPositiveButtonInProgress(inProgress)}
        viewCommands.afterApply(command)
    }

    inner class SetSmsDialogPositiveButtonInProgressCommand(val inProgress:Boolean): ViewCommand<CardDesignConfirmView>("setSmsDialogPositiveButtonInProgress",AddToEndSingleStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.setSmsDialogPositiveButtonInProgress(inProgress)
        }
    }

    /**
     * Dismissal is stored as its own command and does not remove the earlier
     * ShowConfirmCodeDialogCommand, so on reattach both are replayed in the order they were
     * queued.
     */
    override fun dismissSmsConfirmDialog() {
        val command= DismissSmsConfirmDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.dismissSmsConfirmDialog()}
        viewCommands.afterApply(command)
    }

    inner class DismissSmsConfirmDialogCommand: ViewCommand<CardDesignConfirmView>("dismissSmsConfirmDialog",AddToEndSingleStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.dismissSmsConfirmDialog()
        }
    }

    /**
     * The applicationId and GniDataItem are held by reference in the command until a later call
     * replaces it or the view state is discarded.
     */
    override fun showSuccessDialog(applicationId: String?, gniDataItem: GniDataItem?) {
        val command= ShowSuccessDialogCommand(applicationId,gniDataItem)
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.showSuccessDialog(applicationId,gniDataItem)}
        viewCommands.afterApply(command)
    }

    inner class ShowSuccessDialogCommand(val applicationId:String?,val gniDataItem:GniDataItem?): ViewCommand<CardDesignConfirmView>("showSuccessDialog",AddToEndSingleStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.showSuccessDialog(applicationId,gniDataItem)
        }
    }

    /**
     * Kept with AddToEndSingleStrategy, so unlike openMainScreen below, this navigation stays
     * queued and is replayed on every view attach.
     */
    override fun openMainScreenWithParameters(transferFromType: String?) {
        val command= OpenMainScreenWithParametersCommand(transferFromType)
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.openMainScreenWithParameters(transferFromType)}
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithParametersCommand(val transferFromType : String?):
        ViewCommand<CardDesignConfirmView>("openMainScreenWithParameters",AddToEndSingleStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.openMainScreenWithParameters(transferFromType)
        }
    }

    /**
     * The amount may be null and is forwarded as is; only the latest error command is kept.
     */
    override fun showNotEnoughBalanceError(amount: Long?) {
        val command= ShowNotEnoughBalanceErrorCommand(amount)
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.showNotEnoughBalanceError(amount)}
        viewCommands.afterApply(command)
    }

    inner class ShowNotEnoughBalanceErrorCommand(val amount: Long?): ViewCommand<CardDesignConfirmView>("showNotEnoughBalanceError",AddToEndSingleStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.showNotEnoughBalanceError(amount)
        }
    }

    /**
     * If no view is attached, the command waits in the queue, is delivered once on the next
     * attach, and is then removed by afterApply.
     */
    override fun openFastLoginScreen() {
        val command= OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.openFastLoginScreen()}
        viewCommands.afterApply(command)
    }

    /**
     * Like logout, this command is applied once and then removed from the queue.
     */
    inner class OpenFastLoginScreenCommand: ViewCommand<CardDesignConfirmView>("openFastLoginScreen",OneExecutionStateStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * One-shot navigation: once it reaches a view it is removed, so a recreated screen does not
     * navigate again.
     */
    override fun openMainScreen() {
        val command= OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.openMainScreen()}
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand: ViewCommand<CardDesignConfirmView>("openMainScreen", OneExecutionStateStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.openMainScreen()
        }
    }

    /**
     * Delivered once; if no view is attached it waits in the queue until the next attach.
     */
    override fun logout() {
        val command= LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.logout()}
        viewCommands.afterApply(command)
    }

    inner class LogoutCommand: ViewCommand<CardDesignConfirmView>("logout",OneExecutionStateStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.logout()
        }
    }

    /**
     * Uses the same one-shot delivery as the other screen-opening commands in this class.
     */
    override fun openActiveSessionsScreen() {
        val command= OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.openActiveSessionsScreen()}
        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand: ViewCommand<CardDesignConfirmView>("openActiveSessionsScreen",OneExecutionStateStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * Toolbar progress and action-button progress are separate command classes, so each keeps its
     * own latest flag.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command= ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.showToolbarProgress(show)}
        viewCommands.afterApply(command)
    }

    inner class ShowToolbarProgressCommand(val show:Boolean): ViewCommand<CardDesignConfirmView>("showToolbarProgress",AddToEndSingleStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.showToolbarProgress(show)
        }
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command= ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.showToolbarActionButtonProgress(show)}
        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(val show:Boolean): ViewCommand<CardDesignConfirmView>("showToolbarActionButtonProgress",AddToEndSingleStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    /**
     * Side-effect commands like this one use OneExecutionStateStrategy, so they are not repeated
     * when the view reattaches.
     */
    override fun sendPushToken() {
        val command= SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.sendPushToken()}
        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand: ViewCommand<CardDesignConfirmView>("sendPushToken",OneExecutionStateStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.sendPushToken()
        }
    }

    /**
     * Delivered once per call, even if several calls are made while no view is attached, because
     * one-shot commands are not merged.
     */
    override fun updateWidgetData() {
        val command= UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.updateWidgetData()}
        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand: ViewCommand<CardDesignConfirmView>("updateWidgetData",OneExecutionStateStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.updateWidgetData()
        }
    }

    /**
     * The message and report flag reach the view once; a reattached view does not reopen this
     * dialog.
     */
    override fun showReportProblemDialog(message: String, showReport: Boolean) {
        val command= ShowReportProblemDialogCommand(message,showReport)
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.showReportProblemDialog(message,showReport)}
        viewCommands.afterApply(command)
    }

    inner class ShowReportProblemDialogCommand(val message:String, val showReport:Boolean): ViewCommand<CardDesignConfirmView>("showReportProblemDialog",OneExecutionStateStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.showReportProblemDialog(message,showReport)
        }
    }

    override fun onCameraPermissionDenied() {
        val command= OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.onCameraPermissionDenied()}
        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand: ViewCommand<CardDesignConfirmView>("onCameraPermissionDenied",OneExecutionStateStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * The command captures both the Throwable and the callback; if no view is attached, both stay
     * queued until they are delivered once, and the callback is passed to the view without being
     * invoked here.
     */
    override fun onError(e: Throwable, function: () -> Unit) {
        val command= OnErrorCommand(e,function)
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.onError(e,function)}
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val e:Throwable, val function:() -> Unit): ViewCommand<CardDesignConfirmView>("onError",OneExecutionStateStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.onError(e,function)
        }
    }

    /**
     * The Boolean callback is handed to the view untouched; invoking it is left to the view's
     * implementation, not to this class.
     */
    override fun onRequestSoftIdentification(function: (Boolean) -> Unit) {
        val command= OnRequestSoftIdentificationCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView())return
        views.forEach { view -> view.onRequestSoftIdentification(function)}
        viewCommands.afterApply(command)
    }

    inner class OnRequestSoftIdentificationCommand(val function:(Boolean) -> Unit): ViewCommand<CardDesignConfirmView>("onRequestSoftIdentification",OneExecutionStateStrategy::class.java){
        override fun apply(view: CardDesignConfirmView) {
            view.onRequestSoftIdentification(function)
        }
    }
}
