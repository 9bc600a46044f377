/*
 * Queues and relays ChooseCategoryView calls, so a presenter can issue them whether or not a view
 * is attached. Each override wraps its arguments in a command and hands it to viewCommands first.
 * It returns early when no view is attached; otherwise it calls every attached view and then tells
 * viewCommands the call was applied. Commands still queued are replayed through their apply
 * methods when a view attaches, and the strategy class on each command decides what stays queued.
 * Progress, toolbar and category-list commands keep only their latest call, while navigation,
 * dialogs, errors and other one-off events are delivered once.
 */
package com.dravilor.mobile.screen.myhistory.choosecategory

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ChooseCategoryView$$State` : MvpViewState<ChooseCategoryView>(), ChooseCategoryView {
    /**
     * Holds the possibly null list, so a view that attaches later can be shown it.
     * AddToEndSingleStrategy replaces any earlier command with the same tag, so only the most
     * recent list is kept.
     */
    inner class ShowPaymentCategoriesCommand(
        val list: List<PaymentCategory>?
    ) : ViewCommand<ChooseCategoryView>("showPaymentCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseCategoryView) = view.showPaymentCategories(list)
    }
    /**
     * Only the newest flag survives, so a view attaching after calls with true and then false is
     * replayed just false.
     */
    inner class ShowPaymentCategoriesProgressCommand(
        val isInProgress: Boolean
    ) : ViewCommand<ChooseCategoryView>("showPaymentCategoriesProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseCategoryView) = view.showPaymentCategoriesProgress(isInProgress)
    }
    /**
     * Like logout, this is delivered once and then dropped.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<ChooseCategoryView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseCategoryView) = view.openFastLoginScreen()
    }
    inner class OpenMainScreenCommand : ViewCommand<ChooseCategoryView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseCategoryView) = view.openMainScreen()
    }
    inner class LogoutCommand : ViewCommand<ChooseCategoryView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseCategoryView) = view.logout()
    }
    inner class OpenActiveSessionsScreenCommand : ViewCommand<ChooseCategoryView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseCategoryView) = view.openActiveSessionsScreen()
    }
    /**
     * Like the category progress, toolbar progress keeps just its latest value for replay.
     */
    inner class ShowToolbarProgressCommand(
        val progress: Boolean
    ) : ViewCommand<ChooseCategoryView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseCategoryView) = view.showToolbarProgress(progress)
    }
    inner class ShowToolbarActionButtonProgressCommand(
        val progress: Boolean
    ) : ViewCommand<ChooseCategoryView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseCategoryView) = view.showToolbarActionButtonProgress(progress)
    }
    inner class SendPushTokenCommand : ViewCommand<ChooseCategoryView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseCategoryView) = view.sendPushToken()
    }
    inner class UpdateWidgetDataCommand : ViewCommand<ChooseCategoryView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseCategoryView) = view.updateWidgetData()
    }
    /**
     * Carries the message and the report-button flag as given. Because it is one-shot, a dialog
     * queued while no view is attached is shown once to the next view, not again on every
     * reattach.
     */
    inner class ShowReportProblemDialogCommand(
        val errorMessage: String,
        val showReportButton: Boolean
    ) : ViewCommand<ChooseCategoryView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseCategoryView) = view.showReportProblemDialog(errorMessage, showReportButton)
    }
    inner class OnCameraPermissionDeniedCommand : ViewCommand<ChooseCategoryView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseCategoryView) = view.onCameraPermissionDenied()
    }
    /**
     * Keeps references to both the throwable and the callback until the command is applied, and
     * passes them to the view unchanged.
     */
    inner class OnErrorCommand(
        val throwable: Throwable,
        val callback: () -> Unit
    ) : ViewCommand<ChooseCategoryView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseCategoryView) = view.onError(throwable, callback)
    }
    /**
     * The Boolean callback goes to the view as is; the view decides what value to call it with.
     */
    inner class OnRequestSoftIdentificationCommand(
        val callback: (Boolean) -> Unit
    ) : ViewCommand<ChooseCategoryView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseCategoryView) = view.onRequestSoftIdentification(callback)
    }


    /**
     * beforeApply runs before the hasNotView check, so the command is queued even when the method
     * returns early. Without that order, a list sent while no view is attached would be lost. For
     * example, a list sent with no view attached is stored and later applied to the view that
     * attaches.
     */
    override fun showPaymentCategories(categories: List<PaymentCategory>?) {
        val command = ShowPaymentCategoriesCommand(categories)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Every attached view receives the same list reference.
        views.forEach { it.showPaymentCategories(categories) }
        // Runs only after all views have handled the call, which lets the strategy drop one-shot
        // commands. With AddToEndSingleStrategy the command stays queued for views that attach
        // later.
        viewCommands.afterApply(command)
    }
    override fun showPaymentCategoriesProgress(inProgress: Boolean) {
        val command = ShowPaymentCategoriesProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPaymentCategoriesProgress(inProgress) }
        viewCommands.afterApply(command)
    }
    /**
     * Follows the same sequence, but with a one-shot strategy: a call made while no view is
     * attached is delivered once to the next view that attaches and then removed.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFastLoginScreen() }
        viewCommands.afterApply(command)
    }
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.logout() }
        viewCommands.afterApply(command)
    }
    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openActiveSessionsScreen() }
        viewCommands.afterApply(command)
    }
    override fun showToolbarProgress(progress: Boolean) {
        val command = ShowToolbarProgressCommand(progress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showToolbarProgress(progress) }
        viewCommands.afterApply(command)
    }
    override fun showToolbarActionButtonProgress(progress: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(progress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showToolbarActionButtonProgress(progress) }
        viewCommands.afterApply(command)
    }
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.sendPushToken() }
        viewCommands.afterApply(command)
    }
    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateWidgetData() }
        viewCommands.afterApply(command)
    }
    override fun showReportProblemDialog(errorMessage: String, showReportButton: Boolean) {
        val command = ShowReportProblemDialogCommand(errorMessage, showReportButton)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showReportProblemDialog(errorMessage, showReportButton) }
        viewCommands.afterApply(command)
    }
    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCameraPermissionDenied() }
        viewCommands.afterApply(command)
    }
    /**
     * Each attached view is handed the same callback object, so whatever it captures is shared
     * across views.
     */
    override fun onError(throwable: Throwable, callback: () -> Unit) {
        val command = OnErrorCommand(throwable, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onError(throwable, callback) }
        viewCommands.afterApply(command)
    }
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRequestSoftIdentification(callback) }
        viewCommands.afterApply(command)
    }
}
