/*
 * Mirrors every ChatView call, including those inherited from BaseView, as a queued command so a
 * presenter can drive the view whether or not one is attached. Each method builds a command and
 * lets viewCommands record it by its strategy. It then forwards the call to each attached view and
 * lets the queue finish the command. With no view attached the command stays queued and Moxy
 * replays it on attach. Screen-state calls keep only their latest command, while navigation, error
 * and dialog calls run once.
 */
package com.dravilor.mobile.screen.communication.chat

import com.dravilor.mobile.screen.communication.chat.model.getmessages.response.MessageData
import com.dravilor.mobile.screen.communication.chat.model.getmessages.response.MessagesDataItem
import com.dravilor.mobile.screen.communication.chat.model.postfile.PostFileResponse
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Extends MvpViewState for the command queue and the set of attached views, and implements
 * ChatView so a presenter can hold it as its view.
 */
class `ChatView$$State` : MvpViewState<ChatView>(), ChatView {

    override fun init() {
        val command = InitCommand()
        // Queuing before the view check is what lets a call made while no view is attached still
        // reach a view that attaches later.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command is left for the replay on attach, where
        // Moxy applies and completes it.
        if (hasNotView()) return
        // Every attached view receives the same call with the same arguments.
        for(view in views) view.init()
        // For AddToEndSingleStrategy this leaves the command in place for later replay; for
        // OneExecutionStateStrategy it removes the command from the queue.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops any earlier queued command of the same class before adding this
     * one, so only the latest init is kept and replayed.
     */
    inner class InitCommand : ViewCommand<ChatView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.init()
        }
    }

    override fun setChatId(chatId: Int?) {
        val command = SetChatIdCommand(chatId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.setChatId(chatId)
        viewCommands.afterApply(command)
    }

    /**
     * Example: setChatId(5) followed by setChatId(null) leaves only the null call queued, so the
     * next view to attach receives setChatId(null).
     */
    inner class SetChatIdCommand(val chatId: Int?) : ViewCommand<ChatView>("setChatId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.setChatId(chatId)
        }
    }

    /**
     * The queued command keeps a reference to messageData rather than a copy made here, so a view
     * attaching later receives that same object at replay time.
     */
    override fun showMessages(messageData: MessageData, type: String?) {
        val command = ShowMessagesCommand(messageData, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.showMessages(messageData, type)
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest showMessages survives in the queue, whatever its type value, because
     * replacement goes by command class, not by arguments.
     */
    inner class ShowMessagesCommand(val messageData: MessageData, val type: String?) : ViewCommand<ChatView>("showMessages", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.showMessages(messageData, type)
        }
    }

    /**
     * Example: showProgress(true) then showProgress(false) while detached leaves one queued
     * command, so the next view to attach only hides progress.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.showProgress(show)
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<ChatView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.showProgress(show)
        }
    }

    /**
     * Because close uses AddToEndSingleStrategy, its command stays queued after being applied and
     * is delivered again to any view that attaches later.
     */
    override fun close(message: String) {
        val command = CloseCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.close(message)
        viewCommands.afterApply(command)
    }

    inner class CloseCommand(val message: String) : ViewCommand<ChatView>("close", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.close(message)
        }
    }

    /**
     * Queued like screen state, so the last downloadFile call is replayed to each newly attached
     * view, not only to the view present when it was made.
     */
    override fun downloadFile(fileUrl: String) {
        val command = DownloadFileCommand(fileUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.downloadFile(fileUrl)
        viewCommands.afterApply(command)
    }

    inner class DownloadFileCommand(val fileUrl: String) : ViewCommand<ChatView>("downloadFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.downloadFile(fileUrl)
        }
    }

    /**
     * Upload progress, failure and success are three command classes, so each keeps its own latest
     * entry; a failure for item A does not remove the uploading entry for item B.
     */
    override fun onFileUploading(item: MessagesDataItem) {
        val command = OnFileUploadingCommand(item)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.onFileUploading(item)
        viewCommands.afterApply(command)
    }

    /**
     * Example: onFileUploading(A) then onFileUploading(B) leaves only B queued, since the strategy
     * replaces by class.
     */
    inner class OnFileUploadingCommand(val item: MessagesDataItem) : ViewCommand<ChatView>("onFileUploading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.onFileUploading(item)
        }
    }

    override fun onFileUploadFailed(item: MessagesDataItem) {
        val command = OnFileUploadFailedCommand(item)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.onFileUploadFailed(item)
        viewCommands.afterApply(command)
    }

    inner class OnFileUploadFailedCommand(val item: MessagesDataItem) : ViewCommand<ChatView>("onFileUploadFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.onFileUploadFailed(item)
        }
    }

    /**
     * Both arguments are captured in one command, so a replayed success carries the response
     * together with its item.
     */
    override fun onFileUploaded(response: PostFileResponse, item: MessagesDataItem) {
        val command = OnFileUploadedCommand(response, item)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.onFileUploaded(response, item)
        viewCommands.afterApply(command)
    }

    inner class OnFileUploadedCommand(val response: PostFileResponse, val item: MessagesDataItem) : ViewCommand<ChatView>("onFileUploaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.onFileUploaded(response, item)
        }
    }

    /**
     * Download success and failure are separate classes, so the queue can hold the latest of each
     * at once and replay both.
     */
    override fun downloadSucceeded(fileName: String) {
        val command = DownloadSucceededCommand(fileName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.downloadSucceeded(fileName)
        viewCommands.afterApply(command)
    }

    inner class DownloadSucceededCommand(val fileName: String) : ViewCommand<ChatView>("downloadSucceeded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.downloadSucceeded(fileName)
        }
    }

    override fun downloadFailed(fileName: String) {
        val command = DownloadFailedCommand(fileName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.downloadFailed(fileName)
        viewCommands.afterApply(command)
    }

    inner class DownloadFailedCommand(val fileName: String) : ViewCommand<ChatView>("downloadFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.downloadFailed(fileName)
        }
    }

    /**
     * Add and remove are separate classes: after add(x), add(y), remove(z) the queue holds add(y)
     * and remove(z), and add(x) is not replayed.
     */
    override fun addDownloadingFileUrl(fileUrl: String) {
        val command = AddDownloadingFileUrlCommand(fileUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.addDownloadingFileUrl(fileUrl)
        viewCommands.afterApply(command)
    }

    inner class AddDownloadingFileUrlCommand(val fileUrl: String) : ViewCommand<ChatView>("addDownloadingFileUrl", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.addDownloadingFileUrl(fileUrl)
        }
    }

    override fun removeDownloadingFileUrl(fileName: String) {
        val command = RemoveDownloadingFileUrlCommand(fileName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.removeDownloadingFileUrl(fileName)
        viewCommands.afterApply(command)
    }

    inner class RemoveDownloadingFileUrlCommand(val fileName: String) : ViewCommand<ChatView>("removeDownloadingFileUrl", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.removeDownloadingFileUrl(fileName)
        }
    }

    /**
     * The command stores the array reference, so changes made to that array before replay show up
     * in what the view receives.
     */
    override fun setPendingFiles(files: Array<String>) {
        val command = SetPendingFilesCommand(files)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.setPendingFiles(files)
        viewCommands.afterApply(command)
    }

    inner class SetPendingFilesCommand(val files: Array<String>) : ViewCommand<ChatView>("setPendingFiles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.setPendingFiles(files)
        }
    }

    /**
     * A null message is queued and forwarded like any other value, and it replaces an earlier
     * non-null one in the queue.
     */
    override fun setPendingMessage(message: String?) {
        val command = SetPendingMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.setPendingMessage(message)
        viewCommands.afterApply(command)
    }

    inner class SetPendingMessageCommand(val message: String?) : ViewCommand<ChatView>("setPendingMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.setPendingMessage(message)
        }
    }

    /**
     * Unlike onError below, this uses AddToEndSingleStrategy, so the last error text is replayed
     * to every view that attaches later.
     */
    override fun sendErrorMessage(message: String) {
        val command = SendErrorMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.sendErrorMessage(message)
        viewCommands.afterApply(command)
    }

    inner class SendErrorMessageCommand(val message: String) : ViewCommand<ChatView>("sendErrorMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.sendErrorMessage(message)
        }
    }

    /**
     * Like logout, this uses OneExecutionStateStrategy, so it is applied once and then removed
     * from the queue.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.openFastLoginScreen()
        viewCommands.afterApply(command)
    }

    /**
     * With no view attached the command waits in the queue and runs on the next attach instead of
     * being lost.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<ChatView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * Navigation commands like this one run once, so a view recreated after the navigation is not
     * navigated again.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.openMainScreen()
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<ChatView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.openMainScreen()
        }
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.logout()
        viewCommands.afterApply(command)
    }

    inner class LogoutCommand : ViewCommand<ChatView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.logout()
        }
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.openActiveSessionsScreen()
        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<ChatView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * Toolbar progress and action-button progress are separate classes, so setting one does not
     * replace the other's queued state.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.showToolbarProgress(show)
        viewCommands.afterApply(command)
    }

    inner class ShowToolbarProgressCommand(val show: Boolean) : ViewCommand<ChatView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.showToolbarProgress(show)
        }
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.showToolbarActionButtonProgress(show)
        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) : ViewCommand<ChatView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    /**
     * Two calls made while detached queue two commands, and both are applied on the next attach
     * before being removed.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.sendPushToken()
        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand : ViewCommand<ChatView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.sendPushToken()
        }
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.updateWidgetData()
        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand : ViewCommand<ChatView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.updateWidgetData()
        }
    }

    /**
     * The message and the isCritical flag stay together in one command until a view receives it
     * once.
     */
    override fun showReportProblemDialog(message: String, isCritical: Boolean) {
        val command = ShowReportProblemDialogCommand(message, isCritical)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.showReportProblemDialog(message, isCritical)
        viewCommands.afterApply(command)
    }

    inner class ShowReportProblemDialogCommand(val message: String, val isCritical: Boolean) : ViewCommand<ChatView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.showReportProblemDialog(message, isCritical)
        }
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.onCameraPermissionDenied()
        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<ChatView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * The queued command holds the retry lambda until it is applied, so the lambda stays
     * referenced while no view is attached.
     */
    override fun onError(error: Throwable, retry: () -> Unit) {
        val command = OnErrorCommand(error, retry)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.onError(error, retry)
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: Throwable, val retry: () -> Unit) : ViewCommand<ChatView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.onError(error, retry)
        }
    }

    /**
     * This class only carries the callback; any call of it with true or false happens in the view.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) view.onRequestSoftIdentification(callback)
        viewCommands.afterApply(command)
    }

    inner class OnRequestSoftIdentificationCommand(val callback: (Boolean) -> Unit) : ViewCommand<ChatView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) {
            view.onRequestSoftIdentification(callback)
        }
    }
}
