/*
 * Buffers every call made on FavoritesView and forwards it to whatever views are attached, so a
 * view that attaches later still receives what it missed. Each override wraps its arguments in a
 * ViewCommand, hands it to viewCommands.beforeApply so the command's strategy can queue it,
 * delivers the call to every attached view, then calls afterApply. With no attached view a method
 * returns before delivery and before afterApply, leaving the command queued for the next attach.
 * Screen-state calls use AddToEndSingleStrategy and keep only the newest command of each kind,
 * while one-off events use OneExecutionStateStrategy and are delivered once.
 */
package com.dravilor.mobile.screen.payment.favorites

import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.view.dialog.DialogClickListener
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Overrides the four members FavoritesView declares plus the ones it inherits from BaseView, each
 * with the same record, deliver, finish body.
 */
class `FavoritesView$$State` : MvpViewState<FavoritesView>(), FavoritesView {

    /**
     * Only the latest flag survives in the queue, so calling true then false while no view is
     * attached replays just false.
     */
    override fun setDeleteFavoriteDialogPositiveButtonInProgress(inProgress: Boolean) {
        val command =
            SetDeleteFavoriteDialogPositiveButtonInProgressCommand(inProgress)
        // The command is queued before the view check, so it is recorded even when nothing is
        // attached yet.
        command.also { viewCommands.beforeApply(it) }

        // Returning here skips both delivery and afterApply; the queued command is applied when a
        // view attaches.
        if (hasNotView()) {
            return
        }
        // views holds every currently attached view, and each one receives the same call with the
        // same argument.
        views.forEach { it.setDeleteFavoriteDialogPositiveButtonInProgress(inProgress) }

        // afterApply lets the strategy act after delivery; under AddToEndSingleStrategy the
        // command stays queued for later attaches.
        command.also { viewCommands.afterApply(it) }
    }

    /**
     * The list is stored in the command, so a later attach replays the most recent list passed
     * here, and a newer call replaces the older queued one.
     */
    override fun showFavorites(favorites: List<FavoriteDataModel>) {
        val command = ShowFavoritesCommand(favorites)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.showFavorites(favorites) }

        command.also { viewCommands.afterApply(it) }
    }

    /**
     * Queued as a single latest value, e.g. true followed by false leaves only false for a newly
     * attached view.
     */
    override fun showSearchInput(show: Boolean) {
        val command = ShowSearchInputCommand(show)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.showSearchInput(show) }

        command.also { viewCommands.afterApply(it) }
    }

    /**
     * Only the most recent removal id is kept: removedItem("a") then removedItem("b") with no view
     * attached replays just "b" on attach.
     */
    override fun removedItem(removedItemId: String) {
        val command = RemovedItemCommand(removedItemId)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.removedItem(removedItemId) }

        command.also { viewCommands.afterApply(it) }
    }

    /**
     * The throwable and callback are shown once; if no view is attached they wait in the queue
     * until one attaches, and are dropped after that delivery.
     */
    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        val command = OnErrorCommand(throwable, clickListener)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        // clickListener is passed on unchanged, so the view invokes the caller's own lambda.
        views.forEach { it.onError(throwable, clickListener) }

        command.also { viewCommands.afterApply(it) }
    }

    /**
     * The early return leaves this navigation command queued, so it runs on the next attach rather
     * than being lost.
     */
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

    /**
     * Queued only until the first view receives it, then removed by its strategy.
     */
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

    /**
     * Replayed on every attach until replaced, so show(true) with no later show(false) keeps the
     * toolbar progress on for a recreated view.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.showToolbarProgress(show) }

        command.also { viewCommands.afterApply(it) }
    }

    /**
     * Separate command class from toolbar progress, so both flags are kept in the queue at the
     * same time.
     */
    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.showToolbarActionButtonProgress(show) }

        command.also { viewCommands.afterApply(it) }
    }

    /**
     * Requested of the view once; the command is dropped after its first delivery.
     */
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

    /**
     * message and cancelable travel together in one command, so a dialog queued while detached is
     * shown once with both values.
     */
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

    /**
     * onButtonClick returns the user's choice as a Boolean; the lambda stays in the command until
     * a view consumes it.
     */
    override fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(onButtonClick)
        command.also { viewCommands.beforeApply(it) }

        if (hasNotView()) {
            return
        }
        views.forEach { it.onRequestSoftIdentification(onButtonClick) }

        command.also { viewCommands.afterApply(it) }
    }

    /**
     * The first constructor argument is the command's tag and the second names the strategy class
     * the queue applies to it.
     */
    inner class SetDeleteFavoriteDialogPositiveButtonInProgressCommand(val inProgress: Boolean) :
        ViewCommand<FavoritesView>(
            "setDeleteFavoriteDialogPositiveButtonInProgress",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * The queue calls apply when replaying to a newly attached view, repeating the arguments
         * captured at call time.
         */
        override fun apply(view: FavoritesView) {
            view.setDeleteFavoriteDialogPositiveButtonInProgress(inProgress)
        }

    }
    /**
     * AddToEndSingleStrategy removes any queued command of the same class before appending this
     * one.
     */
    inner class ShowFavoritesCommand(val favorites: List<FavoriteDataModel>) :
        ViewCommand<FavoritesView>("showFavorites", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.showFavorites(favorites)
        }

    }
    inner class ShowSearchInputCommand(val show: Boolean) :
        ViewCommand<FavoritesView>("showSearchInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.showSearchInput(show)
        }

    }
    inner class RemovedItemCommand(val removedItemId: String) :
        ViewCommand<FavoritesView>("removedItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.removedItem(removedItemId)
        }

    }
    /**
     * Both values are captured when onError is called; replay uses these rather than fresh ones.
     */
    inner class OnErrorCommand(val throwable: Throwable, val clickListener: () -> Unit) :
        ViewCommand<FavoritesView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.onError(throwable, clickListener)
        }

    }
    /**
     * Navigation here uses OneExecutionStateStrategy, so the command runs once and is not repeated
     * on reattach.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<FavoritesView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        /**
         * Called by the queue for a view that attaches while this command is still pending.
         */
        override fun apply(view: FavoritesView) {
            view.openFastLoginScreen()
        }

    }
    /**
     * Same rule as openFastLoginScreen. An openMainScreen call runs once and is not replayed.
     */
    inner class OpenMainScreenCommand :
        ViewCommand<FavoritesView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.openMainScreen()
        }

    }
    /**
     * One-shot, like the navigation commands, so a logout is not repeated on later attaches.
     */
    inner class LogoutCommand :
        ViewCommand<FavoritesView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.logout()
        }

    }
    /**
     * One-shot navigation. Like openMainScreen, it is not repeated on reattach.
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
     * This strategy is what restores the last toolbar progress flag after a view is recreated.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<FavoritesView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.showToolbarProgress(show)
        }

    }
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
     * Removed from the queue after the first view executes it.
     */
    inner class SendPushTokenCommand :
        ViewCommand<FavoritesView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.sendPushToken()
        }

    }
    /**
     * One-shot; a widget refresh requested while detached runs once on the next attach.
     */
    inner class UpdateWidgetDataCommand :
        ViewCommand<FavoritesView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoritesView) {
            view.updateWidgetData()
        }

    }
    inner class ShowReportProblemDialogCommand(val message: String, val cancelable: Boolean) :
        ViewCommand<FavoritesView>(
            "showReportProblemDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FavoritesView) {
            view.showReportProblemDialog(message, cancelable)
        }

    }
    /**
     * Delivered once, so a denial reported while no view is attached is shown only to the first
     * view that attaches.
     */
    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<FavoritesView>(
            "onCameraPermissionDenied",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: FavoritesView) {
            view.onCameraPermissionDenied()
        }

    }
    inner class OnRequestSoftIdentificationCommand(val onButtonClick: (Boolean) -> Unit) :
        ViewCommand<FavoritesView>(
            "onRequestSoftIdentification",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * Replay passes the original callback, so the Boolean result reaches whoever created the
         * lambda.
         */
        override fun apply(view: FavoritesView) {
            view.onRequestSoftIdentification(onButtonClick)
        }

    }
}
