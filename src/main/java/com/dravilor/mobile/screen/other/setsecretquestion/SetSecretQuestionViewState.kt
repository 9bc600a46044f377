/*
 * Records and forwards every screen call as a Moxy command, so a view that attaches later still
 * receives the recorded state. Each override wraps its arguments in an inner ViewCommand and
 * passes it to viewCommands.beforeApply, where the command's strategy stores it. It then calls the
 * same method on every attached view, and afterApply finally updates the queue. Commands built on
 * AddToEndSingleStrategy keep only their latest instance for replay. Commands built on
 * OneExecutionStateStrategy run once and are then dropped. The viewCommands queue is the shared
 * state, and the order of calls decides the order of replay.
 */
package com.dravilor.mobile.screen.other.setsecretquestion

import com.dravilor.mobile.screen.auth.password.model.Question
import com.dravilor.mobile.view.dialog.DialogClickListener
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements both the screen interface and the members it inherits from BaseView, so callers can
 * use this object in place of a real view. The attached views are reached through the views
 * collection and the hasNotView check of MvpViewState.
 */
class `SetSecretQuestionView$$State` : MvpViewState<SetSecretQuestionView>(), SetSecretQuestionView {

    /**
     * Every override below follows this template. The command is recorded before the view check,
     * so a call made while no view is attached is not lost. For example, showSecretQuestion(true)
     * with no view returns early, and a view that attaches later receives showSecretQuestion(true)
     * on replay.
     */
    override fun showSecretQuestion(show: Boolean) {
        val command = ShowSecretQuestionCommand(show)
        // This must come before the hasNotView check. AddToEndSingleStrategy drops any earlier
        // ShowSecretQuestionCommand here, so after showSecretQuestion(false) followed by
        // showSecretQuestion(true) only the true call remains queued.
        viewCommands.beforeApply(command)

        // The early exit also skips afterApply. For this strategy afterApply has nothing to
        // remove, but the skip matters for the one-shot commands further down.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the call, not only the first one, and each receives the same
        // arguments.
        for (view in views) {
            view.showSecretQuestion(show)
        }

        // This is reached only when at least one view was attached and has received the call.
        viewCommands.afterApply(command)
    }

    /**
     * This flag is kept apart from the question's visibility, so ShowSecretQuestionCommand(true)
     * and ShowSecretQuestionAnswerCommand(false) can both sit in the queue and replay
     * independently.
     */
    override fun showSecretQuestionAnswer(show: Boolean) {
        val command = ShowSecretQuestionAnswerCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSecretQuestionAnswer(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A reattached view sees only the latest toggledOn value, because beforeApply removes earlier
     * IsTwoFactorSwitchToggledOnCommand entries.
     */
    override fun isTwoFactorSwitchToggledOn(toggledOn: Boolean) {
        val command = IsTwoFactorSwitchToggledOnCommand(toggledOn)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.isTwoFactorSwitchToggledOn(toggledOn)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The false call replaces the true one in the queue. A true call that is never followed by
     * false is replayed to the next view, which then starts in the in-progress state.
     */
    override fun setSaveButtonInProgress(inProgress: Boolean) {
        val command = SetSaveButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setSaveButtonInProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This follows the same replace-by-class rule as the save button but uses its own command
     * class, so the two progress flags never overwrite each other.
     */
    override fun setQuestionsSpinnerInProgress(inProgress: Boolean) {
        val command = SetQuestionsSpinnerInProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setQuestionsSpinnerInProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    /**
     * questions may be null. The null is stored and replayed as given, with no check here.
     * setSecretQuestions(null) after setSecretQuestions(list) leaves only the null call queued.
     */
    override fun setSecretQuestions(questions: List<Question>?) {
        val command = SetSecretQuestionsCommand(questions)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setSecretQuestions(questions)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is a separate command class from setSecretQuestions, so both can be queued at once, and
     * replay follows the order of their latest calls. For example, setSecretQuestions(list)
     * followed by setSecretQuestionEmptyState() replays the list first and the empty state last.
     */
    override fun setSecretQuestionEmptyState() {
        val command = SetSecretQuestionEmptyStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setSecretQuestionEmptyState()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like the other messages, this one uses AddToEndSingleStrategy. Its latest call stays queued
     * after delivery and is sent again to a view that attaches later.
     */
    override fun showInputErrorToast() {
        val command = ShowInputErrorToastCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showInputErrorToast()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is a distinct class from showInputErrorToast, so the two error toasts do not displace
     * each other in the queue.
     */
    override fun showQuestionNotChosenErrorToast() {
        val command = ShowQuestionNotChosenErrorToastCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showQuestionNotChosenErrorToast()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The added and removed messages are separate classes. Calling both leaves two entries, which
     * are replayed in call order.
     */
    override fun showSuccessfullyAddedMessage() {
        val command = ShowSuccessfullyAddedMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSuccessfullyAddedMessage()
        }

        viewCommands.afterApply(command)
    }

    override fun showSuccessfullyRemovedMessage() {
        val command = ShowSuccessfullyRemovedMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSuccessfullyRemovedMessage()
        }

        viewCommands.afterApply(command)
    }

    /**
     * closeScreen is also recorded with AddToEndSingleStrategy, so it remains in viewCommands
     * after it runs, unlike the one-shot navigation commands below.
     */
    override fun closeScreen() {
        val command = CloseScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the first of the BaseView members. With OneExecutionStateStrategy, afterApply
     * removes the command once it is delivered. With no view attached, the early return skips
     * afterApply, so the command keeps the throwable and clickListener until a view attaches and
     * is then applied once.
     */
    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        val command = OnErrorCommand(throwable, clickListener)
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
     * This is one-shot like onError: it is delivered once and then dropped, so a reattach does not
     * run it again.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openFastLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.logout()
        }

        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openActiveSessionsScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The toolbar progress flags sit among the BaseView members but use AddToEndSingleStrategy, so
     * unlike the navigation calls they persist and replay.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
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
     * This is independent of showToolbarProgress, and each keeps its own latest value.
     */
    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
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
     * This is one-shot, but OneExecutionStateStrategy never replaces earlier entries. Two calls
     * made while no view is attached are both queued, so the next view receives sendPushToken
     * twice.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.sendPushToken()
        }

        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateWidgetData()
        }

        viewCommands.afterApply(command)
    }

    /**
     * message and isCancellable are captured in the command, so a delayed delivery shows the
     * dialog with the values given at call time.
     */
    override fun showReportProblemDialog(message: String, isCancellable: Boolean) {
        val command = ShowReportProblemDialogCommand(message, isCancellable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showReportProblemDialog(message, isCancellable)
        }

        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onCameraPermissionDenied()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds the callback until delivery, and the view receives that same lambda.
     * Whatever Boolean the view passes goes straight back into the caller's code.
     */
    override fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(onButtonClick)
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
     * Each inner command carries the arguments of one call. The string is the command tag, and the
     * strategy class decides how the queue treats the command.
     */
    inner class ShowSecretQuestionCommand(val show: Boolean) : ViewCommand<SetSecretQuestionView>(
        "showSecretQuestion",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * apply runs when the queue is replayed to a newly attached view, and it repeats the
         * original call with the stored argument.
         */
        override fun apply(view: SetSecretQuestionView) {
            view.showSecretQuestion(show)
        }
    }

    inner class ShowSecretQuestionAnswerCommand(val show: Boolean) : ViewCommand<SetSecretQuestionView>(
        "showSecretQuestionAnswer",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.showSecretQuestionAnswer(show)
        }
    }

    inner class IsTwoFactorSwitchToggledOnCommand(val toggledOn: Boolean) : ViewCommand<SetSecretQuestionView>(
        "isTwoFactorSwitchToggledOn",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.isTwoFactorSwitchToggledOn(toggledOn)
        }
    }

    inner class SetSaveButtonInProgressCommand(val inProgress: Boolean) : ViewCommand<SetSecretQuestionView>(
        "setSaveButtonInProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.setSaveButtonInProgress(inProgress)
        }
    }

    inner class SetQuestionsSpinnerInProgressCommand(val inProgress: Boolean) :
        ViewCommand<SetSecretQuestionView>(
            "setQuestionsSpinnerInProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SetSecretQuestionView) {
            view.setQuestionsSpinnerInProgress(inProgress)
        }
    }

    /**
     * The command stores the list reference it is given, and this class makes no copy of it.
     */
    inner class SetSecretQuestionsCommand(val questions: List<Question>?) : ViewCommand<SetSecretQuestionView>(
        "setSecretQuestions",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.setSecretQuestions(questions)
        }
    }

    /**
     * This command has no arguments, so every instance is equivalent, and keeping only the last
     * one loses nothing on replay.
     */
    inner class SetSecretQuestionEmptyStateCommand : ViewCommand<SetSecretQuestionView>(
        "setSecretQuestionEmptyState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.setSecretQuestionEmptyState()
        }
    }

    inner class ShowInputErrorToastCommand : ViewCommand<SetSecretQuestionView>(
        "showInputErrorToast",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.showInputErrorToast()
        }
    }

    inner class ShowQuestionNotChosenErrorToastCommand : ViewCommand<SetSecretQuestionView>(
        "showQuestionNotChosenErrorToast",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.showQuestionNotChosenErrorToast()
        }
    }

    inner class ShowSuccessfullyAddedMessageCommand : ViewCommand<SetSecretQuestionView>(
        "showSuccessfullyAddedMessage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.showSuccessfullyAddedMessage()
        }
    }

    inner class ShowSuccessfullyRemovedMessageCommand : ViewCommand<SetSecretQuestionView>(
        "showSuccessfullyRemovedMessage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.showSuccessfullyRemovedMessage()
        }
    }

    inner class CloseScreenCommand : ViewCommand<SetSecretQuestionView>(
        "closeScreen",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.closeScreen()
        }
    }

    /**
     * OneExecutionStateStrategy removes this command after one delivery. An error that was
     * delivered before a reattach is not shown to the new view.
     */
    inner class OnErrorCommand(val throwable: Throwable, val clickListener: () -> Unit) :
        ViewCommand<SetSecretQuestionView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SetSecretQuestionView) {
            view.onError(throwable, clickListener)
        }
    }

    inner class OpenFastLoginScreenCommand : ViewCommand<SetSecretQuestionView>(
        "openFastLoginScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<SetSecretQuestionView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand : ViewCommand<SetSecretQuestionView>(
        "logout",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<SetSecretQuestionView>(
        "openActiveSessionsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * These are back to AddToEndSingleStrategy for progress state. Mixing the two strategies in
     * one view state lets state persist while one-shot events fire once.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) : ViewCommand<SetSecretQuestionView>(
        "showToolbarProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.showToolbarProgress(show)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<SetSecretQuestionView>(
            "showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SetSecretQuestionView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    inner class SendPushTokenCommand : ViewCommand<SetSecretQuestionView>(
        "sendPushToken",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand : ViewCommand<SetSecretQuestionView>(
        "updateWidgetData",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.updateWidgetData()
        }
    }

    /**
     * Both values are fixed when the command is created, so apply always passes the same message
     * and cancellable flag as the original call.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val isCancellable: Boolean) :
        ViewCommand<SetSecretQuestionView>(
            "showReportProblemDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SetSecretQuestionView) {
            view.showReportProblemDialog(message, isCancellable)
        }
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<SetSecretQuestionView>(
        "onCameraPermissionDenied",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * While this command waits in the queue, its lambda keeps alive whatever it captured.
     */
    inner class OnRequestSoftIdentificationCommand(val onButtonClick: (Boolean) -> Unit) : ViewCommand<SetSecretQuestionView>(
        "onRequestSoftIdentification",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SetSecretQuestionView) {
            view.onRequestSoftIdentification(onButtonClick)
        }
    }
}
