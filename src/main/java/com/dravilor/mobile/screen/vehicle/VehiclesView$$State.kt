/*
 * Every VehiclesView call goes through the same steps: build a command holding the arguments, let
 * its strategy update the queue in beforeApply, stop there if no view is attached, otherwise call
 * each attached view directly and let the strategy finish in afterApply. AddToEndSingleStrategy
 * commands (the vehicle list, dialog and progress calls) replace an earlier command of their class
 * and stay queued, so each newly attached view gets the latest one. OneExecutionStateStrategy
 * commands (navigation, errors, logout, push token) leave the queue once applied, so a view gets
 * each of them once, either live or on attach.
 */
package com.dravilor.mobile.screen.vehicle

import com.dravilor.mobile.screen.vehicle.model.GetVehiclesData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records every view call as a command in a queue, so a view attached later still receives the state it missed.
 * VehiclesView's own methods take the interface's @AddToEndSingle.
 */
class `VehiclesView$$State` : MvpViewState<VehiclesView>(), VehiclesView {

    /**
     * The latest vehicle list is the screen's state: with no view attached it waits in the queue,
     * and a second call before attach replaces the first.
     */
    override fun showVehicles(data: GetVehiclesData) {
        val command = ShowVehiclesCommand(data)
        // beforeApply must run before the view check, so the command is queued even when no view
        // sees it now.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply; the strategy's finishing step then happens when a view
        // attaches and the queue is replayed onto it.
        if (hasNotView()) {
            return
        }

        // views can hold more than one attached view; each one gets the same arguments.
        for (view in views) {
            view.showVehicles(data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the arguments so the call can be replayed later; apply is what the queue runs on a
     * newly attached view.
     */
    inner class ShowVehiclesCommand(@JvmField val data: GetVehiclesData) : ViewCommand<VehiclesView>(
        "showVehicles",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: VehiclesView) {
            view.showVehicles(data)
        }
    }

    /**
     * Being AddToEndSingle, this command stays queued after it runs, so a view attached later also
     * gets it.
     */
    override fun dissmisDeleteVehicleDialog() {
        val command = DissmisDeleteVehicleDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.dissmisDeleteVehicleDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class DissmisDeleteVehicleDialogCommand : ViewCommand<VehiclesView>(
        "dissmisDeleteVehicleDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: VehiclesView) {
            view.dissmisDeleteVehicleDialog()
        }
    }

    /**
     * Example: calls with true and then false while detached leave only false queued, since the
     * second replaces the first.
     */
    override fun deleteDialogButtonProgress(inProgress: Boolean) {
        val command = DeleteDialogButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.deleteDialogButtonProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The stored inProgress is what a later view gets on replay, so it reflects only the last
     * call.
     */
    inner class DeleteDialogButtonProgressCommand(@JvmField val inProgress: Boolean) : ViewCommand<VehiclesView>(
        "deleteDialogButtonProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: VehiclesView) {
            view.deleteDialogButtonProgress(inProgress)
        }
    }

    /**
     * OneExecution: if no view is attached, the navigation waits in the queue and runs once on the
     * next attach.
     */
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

    inner class OpenActiveSessionsScreenCommand : ViewCommand<VehiclesView>(
        "openActiveSessionsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VehiclesView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * Like openActiveSessionsScreen, a detached call waits and runs once; after it has run,
     * attaching again does not open the screen a second time.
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

    inner class OpenFastLoginScreenCommand : ViewCommand<VehiclesView>(
        "openFastLoginScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VehiclesView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * Two calls while detached queue two commands; OneExecution does not merge them, so the view
     * gets both on attach.
     */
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

    inner class UpdateWidgetDataCommand : ViewCommand<VehiclesView>(
        "updateWidgetData",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VehiclesView) {
            view.updateWidgetData()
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

    inner class OpenMainScreenCommand : ViewCommand<VehiclesView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VehiclesView) {
            view.openMainScreen()
        }
    }

    /**
     * The denial is delivered once: it is not sent again after a view has already handled it.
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

    inner class OnCameraPermissionDeniedCommand : ViewCommand<VehiclesView>(
        "onCameraPermissionDenied",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VehiclesView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * The click listener is kept inside the command, so a replay on attach hands the view the
     * lambda from the original call.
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

    inner class OnErrorCommand(@JvmField val throwable: Throwable, @JvmField val clickListener: () -> Unit) : ViewCommand<VehiclesView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VehiclesView) {
            view.onError(throwable, clickListener)
        }
    }

    /**
     * Toolbar progress and action button progress are separate command classes, so each keeps its
     * own latest value in the queue.
     */
    override fun showToolbarProgress(inProgress: Boolean) {
        val command = ShowToolbarProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showToolbarProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToolbarProgressCommand(@JvmField val inProgress: Boolean) : ViewCommand<VehiclesView>(
        "showToolbarProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: VehiclesView) {
            view.showToolbarProgress(inProgress)
        }
    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showToolbarActionButtonProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(@JvmField val inProgress: Boolean) : ViewCommand<VehiclesView>(
        "showToolbarActionButtonProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: VehiclesView) {
            view.showToolbarActionButtonProgress(inProgress)
        }
    }

    /**
     * The caller's callback is stored in the command and reaches the view unchanged, whether live
     * or on replay.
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

    inner class OnRequestSoftIdentificationCommand(@JvmField val onButtonClick: (Boolean) -> Unit) : ViewCommand<VehiclesView>(
        "onRequestSoftIdentification",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VehiclesView) {
            view.onRequestSoftIdentification(onButtonClick)
        }
    }

    /**
     * Like the other one-shot commands, it is removed from the queue by afterApply once a view has
     * run it.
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

    inner class SendPushTokenCommand : ViewCommand<VehiclesView>(
        "sendPushToken",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VehiclesView) {
            view.sendPushToken()
        }
    }

    /**
     * A logout issued while detached stays queued and runs on the next attach, after any commands
     * queued before it.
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

    inner class LogoutCommand : ViewCommand<VehiclesView>(
        "logout",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VehiclesView) {
            view.logout()
        }
    }

    /**
     * Both arguments are stored, so a view attached later shows the same message with the same
     * finishOnClick choice.
     */
    override fun showReportProblemDialog(message: String, finishOnClick: Boolean) {
        val command = ShowReportProblemDialogCommand(message, finishOnClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showReportProblemDialog(message, finishOnClick)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowReportProblemDialogCommand(@JvmField val message: String, @JvmField val finishOnClick: Boolean) : ViewCommand<VehiclesView>(
        "showReportProblemDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VehiclesView) {
            view.showReportProblemDialog(message, finishOnClick)
        }
    }
}
