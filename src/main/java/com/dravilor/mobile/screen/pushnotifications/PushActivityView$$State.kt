/*
 * Stands between the presenter and any attached views, implementing PushActivityView by wrapping
 * each call in a command object. Each method first hands its command to the command queue, whose
 * strategy decides whether it is kept for replay. It then forwards the call to every attached
 * view, and finally lets the queue react to the delivery. Commands still held in the queue are
 * replayed on a view that attaches later, so results that arrive while the screen is detached
 * still reach it.
 */
package com.dravilor.mobile.screen.pushnotifications

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PushActivityView$$State` : MvpViewState<PushActivityView>(), PushActivityView {
	/**
	 * The presenter calls this when the counts load. The nullable counts pass through unchanged,
	 * so a response without data reaches the view as two nulls.
	 */
	override fun configureTabs(newMassCount: Int?, newPersonalCount: Int?) {
		val command = ConfigureTabsCommand(newMassCount, newPersonalCount)
		// beforeApply runs before the view check, so the strategy records the command even when no
		// view is attached; that stored command is what a later view receives.
		viewCommands.beforeApply(command)

		// With no view attached the method returns here and skips afterApply, so a one-shot
		// command stays queued until a view attaches and consumes it.
		if (hasNotView()) return

		// Every attached view receives the same call with the same arguments.
		for (view in views) {
			view.configureTabs(newMassCount, newPersonalCount)
		}

		// afterApply is where a one-shot strategy drops the command after delivery, while an
		// add-to-end-single command stays queued.
		viewCommands.afterApply(command)
	}

	/**
	 * The presenter calls this with true on subscribe and false in doFinally. Because the command
	 * replaces any earlier one with the same tag, a view that attaches later gets only the last
	 * state.
	 */
	override fun showProgress(show: Boolean) {
		val command = ShowProgressCommand(show)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showProgress(show)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * Sent from checkPostNotificationPermissionState, which has already stored the request time by
	 * then, so a prompt waiting here for a view still counts as issued.
	 */
	override fun requestPostNotificationPermission() {
		val command = RequestPostNotificationPermissionCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.requestPostNotificationPermission()
		}

		viewCommands.afterApply(command)
	}

	override fun openFastLoginScreen() {
		val command = OpenFastLoginScreenCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.openFastLoginScreen()
		}

		viewCommands.afterApply(command)
	}

	/**
	 * Navigation commands use OneExecutionStateStrategy, so a screen change is delivered once and
	 * is not repeated when a view reattaches.
	 */
	override fun openMainScreen() {
		val command = OpenMainScreenCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.openMainScreen()
		}

		viewCommands.afterApply(command)
	}

	override fun logout() {
		val command = LogoutCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.logout()
		}

		viewCommands.afterApply(command)
	}

	override fun openActiveSessionsScreen() {
		val command = OpenActiveSessionsScreenCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.openActiveSessionsScreen()
		}

		viewCommands.afterApply(command)
	}

	override fun showToolbarProgress(show: Boolean) {
		val command = ShowToolbarProgressCommand(show)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showToolbarProgress(show)
		}

		viewCommands.afterApply(command)
	}

	override fun showToolbarActionButtonProgress(show: Boolean) {
		val command = ShowToolbarActionButtonProgressCommand(show)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showToolbarActionButtonProgress(show)
		}

		viewCommands.afterApply(command)
	}

	override fun sendPushToken() {
		val command = SendPushTokenCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.sendPushToken()
		}

		viewCommands.afterApply(command)
	}

	override fun updateWidgetData() {
		val command = UpdateWidgetDataCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.updateWidgetData()
		}

		viewCommands.afterApply(command)
	}

	override fun showReportProblemDialog(message: String, hasAnyDocumentChanges: Boolean) {
		val command = ShowReportProblemDialogCommand(message, hasAnyDocumentChanges)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.showReportProblemDialog(message, hasAnyDocumentChanges)
		}

		viewCommands.afterApply(command)
	}

	override fun onCameraPermissionDenied() {
		val command = OnCameraPermissionDeniedCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.onCameraPermissionDenied()
		}

		viewCommands.afterApply(command)
	}

	/**
	 * The reportAction lambda is held inside the command, so whatever it captures stays reachable
	 * for as long as the command is queued.
	 */
	override fun onError(e: Throwable, reportAction: () -> Unit) {
		val command = OnErrorCommand(e, reportAction)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.onError(e, reportAction)
		}

		viewCommands.afterApply(command)
	}

	override fun onRequestSoftIdentification(callback: (isApproved: Boolean) -> Unit) {
		val command = OnRequestSoftIdentificationCommand(callback)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		for (view in views) {
			view.onRequestSoftIdentification(callback)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * AddToEndSingleStrategy keeps only the newest command with this tag, so a reattached view
	 * gets the latest counts rather than every earlier update.
	 */
	inner class ConfigureTabsCommand(val newMassCount: Int?, val newPersonalCount: Int?) : ViewCommand<PushActivityView>("configureTabs", AddToEndSingleStrategy::class.java) {
		override fun apply(view: PushActivityView) { view.configureTabs(newMassCount, newPersonalCount) }
	}
	/**
	 * Uses the same strategy as the tabs, so only the latest show or hide survives for replay.
	 */
	inner class ShowProgressCommand(val show: Boolean) : ViewCommand<PushActivityView>("showProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: PushActivityView) { view.showProgress(show) }
	}
	/**
	 * OneExecutionStateStrategy delivers this once and then drops it, so a reattached view is not
	 * asked again.
	 */
	inner class RequestPostNotificationPermissionCommand : ViewCommand<PushActivityView>("requestPostNotificationPermission", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PushActivityView) { view.requestPostNotificationPermission() }
	}
	inner class OpenFastLoginScreenCommand : ViewCommand<PushActivityView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PushActivityView) { view.openFastLoginScreen() }
	}
	inner class OpenMainScreenCommand : ViewCommand<PushActivityView>("openMainScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PushActivityView) { view.openMainScreen() }
	}
	inner class LogoutCommand : ViewCommand<PushActivityView>("logout", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PushActivityView) { view.logout() }
	}
	inner class OpenActiveSessionsScreenCommand : ViewCommand<PushActivityView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PushActivityView) { view.openActiveSessionsScreen() }
	}
	/**
	 * The toolbar progress flags use AddToEndSingleStrategy like showProgress, so replay restores
	 * the last state instead of repeating each toggle.
	 */
	inner class ShowToolbarProgressCommand(val show: Boolean) : ViewCommand<PushActivityView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: PushActivityView) { view.showToolbarProgress(show) }
	}
	inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) : ViewCommand<PushActivityView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: PushActivityView) { view.showToolbarActionButtonProgress(show) }
	}
	inner class SendPushTokenCommand : ViewCommand<PushActivityView>("sendPushToken", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PushActivityView) { view.sendPushToken() }
	}
	inner class UpdateWidgetDataCommand : ViewCommand<PushActivityView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PushActivityView) { view.updateWidgetData() }
	}
	/**
	 * The message and flag are captured at call time; with no view attached, the dialog appears
	 * with these values once a view attaches.
	 */
	inner class ShowReportProblemDialogCommand(val message: String, val hasAnyDocumentChanges: Boolean) : ViewCommand<PushActivityView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PushActivityView) { view.showReportProblemDialog(message, hasAnyDocumentChanges) }
	}
	inner class OnCameraPermissionDeniedCommand : ViewCommand<PushActivityView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PushActivityView) { view.onCameraPermissionDenied() }
	}
	/**
	 * One-shot: an error queued while detached reaches the next view once and is then dropped, so
	 * it is not shown again on a later reattach.
	 */
	inner class OnErrorCommand(val e: Throwable, val reportAction: () -> Unit) : ViewCommand<PushActivityView>("onError", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PushActivityView) { view.onError(e, reportAction) }
	}
	inner class OnRequestSoftIdentificationCommand(val callback: (isApproved: Boolean) -> Unit) : ViewCommand<PushActivityView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PushActivityView) { view.onRequestSoftIdentification(callback) }
	}
}
