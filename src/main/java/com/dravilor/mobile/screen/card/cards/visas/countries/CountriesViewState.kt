/*
 * Records each command sent to the countries screen in Moxy's view-state queue and forwards it to
 * any attached views. Each method wraps its arguments in a command object and lets the queue apply
 * that command's strategy. If no view is attached it stops there; otherwise it calls the same
 * method on every view and then reports the command as done. AddToEndSingleStrategy commands stay
 * queued and are replayed to views that attach later. OneExecutionStateStrategy commands reach a
 * view once and are then dropped.
 */
package com.dravilor.mobile.screen.card.cards.visas.countries

import com.dravilor.mobile.screen.card.cards.visas.fraud.model.countries.Country
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements CountriesView itself, so a presenter calls it like a view while each call is both
 * stored and passed on.
 */
class `CountriesView$$State` : MvpViewState<CountriesView>(), CountriesView {

	/**
	 * AddToEndSingleStrategy removes any earlier queued command of this kind before adding this
	 * one. For example, calls with list A and then list B while detached replay only B.
	 */
	inner class ShowCountriesCommand(@JvmField val countries: List<Country>, @JvmField val selectedCountriesList: List<String>): ViewCommand<CountriesView>("showCountries", AddToEndSingleStrategy::class.java) {
		override fun apply(view: CountriesView) {
			view.showCountries(countries, selectedCountriesList)
		}
	}

	override fun showCountries(countries: List<Country>, selectedCountriesList: List<String>) {
		val command = ShowCountriesCommand(countries, selectedCountriesList)
		// The strategy runs on the queue before the attach check, so the command is recorded even
		// when no view is present.
		viewCommands.beforeApply(command)
		// With no view attached the method returns before afterApply, so the command stays queued
		// for the next view that attaches.
		if (hasNotView()) { return }
		// views may hold more than one attached view, and each one receives the call in turn.
		views.forEach { it.showCountries(countries, selectedCountriesList) }
		// afterApply completes the strategy: an AddToEndSingle command stays in the queue, while a
		// OneExecution command is removed here.
		viewCommands.afterApply(command)
	}

	/**
	 * This navigation command uses AddToEndSingleStrategy, so after it runs it stays queued and is
	 * applied again to each view that attaches later.
	 */
	inner class ReturnToFraudScreenCommand: ViewCommand<CountriesView>("returnToFraudScreen", AddToEndSingleStrategy::class.java) {
		override fun apply(view: CountriesView) {
			view.returnToFraudScreen()
		}
	}

	override fun returnToFraudScreen() {
		val command = ReturnToFraudScreenCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) { return }
		views.forEach { it.returnToFraudScreen() }
		viewCommands.afterApply(command)
	}

	/**
	 * This command is kept apart from showCountries in the queue, so a queued full list and a
	 * queued filtered list can both replay, in the order they were added.
	 */
	inner class UpdateCountriesCommand(@JvmField val filteredCountries: List<Country>): ViewCommand<CountriesView>("updateCountries", AddToEndSingleStrategy::class.java) {
		override fun apply(view: CountriesView) {
			view.updateCountries(filteredCountries)
		}
	}

	override fun updateCountries(filteredCountries: List<Country>) {
		val command = UpdateCountriesCommand(filteredCountries)
		viewCommands.beforeApply(command)
		if (hasNotView()) { return }
		views.forEach { it.updateCountries(filteredCountries) }
		viewCommands.afterApply(command)
	}

	/**
	 * This method and the other overrides below come through BaseView rather than CountriesView.
	 * Each OneExecution command is held only until it reaches a view once, so a recreated view
	 * does not repeat the navigation.
	 */
	inner class OpenFastLoginScreenCommand: ViewCommand<CountriesView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(view: CountriesView) {
			view.openFastLoginScreen()
		}
	}

	override fun openFastLoginScreen() {
		val command = OpenFastLoginScreenCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) { return }
		views.forEach { it.openFastLoginScreen() }
		viewCommands.afterApply(command)
	}

	inner class OpenMainScreenCommand: ViewCommand<CountriesView>("openMainScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(view: CountriesView) {
			view.openMainScreen()
		}
	}

	override fun openMainScreen() {
		val command = OpenMainScreenCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) { return }
		views.forEach { it.openMainScreen() }
		viewCommands.afterApply(command)
	}

	inner class LogoutCommand: ViewCommand<CountriesView>("logout", OneExecutionStateStrategy::class.java) {
		override fun apply(view: CountriesView) {
			view.logout()
		}
	}

	override fun logout() {
		val command = LogoutCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) { return }
		views.forEach { it.logout() }
		viewCommands.afterApply(command)
	}

	inner class OpenActiveSessionsScreenCommand: ViewCommand<CountriesView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(view: CountriesView) {
			view.openActiveSessionsScreen()
		}
	}

	override fun openActiveSessionsScreen() {
		val command = OpenActiveSessionsScreenCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) { return }
		views.forEach { it.openActiveSessionsScreen() }
		viewCommands.afterApply(command)
	}

	/**
	 * Only the latest isVisible value survives in the queue. For example, true and then false
	 * while detached replays just false.
	 */
	inner class ShowToolbarProgressCommand(@JvmField val isVisible: Boolean): ViewCommand<CountriesView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: CountriesView) {
			view.showToolbarProgress(isVisible)
		}
	}

	override fun showToolbarProgress(isVisible: Boolean) {
		val command = ShowToolbarProgressCommand(isVisible)
		viewCommands.beforeApply(command)
		if (hasNotView()) { return }
		views.forEach { it.showToolbarProgress(isVisible) }
		viewCommands.afterApply(command)
	}

	/**
	 * This command has the same latest-value-wins rule as the toolbar progress above, kept
	 * separately for the action button.
	 */
	inner class ShowToolbarActionButtonProgressCommand(@JvmField val isVisible: Boolean): ViewCommand<CountriesView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: CountriesView) {
			view.showToolbarActionButtonProgress(isVisible)
		}
	}

	override fun showToolbarActionButtonProgress(isVisible: Boolean) {
		val command = ShowToolbarActionButtonProgressCommand(isVisible)
		viewCommands.beforeApply(command)
		if (hasNotView()) { return }
		views.forEach { it.showToolbarActionButtonProgress(isVisible) }
		viewCommands.afterApply(command)
	}

	inner class SendPushTokenCommand: ViewCommand<CountriesView>("sendPushToken", OneExecutionStateStrategy::class.java) {
		override fun apply(view: CountriesView) {
			view.sendPushToken()
		}
	}

	override fun sendPushToken() {
		val command = SendPushTokenCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) { return }
		views.forEach { it.sendPushToken() }
		viewCommands.afterApply(command)
	}

	inner class UpdateWidgetDataCommand: ViewCommand<CountriesView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
		override fun apply(view: CountriesView) {
			view.updateWidgetData()
		}
	}

	override fun updateWidgetData() {
		val command = UpdateWidgetDataCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) { return }
		views.forEach { it.updateWidgetData() }
		viewCommands.afterApply(command)
	}

	/**
	 * The message and cancelable flag are stored in the command, so a view that attaches after the
	 * call still gets the dialog exactly once.
	 */
	inner class ShowReportProblemDialogCommand(@JvmField val message: String, @JvmField val isCancelable: Boolean): ViewCommand<CountriesView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(view: CountriesView) {
			view.showReportProblemDialog(message, isCancelable)
		}
	}

	override fun showReportProblemDialog(message: String, isCancelable: Boolean) {
		val command = ShowReportProblemDialogCommand(message, isCancelable)
		viewCommands.beforeApply(command)
		if (hasNotView()) { return }
		views.forEach { it.showReportProblemDialog(message, isCancelable) }
		viewCommands.afterApply(command)
	}

	inner class OnCameraPermissionDeniedCommand: ViewCommand<CountriesView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
		override fun apply(view: CountriesView) {
			view.onCameraPermissionDenied()
		}
	}

	override fun onCameraPermissionDenied() {
		val command = OnCameraPermissionDeniedCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) { return }
		views.forEach { it.onCameraPermissionDenied() }
		viewCommands.afterApply(command)
	}

	/**
	 * The queued command holds the callback lambda until a view receives it, so anything the
	 * lambda captures stays reachable until then.
	 */
	inner class OnErrorCommand(@JvmField val error: Throwable, @JvmField val callback: () -> Unit): ViewCommand<CountriesView>("onError", OneExecutionStateStrategy::class.java) {
		override fun apply(view: CountriesView) {
			view.onError(error, callback)
		}
	}

	override fun onError(error: Throwable, callback: () -> Unit) {
		val command = OnErrorCommand(error, callback)
		viewCommands.beforeApply(command)
		if (hasNotView()) { return }
		views.forEach { it.onError(error, callback) }
		viewCommands.afterApply(command)
	}

	/**
	 * The Boolean callback is passed through unchanged, and the receiving view decides when to
	 * call it with the result.
	 */
	inner class OnRequestSoftIdentificationCommand(@JvmField val callback: (result: Boolean) -> Unit): ViewCommand<CountriesView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
		override fun apply(view: CountriesView) {
			view.onRequestSoftIdentification(callback)
		}
	}

	override fun onRequestSoftIdentification(callback: (result: Boolean) -> Unit) {
		val command = OnRequestSoftIdentificationCommand(callback)
		viewCommands.beforeApply(command)
		if (hasNotView()) { return }
		views.forEach { it.onRequestSoftIdentification(callback) }
		viewCommands.afterApply(command)
	}
}
