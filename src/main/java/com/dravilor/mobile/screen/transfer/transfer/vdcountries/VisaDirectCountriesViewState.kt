/*
 * Records each call made on VisaDirectCountriesView as a Moxy ViewCommand, so that calls made
 * while no view is attached are kept and replayed later. Each override builds its command and lets
 * the command queue apply its strategy in beforeApply. It then forwards the call to every attached
 * view and finishes with afterApply. Commands that hold state, such as progress flags and lists,
 * use AddToEndSingleStrategy and keep only the latest of their kind. One-off actions such as
 * navigation, logout, dialogs and errors use OneExecutionStateStrategy.
 */
package com.dravilor.mobile.screen.transfer.transfer.vdcountries

import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesDataItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by this generated class name
class `VisaDirectCountriesView$$State` : MvpViewState<VisaDirectCountriesView>(), VisaDirectCountriesView {

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        // beforeApply must run first, even when no view is attached, because it is what puts the
        // command into the queue that a newly attached view is restored from.
        viewCommands.beforeApply(command)

        // With no attached view the call stops here; the queued command is then the only record,
        // and it is applied when a view attaches.
        if (hasNotView()) return
        for (view in views) view.showProgress(show)
        // afterApply runs only after delivery; under OneExecutionStateStrategy this is where the
        // command leaves the queue, while AddToEndSingleStrategy keeps it for replay.
        viewCommands.afterApply(command)
    }

    /**
     * Queued with AddToEndSingleStrategy, so a later showCountries replaces an earlier one:
     * showCountries(listA) followed by showCountries(listB) leaves only listB to replay.
     */
    override fun showCountries(countries: List<VisaDirectCountriesDataItem>) {
        val command = ShowCountriesCommand(countries)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) view.showCountries(countries)
        viewCommands.afterApply(command)
    }

    /**
     * UpdateCountriesCommand is a separate kind from ShowCountriesCommand, so both can sit in the
     * queue; after show(A), update(B), show(C) the queue holds update(B) then show(C), and a
     * reattached view gets them in that order.
     */
    override fun updateCountries(countries: List<VisaDirectCountriesDataItem>) {
        val command = UpdateCountriesCommand(countries)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) view.updateCountries(countries)
        viewCommands.afterApply(command)
    }

    /**
     * This and the overrides that follow implement the BaseView calls with the same
     * queue-then-forward steps.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) view.openFastLoginScreen()
        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) view.openMainScreen()
        viewCommands.afterApply(command)
    }

    /**
     * Logout uses a one-execution command, so a view that attaches after it has been delivered
     * does not receive logout again.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) view.logout()
        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) view.openActiveSessionsScreen()
        viewCommands.afterApply(command)
    }

    /**
     * Toolbar progress and action-button progress are separate command kinds, so each keeps its
     * own latest value in the queue.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) view.showToolbarProgress(show)
        viewCommands.afterApply(command)
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) view.showToolbarActionButtonProgress(show)
        viewCommands.afterApply(command)
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) view.sendPushToken()
        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) view.updateWidgetData()
        viewCommands.afterApply(command)
    }

    /**
     * Both arguments are stored in the command, so a dialog requested while no view is attached is
     * shown once, with the same message, on the next attach.
     */
    override fun showReportProblemDialog(message: String, cancelable: Boolean) {
        val command = ShowReportProblemDialogCommand(message, cancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) view.showReportProblemDialog(message, cancelable)
        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) view.onCameraPermissionDenied()
        viewCommands.afterApply(command)
    }

    /**
     * The throwable and the action lambda are held by the queued command until a view receives
     * them; after that the command is dropped and the error is not shown again.
     */
    override fun onError(throwable: Throwable, action: () -> Unit) {
        val command = OnErrorCommand(throwable, action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) view.onError(throwable, action)
        viewCommands.afterApply(command)
    }

    /**
     * The callback is passed through unchanged; whether and when it is invoked is up to the view's
     * implementation.
     */
    override fun onRequestSoftIdentification(callback: ((Boolean) -> Unit)) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) view.onRequestSoftIdentification(callback)
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy, showProgress(true) followed by showProgress(false) leaves only
     * the false command, so a reattached view starts with progress hidden.
     */
    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<VisaDirectCountriesView>("showProgress",
            AddToEndSingleStrategy::class.java) {
        /**
         * apply is what replays the command on a view that attaches later, repeating the original
         * call with the stored argument.
         */
        override fun apply(view: VisaDirectCountriesView) {
            view.showProgress(show)
        }
    }

    /**
     * Holds the list passed to showCountries so that it can be replayed; a newer
     * ShowCountriesCommand removes this one from the queue.
     */
    inner class ShowCountriesCommand(val countries: List<VisaDirectCountriesDataItem>) :
        ViewCommand<VisaDirectCountriesView>("showCountries",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: VisaDirectCountriesView) {
            view.showCountries(countries)
        }
    }

    inner class UpdateCountriesCommand(val countries: List<VisaDirectCountriesDataItem>) :
        ViewCommand<VisaDirectCountriesView>("updateCountries",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: VisaDirectCountriesView) {
            view.updateCountries(countries)
        }
    }

    /**
     * Runs once: delivered, or held until the next attach, then dropped and never replayed.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<VisaDirectCountriesView>(
        "openFastLoginScreen",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: VisaDirectCountriesView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * Same one-execution rule as OpenFastLoginScreenCommand above: navigation to the main screen
     * is not repeated when a view reattaches.
     */
    inner class OpenMainScreenCommand : ViewCommand<VisaDirectCountriesView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: VisaDirectCountriesView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand : ViewCommand<VisaDirectCountriesView>(
        "logout",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: VisaDirectCountriesView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<VisaDirectCountriesView>(
        "openActiveSessionsScreen",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: VisaDirectCountriesView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * Like ShowProgressCommand, only the newest toolbar progress value survives in the queue.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<VisaDirectCountriesView>("showToolbarProgress",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: VisaDirectCountriesView) {
            view.showToolbarProgress(show)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<VisaDirectCountriesView>("showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: VisaDirectCountriesView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    /**
     * One-execution, so sendPushToken is not called again when a view reattaches after delivery.
     */
    inner class SendPushTokenCommand : ViewCommand<VisaDirectCountriesView>(
        "sendPushToken",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: VisaDirectCountriesView) {
            view.sendPushToken()
        }
    }

    /**
     * updateWidgetData likewise runs once per request rather than on every reattach.
     */
    inner class UpdateWidgetDataCommand : ViewCommand<VisaDirectCountriesView>(
        "updateWidgetData",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: VisaDirectCountriesView) {
            view.updateWidgetData()
        }
    }

    /**
     * message and cancelable are captured when the dialog is requested and are used unchanged
     * whenever the command is applied.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val cancelable: Boolean) :
        ViewCommand<VisaDirectCountriesView>("showReportProblemDialog",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: VisaDirectCountriesView) {
            view.showReportProblemDialog(message, cancelable)
        }
    }

    /**
     * The denied-permission notice is one-execution, so reattaching the view does not repeat it.
     */
    inner class OnCameraPermissionDeniedCommand : ViewCommand<VisaDirectCountriesView>(
        "onCameraPermissionDenied",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: VisaDirectCountriesView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * Keeps the action lambda referenced while the command waits in the queue, for as long as no
     * view is attached.
     */
    inner class OnErrorCommand(val throwable: Throwable, val action: (() -> Unit)) :
        ViewCommand<VisaDirectCountriesView>("onError",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: VisaDirectCountriesView) {
            view.onError(throwable, action)
        }
    }

    /**
     * The command only stores the Boolean callback and hands it to the view in apply.
     */
    inner class OnRequestSoftIdentificationCommand(val callback: ((Boolean) -> Unit)) :
        ViewCommand<VisaDirectCountriesView>("onRequestSoftIdentification",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: VisaDirectCountriesView) {
            view.onRequestSoftIdentification(callback)
        }
    }
}
