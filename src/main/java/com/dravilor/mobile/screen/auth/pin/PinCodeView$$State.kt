/*
 * Records each call made on the PIN code screen as a command object and forwards it to every
 * attached PinCodeView. Each public method builds its command and passes it to
 * viewCommands.beforeApply, which lets the strategy update the queue. It then returns early when
 * no view is attached; otherwise it calls every view directly and runs afterApply. Commands using
 * AddToEndSingleStrategy keep only the latest call of their class for replay on reattach.
 * OneExecutionStateStrategy commands wait in the queue until a view receives them and are then
 * dropped. The viewCommands queue is the only state shared between methods.
 */
package com.dravilor.mobile.screen.auth.pin

import com.dravilor.mobile.view.dialog.DialogClickListener

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Forwards calls to the attached views and records them as commands,
 * so they can be replayed according to their strategy.
 */
class `PinCodeView$$State` : MvpViewState<PinCodeView>(), PinCodeView {
    override fun closeScreen() {
        // The command is built even when no view is attached, because it is the only record that
        // can be replayed later.
        val command: ViewCommand<PinCodeView> = CloseScreenCommand()
        // beforeApply must run before the attach check. Under AddToEndSingleStrategy it drops any
        // earlier CloseScreenCommand and appends this one, so a call made while detached still
        // reaches the next view that attaches.
        viewCommands.beforeApply(command)
        // With no attached view the method stops here and leaves the command queued; afterApply is
        // skipped, and that is what keeps one-shot commands pending.
        if (hasNotView()) {
            return
        }
        // Each attached view gets the call directly rather than through apply, so with two views
        // attached closeScreen runs twice, once per view.
        for (view in views) {
            view.closeScreen()
        }
        // For AddToEndSingleStrategy afterApply leaves the queue unchanged, so the command stays
        // and is replayed on every later attach.
        viewCommands.afterApply(command)
    }

    /**
     * Because the command is kept after delivery, a view that attaches later also receives
     * closeScreen.
     */
    inner class CloseScreenCommand : ViewCommand<PinCodeView>(
        "closeScreen",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.closeScreen()
        }
    }

    override fun setUserDetailsToGibSdk() {
        val command: ViewCommand<PinCodeView> = SetUserDetailsToGibSdkCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setUserDetailsToGibSdk()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kept in the queue after delivery, so each newly attached view calls setUserDetailsToGibSdk
     * again; repeated calls still leave a single entry.
     */
    inner class SetUserDetailsToGibSdkCommand : ViewCommand<PinCodeView>(
        "setUserDetailsToGibSdk",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.setUserDetailsToGibSdk()
        }
    }

    /**
     * Two calls while attached show both texts in turn, but only the second stays in the queue.
     */
    override fun showErrorMessage(error: String) {
        val command: ViewCommand<PinCodeView> = ShowErrorMessageCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showErrorMessage(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The error text is captured in error, and only the newest showErrorMessage survives. For
     * example, "A" then "B" while detached replays only "B".
     */
    inner class ShowErrorMessageCommand(@JvmField val error: String) : ViewCommand<PinCodeView>(
        "showErrorMessage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.showErrorMessage(error)
        }
    }

    /**
     * This command is independent of ShowErrorMessageCommand, so both can sit in the queue at
     * once; on reattach they replay in the order of their most recent calls.
     */
    override fun showTooManyTriesMessage() {
        val command: ViewCommand<PinCodeView> = ShowTooManyTriesMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showTooManyTriesMessage()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowTooManyTriesMessageCommand : ViewCommand<PinCodeView>(
        "showTooManyTriesMessage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.showTooManyTriesMessage()
        }
    }

    override fun showTryAgainMessage(triesCount: Int) {
        val command: ViewCommand<PinCodeView> = ShowTryAgainMessageCommand(triesCount)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showTryAgainMessage(triesCount)
        }
        viewCommands.afterApply(command)
    }

    /**
     * triesCount is passed through unchecked. Calls with 3 and then 2 leave only
     * ShowTryAgainMessageCommand(2) queued, so a reattached view shows 2.
     */
    inner class ShowTryAgainMessageCommand(@JvmField val triesCount: Int) : ViewCommand<PinCodeView>(
        "showTryAgainMessage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.showTryAgainMessage(triesCount)
        }
    }

    /**
     * setEnterPinCode and setEnterPinCodeOrPutFingerMessage use separate command classes, so
     * neither removes the other, and after both are called a reattached view receives both.
     */
    override fun setEnterPinCode() {
        val command: ViewCommand<PinCodeView> = SetEnterPinCodeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setEnterPinCode()
        }
        viewCommands.afterApply(command)
    }

    inner class SetEnterPinCodeCommand : ViewCommand<PinCodeView>(
        "setEnterPinCode",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.setEnterPinCode()
        }
    }

    override fun setEnterPinCodeOrPutFingerMessage() {
        val command: ViewCommand<PinCodeView> = SetEnterPinCodeOrPutFingerMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setEnterPinCodeOrPutFingerMessage()
        }
        viewCommands.afterApply(command)
    }

    inner class SetEnterPinCodeOrPutFingerMessageCommand : ViewCommand<PinCodeView>(
        "setEnterPinCodeOrPutFingerMessage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.setEnterPinCodeOrPutFingerMessage()
        }
    }

    override fun showClearButton(show: Boolean) {
        val command: ViewCommand<PinCodeView> = ShowClearButtonCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showClearButton(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Calling show true and then false keeps only ShowClearButtonCommand(false), so a reattached
     * view hides the button instead of showing it first.
     */
    inner class ShowClearButtonCommand(@JvmField val show: Boolean) : ViewCommand<PinCodeView>(
        "showClearButton",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.showClearButton(show)
        }
    }

    /**
     * Delivery does not remove this command, so every later attach shows the success message
     * again.
     */
    override fun showSuccessMessage() {
        val command: ViewCommand<PinCodeView> = ShowSuccessMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSuccessMessage()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSuccessMessageCommand : ViewCommand<PinCodeView>(
        "showSuccessMessage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.showSuccessMessage()
        }
    }

    /**
     * The mismatch and enter-again messages are separate classes, so both can be queued; whichever
     * was called last is replayed last.
     */
    override fun showPinCodesDoNotMatchMessage() {
        val command: ViewCommand<PinCodeView> = ShowPinCodesDoNotMatchMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPinCodesDoNotMatchMessage()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowPinCodesDoNotMatchMessageCommand : ViewCommand<PinCodeView>(
        "showPinCodesDoNotMatchMessage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.showPinCodesDoNotMatchMessage()
        }
    }

    override fun showEnterPinCodeAgainMessage() {
        val command: ViewCommand<PinCodeView> = ShowEnterPinCodeAgainMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEnterPinCodeAgainMessage()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowEnterPinCodeAgainMessageCommand : ViewCommand<PinCodeView>(
        "showEnterPinCodeAgainMessage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.showEnterPinCodeAgainMessage()
        }
    }

    override fun fillCircles(amount: Int) {
        val command: ViewCommand<PinCodeView> = FillCirclesCommand(amount)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.fillCircles(amount)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last amount is replayed. After fillCircles(1), (2) and (3), a reattached view
     * receives only fillCircles(3) and never the intermediate counts.
     */
    inner class FillCirclesCommand(@JvmField val amount: Int) : ViewCommand<PinCodeView>(
        "fillCircles",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.fillCircles(amount)
        }
    }

    /**
     * Unlike the calls above, onError uses OneExecutionStateStrategy, so afterApply here removes
     * the command once the views have been called.
     */
    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        val command: ViewCommand<PinCodeView> = OnErrorCommand(throwable, clickListener)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onError(throwable, clickListener)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds throwable and clickListener until it is delivered. This strategy does not
     * merge commands, so two onError calls made while detached both stay queued and are both
     * applied on the next attach.
     */
    inner class OnErrorCommand(@JvmField val throwable: Throwable, @JvmField val clickListener: () -> Unit) :
        ViewCommand<PinCodeView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PinCodeView) {
            view.onError(throwable, clickListener)
        }
    }

    /**
     * Two calls made while detached queue two commands, so the next attached view opens the
     * fast-login screen twice.
     */
    override fun openFastLoginScreen() {
        val command: ViewCommand<PinCodeView> = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFastLoginScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: delivered once, or held until the next attach, then removed and never replayed.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<PinCodeView>(
        "openFastLoginScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * When several views are attached, each opens the main screen from this single call; the
     * command is then removed, so none receives it again.
     */
    override fun openMainScreen() {
        val command: ViewCommand<PinCodeView> = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<PinCodeView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.openMainScreen()
        }
    }

    override fun logout() {
        val command: ViewCommand<PinCodeView> = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.logout()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Logout is one-shot. It is delivered once and not repeated when a view reattaches.
     */
    inner class LogoutCommand : ViewCommand<PinCodeView>(
        "logout",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.logout()
        }
    }

    /**
     * Called while detached, the command waits in the queue until the next view attaches, is
     * applied to it, and is then dropped.
     */
    override fun openActiveSessionsScreen() {
        val command: ViewCommand<PinCodeView> = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openActiveSessionsScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<PinCodeView>(
        "openActiveSessionsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.openActiveSessionsScreen()
        }
    }

    override fun showToolbarProgress(show: Boolean) {
        val command: ViewCommand<PinCodeView> = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showToolbarProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Progress is replayed from the latest value: a true with no later false means a reattached
     * view shows the toolbar progress again.
     */
    inner class ShowToolbarProgressCommand(@JvmField val show: Boolean) : ViewCommand<PinCodeView>(
        "showToolbarProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.showToolbarProgress(show)
        }
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command: ViewCommand<PinCodeView> = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showToolbarActionButtonProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This command is separate from ShowToolbarProgressCommand, so toolbar progress and
     * action-button progress each keep their own latest flag.
     */
    inner class ShowToolbarActionButtonProgressCommand(@JvmField val show: Boolean) :
        ViewCommand<PinCodeView>(
            "showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PinCodeView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    /**
     * sendPushToken is one-shot. A view that attaches after delivery does not send again, while a
     * call made when detached is sent by the next view to attach.
     */
    override fun sendPushToken() {
        val command: ViewCommand<PinCodeView> = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.sendPushToken()
        }
        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand : ViewCommand<PinCodeView>(
        "sendPushToken",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.sendPushToken()
        }
    }

    /**
     * Each call made while attached triggers updateWidgetData once per attached view, and nothing
     * is kept afterwards.
     */
    override fun updateWidgetData() {
        val command: ViewCommand<PinCodeView> = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateWidgetData()
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand : ViewCommand<PinCodeView>(
        "updateWidgetData",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.updateWidgetData()
        }
    }

    override fun showReportProblemDialog(message: String, cancelable: Boolean) {
        val command: ViewCommand<PinCodeView> = ShowReportProblemDialogCommand(message, cancelable)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showReportProblemDialog(message, cancelable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * message and cancelable are fixed when the command is built. A dialog requested while
     * detached appears with those same values on the next attach, and only once.
     */
    inner class ShowReportProblemDialogCommand(@JvmField val message: String, @JvmField val cancelable: Boolean) :
        ViewCommand<PinCodeView>(
            "showReportProblemDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PinCodeView) {
            view.showReportProblemDialog(message, cancelable)
        }
    }

    /**
     * A denial reported while detached is delivered to the next attached view and then removed.
     */
    override fun onCameraPermissionDenied() {
        val command: ViewCommand<PinCodeView> = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onCameraPermissionDenied()
        }
        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<PinCodeView>(
        "onCameraPermissionDenied",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.onCameraPermissionDenied()
        }
    }

    override fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit) {
        val command: ViewCommand<PinCodeView> = OnRequestSoftIdentificationCommand(onButtonClick)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onRequestSoftIdentification(onButtonClick)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds onButtonClick and passes it unchanged to the view, so the view reports its
     * Boolean result straight back to the caller's lambda.
     */
    inner class OnRequestSoftIdentificationCommand(val onButtonClick: (Boolean) -> Unit) : ViewCommand<PinCodeView>(
        "onRequestSoftIdentification",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PinCodeView) {
            view.onRequestSoftIdentification(onButtonClick)
        }
    }
}
