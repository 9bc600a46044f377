package com.dravilor.mobile.screen.payment.favorites

import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.view.dialog.DialogClickListener
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Stands in for the view. Each call becomes a ViewCommand, and its strategy decides whether the
 * command stays queued for views that attach later.
 */
class `FavoritesView$$State` : MvpViewState<FavoritesView>(), FavoritesView {

    override fun setDeleteFavoriteDialogPositiveButtonInProgress(inProgress: Boolean) {
        val command =
            SetDeleteFavoriteDialogPositiveButtonInProgressCommand(inProgress)
        // Queue the command before the view check. Otherwise a call made while no view is attached
        // would be lost instead of replayed on attach.
        command.also { viewCommands.beforeApply(it) }

        // With no view attached, stop here. The queued command is applied when a view attaches.
        if (hasNotView()) {
            return
        }
        // Every attached view gets the call, not just the first one.
        views.forEach { it.setDeleteFavoriteDialogPositiveButtonInProgress(inProgress) }

        // Lets the strategy trim the queue once the command has run. OneExecutionStateStrategy
        // commands are removed here, so they never replay.
        command.also { viewCommands.afterApply(it) }
    }

    override fun showFavorites(favorites: List<FavoriteDataModel>) {
        val command = ShowFavoritesCommand(favorites)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.showFavorites(favorites) }

        command.also { viewCommands.afterApply(it) }
    }

    override fun showSearchInput(show: Boolean) {
        val command = ShowSearchInputCommand(show)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.showSearchInput(show) }

        command.also { viewCommands.afterApply(it) }
    }

    override fun removedItem(removedItemId: String) {
        val command = RemovedItemCommand(removedItemId)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.removedItem(removedItemId) }

        command.also { viewCommands.afterApply(it) }
    }

    override fun showDismissibleDialog(title: String, message: String) {
        val command = ShowDismissibleDialogCommand(title, message)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.showDismissibleDialog(title, message) }

        command.also { viewCommands.afterApply(it) }
    }

    override fun onUnknownError(message: String, listener: DialogClickListener) {
        val command = OnUnknownErrorCommand(message, listener)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.onUnknownError(message, listener) }

        command.also { viewCommands.afterApply(it) }
    }

    override fun onError(message: String, listener: DialogClickListener) {
        val command = OnErrorCommand(message, listener)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.onError(message, listener) }

        command.also { viewCommands.afterApply(it) }
    }

    override fun onUnderConstructionError(listener: DialogClickListener) {
        val command = OnUnderConstructionErrorCommand(listener)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.onUnderConstructionError(listener) }

        command.also { viewCommands.afterApply(it) }
    }

    override fun onTimeoutError(listener: DialogClickListener) {
        val command = OnTimeoutErrorCommand(listener)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.onTimeoutError(listener) }

        command.also { viewCommands.afterApply(it) }
    }

    override fun onNetworkError(listener: DialogClickListener) {
        val command = OnNetworkErrorCommand(listener)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.onNetworkError(listener) }

        command.also { viewCommands.afterApply(it) }
    }

    override fun onServerError(listener: DialogClickListener) {
        val command = OnServerErrorCommand(listener)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.onServerError(listener) }

        command.also { viewCommands.afterApply(it) }
    }

    override fun onServerMaintainanceError(listener: DialogClickListener) {
        val command = OnServerMaintainanceErrorCommand(listener)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.onServerMaintainanceError(listener) }

        command.also { viewCommands.afterApply(it) }
    }

    override fun onUnidentifiedUserError(listener: DialogClickListener, code: Int?) {
        val command = OnUnidentifiedUserErrorCommand(listener, code)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.onUnidentifiedUserError(listener, code) }

        command.also { viewCommands.afterApply(it) }
    }

    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.openFastLoginScreen() }

        command.also { viewCommands.afterApply(it) }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.openMainScreen() }

        command.also { viewCommands.afterApply(it) }
    }

    override fun logout() {
        val command = LogoutCommand()
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.logout() }

        command.also { viewCommands.afterApply(it) }
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.openActiveSessionsScreen() }

        command.also { viewCommands.afterApply(it) }
    }

    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.showToolbarProgress(show) }

        command.also { viewCommands.afterApply(it) }
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.showToolbarActionButtonProgress(show) }

        command.also { viewCommands.afterApply(it) }
    }

    override fun setAllRefreshRequired() {
        val command = SetAllRefreshRequiredCommand()
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.setAllRefreshRequired() }

        command.also { viewCommands.afterApply(it) }
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.sendPushToken() }

        command.also { viewCommands.afterApply(it) }
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.updateWidgetData() }

        command.also { viewCommands.afterApply(it) }
    }

    override fun showWrongDataFormatError(error: Throwable) {
        val command = ShowWrongDataFormatErrorCommand(error)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.showWrongDataFormatError(error) }

        command.also { viewCommands.afterApply(it) }
    }

    override fun showUpdateRequiredMessage() {
        val command = ShowUpdateRequiredMessageCommand()
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.showUpdateRequiredMessage() }

        command.also { viewCommands.afterApply(it) }
    }

    override fun showReportProblemDialog(message: String, cancelable: Boolean) {
        val command = ShowReportProblemDialogCommand(message, cancelable)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.showReportProblemDialog(message, cancelable) }

        command.also { viewCommands.afterApply(it) }
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.onCameraPermissionDenied() }

        command.also { viewCommands.afterApply(it) }
    }

    override fun showMustUpdatePhoneNumberDialog() {
        val command = ShowMustUpdatePhoneNumberDialogCommand()
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.showMustUpdatePhoneNumberDialog() }

        command.also { viewCommands.afterApply(it) }
    }

    override fun onRequestSoftIdentification() {
        val command = OnRequestSoftIdentificationCommand()
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.onRequestSoftIdentification() }

        command.also { viewCommands.afterApply(it) }
    }

    /**
     * The tag string identifies the command for AddToEndSingleStrategy. It must stay distinct from
     * the other tags, or the commands would replace each other in the queue.
     */
    inner class SetDeleteFavoriteDialogPositiveButtonInProgressCommand(val inProgress: Boolean) :
        ViewCommand<FavoritesView>(
            "setDeleteFavoriteDialogPositiveButtonInProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: FavoritesView) {
            view.setDeleteFavoriteDialogPositiveButtonInProgress(inProgress)
        }

    }
    /**
     * Only the most recent list survives in the queue, so a reattached view shows the last list
     * passed in.
     */
    inner class ShowFavoritesCommand(val favorites: List<FavoriteDataModel>) :
        ViewCommand<FavoritesView>("showFavorites", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.showFavorites(favorites)
        }

    }
    /**
     * Replay restores only the last visibility value. Toggling true then false while detached
     * delivers just false.
     */
    inner class ShowSearchInputCommand(val show: Boolean) :
        ViewCommand<FavoritesView>("showSearchInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.showSearchInput(show)
        }

    }
    /**
     * Replay delivers only the latest removed id. If two removals happen while detached, only the
     * second reaches the view on attach.
     */
    inner class RemovedItemCommand(val removedItemId: String) :
        ViewCommand<FavoritesView>("removedItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.removedItem(removedItemId)
        }

    }
    /**
     * OneExecutionStateStrategy shows the dialog once. If no view is attached, it waits for the
     * next attach, runs, and is then dropped, so rotation does not show it again.
     */
    inner class ShowDismissibleDialogCommand(val title: String, val message: String) :
        ViewCommand<FavoritesView>("showDismissibleDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.showDismissibleDialog(title, message)
        }

    }
    /**
     * The listener is held by the command until it has run on a view.
     */
    inner class OnUnknownErrorCommand(val message: String, val listener: DialogClickListener) :
        ViewCommand<FavoritesView>("onUnknownError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.onUnknownError(message, listener)
        }

    }
    inner class OnErrorCommand(val message: String, val listener: DialogClickListener) :
        ViewCommand<FavoritesView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.onError(message, listener)
        }

    }
    inner class OnUnderConstructionErrorCommand(val listener: DialogClickListener) :
        ViewCommand<FavoritesView>(
            "onUnderConstructionError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FavoritesView) {
            view.onUnderConstructionError(listener)
        }

    }
    inner class OnTimeoutErrorCommand(val listener: DialogClickListener) :
        ViewCommand<FavoritesView>("onTimeoutError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.onTimeoutError(listener)
        }

    }
    inner class OnNetworkErrorCommand(val listener: DialogClickListener) :
        ViewCommand<FavoritesView>("onNetworkError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.onNetworkError(listener)
        }

    }
    inner class OnServerErrorCommand(val listener: DialogClickListener) :
        ViewCommand<FavoritesView>("onServerError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.onServerError(listener)
        }

    }
    inner class OnServerMaintainanceErrorCommand(val listener: DialogClickListener) :
        ViewCommand<FavoritesView>(
            "onServerMaintainanceError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FavoritesView) {
            view.onServerMaintainanceError(listener)
        }

    }
    /**
     * A null code is passed through unchanged. This command does not substitute a default.
     */
    inner class OnUnidentifiedUserErrorCommand(
        val listener: DialogClickListener,
        val code: Int?
    ) :
        ViewCommand<FavoritesView>(
            "onUnidentifiedUserError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FavoritesView) {
            view.onUnidentifiedUserError(listener, code)
        }

    }
    /**
     * Navigation here uses AddToEndSingleStrategy, so the command stays queued and runs again on
     * each reattach until a command with the same tag replaces it.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<FavoritesView>("openFastLoginScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.openFastLoginScreen()
        }

    }
    /**
     * Same rule as openFastLoginScreen. The last openMainScreen call replays on every attach.
     */
    inner class OpenMainScreenCommand :
        ViewCommand<FavoritesView>("openMainScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.openMainScreen()
        }

    }
    /**
     * Logout runs once. A view attaching later does not trigger it again.
     */
    inner class LogoutCommand :
        ViewCommand<FavoritesView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.logout()
        }

    }
    /**
     * One-shot navigation. Unlike openMainScreen, it is not repeated on reattach.
     */
    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<FavoritesView>(
            "openActiveSessionsScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FavoritesView) {
            view.openActiveSessionsScreen()
        }

    }
    /**
     * Replay keeps only the last show value, so a spinner left on stays on for a new view until
     * false is sent.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<FavoritesView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.showToolbarProgress(show)
        }

    }
    /**
     * Kept separately from showToolbarProgress by its own tag, so the two progress states do not
     * replace each other.
     */
    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<FavoritesView>(
            "showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: FavoritesView) {
            view.showToolbarActionButtonProgress(show)
        }

    }
    /**
     * One-shot signal. If it arrives while detached, it is delivered once on the next attach.
     */
    inner class SetAllRefreshRequiredCommand :
        ViewCommand<FavoritesView>(
            "setAllRefreshRequired",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FavoritesView) {
            view.setAllRefreshRequired()
        }

    }
    /**
     * Runs on a view at most once per call. Reattach does not resend.
     */
    inner class SendPushTokenCommand :
        ViewCommand<FavoritesView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.sendPushToken()
        }

    }
    inner class UpdateWidgetDataCommand :
        ViewCommand<FavoritesView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.updateWidgetData()
        }

    }
    /**
     * The Throwable stays referenced until the command has run once.
     */
    inner class ShowWrongDataFormatErrorCommand(val error: Throwable) :
        ViewCommand<FavoritesView>(
            "showWrongDataFormatError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FavoritesView) {
            view.showWrongDataFormatError(error)
        }

    }
    inner class ShowUpdateRequiredMessageCommand :
        ViewCommand<FavoritesView>(
            "showUpdateRequiredMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FavoritesView) {
            view.showUpdateRequiredMessage()
        }

    }
    /**
     * The cancelable flag travels with the message. Both are delivered together on the single
     * execution.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val cancelable: Boolean) :
        ViewCommand<FavoritesView>(
            "showReportProblemDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FavoritesView) {
            view.showReportProblemDialog(message, cancelable)
        }

    }
    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<FavoritesView>(
            "onCameraPermissionDenied",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FavoritesView) {
            view.onCameraPermissionDenied()
        }

    }
    inner class ShowMustUpdatePhoneNumberDialogCommand :
        ViewCommand<FavoritesView>(
            "showMustUpdatePhoneNumberDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FavoritesView) {
            view.showMustUpdatePhoneNumberDialog()
        }

    }
    /**
     * One-shot, like the other error and request commands in this state.
     */
    inner class OnRequestSoftIdentificationCommand :
        ViewCommand<FavoritesView>(
            "onRequestSoftIdentification",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FavoritesView) {
            view.onRequestSoftIdentification()
        }

    }
}
