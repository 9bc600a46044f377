/*
 * Records each call a presenter makes on TwoStepVerificationView as a Moxy ViewCommand and
 * forwards it to every attached view, so a view that attaches later can be brought up to date by
 * replaying the queue. Every override follows the same order: build the command, pass it to
 * viewCommands.beforeApply so its strategy places it in the queue, return early if no view is
 * attached, call the same method on each view, then call afterApply. AddToEndSingleStrategy is
 * used for the question list, the progress and enabled flags and the code confirmation screen; all
 * other commands use OneExecutionStateStrategy.
 */
package com.dravilor.mobile.screen.auth.twostepverification

import com.dravilor.mobile.screen.auth.password.model.Question
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The presenter calls this object instead of a real view; views and viewCommands come from
 * MvpViewState and hold the attached views and the replay queue.
 */
class `TwoStepVerificationView$$State` : MvpViewState<TwoStepVerificationView>(), TwoStepVerificationView {

    /**
     * A later call replaces the earlier queued command with the same tag, so a reattached view
     * receives only the most recent list, including an empty one.
     */
    override fun setSecretQuestions(questions: List<Question>) {
        val command = SetSecretQuestionsCommand(questions)
        // beforeApply runs before the view check, so the command is queued even when nothing is
        // attached; that is what lets it reach a view that attaches later.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here, leaving the command in the queue and not
        // reaching afterApply.
        if (hasNotView()) return

        for (view in views) {
            view.setSecretQuestions(questions)
        }

        // afterApply lets the strategy act after delivery; for an AddToEndSingleStrategy command
        // the entry stays in the queue for replay.
        viewCommands.afterApply(command)
    }

    /**
     * Both arguments may be null and are forwarded unchanged; since this command is not one-time,
     * it stays queued and is applied again to a view that reattaches.
     */
    override fun openCodeConfirmationScreenSettings(id: String?, sendTo: String?) {
        val command = OpenCodeConfirmationScreenSettingsCommand(id, sendTo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openCodeConfirmationScreenSettings(id, sendTo)
        }

        viewCommands.afterApply(command)
    }

    override fun setSendButtonInProgress(inProgress: Boolean) {
        val command =
            SetSendButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setSendButtonInProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    override fun setQuestionsSpinnerInProgress(inProgress: Boolean) {
        // This command has its own tag, so it never replaces the send button's progress command
        // even though both carry a single Boolean.
        val command = SetQuestionsSpinnerInProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setQuestionsSpinnerInProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    override fun enableSendButton(enabled: Boolean) {
        // Only the latest enabled value is kept for replay, so enable then disable restores a
        // disabled button on reattach.
        val command = EnableSendButtonCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableSendButton(enabled)
        }

        viewCommands.afterApply(command)
    }

    override fun openFastLoginScreen() {
        // If no view is attached the command waits in the queue, then runs on the next attach and
        // is dropped.
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openFastLoginScreen()
        }

        // For a one-execution command, afterApply is the step that removes it from the queue once
        // each attached view has run it.
        viewCommands.afterApply(command)
    }

    /**
     * Like logout, this command uses OneExecutionStateStrategy. It is removed after running and
     * does not run again on later attaches.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.logout()
        }

        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        // Runs once per call, like the other OneExecutionStateStrategy commands in this class.
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openActiveSessionsScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun showToolbarProgress(inProgress: Boolean) {
        // Toolbar progress and toolbar action button progress use separate tags, so each keeps its
        // own latest value independently.
        val command = ShowToolbarProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showToolbarProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        val command =
            ShowToolbarActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showToolbarActionButtonProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    override fun sendPushToken() {
        // OneExecutionStateStrategy appends without replacing, so two calls made before a view
        // attaches are delivered as two runs.
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.sendPushToken()
        }

        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        // Same one-time queuing as sendPushToken: each call made while detached produces one run
        // on attach.
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateWidgetData()
        }

        viewCommands.afterApply(command)
    }

    override fun showReportProblemDialog(event: String, isReportProblemClick: Boolean) {
        // The event string and the flag are held in the command until delivery; the dialog request
        // is delivered once and not restored on a later reattach.
        val command = ShowReportProblemDialogCommand(event, isReportProblemClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showReportProblemDialog(event, isReportProblemClick)
        }

        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onCameraPermissionDenied()
        }

        viewCommands.afterApply(command)
    }

    override fun onError(err: Throwable, retryAction: () -> Unit) {
        // The retry lambda is stored in the command, so a view attaching later still receives a
        // callable retryAction; after delivery the command is removed and the error is not shown
        // again.
        val command = OnErrorCommand(err, retryAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onError(err, retryAction)
        }

        viewCommands.afterApply(command)
    }

    override fun onRequestSoftIdentification(retryCallback: (Boolean) -> Unit) {
        // The callback is queued like onError's retry action and handed to the view unchanged, so
        // the view invokes the presenter's lambda directly.
        val command = OnRequestSoftIdentificationCommand(retryCallback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onRequestSoftIdentification(retryCallback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class stores the call's arguments and replays them through apply; the tag
     * string, equal to the method name, is what AddToEndSingleStrategy uses to find the previous
     * command to replace.
     */
    inner class SetSecretQuestionsCommand(val questions: List<Question>) :
        ViewCommand<TwoStepVerificationView>(
            "setSecretQuestions",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * apply is what Moxy calls when replaying the queue to a newly attached view, as well as
         * the live path above.
         */
        override fun apply(viewImpl: TwoStepVerificationView) {
            viewImpl.setSecretQuestions(questions)
        }
    }

    inner class OpenCodeConfirmationScreenSettingsCommand(val id: String?, val sendTo: String?) :
        ViewCommand<TwoStepVerificationView>(
            "openCodeConfirmationScreenSettings",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(viewImpl: TwoStepVerificationView) {
            viewImpl.openCodeConfirmationScreenSettings(id, sendTo)
        }
    }

    inner class SetSendButtonInProgressCommand(val inProgress: Boolean) :
        ViewCommand<TwoStepVerificationView>(
            "setSendButtonInProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(viewImpl: TwoStepVerificationView) {
            viewImpl.setSendButtonInProgress(inProgress)
        }
    }

    inner class SetQuestionsSpinnerInProgressCommand(val inProgress: Boolean) :
        ViewCommand<TwoStepVerificationView>(
            "setQuestionsSpinnerInProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(viewImpl: TwoStepVerificationView) {
            viewImpl.setQuestionsSpinnerInProgress(inProgress)
        }
    }

    inner class EnableSendButtonCommand(val enabled: Boolean) :
        ViewCommand<TwoStepVerificationView>(
            "enableSendButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(viewImpl: TwoStepVerificationView) {
            viewImpl.enableSendButton(enabled)
        }
    }

    /**
     * Removed from the queue after execution, so a re-attached view does not receive
     * openFastLoginScreen again.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<TwoStepVerificationView>(
            "openFastLoginScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(viewImpl: TwoStepVerificationView) {
            viewImpl.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<TwoStepVerificationView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(viewImpl: TwoStepVerificationView) {
            viewImpl.openMainScreen()
        }
    }

    inner class LogoutCommand : ViewCommand<TwoStepVerificationView>(
        "logout",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(viewImpl: TwoStepVerificationView) {
            viewImpl.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<TwoStepVerificationView>(
            "openActiveSessionsScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(viewImpl: TwoStepVerificationView) {
            viewImpl.openActiveSessionsScreen()
        }
    }

    inner class ShowToolbarProgressCommand(val inProgress: Boolean) :
        ViewCommand<TwoStepVerificationView>(
            "showToolbarProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(viewImpl: TwoStepVerificationView) {
            viewImpl.showToolbarProgress(inProgress)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(val inProgress: Boolean) :
        ViewCommand<TwoStepVerificationView>(
            "showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(viewImpl: TwoStepVerificationView) {
            viewImpl.showToolbarActionButtonProgress(inProgress)
        }
    }

    inner class SendPushTokenCommand : ViewCommand<TwoStepVerificationView>(
        "sendPushToken",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(viewImpl: TwoStepVerificationView) {
            viewImpl.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand : ViewCommand<TwoStepVerificationView>(
        "updateWidgetData",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(viewImpl: TwoStepVerificationView) {
            viewImpl.updateWidgetData()
        }
    }

    inner class ShowReportProblemDialogCommand(
        val event: String,
        val isReportProblemClick: Boolean
    ) :
        ViewCommand<TwoStepVerificationView>(
            "showReportProblemDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(viewImpl: TwoStepVerificationView) {
            viewImpl.showReportProblemDialog(event, isReportProblemClick)
        }
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<TwoStepVerificationView>(
            "onCameraPermissionDenied",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(viewImpl: TwoStepVerificationView) {
            viewImpl.onCameraPermissionDenied()
        }
    }

    /**
     * Commands holding callbacks keep those lambdas, and whatever they capture, reachable from the
     * queue until the command is delivered and removed.
     */
    inner class OnErrorCommand(val err: Throwable, val retryAction: () -> Unit) :
        ViewCommand<TwoStepVerificationView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(viewImpl: TwoStepVerificationView) {
            viewImpl.onError(err, retryAction)
        }
    }

    inner class OnRequestSoftIdentificationCommand(val retryCallback: (Boolean) -> Unit) :
        ViewCommand<TwoStepVerificationView>(
            "onRequestSoftIdentification",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * The Boolean the view passes to retryCallback goes straight to the presenter's lambda
         * without passing through this state.
         */
        override fun apply(viewImpl: TwoStepVerificationView) {
            viewImpl.onRequestSoftIdentification(retryCallback)
        }
    }
}
