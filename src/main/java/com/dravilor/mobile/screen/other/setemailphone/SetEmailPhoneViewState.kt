/*
 * Records every call made to the email/phone screen as a Moxy command and passes it on to each
 * attached view, so a view that attaches later or is recreated can be brought up to date from the
 * queue. Each override builds a command and lets viewCommands apply the command's strategy before
 * the call. It skips forwarding when no view is attached, and otherwise lets afterApply update the
 * queue after forwarding. State-like calls (field values, the loader, progress flags and the
 * empty-email error) use AddToEndSingleStrategy, so only the latest of each kind is kept.
 * Navigation, logout, dialogs, errors and one-shot requests use OneExecutionStateStrategy, so each
 * runs once and is then dropped.
 */
package com.dravilor.mobile.screen.other.setemailphone

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements SetEmailPhoneView itself, so a presenter can call it in place of a real view; views
 * is the set of attached views, and hasNotView() is true when that set is empty.
 */
class `SetEmailPhoneView$$State` : MvpViewState<SetEmailPhoneView>(), SetEmailPhoneView {

    override fun setEmail(email: String) {
        val command = SetEmailCommand(email)
        // beforeApply runs first so the command is queued even when no view is attached; under
        // AddToEndSingleStrategy any earlier setEmail command is removed first, so the queue holds
        // at most one.
        viewCommands.beforeApply(command)

        // With no view attached, the method returns after queuing, and the command is applied when
        // a view attaches later.
        if (hasNotView()) {
            return
        }

        // Every attached view receives the call directly, not through command.apply.
        for (view in views) {
            view.setEmail(email)
        }
        // afterApply runs only after forwarding and is skipped on the early return, so a strategy
        // that drops a command once it has run cannot drop one that no view has seen.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the email so the call can be replayed; the name string identifies the command, and the
     * strategy class tells the queue how to treat it.
     */
    inner class SetEmailCommand(@JvmField val email: String) :
        ViewCommand<SetEmailPhoneView>("setEmail", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetEmailPhoneView) {
            view.setEmail(email)
        }
    }

    /**
     * Only the last loader state is kept: after showLoader(true) then showLoader(false), a view
     * attaching later receives just false.
     */
    override fun showLoader(show: Boolean) {
        val command = ShowLoaderCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoader(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoaderCommand(@JvmField val show: Boolean) :
        ViewCommand<SetEmailPhoneView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetEmailPhoneView) {
            view.showLoader(show)
        }
    }

    /**
     * Works the same way as setEmail; a second call replaces the queued phone, so after
     * setUserPhone(a) and setUserPhone(b) a newly attached view sees only b.
     */
    override fun setUserPhone(phone: String) {
        val command = SetUserPhoneCommand(phone)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setUserPhone(phone)
        }
        viewCommands.afterApply(command)
    }

    inner class SetUserPhoneCommand(@JvmField val phone: String) :
        ViewCommand<SetEmailPhoneView>("setUserPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetEmailPhoneView) {
            view.setUserPhone(phone)
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so the error stays queued after it is shown and is applied
     * again to a view that attaches later, until another command of this kind replaces it.
     */
    override fun showEmailEmptyError() {
        val command = ShowEmailEmptyErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmailEmptyError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowEmailEmptyErrorCommand() :
        ViewCommand<SetEmailPhoneView>("showEmailEmptyError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetEmailPhoneView) {
            view.showEmailEmptyError()
        }
    }

    /**
     * Navigation uses OneExecutionStateStrategy: afterApply removes the command once the views
     * have received it, so a recreated view does not reopen the change-email screen. If no view
     * was attached, the command stays queued and runs once on attach.
     */
    override fun openChangeEmailActivity(email: String) {
        val command = OpenChangeEmailActivityCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openChangeEmailActivity(email)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The email is captured so that a delayed apply opens the screen with the value passed at call
     * time.
     */
    inner class OpenChangeEmailActivityCommand(@JvmField val email: String) :
        ViewCommand<SetEmailPhoneView>("openChangeEmailActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SetEmailPhoneView) {
            view.openChangeEmailActivity(email)
        }
    }

    /**
     * This override and the ones after it implement calls that SetEmailPhoneView inherits from
     * BaseView, and they follow the same queue-then-forward flow.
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

    inner class OpenFastLoginScreenCommand() :
        ViewCommand<SetEmailPhoneView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SetEmailPhoneView) {
            view.openFastLoginScreen()
        }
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

    inner class OpenMainScreenCommand() :
        ViewCommand<SetEmailPhoneView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SetEmailPhoneView) {
            view.openMainScreen()
        }
    }

    /**
     * Logout is one-shot like navigation, so a view restored later does not repeat it.
     */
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

    inner class LogoutCommand : ViewCommand<SetEmailPhoneView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SetEmailPhoneView) {
            view.logout()
        }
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

    inner class OpenActiveSessionsScreenCommand : ViewCommand<SetEmailPhoneView>(
        "openActiveSessionsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SetEmailPhoneView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * Progress flags keep only their latest value, like showLoader; toolbar progress and
     * action-button progress are separate command classes, so one never replaces the other in the
     * queue.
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

    inner class ShowToolbarProgressCommand(@JvmField val show: Boolean) :
        ViewCommand<SetEmailPhoneView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetEmailPhoneView) {
            view.showToolbarProgress(show)
        }
    }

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

    inner class ShowToolbarActionButtonProgressCommand(@JvmField val show: Boolean) :
        ViewCommand<SetEmailPhoneView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SetEmailPhoneView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    /**
     * Sending the push token and updating widget data are one-shot requests; each goes once to the
     * views attached at that moment, or to the first view to attach if none is.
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

    inner class SendPushTokenCommand : ViewCommand<SetEmailPhoneView>(
        "sendPushToken", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SetEmailPhoneView) {
            view.sendPushToken()
        }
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

    inner class UpdateWidgetDataCommand : ViewCommand<SetEmailPhoneView>(
        "updateWidgetData", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SetEmailPhoneView) {
            view.updateWidgetData()
        }
    }

    /**
     * Both message and cancelable are stored, so a queued dialog is shown with the same arguments
     * when it is finally applied.
     */
    override fun showReportProblemDialog(message: String, cancelable: Boolean) {
        val command = ShowReportProblemDialogCommand(message, cancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showReportProblemDialog(message, cancelable)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowReportProblemDialogCommand(
        @JvmField val message: String, @JvmField val cancelable: Boolean,
    ) : ViewCommand<SetEmailPhoneView>(
        "showReportProblemDialog", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SetEmailPhoneView) {
            view.showReportProblemDialog(message, cancelable)
        }
    }

    /**
     * A denied camera permission is reported once, like the other one-shot commands.
     */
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

    inner class OnCameraPermissionDeniedCommand : ViewCommand<SetEmailPhoneView>(
        "onCameraPermissionDenied", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SetEmailPhoneView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * The command holds the action lambda until a view applies it, so whatever the lambda captures
     * stays reachable while the command is queued.
     */
    override fun onError(error: Throwable, action: () -> Unit) {
        val command = OnErrorCommand(error, action)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError(error, action)
        }
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(
        @JvmField val error: Throwable,
        @JvmField val action: () -> Unit,
    ) : ViewCommand<SetEmailPhoneView>(
        "onError", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SetEmailPhoneView) {
            view.onError(error, action)
        }
    }

    /**
     * The callback is passed to the view unchanged and this class never invokes it, so any reply
     * comes from the view implementation.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onRequestSoftIdentification(callback)
        }
        viewCommands.afterApply(command)
    }

    inner class OnRequestSoftIdentificationCommand(
        @JvmField val callback: (Boolean) -> Unit,
    ) : ViewCommand<SetEmailPhoneView>(
        "onRequestSoftIdentification", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SetEmailPhoneView) {
            view.onRequestSoftIdentification(callback)
        }
    }
}
