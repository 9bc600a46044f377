/*
 * Records each call made on GraphicKeyView as a command object and forwards it to whichever views
 * are attached, so a view that attaches later can be brought up to date by replaying the queued
 * commands. Every public method keeps the same order: build the command, let viewCommands apply
 * its strategy to the queue, return early if no view is attached, call each attached view, then
 * let viewCommands finish the strategy. The open-screen, logout, error, dialog, permission, soft
 * identification, push token and widget commands use OneExecutionStateStrategy and are dropped
 * after running once. All other commands, including closeScreen, use AddToEndSingleStrategy and
 * stay queued for replay.
 */
package com.dravilor.mobile.screen.auth.graphickey

import com.dravilor.mobile.view.dialog.DialogClickListener
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implementing GraphicKeyView itself lets this object stand wherever a GraphicKeyView is expected,
 * so callers reach real views only through the queue below.
 */
class `GraphicKeyView$$State` : MvpViewState<GraphicKeyView>(), GraphicKeyView {

    override fun showDrawOneMoreTimeMessage() {
        // The command is built before the view check, so the call is recorded even when no view is
        // attached.
        val command = ShowDrawOneMoreTimeMessageCommand()
        // For AddToEndSingleStrategy this removes any earlier queued command of the same class and
        // appends this one, so at most one showDrawOneMoreTimeMessage survives in the queue.
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped but the command is already queued, so it is
        // delivered when a view attaches.
        if (hasNotView()) return

        // Attached views are called directly here; the command's apply is used when the queue is
        // replayed to a newly attached view.
        views.forEach { view -> view.showDrawOneMoreTimeMessage() }
        // For AddToEndSingleStrategy afterApply leaves the command in the queue, which is what
        // lets it be replayed later.
        viewCommands.afterApply(command)
    }

    /**
     * The string is the command's tag naming the view method; the strategy class decides how this
     * command treats earlier queued ones.
     */
    inner class ShowDrawOneMoreTimeMessageCommand : ViewCommand<GraphicKeyView>("showDrawOneMoreTimeMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.showDrawOneMoreTimeMessage()
    }

    override fun clearPattern() {
        // Only the latest clearPattern is kept, and it moves to the end of the queue, so replay
        // order follows the most recent call.
        val command = ClearPatternCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.clearPattern() }
        viewCommands.afterApply(command)
    }

    inner class ClearPatternCommand : ViewCommand<GraphicKeyView>("clearPattern", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.clearPattern()
    }

    override fun showPatternMinimumDotsMessage() {
        val command = ShowPatternMinimumDotsMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showPatternMinimumDotsMessage() }
        viewCommands.afterApply(command)
    }

    inner class ShowPatternMinimumDotsMessageCommand : ViewCommand<GraphicKeyView>("showPatternMinimumDotsMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.showPatternMinimumDotsMessage()
    }

    override fun setPatternStateNormal() {
        // Each pattern state is its own command class, so they do not replace one another. For
        // example, the calls Wrong, Normal, Wrong leave the queue holding Normal then Wrong, and a
        // reattached view ends in the Wrong state.
        val command = SetPatternStateNormalCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.setPatternStateNormal() }
        viewCommands.afterApply(command)
    }

    inner class SetPatternStateNormalCommand : ViewCommand<GraphicKeyView>("setPatternStateNormal", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.setPatternStateNormal()
    }

    override fun setPatternStateWrong() {
        val command = SetPatternStateWrongCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.setPatternStateWrong() }
        viewCommands.afterApply(command)
    }

    inner class SetPatternStateWrongCommand : ViewCommand<GraphicKeyView>("setPatternStateWrong", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.setPatternStateWrong()
    }

    override fun setPatternStateCorrect() {
        val command = SetPatternStateCorrectCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.setPatternStateCorrect() }
        viewCommands.afterApply(command)
    }

    inner class SetPatternStateCorrectCommand : ViewCommand<GraphicKeyView>("setPatternStateCorrect", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.setPatternStateCorrect()
    }

    override fun showSuccessMessage() {
        // Stays queued after running, so a view that attaches again later is shown the success
        // message again.
        val command = ShowSuccessMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showSuccessMessage() }
        viewCommands.afterApply(command)
    }

    inner class ShowSuccessMessageCommand : ViewCommand<GraphicKeyView>("showSuccessMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.showSuccessMessage()
    }

    override fun showPatternsDoNotMatchMessage() {
        val command = ShowPatternsDoNotMatchMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showPatternsDoNotMatchMessage() }
        viewCommands.afterApply(command)
    }

    inner class ShowPatternsDoNotMatchMessageCommand : ViewCommand<GraphicKeyView>("showPatternsDoNotMatchMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.showPatternsDoNotMatchMessage()
    }

    override fun closeScreen() {
        // Unlike the open-screen commands, this stays queued, so a view that attaches after the
        // screen was closed receives closeScreen again.
        val command = CloseScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.closeScreen() }
        viewCommands.afterApply(command)
    }

    inner class CloseScreenCommand : ViewCommand<GraphicKeyView>("closeScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.closeScreen()
    }

    override fun setDrawGraphicKeyOrPutFinger() {
        // This and setDrawGraphicKey are separate classes, so each keeps its own entry and both
        // can be replayed in the order they were last called.
        val command = SetDrawGraphicKeyOrPutFingerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.setDrawGraphicKeyOrPutFinger() }
        viewCommands.afterApply(command)
    }

    inner class SetDrawGraphicKeyOrPutFingerCommand : ViewCommand<GraphicKeyView>("setDrawGraphicKeyOrPutFinger", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.setDrawGraphicKeyOrPutFinger()
    }

    override fun showTryAgainMessage(triesCount: Int) {
        // Repeated calls keep only the newest count. For example, showTryAgainMessage(3) followed
        // by showTryAgainMessage(2) leaves a single command holding 2, so a reattached view shows
        // 2.
        val command = ShowTryAgainMessageCommand(triesCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showTryAgainMessage(triesCount) }
        viewCommands.afterApply(command)
    }

    /**
     * The count is stored on the command so that replay passes the same number the original call
     * did.
     */
    inner class ShowTryAgainMessageCommand(val triesCount: Int) : ViewCommand<GraphicKeyView>("showTryAgainMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.showTryAgainMessage(triesCount)
    }

    override fun showTooManyTriesMessage() {
        val command = ShowTooManyTriesMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showTooManyTriesMessage() }
        viewCommands.afterApply(command)
    }

    inner class ShowTooManyTriesMessageCommand : ViewCommand<GraphicKeyView>("showTooManyTriesMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.showTooManyTriesMessage()
    }

    override fun showErrorMessage(error: String) {
        // Only the last error text is kept for replay; earlier messages are replaced, not
        // accumulated.
        val command = ShowErrorMessageCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showErrorMessage(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorMessageCommand(val error: String) : ViewCommand<GraphicKeyView>("showErrorMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.showErrorMessage(error)
    }

    override fun setDrawGraphicKey() {
        val command = SetDrawGraphicKeyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.setDrawGraphicKey() }
        viewCommands.afterApply(command)
    }

    inner class SetDrawGraphicKeyCommand : ViewCommand<GraphicKeyView>("setDrawGraphicKey", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.setDrawGraphicKey()
    }

    override fun setUserDetailsToGibSdk() {
        // As an AddToEndSingle command, it is replayed to each view that attaches after it was
        // queued, not only the one present at call time.
        val command = SetUserDetailsToGibSdkCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.setUserDetailsToGibSdk() }
        viewCommands.afterApply(command)
    }

    inner class SetUserDetailsToGibSdkCommand : ViewCommand<GraphicKeyView>("setUserDetailsToGibSdk", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.setUserDetailsToGibSdk()
    }

    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        // With OneExecutionStateStrategy, a call made while no view is attached waits in the queue
        // and runs on the next view to attach, then is removed.
        val command = OnErrorCommand(throwable, clickListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onError(throwable, clickListener) }
        // For OneExecutionStateStrategy afterApply removes the command, so a view recreated
        // afterwards does not see the error again.
        viewCommands.afterApply(command)
    }

    /**
     * The throwable and the click listener are held by the queued command until it runs once.
     */
    inner class OnErrorCommand(val throwable: Throwable, val clickListener: () -> Unit) : ViewCommand<GraphicKeyView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.onError(throwable, clickListener)
    }

    override fun openFastLoginScreen() {
        // If no view is attached, the navigation waits for the next attach instead of being lost.
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openFastLoginScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Runs once and is then dropped, so a view attaching later does not navigate to fast login
     * again.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<GraphicKeyView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.openFastLoginScreen()
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openMainScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike closeScreen, this navigation runs once and is not replayed to views that attach
     * afterwards.
     */
    inner class OpenMainScreenCommand : ViewCommand<GraphicKeyView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.openMainScreen()
    }

    override fun logout() {
        // Logout is delivered once; a view recreated after it ran does not receive it a second
        // time.
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.logout() }
        viewCommands.afterApply(command)
    }

    inner class LogoutCommand : ViewCommand<GraphicKeyView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.logout()
    }

    override fun openActiveSessionsScreen() {
        // Like the other open-screen commands, this navigation is delivered once and then dropped.
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openActiveSessionsScreen() }
        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<GraphicKeyView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.openActiveSessionsScreen()
    }

    override fun showToolbarProgress(show: Boolean) {
        // Only the newest flag is kept. For example, calling true then false leaves a single
        // command holding false, so a reattached view is not left with a spinner showing.
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showToolbarProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowToolbarProgressCommand(val show: Boolean) : ViewCommand<GraphicKeyView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.showToolbarProgress(show)
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        // A separate class from ShowToolbarProgressCommand, so the two progress flags are replaced
        // independently and each is replayed with its own last value.
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showToolbarActionButtonProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) : ViewCommand<GraphicKeyView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.showToolbarActionButtonProgress(show)
    }

    override fun sendPushToken() {
        // Runs once, so attaching or recreating a view does not repeat sendPushToken.
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.sendPushToken() }
        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand : ViewCommand<GraphicKeyView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.sendPushToken()
    }

    override fun updateWidgetData() {
        // Runs once per call; replay after a new attach does not repeat it.
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.updateWidgetData() }
        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand : ViewCommand<GraphicKeyView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.updateWidgetData()
    }

    override fun showReportProblemDialog(message: String, cancelable: Boolean) {
        // Message and cancelable are captured with the command, and the dialog is requested once
        // rather than on each later attach.
        val command = ShowReportProblemDialogCommand(message, cancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showReportProblemDialog(message, cancelable) }
        viewCommands.afterApply(command)
    }

    inner class ShowReportProblemDialogCommand(val message: String, val cancelable: Boolean) : ViewCommand<GraphicKeyView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.showReportProblemDialog(message, cancelable)
    }

    override fun onCameraPermissionDenied() {
        // Delivered once, so a view recreated afterwards does not react to the same denial again.
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onCameraPermissionDenied() }
        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<GraphicKeyView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.onCameraPermissionDenied()
    }

    override fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit) {
        // The callback is stored on the command and handed to the view when the command runs,
        // once.
        val command = OnRequestSoftIdentificationCommand(onButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onRequestSoftIdentification(onButtonClick) }
        viewCommands.afterApply(command)
    }

    inner class OnRequestSoftIdentificationCommand(val onButtonClick: (Boolean) -> Unit) : ViewCommand<GraphicKeyView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GraphicKeyView) = view.onRequestSoftIdentification(onButtonClick)
    }
}
