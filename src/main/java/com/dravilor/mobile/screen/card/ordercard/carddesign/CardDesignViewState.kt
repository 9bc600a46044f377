/*
 * Records each call a presenter makes on CardDesignView and forwards it to the attached views, so
 * a view that attaches later is brought up to date. Each method wraps its arguments in a
 * ViewCommand and passes it to viewCommands.beforeApply, where the command's strategy queues it.
 * The method then calls the same method on each attached view and finishes with afterApply. When
 * no view is attached, the method returns right after queuing, and the command waits to be
 * replayed on the next attach. Commands built with AddToEndSingleStrategy replace an earlier one
 * of the same kind, while those built with OneExecutionStateStrategy are dropped once a view has
 * received them.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign

import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CustomCardItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import okhttp3.ResponseBody

class CardDesignViewState : MvpViewState<CardDesignView>(), CardDesignView {

    inner class InitCommand : ViewCommand<CardDesignView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardDesignView) {
            view.init()
        }
    }

    override fun init() {
        val command: InitCommand = InitCommand()
        // beforeApply must run before the early return below so the command is queued even with no
        // view attached; without it, a view attaching later would never have init called.
        viewCommands.beforeApply(command)

        // With no view attached the call stops here and afterApply is not reached, so the queued
        // command waits for the next attach.
        if (hasNotView()) {
            return
        }

        // Attached views get the call directly, not through command.apply; the command object only
        // serves for replay.
        for (view in views) {
            view.init()
        }

        // afterApply runs once, after all views have been called, which lets the strategy drop
        // commands meant to run only once.
        viewCommands.afterApply(command)
    }

    /**
     * For example, showProgress(true) followed by showProgress(false) while detached leaves only
     * the false command queued, so an attaching view goes straight to the hidden state.
     */
    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<CardDesignView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardDesignView) {
            view.showProgress(show)
        }
    }

    override fun showProgress(show: Boolean) {
        val command: ShowProgressCommand = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds the list reference it was given and replays it to later views; a newer
     * setCardTPLS call replaces it, so a 3-item list followed by a 5-item list leaves only the
     * 5-item list to replay.
     */
    inner class SetCardTPLSCommand(val cardTPLS: List<CustomCardItem>) : ViewCommand<CardDesignView>("setCardTPLS", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardDesignView) {
            view.setCardTPLS(cardTPLS)
        }
    }

    override fun setCardTPLS(cardTPLS: List<CustomCardItem>) {
        val command: SetCardTPLSCommand = SetCardTPLSCommand(cardTPLS)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setCardTPLS(cardTPLS)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the only command for a method declared in CardDesignView that uses
     * OneExecutionStateStrategy, matching the method-level annotation that overrides the
     * interface's default.
     */
    inner class SaveFileBodyCommand(val fileBody: ResponseBody) : ViewCommand<CardDesignView>("saveFileBody", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardDesignView) {
            view.saveFileBody(fileBody)
        }
    }

    override fun saveFileBody(fileBody: ResponseBody) {
        // fileBody is held in the command only until one view has received it, so an already
        // consumed body is never passed again to a view that attaches later.
        val command: SaveFileBodyCommand = SaveFileBodyCommand(fileBody)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.saveFileBody(fileBody)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The remaining overrides cover methods CardDesignView inherits from BaseView; each repeats
     * the same queue, forward, afterApply pattern, with the strategy fixed in its command class.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<CardDesignView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardDesignView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * Because this command is one-shot, a navigation call made while detached is still delivered
     * once on the next attach and not again on any later attach.
     */
    override fun openFastLoginScreen() {
        val command: OpenFastLoginScreenCommand = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openFastLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<CardDesignView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardDesignView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val command: OpenMainScreenCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Logout follows the same one-shot rule, so a view attaching after it has already been
     * delivered does not receive logout a second time.
     */
    inner class LogoutCommand : ViewCommand<CardDesignView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardDesignView) {
            view.logout()
        }
    }

    override fun logout() {
        val command: LogoutCommand = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.logout()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<CardDesignView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardDesignView) {
            view.openActiveSessionsScreen()
        }
    }

    override fun openActiveSessionsScreen() {
        val command: OpenActiveSessionsScreenCommand = OpenActiveSessionsScreenCommand()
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
     * Like showProgress, the toolbar progress flag keeps only its latest value; this command and
     * the action-button one are different kinds, so neither replaces the other.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) : ViewCommand<CardDesignView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardDesignView) {
            view.showToolbarProgress(show)
        }
    }

    override fun showToolbarProgress(show: Boolean) {
        val command: ShowToolbarProgressCommand = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showToolbarProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) : ViewCommand<CardDesignView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardDesignView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command: ShowToolbarActionButtonProgressCommand = ShowToolbarActionButtonProgressCommand(show)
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
     * If this is called twice while detached, both commands stay queued and the attaching view
     * receives both, because the one-shot strategy appends without merging duplicates;
     * updateWidgetData behaves the same way.
     */
    inner class SendPushTokenCommand : ViewCommand<CardDesignView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardDesignView) {
            view.sendPushToken()
        }
    }

    override fun sendPushToken() {
        val command: SendPushTokenCommand = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.sendPushToken()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand : ViewCommand<CardDesignView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardDesignView) {
            view.updateWidgetData()
        }
    }

    override fun updateWidgetData() {
        val command: UpdateWidgetDataCommand = UpdateWidgetDataCommand()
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
     * message and isCritical are captured together, so a replayed dialog shows the pair from the
     * call that queued it.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val isCritical: Boolean) : ViewCommand<CardDesignView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardDesignView) {
            view.showReportProblemDialog(message, isCritical)
        }
    }

    override fun showReportProblemDialog(message: String, isCritical: Boolean) {
        val command: ShowReportProblemDialogCommand = ShowReportProblemDialogCommand(message, isCritical)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showReportProblemDialog(message, isCritical)
        }

        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<CardDesignView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardDesignView) {
            view.onCameraPermissionDenied()
        }
    }

    override fun onCameraPermissionDenied() {
        val command: OnCameraPermissionDeniedCommand = OnCameraPermissionDeniedCommand()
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
     * The command holds the error and the action lambda until a view receives them; the lambda is
     * passed through unchanged, and only the view decides whether to invoke it.
     */
    inner class OnErrorCommand(val error: Throwable, val action: () -> Unit) : ViewCommand<CardDesignView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardDesignView) {
            view.onError(error, action)
        }
    }

    override fun onError(error: Throwable, action: () -> Unit) {
        val command: OnErrorCommand = OnErrorCommand(error, action)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError(error, action)
        }

        viewCommands.afterApply(command)
    }

    /**
     * callback is carried to the view unchanged; if the request is made while detached, the
     * command holds the callback until the next attach delivers it once.
     */
    inner class OnRequestSoftIdentificationCommand(val callback: (success: Boolean) -> Unit) : ViewCommand<CardDesignView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardDesignView) {
            view.onRequestSoftIdentification(callback)
        }
    }

    override fun onRequestSoftIdentification(callback: (success: Boolean) -> Unit) {
        val command: OnRequestSoftIdentificationCommand = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onRequestSoftIdentification(callback)
        }

        viewCommands.afterApply(command)
    }

}
