/*
 * Moxy view-state proxy for SuppliersView: the presenter calls these methods, and each one wraps
 * its arguments in a ViewCommand, lets the command queue apply that command's strategy, forwards
 * the call to every attached view and then lets the strategy finish. When no view is attached, the
 * method returns right after beforeApply, so the command waits in the queue and is replayed later
 * through its apply method. AddToEndSingleStrategy commands keep only the latest call of their
 * class for replay, while OneExecutionStateStrategy commands are removed once they have run.
 */
package com.dravilor.mobile.screen.payment.suppliers

import android.content.Intent
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Extends MvpViewState, which owns views (the attached views) and viewCommands (the replay queue),
 * and implements SuppliersView so a presenter can use it in place of the real view.
 */
class `SuppliersView$$State` : MvpViewState<SuppliersView>(), SuppliersView {

    override fun setToolbarTitle(title: String) {
        val command = SetToolbarTitleCommand(title)
        // beforeApply runs first so the command is queued even when nothing is attached;
        // AddToEndSingleStrategy also removes any earlier SetToolbarTitleCommand, so only the
        // newest title is replayed.
        viewCommands.beforeApply(command)
        // With no view attached, the method stops here and afterApply is skipped; the queued
        // command reaches the view later through apply.
        if (hasNotView()) return
        // Calls the view method directly rather than command.apply; both reach the same method
        // with the same arguments.
        views.forEach { it.setToolbarTitle(title) }
        // For AddToEndSingleStrategy, afterApply leaves the command in the queue, so a view
        // attached later still receives the title.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the title so the call can be replayed; the string passed to ViewCommand is the tag
     * that identifies this command.
     */
    inner class SetToolbarTitleCommand(val title: String) :
        ViewCommand<SuppliersView>("setToolbarTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.setToolbarTitle(title)
        }
    }

    override fun initSearchInput() {
        val command = InitSearchInputCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.initSearchInput() }
        viewCommands.afterApply(command)
    }

    /**
     * Carries no arguments, so a replay just runs initSearchInput again on the newly attached
     * view.
     */
    inner class InitSearchInputCommand :
        ViewCommand<SuppliersView>("initSearchInput", AddToEndSingleStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.initSearchInput()
        }
    }

    override fun setSearchInputInProgress(inProgress: Boolean) {
        // Only the latest value is kept: after calls with true and then false, a view that
        // attaches later receives only false.
        val command = SetSearchInputInProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setSearchInputInProgress(inProgress) }
        viewCommands.afterApply(command)
    }

    inner class SetSearchInputInProgressCommand(val inProgress: Boolean) :
        ViewCommand<SuppliersView>("setSearchInputInProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.setSearchInputInProgress(inProgress)
        }
    }

    override fun showSuppliers(data: List<Any>, addHouseholderSupplier: Boolean) {
        // The command stores data and the flag together, so a replay pairs the list with the flag
        // it was sent with, not with the interface default.
        val command = ShowSuppliersCommand(data, addHouseholderSupplier)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // An overriding function may not declare its own default, so addHouseholderSupplier here
        // is always the caller's value or the interface default.
        views.forEach { it.showSuppliers(data = data, addHouseholderSupplier = addHouseholderSupplier) }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the list reference it was given, not a copy, so changes made to that list later show
     * up when the command is replayed.
     */
    inner class ShowSuppliersCommand(val data: List<Any>,
                                             val addHouseholderSupplier: Boolean) :
        ViewCommand<SuppliersView>("showSuppliers", AddToEndSingleStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.showSuppliers(data, addHouseholderSupplier)
        }
    }

    override fun showTermsDialog(url: String, prefTermsKey: String, intent: Intent) {
        // The terms dialog request is queued as one-per-class, so a view that attaches later
        // receives it again with the last url, key and intent.
        val command = ShowTermsDialogCommand(url, prefTermsKey, intent)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showTermsDialog(url, prefTermsKey, intent) }
        viewCommands.afterApply(command)
    }

    inner class ShowTermsDialogCommand(val url: String, val prefTermsKey: String, val intent: Intent) :
        ViewCommand<SuppliersView>("showTermsDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.showTermsDialog(url, prefTermsKey, intent)
        }
    }

    override fun addTransferServicesList(
        list: MutableList<Any>,
        paymentCategory: PaymentCategory?,
        categoryId: String
    ) {
        // list stays the same MutableList object inside the command; if anything mutates it, a
        // replay uses its current contents rather than those at call time.
        val command = AddTransferServicesListCommand(list, paymentCategory, categoryId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.addTransferServicesList(list, paymentCategory, categoryId) }
        viewCommands.afterApply(command)
    }

    /**
     * The second field is named category, while the interface calls it paymentCategory; apply
     * passes it positionally, so the mapping still holds.
     */
    inner class AddTransferServicesListCommand(
        val list: MutableList<Any>,
        val category: PaymentCategory?,
        val categoryId: String
    ) :
        ViewCommand<SuppliersView>("addTransferServicesList", AddToEndSingleStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.addTransferServicesList(list, category, categoryId)
        }
    }

    override fun handleSupplierFromDeeplink(supplier: Supplier) {
        // Only the most recent deeplink supplier is kept, and it stays queued after delivery, so
        // each newly attached view receives it again.
        val command = HandleSupplierFromDeeplinkCommand(supplier)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.handleSupplierFromDeeplink(supplier) }
        viewCommands.afterApply(command)
    }

    inner class HandleSupplierFromDeeplinkCommand(val supplier: Supplier) :
        ViewCommand<SuppliersView>("handleSupplierFromDeeplink", AddToEndSingleStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.handleSupplierFromDeeplink(supplier)
        }
    }

    /**
     * The BaseView methods start here: the navigation and one-off actions use
     * OneExecutionStateStrategy, while the two toolbar progress flags use AddToEndSingleStrategy.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openFastLoginScreen()
        }
        // With OneExecutionStateStrategy, afterApply removes the command, so reattaching does not
        // repeat the navigation; if no view was attached, the command stays queued until the first
        // attach runs it.
        viewCommands.afterApply(command)
    }

    inner class OpenFastLoginScreenCommand :
        ViewCommand<SuppliersView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.openFastLoginScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<SuppliersView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.openMainScreen()
        }
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.logout()
        }
        viewCommands.afterApply(command)
    }

    inner class LogoutCommand :
        ViewCommand<SuppliersView>("logout", OneExecutionStateStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.logout()
        }
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openActiveSessionsScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<SuppliersView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.openActiveSessionsScreen()
        }
    }

    override fun showToolbarProgress(visible: Boolean) {
        // Unlike the navigation commands, this one is one-per-class, so the last visibility
        // survives reattachment: after true and then false, only false is replayed.
        val command = ShowToolbarProgressCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showToolbarProgress(visible)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowToolbarProgressCommand(val visible: Boolean) :
        ViewCommand<SuppliersView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.showToolbarProgress(visible)
        }
    }

    override fun showToolbarActionButtonProgress(visible: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showToolbarActionButtonProgress(visible)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(val visible: Boolean) :
        ViewCommand<SuppliersView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.showToolbarActionButtonProgress(visible)
        }
    }

    override fun sendPushToken() {
        // Runs once, on the views attached now or, if there are none, on the first view to attach.
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.sendPushToken()
        }
        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand :
        ViewCommand<SuppliersView>("sendPushToken", OneExecutionStateStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.sendPushToken()
        }
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateWidgetData()
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<SuppliersView>("updateWidgetData", OneExecutionStateStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.updateWidgetData()
        }
    }

    override fun showReportProblemDialog(message: String, withReport: Boolean) {
        // One-shot: once a view has shown the dialog, the command is removed, so reattaching does
        // not reopen it.
        val command = ShowReportProblemDialogCommand(message, withReport)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showReportProblemDialog(message, withReport)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowReportProblemDialogCommand(val message: String, val withReport: Boolean) :
        ViewCommand<SuppliersView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.showReportProblemDialog(message, withReport)
        }
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onCameraPermissionDenied()
        }
        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<SuppliersView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.onCameraPermissionDenied()
        }
    }

    override fun onError(error: Throwable, onRetry: () -> Unit) {
        // The command keeps the error and the onRetry lambda, with whatever it captures, until
        // delivery; OneExecutionStateStrategy then drops it.
        val command = OnErrorCommand(error, onRetry)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onError(error, onRetry)
        }
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: Throwable, val onRetry: () -> Unit) :
        ViewCommand<SuppliersView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.onError(error, onRetry)
        }
    }

    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        // The callback is passed to the view unchanged; the view decides when, and with which
        // Boolean, it is invoked.
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onRequestSoftIdentification(callback)
        }
        viewCommands.afterApply(command)
    }

    inner class OnRequestSoftIdentificationCommand(val callback: (Boolean) -> Unit) :
        ViewCommand<SuppliersView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {

        override fun apply(v: SuppliersView) {
            v.onRequestSoftIdentification(callback)
        }
    }
}
