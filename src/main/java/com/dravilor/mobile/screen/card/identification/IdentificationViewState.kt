/*
 * Implements IdentificationView by turning each call into a named command object, queuing it
 * according to that command's strategy, and forwarding it to every attached view. The queue lets a
 * view that attaches later receive the commands still kept. AddToEndSingleStrategy commands keep
 * only the latest call per name, while OneExecutionStateStrategy commands run once and are then
 * dropped. Every method keeps the same order: beforeApply, the attached-view check, the forwarding
 * loop, then afterApply. The inner command classes hold the arguments so that apply can repeat the
 * call on a view.
 */
package com.dravilor.mobile.screen.card.identification

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class IdentificationViewState : MvpViewState<IdentificationView>(), IdentificationView {
    /**
     * beforeApply runs before the attached-view check so that the command is queued even when no
     * view is attached. When hasNotView returns early, afterApply is skipped and the queued
     * command waits to be replayed on attach. For example, if showProgress(true) and then
     * showProgress(false) are called while detached, only the false command is left, so a
     * reattaching view hides the indicator.
     */
    override fun showProgress(inProgress: Boolean) {
        val command = ShowProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.showProgress(inProgress)
        viewCommands.afterApply(command)
    }

    /**
     * The id is stored in SuccessUploadCommand so that a later view receives the same string. A
     * second call replaces the first in the queue, because both share the name successUpload.
     */
    override fun successUpload(id: String) {
        val command = SuccessUploadCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.successUpload(id)
        viewCommands.afterApply(command)
    }

    /**
     * The command carries the application id, which is 0 when the response held none. As an
     * AddToEndSingle command it stays queued after it runs, so a view recreated after saving
     * receives the same id again.
     */
    override fun successSave(id: Int) {
        val command = SuccessSaveCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.successSave(id)
        viewCommands.afterApply(command)
    }

    /**
     * Repeated warnings collapse into one queued entry, since each call removes any earlier
     * command named showMustUploadAllImages before adding the new one.
     */
    override fun showMustUploadAllImages() {
        val command = ShowMustUploadAllImagesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.showMustUploadAllImages()
        viewCommands.afterApply(command)
    }

    /**
     * Dialog progress is queued separately from showProgress because the two commands have
     * different names, so a reattached view gets the last state of both indicators.
     */
    override fun setDialogProgress(inProgress: Boolean) {
        val command = SetDialogProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.setDialogProgress(inProgress)
        viewCommands.afterApply(command)
    }

    /**
     * The confirmation command stays queued after running, so the dialog is shown again when a
     * view reattaches, until a newer showConfirmationDialog call replaces it.
     */
    override fun showConfirmationDialog() {
        val command = ShowConfirmationDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.showConfirmationDialog()
        viewCommands.afterApply(command)
    }

    /**
     * openFastLoginScreen and openMainScreen use OneExecutionStateStrategy, so neither is
     * replayed to a view that reattaches.
     */
    override fun openFastLoginScreen() {
        // The strategy drops this command in afterApply, so a call made while a view is attached
        // leaves nothing queued. A call made while detached is kept and runs once on the next
        // attach.
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.openFastLoginScreen()
        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.openMainScreen()
        viewCommands.afterApply(command)
    }

    /**
     * logout and the other screen-level commands from here on are inherited through BaseView
     * rather than declared in IdentificationView, yet they go through the same queue.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.logout()
        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.openActiveSessionsScreen()
        viewCommands.afterApply(command)
    }

    /**
     * Toolbar progress uses the keep-latest strategy like showProgress, so only the last
     * inProgress value for each of the two toolbar methods survives for replay.
     */
    override fun showToolbarProgress(inProgress: Boolean) {
        val command = ShowToolbarProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.showToolbarProgress(inProgress)
        viewCommands.afterApply(command)
    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.showToolbarActionButtonProgress(inProgress)
        viewCommands.afterApply(command)
    }

    /**
     * sendPushToken and updateWidgetData take no arguments, so their commands hold no state; what
     * matters is only that each runs once.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.sendPushToken()
        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.updateWidgetData()
        viewCommands.afterApply(command)
    }

    /**
     * Both message and showReportButton are captured in the command, so a view that attaches after
     * the call shows the same dialog content.
     */
    override fun showReportProblemDialog(message: String, showReportButton: Boolean) {
        val command = ShowReportProblemDialogCommand(message, showReportButton)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.showReportProblemDialog(message, showReportButton)
        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.onCameraPermissionDenied()
        viewCommands.afterApply(command)
    }

    /**
     * The retry lambda is kept inside OnErrorCommand until the command runs, so a view that
     * attaches later still gets a callable retry along with the throwable.
     */
    override fun onError(throwable: Throwable, retry: () -> Unit) {
        val command = OnErrorCommand(throwable, retry)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.onError(throwable, retry)
        viewCommands.afterApply(command)
    }

    /**
     * The callback is passed unchanged to each attached view, and whichever view invokes it
     * reports the result back to the caller.
     */
    override fun onRequestSoftIdentification(callback: (isSuccess: Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (v in views) v.onRequestSoftIdentification(callback)
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy matches on each command's name string when it removes an older entry,
     * so two methods sharing a name would replace each other. apply repeats the original call on a
     * view during replay.
     */
    inner class ShowProgressCommand(val inProgress: Boolean) :
        ViewCommand<IdentificationView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.showProgress(inProgress)
        }
    }

    inner class SuccessUploadCommand(val id: String) :
        ViewCommand<IdentificationView>("successUpload", AddToEndSingleStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.successUpload(id)
        }
    }

    inner class SuccessSaveCommand(val id: Int) :
        ViewCommand<IdentificationView>("successSave", AddToEndSingleStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.successSave(id)
        }
    }

    inner class ShowMustUploadAllImagesCommand :
        ViewCommand<IdentificationView>("showMustUploadAllImages", AddToEndSingleStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.showMustUploadAllImages()
        }
    }

    inner class SetDialogProgressCommand(val inProgress: Boolean) :
        ViewCommand<IdentificationView>("setDialogProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.setDialogProgress(inProgress)
        }
    }

    inner class ShowConfirmationDialogCommand :
        ViewCommand<IdentificationView>("showConfirmationDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.showConfirmationDialog()
        }
    }

    /**
     * From here on, every command except the two toolbar progress ones uses
     * OneExecutionStateStrategy and is removed from the queue after its first execution.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<IdentificationView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<IdentificationView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.openMainScreen()
        }
    }

    inner class LogoutCommand :
        ViewCommand<IdentificationView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<IdentificationView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.openActiveSessionsScreen()
        }
    }

    inner class ShowToolbarProgressCommand(val inProgress: Boolean) :
        ViewCommand<IdentificationView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.showToolbarProgress(inProgress)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(val inProgress: Boolean) :
        ViewCommand<IdentificationView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.showToolbarActionButtonProgress(inProgress)
        }
    }

    inner class SendPushTokenCommand :
        ViewCommand<IdentificationView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<IdentificationView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.updateWidgetData()
        }
    }

    inner class ShowReportProblemDialogCommand(val message: String, val showReportButton: Boolean) :
        ViewCommand<IdentificationView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.showReportProblemDialog(message, showReportButton)
        }
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<IdentificationView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.onCameraPermissionDenied()
        }
    }

    /**
     * Holding throwable and retry keeps them reachable for as long as the command stays queued.
     * For a detached view, that lasts until the next attach.
     */
    inner class OnErrorCommand(val throwable: Throwable, val retry: () -> Unit) :
        ViewCommand<IdentificationView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.onError(throwable, retry)
        }
    }

    inner class OnRequestSoftIdentificationCommand(val callback: (isSuccess: Boolean) -> Unit) :
        ViewCommand<IdentificationView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(v: IdentificationView) {
            v.onRequestSoftIdentification(callback)
        }
    }
}
