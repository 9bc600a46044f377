/*
 * Acts as the Moxy view state for the supplier menus screen, standing between the presenter and
 * any attached views. Each interface call is wrapped in a command object whose strategy decides
 * what the command queue keeps. The command is applied at once to every view currently attached.
 * Commands the queue keeps are replayed to views that attach later. The tag string and strategy
 * class passed to each command's constructor are what the strategies act on.
 */
package com.dravilor.mobile.screen.payment.suppliermenus

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SupplierMenu
import com.dravilor.mobile.view.dialog.DialogClickListener
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state by the "$$State" suffix, so the class name must stay as is.
class `SupplierMenusView$$State` : MvpViewState<SupplierMenusView>(), SupplierMenusView {

	/**
	 * Every method follows the same order: beforeApply lets the strategy file the command in the
	 * queue before the view check. A call made while no view is attached is therefore still
	 * delivered when one attaches. The early return skips afterApply, which would otherwise let a
	 * one-execution command remove itself before any view has seen it.
	 */
	override fun setTitle(title: String?) {
		val command = SetTitleCommand(title)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.setTitle(title) }
		viewCommands.afterApply(command)
	}

	/**
	 * Because of AddToEndSingleStrategy, a new call replaces any queued one with the same tag. If
	 * the list is shown first with 3 menus and then with 5, a view attaching later receives only
	 * the call with 5.
	 */
	override fun showSupplierMenus(supplier: Supplier, menus: List<SupplierMenu>) {
		val command = ShowSupplierMenusCommand(supplier, menus)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showSupplierMenus(supplier, menus) }
		viewCommands.afterApply(command)
	}

	/**
	 * A single-run command: if no view is attached, it stays queued, holding the throwable and the
	 * clickListener lambda, and fires once on the next attach.
	 */
	override fun onError(throwable: Throwable, clickListener: () -> Unit) {
		val command = OnErrorCommand(throwable, clickListener)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.onError(throwable, clickListener) }
		viewCommands.afterApply(command)
	}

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

	/**
	 * Runs once and is then dropped, so a view that attaches afterwards does not log out a second
	 * time.
	 */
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

	/**
	 * The tag is the same for both values, so show=true followed by show=false leaves only the
	 * false command queued. A view attaching later starts with the progress indicator hidden.
	 */
	override fun showToolbarProgress(show: Boolean) {
		val command = ShowToolbarProgressCommand(show)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showToolbarProgress(show) }
		viewCommands.afterApply(command)
	}

	/**
	 * Its tag differs from the toolbar progress command's, so the two progress states are kept
	 * independently and never replace each other.
	 */
	override fun showToolbarActionButtonProgress(show: Boolean) {
		val command = ShowToolbarActionButtonProgressCommand(show)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showToolbarActionButtonProgress(show) }
		viewCommands.afterApply(command)
	}

	/**
	 * Like updateWidgetData and onCameraPermissionDenied, this is a single-run command with no
	 * arguments, so it is replayed at most once.
	 */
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

	/**
	 * The message and the enabled flag travel inside the command, so a delivery delayed until a
	 * view attaches still uses the values from this call.
	 */
	override fun showReportProblemDialog(message: String, enabled: Boolean) {
		val command = ShowReportProblemDialogCommand(message, enabled)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showReportProblemDialog(message, enabled) }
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
	 * The callback is stored in the command until a view receives it; the view calls it with a
	 * Boolean.
	 */
	override fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit) {
		val command = OnRequestSoftIdentificationCommand(onButtonClick)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.onRequestSoftIdentification(onButtonClick) }
		viewCommands.afterApply(command)
	}

	/**
	 * AddToEndSingleStrategy matches commands by the "setTitle" tag, and a null title is passed to
	 * the view unchanged.
	 */
	inner class SetTitleCommand(val title: String?) : ViewCommand<SupplierMenusView>("setTitle", AddToEndSingleStrategy::class.java) {
		override fun apply(view: SupplierMenusView) { view.setTitle(title) }
	}

	/**
	 * Holds references to supplier and menus, not copies, so it replays exactly the objects it was
	 * given.
	 */
	inner class ShowSupplierMenusCommand(val supplier: Supplier, val menus: List<SupplierMenu>) : ViewCommand<SupplierMenusView>("showSupplierMenus", AddToEndSingleStrategy::class.java) {
		override fun apply(view: SupplierMenusView) { view.showSupplierMenus(supplier, menus) }
	}

	inner class OnErrorCommand(val throwable: Throwable, val clickListener: () -> Unit): ViewCommand<SupplierMenusView>("onError", OneExecutionStateStrategy::class.java) {
		override fun apply(view: SupplierMenusView) { view.onError(throwable, clickListener) }
	}

	/**
	 * Like the error commands, this and openMainScreen run once and are then dropped. Both progress
	 * commands instead stay queued, and the newest call is applied again to every view that
	 * attaches later.
	 */
	inner class OpenFastLoginScreenCommand : ViewCommand<SupplierMenusView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(view: SupplierMenusView) { view.openFastLoginScreen() }
	}

	inner class OpenMainScreenCommand: ViewCommand<SupplierMenusView>("openMainScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(view: SupplierMenusView) { view.openMainScreen() }
	}

	inner class LogoutCommand: ViewCommand<SupplierMenusView>("logout", OneExecutionStateStrategy::class.java) {
		override fun apply(view: SupplierMenusView) { view.logout() }
	}

	inner class OpenActiveSessionsScreenCommand: ViewCommand<SupplierMenusView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(view: SupplierMenusView) { view.openActiveSessionsScreen() }
	}

	inner class ShowToolbarProgressCommand(val show: Boolean): ViewCommand<SupplierMenusView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: SupplierMenusView) { view.showToolbarProgress(show) }
	}

	inner class ShowToolbarActionButtonProgressCommand(val show: Boolean): ViewCommand<SupplierMenusView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: SupplierMenusView) { view.showToolbarActionButtonProgress(show) }
	}

	inner class SendPushTokenCommand: ViewCommand<SupplierMenusView>("sendPushToken", OneExecutionStateStrategy::class.java) {
		override fun apply(view: SupplierMenusView) { view.sendPushToken() }
	}

	inner class UpdateWidgetDataCommand: ViewCommand<SupplierMenusView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
		override fun apply(view: SupplierMenusView) { view.updateWidgetData() }
	}

	inner class ShowReportProblemDialogCommand(val message: String, val enabled: Boolean): ViewCommand<SupplierMenusView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(view: SupplierMenusView) { view.showReportProblemDialog(message, enabled) }
	}

	inner class OnCameraPermissionDeniedCommand: ViewCommand<SupplierMenusView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
		override fun apply(view: SupplierMenusView) { view.onCameraPermissionDenied() }
	}

	/**
	 * The last of the single-run commands, it forwards the same callback object it was created
	 * with.
	 */
	inner class OnRequestSoftIdentificationCommand(val onButtonClick: (Boolean) -> Unit) : ViewCommand<SupplierMenusView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
		override fun apply(view: SupplierMenusView) { view.onRequestSoftIdentification(onButtonClick) }
	}
}
