/*
 * Implements CallView as a Moxy view state that sits between the presenter and the attached views.
 * Each method wraps its arguments in a command and lets viewCommands queue it according to the
 * command's strategy. It then forwards the call straight to every attached view and lets
 * viewCommands finish the command. When no view is attached, the method returns right after
 * queuing, so the command waits and is applied through its apply method when a view attaches.
 * AddToEndSingle commands keep only the newest call of each kind, and one-execution commands are
 * dropped once delivered.
 */
package com.dravilor.mobile.screen.other.call

import com.dravilor.mobile.screen.communication.type.model.gettypes.ChatTypeResponse
import com.dravilor.mobile.screen.communication.type.model.openchat.response.OpenChatResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * View state for [CallView]: records each call as a command according to its strategy
 * and forwards it to every attached view.
 */
class CallViewState : MvpViewState<CallView>(), CallView {
    /**
     * Each inner command class stores the call's arguments so the queue can replay the call later
     * through apply; the string is the command's tag and the class names its strategy.
     */
    inner class InitCommand :
        ViewCommand<CallView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CallView) {
            view.init()
        }
    }

    override fun init() {
        val command = InitCommand()
        // beforeApply must run before the view check, otherwise calls made while no view is
        // attached would be lost instead of replayed.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches and receives it.
        if (hasNotView()) return

        // Views are called directly rather than through command.apply; both reach the same view
        // method with the same arguments.
        for (view in views) {
            view.init()
        }

        // For AddToEndSingle commands afterApply leaves the command in the queue, which is what
        // lets init be replayed to a view that attaches later.
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<CallView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CallView) {
            view.showProgress(show)
        }
    }

    /**
     * Example: showProgress(true) then showProgress(false) while no view is attached leaves only
     * the false command queued, so a newly attached view hides progress without ever showing it.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowResultCommand(val response: ChatTypeResponse) :
        ViewCommand<CallView>("showResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CallView) {
            view.showResult(response)
        }
    }

    /**
     * The queued command holds a reference to response until a newer showResult call replaces it.
     */
    override fun showResult(response: ChatTypeResponse) {
        val command = ShowResultCommand(response)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showResult(response)
        }

        viewCommands.afterApply(command)
    }

    inner class OnOpenNewMessageFailedCommand(val errorText: String?) :
        ViewCommand<CallView>("onOpenNewMessageFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CallView) {
            view.onOpenNewMessageFailed(errorText)
        }
    }

    /**
     * Kept under AddToEndSingle, so the latest failure stays queued after it is shown and is shown
     * again to a view that re-attaches.
     */
    override fun onOpenNewMessageFailed(errorText: String?) {
        val command = OnOpenNewMessageFailedCommand(errorText)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.onOpenNewMessageFailed(errorText)
        }

        viewCommands.afterApply(command)
    }

    inner class OnNewMessageOpenedCommand(val response: OpenChatResponse) :
        ViewCommand<CallView>("onNewMessageOpened", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CallView) {
            view.onNewMessageOpened(response)
        }
    }

    /**
     * One-execution: if no view is attached, the response waits in the queue and is handed to the
     * first view that attaches; once delivered it is removed and not repeated.
     */
    override fun onNewMessageOpened(response: OpenChatResponse) {
        val command = OnNewMessageOpenedCommand(response)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.onNewMessageOpened(response)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowThankYouDialogCommand :
        ViewCommand<CallView>("showThankYouDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CallView) {
            view.showThankYouDialog()
        }
    }

    /**
     * Because this command is one-execution, it leaves the queue once it runs. A view that
     * re-attaches is not shown the dialog again.
     */
    override fun showThankYouDialog() {
        val command = ShowThankYouDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showThankYouDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class SetPhoneDataCommand(val items: List<KoronaPayPhoneDataItem>) :
        ViewCommand<CallView>("setPhoneData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CallView) {
            view.setPhoneData(items)
        }
    }

    /**
     * Only the latest list is kept; a later setPhoneData call replaces the queued command rather
     * than adding a second one.
     */
    override fun setPhoneData(items: List<KoronaPayPhoneDataItem>) {
        val command = SetPhoneDataCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setPhoneData(items)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowOnlyUzbekNumbersDialogCommand :
        ViewCommand<CallView>("showOnlyUzbekNumbersDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CallView) {
            view.showOnlyUzbekNumbersDialog()
        }
    }

    /**
     * This dialog uses AddToEndSingle rather than one-execution, so it stays queued after display
     * and a view that re-attaches shows it again.
     */
    override fun showOnlyUzbekNumbersDialog() {
        val command = ShowOnlyUzbekNumbersDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showOnlyUzbekNumbersDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class SetUserPhoneCommand(val phoneDataItem: KoronaPayPhoneDataItem?, val phone: String?) :
        ViewCommand<CallView>("setUserPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CallView) {
            view.setUserPhone(phoneDataItem, phone)
        }
    }

    /**
     * Both values are captured together in one command, so a replay restores the item and the
     * phone text as a pair.
     */
    override fun setUserPhone(phoneDataItem: KoronaPayPhoneDataItem?, phone: String?) {
        val command = SetUserPhoneCommand(phoneDataItem, phone)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.setUserPhone(phoneDataItem, phone)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPhoneNotFilledErrorCommand :
        ViewCommand<CallView>("showPhoneNotFilledError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CallView) {
            view.showPhoneNotFilledError()
        }
    }

    /**
     * Like the other AddToEndSingle error and dialog commands here, this stays queued after
     * display and is replayed to a re-attached view.
     */
    override fun showPhoneNotFilledError() {
        val command = ShowPhoneNotFilledErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showPhoneNotFilledError()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPhoneEmptyDialogCommand :
        ViewCommand<CallView>("showPhoneEmptyDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CallView) {
            view.showPhoneEmptyDialog()
        }
    }

    /**
     * Shown through AddToEndSingle like the not-filled error, but as its own kind, so queuing one
     * does not remove the other.
     */
    override fun showPhoneEmptyDialog() {
        val command = ShowPhoneEmptyDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showPhoneEmptyDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenFastLoginScreenCommand :
        ViewCommand<CallView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CallView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * openFastLoginScreen and the overrides below are not declared in CallView itself, so they
     * come from BaseView; navigation uses one-execution so it is not repeated when a view
     * re-attaches.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openFastLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<CallView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CallView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class LogoutCommand :
        ViewCommand<CallView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CallView) {
            view.logout()
        }
    }

    /**
     * One-execution: a logout requested while detached runs once on the next attached view and is
     * then removed.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.logout()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<CallView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CallView) {
            view.openActiveSessionsScreen()
        }
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openActiveSessionsScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<CallView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CallView) {
            view.showToolbarProgress(show)
        }
    }

    /**
     * The two toolbar progress flags use AddToEndSingle, so only the newest boolean of each is
     * replayed; they are separate kinds and do not replace each other.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showToolbarProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<CallView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CallView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showToolbarActionButtonProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand :
        ViewCommand<CallView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CallView) {
            view.sendPushToken()
        }
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.sendPushToken()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<CallView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CallView) {
            view.updateWidgetData()
        }
    }

    /**
     * Like sendPushToken, this carries no arguments and is one-execution, so two calls made while
     * detached are both queued and both reach the view when it attaches.
     */
    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.updateWidgetData()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowReportProblemDialogCommand(val message: String, val isRetryable: Boolean) :
        ViewCommand<CallView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CallView) {
            view.showReportProblemDialog(message, isRetryable)
        }
    }

    /**
     * message and isRetryable are captured in the command, so a dialog requested while detached
     * opens with the same values once a view attaches.
     */
    override fun showReportProblemDialog(message: String, isRetryable: Boolean) {
        val command = ShowReportProblemDialogCommand(message, isRetryable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showReportProblemDialog(message, isRetryable)
        }

        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<CallView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CallView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * A denial reported while detached is queued, reaches the view once it attaches, and is then
     * dropped.
     */
    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.onCameraPermissionDenied()
        }

        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: Throwable, val onRetry: () -> Unit) :
        ViewCommand<CallView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CallView) {
            view.onError(error, onRetry)
        }
    }

    /**
     * The command keeps error and the onRetry lambda until it is delivered, so the view's retry
     * calls back into whatever the presenter captured in that lambda.
     */
    override fun onError(error: Throwable, onRetry: () -> Unit) {
        val command = OnErrorCommand(error, onRetry)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.onError(error, onRetry)
        }

        viewCommands.afterApply(command)
    }

    inner class OnRequestSoftIdentificationCommand(val onResult: (Boolean) -> Unit) :
        ViewCommand<CallView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CallView) {
            view.onRequestSoftIdentification(onResult)
        }
    }

    /**
     * The view receives onResult to invoke; a request made while detached holds the lambda in the
     * queue until a view attaches.
     */
    override fun onRequestSoftIdentification(onResult: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(onResult)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.onRequestSoftIdentification(onResult)
        }

        // As with every one-execution command here, afterApply removes it from the queue once the
        // attached views have received it.
        viewCommands.afterApply(command)
    }
}
