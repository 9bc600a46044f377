package com.dravilor.mobile.screen.other.other

import com.dravilor.mobile.screen.communication.chats.model.ChatDataItem
import com.dravilor.mobile.screen.communication.type.model.openchat.response.OpenChatResponse
import com.dravilor.mobile.view.dialog.DialogClickListener
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for OtherView. Every call is first recorded in viewCommands, so a view that
 * attaches later still receives the queued commands. Each command class picks its strategy, and
 * the strategy decides how long the command stays queued.
 */
class `OtherView$$State` : MvpViewState<OtherView>(), OtherView {

    override fun init() {
        val command: InitCommand = InitCommand()
        // The call is recorded before checking for an attached view. If this step moved below the
        // check, calls made while no view is attached would be lost instead of replayed on attach.
        viewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply. The command stays queued
        // until the next view attaches.
        if (hasNotView()) {
            return
        }

        // Views attached right now get the call directly. The queued copy serves only views that
        // attach later.
        for (view in views) {
            view.init()
        }
        // afterApply lets the strategy drop the command once it has run. AddToEndSingleStrategy
        // keeps it queued, while OneExecutionStateStrategy removes it here.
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

    override fun setChatStatus(chatStatus: String, chatDataItem: ChatDataItem) {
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
     * The overrides from here on implement the members OtherView inherits from BaseView. They
     * follow the same record-then-deliver steps as the screen's own methods.
     */
    override fun showDismissibleDialog(title: String, message: String) {
        val command = ShowDismissibleDialogCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showDismissibleDialog(title, message)
        }
        viewCommands.afterApply(command)
    }

    override fun onUnknownError(message: String, listener: DialogClickListener) {
        val command = OnUnknownErrorCommand(message, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onUnknownError(message, listener)
        }
        viewCommands.afterApply(command)
    }

    override fun onError(message: String, listener: DialogClickListener) {
        // This listener overload of onError gets its own command class. Its name differs from
        // OnErrorCommand, so the two overloads are queued under different strategies.
        val command = OnError1Command(message, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError(message, listener)
        }
        viewCommands.afterApply(command)
    }

    override fun onUnderConstructionError(listener: DialogClickListener) {
        val command = OnUnderConstructionErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onUnderConstructionError(listener)
        }
        viewCommands.afterApply(command)
    }

    override fun onTimeoutError(listener: DialogClickListener) {
        val command = OnTimeoutErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onTimeoutError(listener)
        }
        viewCommands.afterApply(command)
    }

    override fun onNetworkError(listener: DialogClickListener) {
        val command = OnNetworkErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onNetworkError(listener)
        }
        viewCommands.afterApply(command)
    }

    override fun onServerError(listener: DialogClickListener) {
        val command = OnServerErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onServerError(listener)
        }
        viewCommands.afterApply(command)
    }

    override fun onServerMaintainanceError(listener: DialogClickListener) {
        val command = OnServerMaintainanceErrorCommand(listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onServerMaintainanceError(listener)
        }
        viewCommands.afterApply(command)
    }

    override fun onUnidentifiedUserError(listener: DialogClickListener, code: Int?) {
        val command = OnUnidentifiedUserErrorCommand(listener, code)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onUnidentifiedUserError(listener, code)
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

    override fun setAllRefreshRequired() {
        val command: SetAllRefreshRequiredCommand = SetAllRefreshRequiredCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setAllRefreshRequired()
        }
        viewCommands.afterApply(command)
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

    override fun showWrongDataFormatError(error: Throwable) {
        val command: ShowWrongDataFormatErrorCommand = ShowWrongDataFormatErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showWrongDataFormatError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun showUpdateRequiredMessage() {
        val command: ShowUpdateRequiredMessageCommand = ShowUpdateRequiredMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showUpdateRequiredMessage()
        }
        viewCommands.afterApply(command)
    }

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

    override fun showMustUpdatePhoneNumberDialog() {
        val command: ShowMustUpdatePhoneNumberDialogCommand =
            ShowMustUpdatePhoneNumberDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMustUpdatePhoneNumberDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun onRequestSoftIdentification() {
        val command: OnRequestSoftIdentificationCommand = OnRequestSoftIdentificationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onRequestSoftIdentification()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy, a new InitCommand replaces any earlier one of the same class.
     * At most one stays queued, and it is applied again to each view that attaches.
     */
    inner class InitCommand : ViewCommand<OtherView>(
        "init",
        AddToEndSingleStrategy::class.java
    ) {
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

    /**
     * This command stays queued after it runs, so it is applied again to any view that attaches
     * later. The OneExecutionStateStrategy commands further down are not.
     */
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
     * Only the latest error text is kept queued. A newer call replaces the previous
     * OnErrorCommand.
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
     * Only the latest status, together with its item, is kept queued. A newly attached view shows
     * the most recent one.
     */
    inner class SetChatStatusCommand(
        val chatStatus: String,
        val chatDataItem: ChatDataItem
    ) : ViewCommand<OtherView>(
        "setChatStatus",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.setChatStatus(chatStatus, chatDataItem)
        }
    }

    /**
     * Earlier counts are replaced. A view attaching later sees only the last count passed in.
     */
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
     * Under OneExecutionStateStrategy, the dialog reaches the views attached now, or else the
     * first view to attach. After it runs once, it is removed from the queue.
     */
    inner class ShowDismissibleDialogCommand(
        val title: String,
        val message: String
    ) : ViewCommand<OtherView>(
        "showDismissibleDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.showDismissibleDialog(title, message)
        }
    }

    /**
     * The listener is held by the queued command until it runs. With no view attached, that lasts
     * until the next view attaches.
     */
    inner class OnUnknownErrorCommand(
        val message: String,
        val listener: DialogClickListener
    ) : ViewCommand<OtherView>(
        "onUnknownError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.onUnknownError(message, listener)
        }
    }

    /**
     * This command shares the tag "onError" with OnErrorCommand but is a distinct class with a
     * one-shot strategy. The plain-text variant, by contrast, stays queued.
     */
    inner class OnError1Command(
        val message: String,
        val listener: DialogClickListener
    ) : ViewCommand<OtherView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.onError(message, listener)
        }
    }

    inner class OnUnderConstructionErrorCommand(
        val listener: DialogClickListener
    ) : ViewCommand<OtherView>(
        "onUnderConstructionError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.onUnderConstructionError(listener)
        }
    }

    inner class OnTimeoutErrorCommand(
        val listener: DialogClickListener
    ) : ViewCommand<OtherView>(
        "onTimeoutError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.onTimeoutError(listener)
        }
    }

    inner class OnNetworkErrorCommand(
        val listener: DialogClickListener
    ) : ViewCommand<OtherView>(
        "onNetworkError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.onNetworkError(listener)
        }
    }

    inner class OnServerErrorCommand(
        val listener: DialogClickListener
    ) : ViewCommand<OtherView>(
        "onServerError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.onServerError(listener)
        }
    }

    inner class OnServerMaintainanceErrorCommand(
        val listener: DialogClickListener
    ) : ViewCommand<OtherView>(
        "onServerMaintainanceError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.onServerMaintainanceError(listener)
        }
    }

    /**
     * code may be null, and it is passed to the view unchanged.
     */
    inner class OnUnidentifiedUserErrorCommand(
        val listener: DialogClickListener,
        val code: Int?
    ) : ViewCommand<OtherView>(
        "onUnidentifiedUserError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.onUnidentifiedUserError(listener, code)
        }
    }

    /**
     * Kept queued after it runs, like the other AddToEndSingleStrategy commands.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<OtherView>(
        "openFastLoginScreen",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * Kept queued after it runs. A newer call replaces the earlier one instead of adding a second
     * entry.
     */
    inner class OpenMainScreenCommand : ViewCommand<OtherView>(
        "openMainScreen",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.openMainScreen()
        }
    }

    /**
     * Logout is one-shot, so a view attaching after it has run does not receive it again.
     */
    inner class LogoutCommand : ViewCommand<OtherView>(
        "logout",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.logout()
        }
    }

    /**
     * One-shot, so the screen is opened once rather than again on every attach.
     */
    inner class OpenActiveSessionsScreenCommand : ViewCommand<OtherView>(
        "openActiveSessionsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * Only the last show value is kept queued. A view attaching after several toggles restores
     * just the final state, for example false after true then false.
     */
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

    /**
     * Same rule as the toolbar progress: the latest show value replaces earlier ones in the queue.
     */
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

    /**
     * One-shot, so the refresh request reaches a view once and is not replayed on later attaches.
     */
    inner class SetAllRefreshRequiredCommand : ViewCommand<OtherView>(
        "setAllRefreshRequired",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.setAllRefreshRequired()
        }
    }

    /**
     * One-shot, so reattaching a view does not trigger another send.
     */
    inner class SendPushTokenCommand : ViewCommand<OtherView>(
        "sendPushToken",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.sendPushToken()
        }
    }

    /**
     * One-shot, so a view attaching after the update has run is not asked again.
     */
    inner class UpdateWidgetDataCommand : ViewCommand<OtherView>(
        "updateWidgetData",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.updateWidgetData()
        }
    }

    /**
     * The Throwable stays referenced by the queued command until the command runs once.
     */
    inner class ShowWrongDataFormatErrorCommand(
        val error: Throwable
    ) : ViewCommand<OtherView>(
        "showWrongDataFormatError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.showWrongDataFormatError(error)
        }
    }

    inner class ShowUpdateRequiredMessageCommand : ViewCommand<OtherView>(
        "showUpdateRequiredMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.showUpdateRequiredMessage()
        }
    }

    /**
     * isCancellable is passed through as given, and the dialog is shown once.
     */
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

    inner class ShowMustUpdatePhoneNumberDialogCommand : ViewCommand<OtherView>(
        "showMustUpdatePhoneNumberDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.showMustUpdatePhoneNumberDialog()
        }
    }

    inner class OnRequestSoftIdentificationCommand : ViewCommand<OtherView>(
        "onRequestSoftIdentification",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OtherView) {
            view.onRequestSoftIdentification()
        }
    }
}
