/*
 * Records each SplashView call as a Moxy command and forwards it to every attached view, so the
 * presenter can call the view whether or not one is attached. Each override runs the same steps:
 * it builds a command holding the arguments, passes it to viewCommands.beforeApply, stops if no
 * view is attached, calls the method on every view, then calls afterApply. The command's strategy
 * decides what stays queued. AddToEndSingleStrategy keeps the newest command of its type and
 * replays it to each view that attaches later. OneExecutionStateStrategy keeps a command only
 * until it has been delivered once.
 */
package com.dravilor.mobile.screen.auth.splash

import com.dravilor.mobile.view.dialog.DialogClickListener

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state by this class name; it records commands and replays them to attached views.
class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {

    override fun handleIntentIfExists() {
        val command = HandleIntentIfExistsCommand()
        // Recording comes before the view check, so a call made while no view is attached is still
        // kept for replay.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply. For one-execution commands that leaves the command
        // queued, so it runs when a view next attaches and is then removed.
        if (hasNotView()) return
        // views may hold more than one view, and each one receives the same call.
        for (view in views) {
            view.handleIntentIfExists()
        }
        // afterApply lets the strategy drop commands that must not replay, such as one-execution
        // ones, once they have reached a view.
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        // Example: showProgress(true) followed by showProgress(false) leaves only
        // ShowProgressCommand(false) queued, because AddToEndSingleStrategy removes the earlier
        // command of the same type. A view attaching later therefore sees the progress hidden.
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun openLoginActivity() {
        val command = OpenLoginActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openLoginActivity()
        }
        viewCommands.afterApply(command)
    }

    override fun showDeviceIsRootedMessage() {
        val command = ShowDeviceIsRootedMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showDeviceIsRootedMessage()
        }
        viewCommands.afterApply(command)
    }

    override fun startUpdatesService() {
        val command = StartUpdatesServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.startUpdatesService()
        }
        viewCommands.afterApply(command)
    }

    override fun showSplashAnimation() {
        val command = ShowSplashAnimationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSplashAnimation()
        }
        viewCommands.afterApply(command)
    }

    /**
     * SplashView itself does not declare onError or the overrides after it, so they come through
     * BaseView. They follow the same record-then-forward steps.
     */
    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        // The command holds throwable and clickListener. With no view attached, both stay
        // referenced until a view attaches and the command runs once.
        val command = OnErrorCommand(throwable, clickListener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onError(throwable, clickListener)
        }
        viewCommands.afterApply(command)
    }

    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openFastLoginScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Dropped after delivery, so a view attaching later is not asked to open the main screen
     * again.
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
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openActiveSessionsScreen()
        }
        viewCommands.afterApply(command)
    }

    override fun showToolbarProgress(show: Boolean) {
        // ShowToolbarProgressCommand is a separate type from ShowProgressCommand, so the two flags
        // are queued and replayed independently and neither replaces the other.
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showToolbarProgress(show)
        }
        viewCommands.afterApply(command)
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

    override fun sendPushToken() {
        // This is a one-execution command: a token send requested while no view is attached
        // happens on the next attach, and not again after that.
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.sendPushToken()
        }
        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateWidgetData()
        }
        viewCommands.afterApply(command)
    }

    override fun showReportProblemDialog(message: String, cancelable: Boolean) {
        // message and cancelable are fixed at call time. Two requests made while detached are both
        // queued, because OneExecutionStateStrategy does not collapse commands, so both dialogs
        // reach the next view.
        val command = ShowReportProblemDialogCommand(message, cancelable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showReportProblemDialog(message, cancelable)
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

    override fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit) {
        // onButtonClick is stored in the command and handed to the view unchanged; the view
        // decides when to invoke it with a Boolean.
        val command = OnRequestSoftIdentificationCommand(onButtonClick)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onRequestSoftIdentification(onButtonClick)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command class pairs its method name with a strategy, and apply repeats the original
     * call with the arguments the command captured.
     */
    inner class HandleIntentIfExistsCommand :
        ViewCommand<SplashView>("handleIntentIfExists", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.handleIntentIfExists()
        }
    }

    /**
     * show keeps the value passed at call time; replay uses it, not any later state.
     */
    inner class ShowProgressCommand(
        val show: Boolean
    ) : ViewCommand<SplashView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showProgress(show)
        }
    }

    /**
     * AddToEndSingleStrategy keeps this command after delivery. Unlike openMainScreen, every view
     * that attaches later is asked again to open the login activity.
     */
    inner class OpenLoginActivityCommand :
        ViewCommand<SplashView>("openLoginActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.openLoginActivity()
        }
    }

    /**
     * This command is also kept after delivery, so the rooted-device message is shown again to
     * each newly attached view.
     */
    inner class ShowDeviceIsRootedMessageCommand : ViewCommand<SplashView>(
        "showDeviceIsRootedMessage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SplashView) {
            view.showDeviceIsRootedMessage()
        }
    }

    /**
     * This command stays in the state, so each newly attached view also receives
     * startUpdatesService.
     */
    inner class StartUpdatesServiceCommand :
        ViewCommand<SplashView>("startUpdatesService", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.startUpdatesService()
        }
    }

    inner class ShowSplashAnimationCommand :
        ViewCommand<SplashView>("showSplashAnimation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showSplashAnimation()
        }
    }

    /**
     * Under OneExecutionStateStrategy the error reaches a view once, and views attaching
     * afterwards do not show it again.
     */
    inner class OnErrorCommand(
        val throwable: Throwable,
        val clickListener: () -> Unit
    ) : ViewCommand<SplashView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.onError(throwable, clickListener)
        }
    }

    /**
     * It is delivered once. If it is issued while no view is attached, it waits for the next
     * attach.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<SplashView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<SplashView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.openMainScreen()
        }
    }

    /**
     * logout runs once per call and is never replayed to views that attach later.
     */
    inner class LogoutCommand :
        ViewCommand<SplashView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<SplashView>(
        "openActiveSessionsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SplashView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * show is stored per command, and the newest toolbar-progress value replaces any older one in
     * the queue.
     */
    inner class ShowToolbarProgressCommand(
        val show: Boolean
    ) : ViewCommand<SplashView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showToolbarProgress(show)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(
        val show: Boolean
    ) : ViewCommand<SplashView>(
        "showToolbarActionButtonProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SplashView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    inner class SendPushTokenCommand :
        ViewCommand<SplashView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<SplashView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.updateWidgetData()
        }
    }

    inner class ShowReportProblemDialogCommand(
        val message: String,
        val cancelable: Boolean
    ) : ViewCommand<SplashView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) {
            view.showReportProblemDialog(message, cancelable)
        }
    }

    /**
     * It is delivered once, so a view attaching later is not told again that camera permission was
     * denied.
     */
    inner class OnCameraPermissionDeniedCommand : ViewCommand<SplashView>(
        "onCameraPermissionDenied",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SplashView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * The lambda lives in the command until delivery and leaves the queue after the first view
     * receives it.
     */
    inner class OnRequestSoftIdentificationCommand(val onButtonClick: (Boolean) -> Unit) : ViewCommand<SplashView>(
        "onRequestSoftIdentification",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SplashView) {
            view.onRequestSoftIdentification(onButtonClick)
        }
    }
}
