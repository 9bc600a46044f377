/*
 * Records each ChatsView call as a command, passes it to every attached view, and keeps it in a
 * queue so it can be replayed to views that attach later. Every method follows one order: build
 * the command, call beforeApply so the command's strategy updates the queue, stop if no view is
 * attached, call the views, then call afterApply. Each inner command class pairs a method tag with
 * a strategy. AddToEndSingle keeps only the latest command of its kind for replay. OneExecution
 * applies a command once and then drops it.
 */
package com.dravilor.mobile.screen.communication.chats

import com.dravilor.mobile.screen.communication.chats.model.ChatDataItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ChatsView$$State` : MvpViewState<ChatsView>(), ChatsView {

    /**
     * beforeApply has to run before the view check, because it is what keeps the command queued
     * while no view is attached. That way init still reaches a view on its next attach.
     */
    override fun init() {
        val command = InitCommand()
        viewCommands.beforeApply(command)

        // Returning here skips afterApply. A queued command waits for the next attach, where it is
        // applied and its afterApply runs then.
        if (hasNotView()) return

        // Every attached view receives the call, not just the first one.
        for (v in views) {
            v.init()
        }

        // afterApply lets the strategy finish its work; for OneExecution commands, this removes
        // them from the queue so they are not applied again.
        viewCommands.afterApply(command)
    }

    override fun showChats(messages: List<ChatDataItem?>?, hasActive: Boolean) {
        // Under AddToEndSingle a newer showChats replaces the queued one, so a view attaching
        // later sees only the last list and hasActive flag.
        val command = ShowChatsCommand(messages, hasActive)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showChats(messages, hasActive)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        // Example: showProgress(true) followed by showProgress(false) leaves only the false
        // command queued, so a reattached view does not show a stuck spinner.
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecution this command is delivered once and is not replayed on a later attach.
     */
    override fun openChatActivity(chatId: String, chatType: String, chatText: String?, isCloseActivity: Boolean) {
        // All four arguments are captured in the command, so a deferred delivery opens the same
        // chat with the same type and text.
        val command = OpenChatActivityCommand(chatId, chatType, chatText, isCloseActivity)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openChatActivity(chatId, chatType, chatText, isCloseActivity)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This and the other navigation and session calls below use OneExecution, so each call runs at
     * most once rather than on every reattach.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openFastLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.logout()
        }

        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openActiveSessionsScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun showToolbarProgress(show: Boolean) {
        // Both toolbar progress calls use AddToEndSingle like showProgress, so only their latest
        // on or off value is replayed.
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showToolbarProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showToolbarActionButtonProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.sendPushToken()
        }

        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateWidgetData()
        }

        viewCommands.afterApply(command)
    }

    override fun showReportProblemDialog(message: String, flag: Boolean) {
        val command = ShowReportProblemDialogCommand(message, flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showReportProblemDialog(message, flag)
        }

        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onCameraPermissionDenied()
        }

        viewCommands.afterApply(command)
    }

    override fun onError(e: Throwable, action: () -> Unit) {
        // The command holds both the Throwable and the action lambda, so a queued error keeps them
        // alive until it is applied.
        val command = OnErrorCommand(e, action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onError(e, action)
        }

        viewCommands.afterApply(command)
    }

    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        // The callback is stored as given; when delivery is deferred, the view can only invoke it
        // after the next attach.
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onRequestSoftIdentification(callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the tag naming the view method; the strategy class decides
     * how the command sits in the queue.
     */
    inner class InitCommand : ViewCommand<ChatsView>("init", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChatsView) = view.init()
    }

    inner class ShowChatsCommand(
            val messages: List<ChatDataItem?>?,
            val hasActive: Boolean
    ) : ViewCommand<ChatsView>("showChats", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChatsView) = view.showChats(messages, hasActive)
    }

    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<ChatsView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChatsView) = view.showProgress(show)
    }

    /**
     * Unlike the list and progress commands, this one uses OneExecution, so the chat screen opens
     * once even if views reattach.
     */
    inner class OpenChatActivityCommand(
            val chatId: String,
            val chatType: String,
            val chatText: String?,
            val isCloseActivity: Boolean
    ) : ViewCommand<ChatsView>("openChatActivity", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChatsView) = view.openChatActivity(chatId, chatType, chatText, isCloseActivity)
    }

    inner class OpenFastLoginScreenCommand : ViewCommand<ChatsView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChatsView) = view.openFastLoginScreen()
    }

    inner class OpenMainScreenCommand : ViewCommand<ChatsView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChatsView) = view.openMainScreen()
    }

    inner class LogoutCommand : ViewCommand<ChatsView>("logout", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChatsView) = view.logout()
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<ChatsView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChatsView) = view.openActiveSessionsScreen()
    }

    inner class ShowToolbarProgressCommand(val show: Boolean) : ViewCommand<ChatsView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChatsView) = view.showToolbarProgress(show)
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) : ViewCommand<ChatsView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChatsView) = view.showToolbarActionButtonProgress(show)
    }

    inner class SendPushTokenCommand : ViewCommand<ChatsView>("sendPushToken", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChatsView) = view.sendPushToken()
    }

    inner class UpdateWidgetDataCommand : ViewCommand<ChatsView>("updateWidgetData", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChatsView) = view.updateWidgetData()
    }

    inner class ShowReportProblemDialogCommand(
            val message: String,
            val flag: Boolean
    ) : ViewCommand<ChatsView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChatsView) = view.showReportProblemDialog(message, flag)
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<ChatsView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChatsView) = view.onCameraPermissionDenied()
    }

    inner class OnErrorCommand(
            val e: Throwable,
            val action: () -> Unit
    ) : ViewCommand<ChatsView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChatsView) = view.onError(e, action)
    }

    inner class OnRequestSoftIdentificationCommand(
            val callback: (Boolean) -> Unit
    ) : ViewCommand<ChatsView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChatsView) = view.onRequestSoftIdentification(callback)
    }
}
