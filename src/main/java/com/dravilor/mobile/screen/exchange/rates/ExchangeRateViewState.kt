/*
 * Records every ExchangeRateView call as a Moxy ViewCommand so views that attach later can be
 * brought up to date. Each override queues its command through viewCommands.beforeApply. It
 * returns early if no view is attached and otherwise calls every attached view directly before
 * afterApply. The strategy named in each command decides what the queue keeps.
 * AddToEndSingleStrategy keeps only the latest command of a class, so it can be replayed.
 * OneExecutionStateStrategy keeps a command only until one view has run it.
 */
package com.dravilor.mobile.screen.exchange.rates

import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Acts as the view to the presenter and fans each call out to the attached views in the views
 * collection.
 */
open class `ExchangeRateView$$State` : MvpViewState<ExchangeRateView>(), ExchangeRateView {

    /**
     * beforeApply comes first, so the command is queued even when no view is attached. The early
     * return then skips afterApply, and the command stays queued until a view attaches and Moxy
     * replays it.
     */
    override fun onRequestSoftIdentification(confirm: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(confirm)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onRequestSoftIdentification(confirm)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The confirm callback is held by the queued command, so a request made with no view attached
     * reaches the first view that attaches and is then dropped.
     */
    open inner class OnRequestSoftIdentificationCommand(
            @JvmField val confirm: (Boolean) -> Unit
    ) : ViewCommand<ExchangeRateView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExchangeRateView) {
            view.onRequestSoftIdentification(confirm)
        }
    }

    /**
     * Same shape as the other overrides; only the strategy in the command class changes what a
     * reattached view receives.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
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
     * Under AddToEndSingleStrategy a new call removes any queued command of this class. For
     * example, calls with true and then false leave only false for a reattaching view.
     */
    open inner class ShowToolbarProgressCommand(
            @JvmField val show: Boolean
    ) : ViewCommand<ExchangeRateView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeRateView) {
            view.showToolbarProgress(show)
        }
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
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
     * Kept separate from ShowToolbarProgressCommand, so the two flags are replaced independently
     * and a reattached view gets the latest value of each.
     */
    open inner class ShowToolbarActionButtonProgressCommand(
            @JvmField val show: Boolean
    ) : ViewCommand<ExchangeRateView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeRateView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    override fun showReportProblemDialog(message: String, showReport: Boolean) {
        val command = ShowReportProblemDialogCommand(message, showReport)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showReportProblemDialog(message, showReport)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A one-execution dialog command is not replayed after it has run once, so recreating a view
     * does not show the dialog again.
     */
    open inner class ShowReportProblemDialogCommand(
            @JvmField val message: String,
            @JvmField val showReport: Boolean
    ) : ViewCommand<ExchangeRateView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExchangeRateView) {
            view.showReportProblemDialog(message, showReport)
        }
    }

    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFastLoginScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kept in the queue only until a view runs it, then removed and never replayed.
     */
    open inner class OpenFastLoginScreenCommand : ViewCommand<ExchangeRateView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExchangeRateView) {
            view.openFastLoginScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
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
     * Runs once and is then removed in the same way as openFastLoginScreen.
     */
    open inner class OpenMainScreenCommand : ViewCommand<ExchangeRateView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExchangeRateView) {
            view.openMainScreen()
        }
    }

    /**
     * Queued one-execution like the navigation commands, so a logout requested with no view
     * attached still runs on the next view that attaches.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.logout()
        }
        viewCommands.afterApply(command)
    }

    open inner class LogoutCommand : ViewCommand<ExchangeRateView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExchangeRateView) {
            view.logout()
        }
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openActiveSessionsScreen()
        }
        viewCommands.afterApply(command)
    }

    open inner class OpenActiveSessionsScreenCommand : ViewCommand<ExchangeRateView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExchangeRateView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * Called from the presenter's onSuccess on the UI scheduler with the list it built.
     */
    override fun showExchangeRates(list: MutableList<ExchangeRateDataItem?>, bestSellRate: Long, bestPurchaseRate: Long) {
        val command = ShowExchangeRatesCommand(list, bestSellRate, bestPurchaseRate)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showExchangeRates(list, bestSellRate, bestPurchaseRate)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command stores the same MutableList the presenter built, not a copy, so a later replay
     * shows whatever that list holds then. AddToEndSingleStrategy keeps only the newest rates for
     * a recreated view.
     */
    open inner class ShowExchangeRatesCommand(
            @JvmField val list: MutableList<ExchangeRateDataItem?>,
            @JvmField val bestSellRate: Long,
            @JvmField val bestPurchaseRate: Long
    ) : ViewCommand<ExchangeRateView>("showExchangeRates", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExchangeRateView) {
            view.showExchangeRates(list, bestSellRate, bestPurchaseRate)
        }
    }

    /**
     * Runs once on an attached view, or waits in the queue for the next one.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.sendPushToken()
        }
        viewCommands.afterApply(command)
    }

    open inner class SendPushTokenCommand : ViewCommand<ExchangeRateView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExchangeRateView) {
            view.sendPushToken()
        }
    }

    /**
     * Same one-execution pattern as sendPushToken.
     */
    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateWidgetData()
        }
        viewCommands.afterApply(command)
    }

    open inner class UpdateWidgetDataCommand : ViewCommand<ExchangeRateView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExchangeRateView) {
            view.updateWidgetData()
        }
    }

    /**
     * One-execution, so a denial reported while no view is attached is delivered once to the next
     * view.
     */
    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onCameraPermissionDenied()
        }
        viewCommands.afterApply(command)
    }

    open inner class OnCameraPermissionDeniedCommand : ViewCommand<ExchangeRateView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExchangeRateView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * Like every override here, the call reaches the attached views and is otherwise queued for
     * the next view that attaches.
     */
    override fun onError(throwable: Throwable, button: () -> Unit) {
        val command = OnErrorCommand(throwable, button)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onError(throwable, button)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The throwable and button lambda stay referenced by the queue until a view runs the command,
     * after which OneExecutionStateStrategy removes it.
     */
    open inner class OnErrorCommand(
            @JvmField val throwable: Throwable,
            @JvmField val button: () -> Unit
    ) : ViewCommand<ExchangeRateView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ExchangeRateView) {
            view.onError(throwable, button)
        }
    }
}
