/*
 * Records and forwards every OtherView call through Moxy's view state, so a presenter can call the
 * view whether or not one is attached. Each override wraps its arguments in a ViewCommand and
 * hands it to viewCommands for queuing. It then calls the same method on each attached view and
 * lets the command's strategy finish the step. Commands built with AddToEndSingleStrategy keep
 * only their newest instance in the queue and are replayed to every view that attaches later.
 * Those built with OneExecutionStateStrategy are dropped once applied. The overrides from
 * onError(Throwable) onward come through BaseView and follow the same pattern.
 */
package com.dravilor.mobile.screen.other.other

import com.dravilor.mobile.screen.communication.chats.model.ChatDataItem
import com.dravilor.mobile.screen.communication.type.model.openchat.response.OpenChatResponse
import com.dravilor.mobile.view.dialog.DialogClickListener
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `OtherView$$State` : MvpViewState<OtherView>(), OtherView {

    override fun init() {
        val command: InitCommand = InitCommand()
        // The command is queued before the attach check; without this, a call made while no view
        // is attached would be lost instead of replayed on the next attach.
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and afterApply is skipped. For one-shot
        // commands, skipping afterApply is what keeps them waiting until a view attaches.
        if (hasNotView()) {
            return
        }

        // views may hold more than one attached view; each one receives the same call directly,
        // without going through the command.
        for (view in views) {
            view.init()
        }
        // Lets the strategy tidy the queue after delivery: AddToEndSingleStrategy leaves the
        // command in place for later attaches, while OneExecutionStateStrategy removes it.
        viewCommands.afterApply(command)
    }

    override fun initView() {
        val command: InitViewCommand = InitViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.initView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stays queued after delivery, so a view that attaches again calls openAppeal again.
     */
    override fun openAppeal() {
        val command: OpenAppealCommand = OpenAppealCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openAppeal()
        }
        viewCommands.afterApply(command)
    }

    override fun hasActiveContact() {
        val command: HasActiveContactCommand = HasActiveContactCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hasActiveContact()
        }
        viewCommands.afterApply(command)
    }

    /**
     * chatDataItem is held by reference in the command; a second call before attach replaces the
     * first, so only the latest item is replayed.
     */
    override fun hasActiveAppeal(chatDataItem: ChatDataItem) {
        val command: HasActiveAppealCommand = HasActiveAppealCommand(chatDataItem)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hasActiveAppeal(chatDataItem)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The error text is kept and replayed. onError("A") then onError("B") while detached leaves
     * one OnErrorCommand holding "B", and every later attach shows "B" again.
     */
    override fun onError(errorText: String) {
        val command: OnErrorCommand = OnErrorCommand(errorText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError(errorText)
        }
        viewCommands.afterApply(command)
    }

    override fun onNewAppealOpened(response: OpenChatResponse) {
        val command: OnNewAppealOpenedCommand = OnNewAppealOpenedCommand(response)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onNewAppealOpened(response)
        }
        viewCommands.afterApply(command)
    }

    /**
     * chatDataItem may be null and is passed through unchanged; only the newest status and item
     * pair survives in the queue.
     */
    override fun setChatStatus(chatStatus: String, chatDataItem: ChatDataItem?) {
        val command: SetChatStatusCommand = SetChatStatusCommand(chatStatus, chatDataItem)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setChatStatus(chatStatus, chatDataItem)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: setUnreadCount(3) then setUnreadCount(5) with no view attached leaves a single
     * SetUnreadCountCommand(5). The next view then receives setUnreadCount(5) once and never 3.
     */
    override fun setUnreadCount(unreadMessageCount: Int) {
        val command: SetUnreadCountCommand = SetUnreadCountCommand(unreadMessageCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setUnreadCount(unreadMessageCount)
        }
        viewCommands.afterApply(command)
    }

    override fun showUserNotIdentifiedError() {
        val command: ShowUserNotIdentifiedErrorCommand = ShowUserNotIdentifiedErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showUserNotIdentifiedError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kept after delivery, so the confirmation dialog is requested again on each later attach
     * until another call of this method replaces the command.
     */
    override fun showConfirmationCacheDialog() {
        val command: ShowConfirmationCacheDialogCommand = ShowConfirmationCacheDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConfirmationCacheDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The url stays queued, so each new attach calls openWebScreen with the last url given.
     */
    override fun openWebScreen(url: String) {
        val command: OpenWebScreenCommand = OpenWebScreenCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openWebScreen(url)
        }
        viewCommands.afterApply(command)
    }

    override fun showTermsDialog(url: String, secondUrl: String) {
        val command: ShowTermsDialogCommand = ShowTermsDialogCommand(url, secondUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showTermsDialog(url, secondUrl)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Its strategy never removes it after delivery, so cookie clearing is repeated on each attach,
     * like openAppeal.
     */
    override fun clearCookies() {
        val command: ClearCookiesCommand = ClearCookiesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.clearCookies()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload's command is one-shot, so the queue holds clickListener only until the call is
     * delivered.
     */
    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        val command = OnError1Command(throwable, clickListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError(throwable, clickListener)
        }
        viewCommands.afterApply(command)
    }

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
     * One-shot: a logout requested while detached runs once on the next attach and is not repeated
     * afterwards.
     */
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
     * Example: showToolbarProgress(true) then showToolbarProgress(false) before attach leaves only
     * ShowToolbarProgressCommand(false), so the new view ends with progress hidden.
     */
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

    /**
     * Has its own command class, so it never displaces showToolbarProgress in the queue.
     */
    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command: ShowToolbarActionButtonProgressCommand =
            ShowToolbarActionButtonProgressCommand(show)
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
     * One-shot: if requested while detached, sendPushToken reaches the next attached view once and
     * not the ones after it.
     */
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
     * One-shot commands do not replace each other. Two calls while detached queue two commands,
     * and the next view gets both dialogs in call order.
     */
    override fun showReportProblemDialog(message: String, isCancellable: Boolean) {
        val command: ShowReportProblemDialogCommand =
            ShowReportProblemDialogCommand(message, isCancellable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showReportProblemDialog(message, isCancellable)
        }
        viewCommands.afterApply(command)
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
     * onButtonClick is stored in the command and handed to the view that applies it; after that
     * single delivery the command is discarded.
     */
    override fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit) {
        val command: OnRequestSoftIdentificationCommand = OnRequestSoftIdentificationCommand(onButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onRequestSoftIdentification(onButtonClick)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The string is the command tag; the strategy class decides how the queue treats repeated and
     * already delivered commands.
     */
    inner class InitCommand : ViewCommand<OtherView>(
        "init",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * apply runs only when queued commands are replayed to a newly attached view; the direct
         * path in each override calls the views itself.
         */
        override fun apply(view: OtherView) {
            view.init()
        }
    }

    inner class InitViewCommand : ViewCommand<OtherView>(
        "initView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.initView()
        }
    }

    inner class OpenAppealCommand : ViewCommand<OtherView>(
        "openAppeal",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.openAppeal()
        }
    }

    inner class HasActiveContactCommand : ViewCommand<OtherView>(
        "hasActiveContact",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.hasActiveContact()
        }
    }

    inner class HasActiveAppealCommand(
        val chatDataItem: ChatDataItem
    ) : ViewCommand<OtherView>(
        "hasActiveAppeal",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.hasActiveAppeal(chatDataItem)
        }
    }

    /**
     * Shares the "onError" tag with OnError1Command, but AddToEndSingleStrategy matches queue
     * entries by command class, so neither replaces the other.
     */
    inner class OnErrorCommand(
        val errorText: String
    ) : ViewCommand<OtherView>(
        "onError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.onError(errorText)
        }
    }

    inner class OnNewAppealOpenedCommand(
        val response: OpenChatResponse
    ) : ViewCommand<OtherView>(
        "onNewAppealOpened",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.onNewAppealOpened(response)
        }
    }

    /**
     * Both fields are captured at call time, and replay uses these stored values rather than fresh
     * ones.
     */
    inner class SetChatStatusCommand(
        val chatStatus: String,
        val chatDataItem: ChatDataItem?
    ) : ViewCommand<OtherView>(
        "setChatStatus",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.setChatStatus(chatStatus, chatDataItem)
        }
    }

    inner class SetUnreadCountCommand(
        val unreadMessageCount: Int
    ) : ViewCommand<OtherView>(
        "setUnreadCount",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.setUnreadCount(unreadMessageCount)
        }
    }

    inner class ShowUserNotIdentifiedErrorCommand : ViewCommand<OtherView>(
        "showUserNotIdentifiedError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.showUserNotIdentifiedError()
        }
    }

    inner class ShowConfirmationCacheDialogCommand : ViewCommand<OtherView>(
        "showConfirmationCacheDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.showConfirmationCacheDialog()
        }
    }

    inner class OpenWebScreenCommand(
        val url: String
    ) : ViewCommand<OtherView>(
        "openWebScreen",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.openWebScreen(url)
        }
    }

    inner class ShowTermsDialogCommand(
        val url: String,
        val secondUrl: String
    ) : ViewCommand<OtherView>(
        "showTermsDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.showTermsDialog(url, secondUrl)
        }
    }

    inner class ClearCookiesCommand : ViewCommand<OtherView>(
        "clearCookies",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.clearCookies()
        }
    }

    /**
     * Carries the throwable and listener for the BaseView onError overload; unlike the String
     * variant, it is one-shot.
     */
    inner class OnError1Command(
        val throwable: Throwable,
        val clickListener: () -> Unit
    ) : ViewCommand<OtherView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.onError(throwable, clickListener)
        }
    }

    /**
     * One-shot: delivered once, or held until the next attach, then removed and never replayed.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<OtherView>(
        "openFastLoginScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * One-shot, like openFastLoginScreen.
     */
    inner class OpenMainScreenCommand : ViewCommand<OtherView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand : ViewCommand<OtherView>(
        "logout",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<OtherView>(
        "openActiveSessionsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.openActiveSessionsScreen()
        }
    }

    inner class ShowToolbarProgressCommand(
        val show: Boolean
    ) : ViewCommand<OtherView>(
        "showToolbarProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.showToolbarProgress(show)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(
        val show: Boolean
    ) : ViewCommand<OtherView>(
        "showToolbarActionButtonProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    inner class SendPushTokenCommand : ViewCommand<OtherView>(
        "sendPushToken",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.sendPushToken()
        }
    }

    /**
     * One-shot like sendPushToken: the widget refresh is delivered once, then removed from the
     * queue.
     */
    inner class UpdateWidgetDataCommand : ViewCommand<OtherView>(
        "updateWidgetData",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.updateWidgetData()
        }
    }

    inner class ShowReportProblemDialogCommand(
        val message: String,
        val isCancellable: Boolean
    ) : ViewCommand<OtherView>(
        "showReportProblemDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.showReportProblemDialog(message, isCancellable)
        }
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<OtherView>(
        "onCameraPermissionDenied",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * Holds the callback until delivery; after the single apply the command leaves the queue, and
     * with it this state's reference to the lambda.
     */
    inner class OnRequestSoftIdentificationCommand(val onButtonClick: (Boolean) -> Unit) : ViewCommand<OtherView>(
        "onRequestSoftIdentification",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Forwards the stored callback unchanged, so the view sees the same lambda the presenter
         * passed in.
         */
        override fun apply(view: OtherView) {
            view.onRequestSoftIdentification(onButtonClick)
        }
    }
}
