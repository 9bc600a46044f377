/*
 * Stands between a presenter and the add-vehicle screen, so calls made while no screen is attached
 * are not lost and a screen that attaches later gets the right state. Each override wraps its
 * arguments in a command, hands it to viewCommands.beforeApply, and forwards the call to the
 * attached views only if there are any, then calls afterApply. Each command's strategy decides
 * what is kept for a later attach. AddToEndSingleStrategy covers progress, field errors, the
 * confirm-code dialog and the success exit, and keeps the latest copy of each.
 * OneExecutionStateStrategy covers navigation, logout, errors and other one-off actions, which run
 * once and are then dropped.
 */
package com.dravilor.mobile.screen.vehicle.add

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Acts as the AddVehicleView a presenter talks to; views holds the attached screens and
 * viewCommands the queue replayed to a screen when it attaches.
 */
class `AddVehicleView$$State` : MvpViewState<AddVehicleView>(), AddVehicleView {

    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        // beforeApply comes before the attach check, so a call made while detached is still queued
        // under its strategy and reaches the screen on its next attach.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-shot command is not removed yet; it waits in
        // the queue until a screen attaches and runs it once.
        if (hasNotView()) return

        // Attached views get the call directly here; the queue is only replayed on a later attach,
        // not now.
        for (view in views) view.openFastLoginScreen()

        // afterApply lets the strategy tidy the queue after delivery; for
        // OneExecutionStateStrategy this drops the command so it is never replayed.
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
     * Logout is one-shot, so a screen that reattaches after delivery will not run logout a second
     * time.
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
     * Example: showToolbarProgress(true) then showToolbarProgress(false) while detached leaves
     * only the false command queued, because each new progress command replaces the earlier one of
     * the same kind.
     */
    override fun showToolbarProgress(inProgress: Boolean) {
        val command = ShowToolbarProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showToolbarProgress(inProgress)

        viewCommands.afterApply(command)
    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showToolbarActionButtonProgress(inProgress)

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
     * message and inProgress are fixed in the command at call time, so a dialog requested while
     * detached opens with those values, not later ones.
     */
    override fun showReportProblemDialog(message: String, inProgress: Boolean) {
        val command = ShowReportProblemDialogCommand(message, inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showReportProblemDialog(message, inProgress)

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
     * The command keeps both the throwable and retryCallback, so a screen that attaches later runs
     * the same lambda given at the time of the call.
     */
    override fun onError(e: Throwable, retryCallback: () -> Unit) {
        val command = OnErrorCommand(e, retryCallback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.onError(e, retryCallback)

        viewCommands.afterApply(command)
    }

    /**
     * callback is stored unchanged; whatever the screen reports through it, canceled true or
     * false, goes straight back to the caller's lambda.
     */
    override fun onRequestSoftIdentification(callback: (canceled: Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.onRequestSoftIdentification(callback)

        viewCommands.afterApply(command)
    }

    /**
     * Each field-error call has its own command class, so one of each is kept: a plate error and a
     * pass-number error raised while detached are both replayed, in call order.
     */
    override fun showEmptyTitle() {
        val command = ShowEmptyTitleCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showEmptyTitle()

        viewCommands.afterApply(command)
    }

    override fun showPlateNumError() {
        val command = ShowPlateNumErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showPlateNumError()

        viewCommands.afterApply(command)
    }

    override fun showTechPassSerError() {
        val command = ShowTechPassSerErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showTechPassSerError()

        viewCommands.afterApply(command)
    }

    override fun showPassNumError() {
        val command = ShowPassNumErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showPassNumError()

        viewCommands.afterApply(command)
    }

    override fun showAddButtonProgress(inProgress: Boolean) {
        val command = ShowAddButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showAddButtonProgress(inProgress)

        viewCommands.afterApply(command)
    }

    /**
     * Kept separate from the add-button progress, so replaying one never overwrites the other's
     * last flag.
     */
    override fun showConfirmDialogButtonProgress(inProgress: Boolean) {
        val command = ShowConfirmDialogButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showConfirmDialogButtonProgress(inProgress)

        viewCommands.afterApply(command)
    }

    override fun showConfirmCodeDialog(
        id: Int?,
        phone: String?,
        linkedPhone: String?,
        from: String?,
        fromMFO: String?
    ) {
        // With AddToEndSingleStrategy the dialog request stays queued after delivery and is
        // applied again on every reattach until another showConfirmCodeDialog call replaces it.
        val command = ShowConfirmCodeDialogCommand(id, phone, linkedPhone, from, fromMFO)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showConfirmCodeDialog(id, phone, linkedPhone, from, fromMFO)

        viewCommands.afterApply(command)
    }

    /**
     * Also AddToEndSingleStrategy, so it stays queued after delivery and is applied again to any
     * screen that attaches to this state later.
     */
    override fun finishWithSuccess() {
        val command = FinishWithSuccessCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.finishWithSuccess()

        viewCommands.afterApply(command)
    }

    /**
     * With OneExecutionStateStrategy, it is applied once, or held until the next attach, then
     * removed and never replayed.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<AddVehicleView>(
        "openFastLoginScreen",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * apply is what the queue calls on replay; it repeats the same view method the override
         * forwards to attached views.
         */
        override fun apply(view: AddVehicleView) {
            view.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<AddVehicleView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AddVehicleView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand : ViewCommand<AddVehicleView>(
        "logout",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AddVehicleView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<AddVehicleView>(
        "openActiveSessionsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AddVehicleView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * inProgress is held as a property, so replay delivers exactly the flag passed with this call.
     */
    inner class ShowToolbarProgressCommand(val inProgress: Boolean) : ViewCommand<AddVehicleView>(
        "showToolbarProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddVehicleView) {
            view.showToolbarProgress(inProgress)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(val inProgress: Boolean) : ViewCommand<AddVehicleView>(
        "showToolbarActionButtonProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddVehicleView) {
            view.showToolbarActionButtonProgress(inProgress)
        }
    }

    /**
     * Carries nothing; replay runs sendPushToken once, on the first attach after the call, and
     * then the command is gone.
     */
    inner class SendPushTokenCommand : ViewCommand<AddVehicleView>(
        "sendPushToken",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AddVehicleView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand : ViewCommand<AddVehicleView>(
        "updateWidgetData",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AddVehicleView) {
            view.updateWidgetData()
        }
    }

    /**
     * Unlike the progress commands, this one is one-shot even though it carries inProgress: two
     * calls while detached queue two commands, and both are applied in order.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val inProgress: Boolean) :
        ViewCommand<AddVehicleView>(
            "showReportProblemDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AddVehicleView) {
            view.showReportProblemDialog(message, inProgress)
        }
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<AddVehicleView>(
        "onCameraPermissionDenied",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AddVehicleView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * Several errors raised while detached are queued separately, all applied in order on the next
     * attach, then removed.
     */
    inner class OnErrorCommand(val e: Throwable, val retryCallback: () -> Unit) :
        ViewCommand<AddVehicleView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AddVehicleView) {
            view.onError(e, retryCallback)
        }
    }

    inner class OnRequestSoftIdentificationCommand(val callback: (canceled: Boolean) -> Unit) :
        ViewCommand<AddVehicleView>(
            "onRequestSoftIdentification",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * Replays the original lambda, so the result reaches whoever requested identification,
         * even if the screen was recreated in between.
         */
        override fun apply(view: AddVehicleView) {
            view.onRequestSoftIdentification(callback)
        }
    }

    /**
     * Carries no data; however often it is called, only a single copy stays queued, and it is
     * replayed on each attach.
     */
    inner class ShowEmptyTitleCommand : ViewCommand<AddVehicleView>(
        "showEmptyTitle",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddVehicleView) {
            view.showEmptyTitle()
        }
    }

    inner class ShowPlateNumErrorCommand : ViewCommand<AddVehicleView>(
        "showPlateNumError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddVehicleView) {
            view.showPlateNumError()
        }
    }

    inner class ShowTechPassSerErrorCommand : ViewCommand<AddVehicleView>(
        "showTechPassSerError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddVehicleView) {
            view.showTechPassSerError()
        }
    }

    inner class ShowPassNumErrorCommand : ViewCommand<AddVehicleView>(
        "showPassNumError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddVehicleView) {
            view.showPassNumError()
        }
    }

    /**
     * The newest flag wins: a false queued after true removes the true, so a recreated screen does
     * not start with the add button spinning.
     */
    inner class ShowAddButtonProgressCommand(val inProgress: Boolean) : ViewCommand<AddVehicleView>(
        "showAddButtonProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddVehicleView) {
            view.showAddButtonProgress(inProgress)
        }
    }

    inner class ShowConfirmDialogButtonProgressCommand(val inProgress: Boolean) :
        ViewCommand<AddVehicleView>(
            "showConfirmDialogButtonProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: AddVehicleView) {
            view.showConfirmDialogButtonProgress(inProgress)
        }
    }

    /**
     * All five arguments are nullable vals; a newer showConfirmCodeDialog replaces the whole
     * command, with no field merged from the older one.
     */
    inner class ShowConfirmCodeDialogCommand(
        val id: Int?,
        val phone: String?,
        val linkedPhone: String?,
        val from: String?,
        val fromMFO: String?
    ) : ViewCommand<AddVehicleView>(
        "showConfirmCodeDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddVehicleView) {
            view.showConfirmCodeDialog(id, phone, linkedPhone, from, fromMFO)
        }
    }

    /**
     * Stays queued after delivery, unlike the one-shot commands, so any AddToEndSingleStrategy
     * commands still queued are replayed together with it on a later attach.
     */
    inner class FinishWithSuccessCommand : ViewCommand<AddVehicleView>(
        "finishWithSuccess",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddVehicleView) {
            view.finishWithSuccess()
        }
    }
}
