/*
 * Implements AuthConfirmationView by turning each call into a ViewCommand, giving it to the
 * viewCommands queue, forwarding it to every attached view and then telling the queue it ran.
 * Every method follows the same steps: beforeApply lets the command's strategy add it to the queue
 * or replace an older one, hasNotView returns early when no view is attached so the command waits
 * there, and afterApply lets the strategy drop it once delivered. The strategy class and tag
 * hardcoded in each command decide replay here, so a change to an annotation on the interface must
 * be mirrored in the matching command. The methods declared on BaseView follow the same pattern.
 */
package com.dravilor.mobile.screen.auth.confirmation

import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Records every view call as a command so it can be replayed to views attached later.
class `AuthConfirmationView$$State` : MvpViewState<AuthConfirmationView>(), AuthConfirmationView {

    override fun showPhoneAndEmptyErrorToast() {
        val command = ShowPhoneAndEmptyErrorToastCommand()
        // beforeApply has to run before the view check: with OneExecutionStateStrategy it queues
        // the command, so a toast raised while no view is attached is still shown once on the next
        // attach.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which would otherwise remove a one-time command before
        // any view had seen it.
        if (hasNotView()) return

        // Attached views get the call directly; the queue only serves views that attach later.
        views.forEach { it.showPhoneAndEmptyErrorToast() }

        // For OneExecutionStateStrategy, afterApply removes the command, which keeps the toast
        // from reappearing when a view is recreated.
        viewCommands.afterApply(command)
    }

    /**
     * With OneExecutionStateStrategy, the toast is shown once and is not replayed on a later
     * attach.
     */
    inner class ShowPhoneAndEmptyErrorToastCommand :
        ViewCommand<AuthConfirmationView>("showPhoneAndEmptyErrorToast",
            OneExecutionStateStrategy::class.java) {
        /**
         * Runs the call again on a view that attaches while this command is still queued.
         */
        override fun apply(view: AuthConfirmationView) {
            view.showPhoneAndEmptyErrorToast()
        }
    }

    override fun showPhoneError() {
        val command = ShowPhoneErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showPhoneError() }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy matches on the tag "showPhoneError" to remove the previous command of
     * this kind, so each command class needs its own tag; two methods sharing a tag would wipe out
     * each other's queued state.
     */
    inner class ShowPhoneErrorCommand :
        ViewCommand<AuthConfirmationView>("showPhoneError",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.showPhoneError()
        }
    }

    /**
     * Nothing in this class removes a queued email error; it replays on every attach until another
     * showEmailError call replaces it.
     */
    override fun showEmailError() {
        val command = ShowEmailErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showEmailError() }

        viewCommands.afterApply(command)
    }

    inner class ShowEmailErrorCommand :
        ViewCommand<AuthConfirmationView>("showEmailError",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.showEmailError()
        }
    }

    override fun showTermsShouldBeAcceptedError() {
        val command = ShowTermsShouldBeAcceptedErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showTermsShouldBeAcceptedError() }

        viewCommands.afterApply(command)
    }

    inner class ShowTermsShouldBeAcceptedErrorCommand :
        ViewCommand<AuthConfirmationView>("showTermsShouldBeAcceptedError",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.showTermsShouldBeAcceptedError()
        }
    }

    /**
     * OneExecutionStateStrategy drops this command after its first delivery. A view that attaches
     * later does not receive openCodeConfirmationScreen again.
     */
    override fun openCodeConfirmationScreen(registrationData: Int, sendTo: String) {
        // The arguments are captured in the command, so a delayed delivery uses the values from
        // this call.
        val command = OpenCodeConfirmationScreenCommand(registrationData, sendTo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.openCodeConfirmationScreen(registrationData, sendTo) }

        viewCommands.afterApply(command)
    }

    /**
     * Holds registrationData and sendTo until the command is applied, either now or on the next
     * attach.
     */
    inner class OpenCodeConfirmationScreenCommand(
        val registrationData: Int,
        val sendTo: String,
    ) : ViewCommand<AuthConfirmationView>("openCodeConfirmationScreen",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.openCodeConfirmationScreen(registrationData, sendTo)
        }
    }

    override fun enableNextButton(enabled: Boolean) {
        val command = EnableNextButtonCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.enableNextButton(enabled) }

        viewCommands.afterApply(command)
    }

    inner class EnableNextButtonCommand(val enabled: Boolean) :
        ViewCommand<AuthConfirmationView>("enableNextButton",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.enableNextButton(enabled)
        }
    }

    /**
     * The enabled and in-progress states have separate tags, so both latest values replay, in the
     * order of their latest calls. Example: setNextButtonInProgress(true),
     * enableNextButton(false), setNextButtonInProgress(false) leaves a queue of
     * enableNextButton(false) followed by setNextButtonInProgress(false).
     */
    override fun setNextButtonInProgress(inProgress: Boolean) {
        val command = SetNextButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setNextButtonInProgress(inProgress) }

        viewCommands.afterApply(command)
    }

    inner class SetNextButtonInProgressCommand(val inProgress: Boolean) :
        ViewCommand<AuthConfirmationView>("setNextButtonInProgress",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.setNextButtonInProgress(inProgress)
        }
    }

    /**
     * Stays queued under its tag, so the permission check is sent again to each view that attaches
     * later.
     */
    override fun checkSmsPermission() {
        val command = CheckSmsPermissionCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.checkSmsPermission() }

        viewCommands.afterApply(command)
    }

    inner class CheckSmsPermissionCommand :
        ViewCommand<AuthConfirmationView>("checkSmsPermission",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.checkSmsPermission()
        }
    }

    /**
     * showLoader(true) remains queued until a later showLoader(false) replaces it, so a view
     * attached in between comes up with the loader showing.
     */
    override fun showLoader(show: Boolean) {
        val command = ShowLoaderCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showLoader(show) }

        viewCommands.afterApply(command)
    }

    inner class ShowLoaderCommand(
        val show: Boolean,
    ) : ViewCommand<AuthConfirmationView>("showLoader",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.showLoader(show)
        }
    }

    /**
     * The command keeps the list passed here and hands that same reference to each later attach.
     */
    override fun setPhoneData(phoneData: List<KoronaPayPhoneDataItem>) {
        val command = SetPhoneDataCommand(phoneData)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setPhoneData(phoneData) }

        viewCommands.afterApply(command)
    }

    inner class SetPhoneDataCommand(
        val phoneData: List<KoronaPayPhoneDataItem>,
    ) : ViewCommand<AuthConfirmationView>("setPhoneData",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.setPhoneData(phoneData)
        }
    }

    /**
     * Navigation calls declared on BaseView, such as this one, use OneExecutionStateStrategy, so a
     * recreated view does not navigate a second time.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.openFastLoginScreen() }

        viewCommands.afterApply(command)
    }

    inner class OpenFastLoginScreenCommand :
        ViewCommand<AuthConfirmationView>("openFastLoginScreen",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.openFastLoginScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<AuthConfirmationView>("openMainScreen",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.openMainScreen()
        }
    }

    /**
     * A logout raised while no view is attached waits in the queue and runs once, on the next
     * attach.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.logout() }

        viewCommands.afterApply(command)
    }

    inner class LogoutCommand :
        ViewCommand<AuthConfirmationView>("logout",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.logout()
        }
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.openActiveSessionsScreen() }

        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<AuthConfirmationView>("openActiveSessionsScreen",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * The toolbar progress and toolbar action button progress have distinct tags, so each keeps
     * its own latest value on replay.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showToolbarProgress(show) }

        viewCommands.afterApply(command)
    }

    inner class ShowToolbarProgressCommand(
        val show: Boolean,
    ) : ViewCommand<AuthConfirmationView>("showToolbarProgress",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.showToolbarProgress(show)
        }
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showToolbarActionButtonProgress(show) }

        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(
        val show: Boolean,
    ) : ViewCommand<AuthConfirmationView>("showToolbarActionButtonProgress",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    /**
     * Queued once and dropped after its first delivery, so the token send is not repeated when a
     * view is recreated.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.sendPushToken() }

        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand :
        ViewCommand<AuthConfirmationView>("sendPushToken",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.sendPushToken()
        }
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updateWidgetData() }

        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<AuthConfirmationView>("updateWidgetData",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.updateWidgetData()
        }
    }

    /**
     * The message and the cancelable flag are captured in the command, so a dialog shown on a
     * later attach uses the values from this call.
     */
    override fun showReportProblemDialog(message: String, cancelable: Boolean) {
        val command = ShowReportProblemDialogCommand(message, cancelable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showReportProblemDialog(message, cancelable) }

        viewCommands.afterApply(command)
    }

    inner class ShowReportProblemDialogCommand(
        val message: String,
        val cancelable: Boolean,
    ) : ViewCommand<AuthConfirmationView>("showReportProblemDialog",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.showReportProblemDialog(message, cancelable)
        }
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onCameraPermissionDenied() }

        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<AuthConfirmationView>("onCameraPermissionDenied",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * The Throwable and the action lambda are held in the queued command, so an error raised with
     * no view attached is reported once, with the same action, on the next attach.
     */
    override fun onError(e: Throwable, action: () -> Unit) {
        val command = OnErrorCommand(e, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onError(e, action) }

        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(
        val e: Throwable,
        val action: () -> Unit,
    ) : ViewCommand<AuthConfirmationView>("onError",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.onError(e, action)
        }
    }

    /**
     * The callback is passed to the view unchanged; this class never calls it.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onRequestSoftIdentification(callback) }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the callback until a view receives the command, after which OneExecutionStateStrategy
     * drops it.
     */
    inner class OnRequestSoftIdentificationCommand(
        val callback: (Boolean) -> Unit,
    ) : ViewCommand<AuthConfirmationView>("onRequestSoftIdentification",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthConfirmationView) {
            view.onRequestSoftIdentification(callback)
        }
    }
}
