/*
 * Queues and forwards view calls through a Moxy command queue, so a presenter can call the view
 * whether or not one is attached. Each override wraps its arguments in a command, lets the
 * command's strategy update the queue, applies the command to every attached view, then lets the
 * strategy tidy up. When a view attaches later, Moxy replays whatever is still queued.
 * Screen-state commands use AddToEndSingleStrategy and keep only their latest call, while
 * navigation, dialogs, errors and callbacks use OneExecutionStateStrategy and are dropped once
 * delivered.
 */
package com.dravilor.mobile.screen.payment.paymentcategories

import com.dravilor.mobile.data.datasource.remote.favorites.dto.response.FavoriteDataItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so the presenter calls it as if it were the view; views
 * and viewCommands are inherited from MvpViewState.
 */
class `PaymentCategoriesView$$State` : MvpViewState<PaymentCategoriesView>(), PaymentCategoriesView {
    /**
     * Each override runs the same four steps in the same order, and replay relies on that order:
     * beforeApply comes first so the command is queued even when no view is attached.
     */
    override fun showPaymentCategories(data: List<PaymentCategory>?) {
        val viewCommand: ViewCommand<PaymentCategoriesView> = ShowPaymentCategoriesCommand(data)
        // Under AddToEndSingleStrategy this removes any earlier ShowPaymentCategoriesCommand and
        // appends this one, so only the latest list is replayed.
        viewCommands.beforeApply(viewCommand)

        // With no view attached the method stops here and the queued command is applied when a
        // view attaches; afterApply is skipped, which is what keeps one-shot commands pending.
        if (hasNotView()) return

        // Every attached view gets the same arguments, and a null list is passed through
        // unchanged.
        for (view in views) view.showPaymentCategories(data)
        // Runs only after delivery; for AddToEndSingleStrategy it leaves the command queued for
        // later attaches.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Example: calling with true and then with false leaves only the false command queued, so a
     * view that attaches after loading finished shows no spinner.
     */
    override fun showPaymentCategoriesProgress(inProgress: Boolean) {
        val viewCommand: ViewCommand<PaymentCategoriesView> = ShowPaymentCategoriesProgressCommand(inProgress)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) view.showPaymentCategoriesProgress(inProgress)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Favorites progress is queued separately from category progress, because a command is
     * replaced only by a newer command of its own class.
     */
    override fun showFavoritesProgress(inProgress: Boolean) {
        val viewCommand: ViewCommand<PaymentCategoriesView> = ShowFavoritesProgressCommand(inProgress)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) view.showFavoritesProgress(inProgress)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Both the list and its items may be null; they are stored in the command and handed to the
     * view as given.
     */
    override fun showFavorites(favorites: List<FavoriteDataItem?>?) {
        val viewCommand: ViewCommand<PaymentCategoriesView> = ShowFavoritesCommand(favorites)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) view.showFavorites(favorites)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Layout visibility is kept as state, so a reattached view gets the last value set.
     */
    override fun showPaymentCategoriesLayout(visible: Boolean) {
        val viewCommand: ViewCommand<PaymentCategoriesView> = ShowPaymentCategoriesLayoutCommand(visible)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) view.showPaymentCategoriesLayout(visible)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * If a view is attached, the command is applied and then removed in afterApply; otherwise it
     * waits in the queue for the next attach.
     */
    override fun showSupplierWithRequestedCategory(paymentCategoryId: String) {
        val viewCommand: ViewCommand<PaymentCategoriesView> = ShowSupplierWithRequestedCategoryCommand(paymentCategoryId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) view.showSupplierWithRequestedCategory(paymentCategoryId)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The navigation requests from here through openActiveSessionsScreen all take the one-shot
     * path: a call made while no view is attached waits in the queue, is delivered on the next
     * attach, and is then dropped.
     */
    override fun openFastLoginScreen() {
        val viewCommand: ViewCommand<PaymentCategoriesView> = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) view.openFastLoginScreen()
        viewCommands.afterApply(viewCommand)
    }

    override fun openMainScreen() {
        val viewCommand: ViewCommand<PaymentCategoriesView> = OpenMainScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) view.openMainScreen()
        viewCommands.afterApply(viewCommand)
    }

    override fun logout() {
        val viewCommand: ViewCommand<PaymentCategoriesView> = LogoutCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) view.logout()
        viewCommands.afterApply(viewCommand)
    }

    override fun openActiveSessionsScreen() {
        val viewCommand: ViewCommand<PaymentCategoriesView> = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) view.openActiveSessionsScreen()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Toolbar progress flags are state, and each new call replaces the last, like the other
     * progress commands.
     */
    override fun showToolbarProgress(inProgress: Boolean) {
        val viewCommand: ViewCommand<PaymentCategoriesView> = ShowToolbarProgressCommand(inProgress)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) view.showToolbarProgress(inProgress)
        viewCommands.afterApply(viewCommand)
    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        val viewCommand: ViewCommand<PaymentCategoriesView> = ShowToolbarActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) view.showToolbarActionButtonProgress(inProgress)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Push-token sending and widget updates are one-shot, so a view that reattaches does not
     * repeat them.
     */
    override fun sendPushToken() {
        val viewCommand: ViewCommand<PaymentCategoriesView> = SendPushTokenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) view.sendPushToken()
        viewCommands.afterApply(viewCommand)
    }

    override fun updateWidgetData() {
        val viewCommand: ViewCommand<PaymentCategoriesView> = UpdateWidgetDataCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) view.updateWidgetData()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The message and retry flag travel inside the command, so a dialog requested while no view is
     * attached still shows with the same values on attach.
     */
    override fun showReportProblemDialog(message: String, isRetryable: Boolean) {
        val viewCommand: ViewCommand<PaymentCategoriesView> = ShowReportProblemDialogCommand(message, isRetryable)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) view.showReportProblemDialog(message, isRetryable)
        viewCommands.afterApply(viewCommand)
    }

    override fun onCameraPermissionDenied() {
        val viewCommand: ViewCommand<PaymentCategoriesView> = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) view.onCameraPermissionDenied()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The throwable and the onRetry lambda are held by the queued command until it is delivered,
     * so whatever the lambda captures stays reachable until then.
     */
    override fun onError(throwable: Throwable, onRetry: () -> Unit) {
        val viewCommand: ViewCommand<PaymentCategoriesView> = OnErrorCommand(throwable, onRetry)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) view.onError(throwable, onRetry)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The callback is handed to the view on delivery and is never invoked by this class.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val viewCommand: ViewCommand<PaymentCategoriesView> = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) view.onRequestSoftIdentification(callback)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The tag string matches the method name; the strategy class decides how the command is kept
     * in the queue, and AddToEndSingleStrategy replaces earlier commands of the same class.
     */
    inner class ShowPaymentCategoriesCommand(val data: List<PaymentCategory>?) : ViewCommand<PaymentCategoriesView>("showPaymentCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) = mvpView.showPaymentCategories(data)
    }
    /**
     * Each command only replays its stored arguments on the given view; apply holds no other
     * logic.
     */
    inner class ShowPaymentCategoriesProgressCommand(val inProgress: Boolean) : ViewCommand<PaymentCategoriesView>("showPaymentCategoriesProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) = mvpView.showPaymentCategoriesProgress(inProgress)
    }
    inner class ShowFavoritesProgressCommand(val inProgress: Boolean) : ViewCommand<PaymentCategoriesView>("showFavoritesProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) = mvpView.showFavoritesProgress(inProgress)
    }
    inner class ShowFavoritesCommand(val favorites: List<FavoriteDataItem?>?) : ViewCommand<PaymentCategoriesView>("showFavorites", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) = mvpView.showFavorites(favorites)
    }
    inner class ShowPaymentCategoriesLayoutCommand(val visible: Boolean) : ViewCommand<PaymentCategoriesView>("showPaymentCategoriesLayout", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) = mvpView.showPaymentCategoriesLayout(visible)
    }
    /**
     * This is one-shot, so the supplier request is delivered once and not again when a view
     * reattaches.
     */
    inner class ShowSupplierWithRequestedCategoryCommand(val paymentCategoryId: String) : ViewCommand<PaymentCategoriesView>("showSupplierWithRequestedCategory", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) = mvpView.showSupplierWithRequestedCategory(paymentCategoryId)
    }
    /**
     * Both navigation commands here are one-shot, like the commands below, and are not replayed on
     * attach.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<PaymentCategoriesView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) = mvpView.openFastLoginScreen()
    }
    inner class OpenMainScreenCommand : ViewCommand<PaymentCategoriesView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) = mvpView.openMainScreen()
    }

    inner class LogoutCommand : ViewCommand<PaymentCategoriesView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) = mvpView.logout()
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<PaymentCategoriesView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) = mvpView.openActiveSessionsScreen()
    }

    /**
     * The toolbar commands keep state like the earlier AddToEndSingleStrategy commands, while
     * those from sendPushToken on are one-shot.
     */
    inner class ShowToolbarProgressCommand(val inProgress: Boolean) : ViewCommand<PaymentCategoriesView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) = mvpView.showToolbarProgress(inProgress)
    }

    inner class ShowToolbarActionButtonProgressCommand(val inProgress: Boolean) : ViewCommand<PaymentCategoriesView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) = mvpView.showToolbarActionButtonProgress(inProgress)
    }

    /**
     * The block bodies here behave the same as the expression bodies above, since apply returns
     * Unit either way.
     */
    inner class SendPushTokenCommand : ViewCommand<PaymentCategoriesView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) {
            mvpView.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand : ViewCommand<PaymentCategoriesView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) {
            mvpView.updateWidgetData()
        }
    }

    inner class ShowReportProblemDialogCommand(val message: String, val isRetryable: Boolean) : ViewCommand<PaymentCategoriesView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) {
            mvpView.showReportProblemDialog(message, isRetryable)
        }
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<PaymentCategoriesView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) {
            mvpView.onCameraPermissionDenied()
        }
    }

    /**
     * onRetry is stored unchanged, so the view receives the same lambda instance the presenter
     * passed.
     */
    inner class OnErrorCommand(val throwable: Throwable, val onRetry: () -> Unit) : ViewCommand<PaymentCategoriesView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) {
            mvpView.onError(throwable, onRetry)
        }
    }

    inner class OnRequestSoftIdentificationCommand(val callback: (Boolean) -> Unit) : ViewCommand<PaymentCategoriesView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PaymentCategoriesView) {
            mvpView.onRequestSoftIdentification(callback)
        }
    }
}
