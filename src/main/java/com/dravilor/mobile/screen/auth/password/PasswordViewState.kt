/*
 * Stands between a presenter and its PasswordView instances: every view method is recorded as a
 * command and also forwarded to each attached view. Later attachments can then catch up on calls
 * they missed. Each method builds a command holding its arguments and passes it to
 * viewCommands.beforeApply, where the command's strategy queues it. It then calls the same method
 * directly on every attached view, and finally calls afterApply. Screen state, toasts and progress
 * flags use AddToEndSingleStrategy, which keeps only the newest command of each class. Navigation,
 * logout, push token, widget, dialog, permission, error and identification commands use
 * OneExecutionStateStrategy, which drops a command once it has been applied.
 */
package com.dravilor.mobile.screen.auth.password

import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationRequest
import com.dravilor.mobile.screen.auth.password.model.Question
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PasswordView$$State` : MvpViewState<PasswordView>(), PasswordView {
    override fun setSecretQuestions(list: List<Question>) {
        // The command stores this same list reference, not a copy, and replays it on later
        // attachments.
        val command =
            SetSecretQuestionsCommand(
                list
            )
        // beforeApply must come first so the command is queued even when no view is attached.
        // Under AddToEndSingleStrategy it also removes any older SetSecretQuestionsCommand and
        // appends this one at the end.
        this.viewCommands.beforeApply(command)
        // With no view attached the method returns here and skips afterApply. The command stays
        // queued and is applied when a view attaches.
        if (this.hasNotView()) {
            return
        } else {
            // Attached views get the call directly; the command's apply is used only for replay.
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.setSecretQuestions(list)
            }
        }
        // Runs only after every attached view was called. For this strategy nothing is dropped, so
        // the list stays queued for future attachments.
        this.viewCommands.afterApply(command)
    }

    /**
     * A newer call replaces any queued ShowSecretQuestionCommand. For example, true followed by
     * false replays only false to a later view.
     */
    override fun showSecretQuestion(show: Boolean) {
        val command =
            ShowSecretQuestionCommand(
                show
            )
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.showSecretQuestion(show)
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * This is a separate command class from showSecretQuestion, so the question and its answer
     * field each keep their own last flag in the queue.
     */
    override fun showSecretQuestionAnswer(show: Boolean) {
        val command =
            ShowSecretQuestionAnswerCommand(
                show
            )
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.showSecretQuestionAnswer(show)
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Nothing is passed, but the call is still queued and replayed. Because it is a different
     * class from SetSecretQuestionsCommand, the two are ordered by their latest calls. For
     * example, setSecretQuestions(a), then this, then setSecretQuestions(b) leaves this command
     * followed by setSecretQuestions(b).
     */
    override fun setSecretQuestionEmptyState() {
        val command = SetSecretQuestionEmptyStateCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.setSecretQuestionEmptyState()
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The request object itself is held by the queued command, so every later replay hands the
     * view this same instance.
     */
    override fun openConfirmationScreen(registrationRequest: RegistrationRequest) {
        val command =
            OpenConfirmationScreenCommand(
                registrationRequest
            )
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.openConfirmationScreen(registrationRequest)
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a toast is replayed on each attachment until another call of
     * the same kind replaces it.
     */
    override fun showInputErrorToast() {
        val command = ShowInputErrorToastCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.showInputErrorToast()
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * true followed by false leaves only the false command queued, so a view attached afterwards
     * is told the spinner is idle.
     */
    override fun setQuestionsSpinnerInProgress(inProgress: Boolean) {
        val command =
            SetQuestionsSpinnerInProgressCommand(
                inProgress
            )
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.setQuestionsSpinnerInProgress(inProgress)
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Same flow as showInputErrorToast but a distinct command class, so both toasts can sit in the
     * queue at once.
     */
    override fun showQuestionNotChosenErrorToast() {
        val command =
            ShowQuestionNotChosenErrorToastCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.showQuestionNotChosenErrorToast()
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Inherited through BaseView. Its command is one-shot, so afterApply removes it from the queue
     * once it has been delivered to attached views.
     */
    override fun openFastLoginScreen() {
        val command =
            OpenFastLoginScreenCommand()
        this.viewCommands.beforeApply(command)
        // Returning before afterApply is what keeps a one-shot command queued. It runs once for
        // the next attaching view and is then dropped.
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.openFastLoginScreen()
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * One-shot like openFastLoginScreen, so a view attaching after delivery is not sent to the
     * main screen again.
     */
    override fun openMainScreen() {
        val command =
            OpenMainScreenCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.openMainScreen()
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Also one-shot. If no view is attached, logout waits in the queue and is applied once.
     */
    override fun logout() {
        val command =
            LogoutCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.logout()
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * One-shot navigation that follows the same beforeApply, deliver, afterApply order.
     */
    override fun openActiveSessionsScreen() {
        val command =
            OpenActiveSessionsScreenCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.openActiveSessionsScreen()
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Unlike the surrounding one-shot commands, toolbar progress is kept as state, and only the
     * newest flag survives in the queue.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command =
            ShowToolbarProgressCommand(
                show
            )
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.showToolbarProgress(show)
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Kept apart from showToolbarProgress by its own command class, so each progress flag replays
     * independently.
     */
    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command =
            ShowToolbarActionButtonProgressCommand(
                show
            )
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.showToolbarActionButtonProgress(show)
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * One-shot: delivered once to attached views, or to the first view that attaches, and then
     * dropped.
     */
    override fun sendPushToken() {
        val command =
            SendPushTokenCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.sendPushToken()
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * One-shot, with the same queue behaviour as sendPushToken.
     */
    override fun updateWidgetData() {
        val command =
            UpdateWidgetDataCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.updateWidgetData()
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * message and show travel together in one command. Being one-shot, even a show=false call is
     * delivered once and not kept for later views.
     */
    override fun showReportProblemDialog(message: String, show: Boolean) {
        val command =
            ShowReportProblemDialogCommand(
                message,
                show
            )
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.showReportProblemDialog(message, show)
            }
        }
        this.viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command =
            OnCameraPermissionDeniedCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.onCameraPermissionDenied()
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The command keeps both the error and the onRetry lambda. Whatever the lambda captures stays
     * reachable while the command waits for a view.
     */
    override fun onError(error: Throwable, onRetry: () -> Unit) {
        val command =
            OnErrorCommand(
                error,
                onRetry
            )
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.onError(error, onRetry)
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The callback is stored in a one-shot command. If no view is attached it is held until one
     * attaches, and it is invoked only by the view.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command =
            OnRequestSoftIdentificationCommand(
                callback
            )
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            val iterator = this.views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next()
                view.onRequestSoftIdentification(callback)
            }
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Replays setSecretQuestions with the stored list. The tag string names the command, and the
     * strategy class decides how it is queued.
     */
    inner class SetSecretQuestionsCommand(@JvmField val list: List<Question>) :
        ViewCommand<PasswordView>("setSecretQuestions", AddToEndSingleStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.setSecretQuestions(list)
        }
    }

    /**
     * Holds the flag passed to showSecretQuestion so it can be replayed.
     */
    inner class ShowSecretQuestionCommand(@JvmField val show: Boolean) :
        ViewCommand<PasswordView>("showSecretQuestion", AddToEndSingleStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.showSecretQuestion(show)
        }
    }

    inner class ShowSecretQuestionAnswerCommand(@JvmField val show: Boolean) :
        ViewCommand<PasswordView>("showSecretQuestionAnswer", AddToEndSingleStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.showSecretQuestionAnswer(show)
        }
    }

    /**
     * Carries no data; its class alone lets AddToEndSingleStrategy collapse repeated calls into
     * one entry.
     */
    inner class SetSecretQuestionEmptyStateCommand :
        ViewCommand<PasswordView>("setSecretQuestionEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.setSecretQuestionEmptyState()
        }
    }

    /**
     * Keeps the registration request for replay to later attachments.
     */
    inner class OpenConfirmationScreenCommand(@JvmField val registrationRequest: RegistrationRequest) :
        ViewCommand<PasswordView>("openConfirmationScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.openConfirmationScreen(registrationRequest)
        }
    }

    inner class ShowInputErrorToastCommand :
        ViewCommand<PasswordView>("showInputErrorToast", AddToEndSingleStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.showInputErrorToast()
        }
    }

    /**
     * Stores inProgress so the latest spinner state can be re-applied.
     */
    inner class SetQuestionsSpinnerInProgressCommand(@JvmField val inProgress: Boolean) :
        ViewCommand<PasswordView>("setQuestionsSpinnerInProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.setQuestionsSpinnerInProgress(inProgress)
        }
    }

    inner class ShowQuestionNotChosenErrorToastCommand :
        ViewCommand<PasswordView>("showQuestionNotChosenErrorToast", AddToEndSingleStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.showQuestionNotChosenErrorToast()
        }
    }

    /**
     * OneExecutionStateStrategy removes this command after it has been applied once.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<PasswordView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<PasswordView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.openMainScreen()
        }
    }

    /**
     * Queued until applied once, then removed by its strategy.
     */
    inner class LogoutCommand :
        ViewCommand<PasswordView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<PasswordView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.openActiveSessionsScreen()
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so only the last toolbar progress flag is ever replayed.
     */
    inner class ShowToolbarProgressCommand(@JvmField val show: Boolean) :
        ViewCommand<PasswordView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.showToolbarProgress(show)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(@JvmField val show: Boolean) :
        ViewCommand<PasswordView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.showToolbarActionButtonProgress(show)
        }
    }

    inner class SendPushTokenCommand :
        ViewCommand<PasswordView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<PasswordView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.updateWidgetData()
        }
    }

    /**
     * Holds both dialog arguments so a deferred delivery passes the same message and flag.
     */
    inner class ShowReportProblemDialogCommand(@JvmField val message: String, @JvmField val show: Boolean) :
        ViewCommand<PasswordView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.showReportProblemDialog(message, show)
        }
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<PasswordView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(viewImpl: PasswordView) {
            viewImpl.onCameraPermissionDenied()
        }
    }

    /**
     * onRetry is nullable, and apply passes null through as is.
     */
    inner class OnErrorCommand(@JvmField val error: Throwable, @JvmField val onRetry: () -> Unit) :
        ViewCommand<PasswordView>("onError", OneExecutionStateStrategy::class.java) {
        /**
         * Hands the view the exact error and retry lambda captured when onError was called.
         */
        override fun apply(viewImpl: PasswordView) {
            viewImpl.onError(error, onRetry)
        }
    }

    inner class OnRequestSoftIdentificationCommand(@JvmField val callback: ((Boolean) -> Unit)) :
        ViewCommand<PasswordView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        /**
         * Passes the stored callback unchanged, so the view's Boolean answer goes directly to
         * whoever supplied it.
         */
        override fun apply(viewImpl: PasswordView) {
            viewImpl.onRequestSoftIdentification(callback)
        }
    }
}
