/*
 * Records every BranchesMapView call as a Moxy command and forwards it to whichever views are
 * attached, so a view that attaches later can be brought up to date by replaying the queue. Each
 * view method has a matching inner command class and a forwarding override, and every override
 * runs the same steps: build the command, let the queue's strategy record it, stop if no view is
 * attached, call each attached view directly, then let the strategy finish with the command.
 * Add-to-end-single commands keep only the newest call of each kind for replay. One-execution
 * commands are meant to reach a view just once.
 */
package com.dravilor.mobile.screen.other.branches.map

import com.google.android.gms.maps.model.LatLng
import com.dravilor.mobile.screen.other.branches.model.Branch
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so a presenter calls these overrides, and the overrides
 * that are not declared in BranchesMapView come from BaseView.
 */
class `BranchesMapView$$State` : MvpViewState<BranchesMapView>(), BranchesMapView {

	/**
	 * Carries no arguments, so under AddToEndSingleStrategy a replay performs init at most once
	 * however often it was called.
	 */
	inner class InitCommand internal constructor() : ViewCommand<BranchesMapView>("init", AddToEndSingleStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.init()
		}
	}

	/**
	 * Every override below repeats this sequence, so a new view method needs both a command class
	 * and an override written the same way.
	 */
	override fun init(){
		val command = InitCommand()
		// Recording happens before the attachment check, so a call made while no view is attached
		// is queued for later replay instead of being lost.
		viewCommands.beforeApply(command)
		// With no view attached the method returns before afterApply, which leaves the command in
		// the queue as beforeApply placed it.
		if (hasNotView()){
			return
		}

		// The attached views are called directly here, so they get the call at once and do not
		// wait for a replay.
		views.forEach {
			it.init()
		}

		// For add-to-end-single commands this leaves the command queued, while a one-execution
		// strategy removes it here because a view has already received it.
		viewCommands.afterApply(command)
	}


	/**
	 * The title is stored in the command, so a later replay passes the same value, including null.
	 */
	inner class SetBranchTitleCommand internal constructor(val title: String?) : ViewCommand<BranchesMapView>("setBranchTitle", AddToEndSingleStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.setBranchTitle(title)
		}
	}

	override fun setBranchTitle(title: String?){
		val command = SetBranchTitleCommand(title)
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.setBranchTitle(title)
		}

		viewCommands.afterApply(command)
	}


	/**
	 * If setBranchDistance(1.5) and then setBranchDistance(null) are called while detached, only
	 * the null call stays queued and a reattached view gets null.
	 */
	inner class SetBranchDistanceCommand internal constructor(val distance: Double?) : ViewCommand<BranchesMapView>("setBranchDistance", AddToEndSingleStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.setBranchDistance(distance)
		}
	}

	override fun setBranchDistance(distance: Double?){
		val command = SetBranchDistanceCommand(distance)
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.setBranchDistance(distance)
		}

		viewCommands.afterApply(command)
	}


	/**
	 * Although the method name says "add", this strategy keeps only the latest address command:
	 * for add(A), clearBranchDetails(), add(B) the queue ends as [clear, add(B)], so a replay
	 * clears and then adds B only.
	 */
	inner class AddAddressDetailCommand internal constructor(val item: Branch?) : ViewCommand<BranchesMapView>("addAddressDetail", AddToEndSingleStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.addAddressDetail(item)
		}
	}

	override fun addAddressDetail(item: Branch?){
		val command = AddAddressDetailCommand(item)
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.addAddressDetail(item)
		}

		viewCommands.afterApply(command)
	}


	inner class AddAtmDetailCommand internal constructor(val item: Branch?) : ViewCommand<BranchesMapView>("addAtmDetail", AddToEndSingleStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.addAtmDetail(item)
		}
	}

	override fun addAtmDetail(item: Branch?){
		val command = AddAtmDetailCommand(item)
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.addAtmDetail(item)
		}

		viewCommands.afterApply(command)
	}


	/**
	 * The list reference is held as passed, so changes made to that list before a replay would
	 * show up in the replayed call.
	 */
	inner class AddPhoneDetailCommand internal constructor(val phone: ArrayList<String>?) : ViewCommand<BranchesMapView>("addPhoneDetail", AddToEndSingleStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.addPhoneDetail(phone)
		}
	}

	override fun addPhoneDetail(phone: ArrayList<String>?){
		val command = AddPhoneDetailCommand(phone)
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.addPhoneDetail(phone)
		}

		viewCommands.afterApply(command)
	}


	/**
	 * Because it is its own command type, a clear does not remove queued address, ATM or phone
	 * commands; order in the queue decides what a replayed view shows.
	 */
	inner class ClearBranchDetailsCommand internal constructor() : ViewCommand<BranchesMapView>("clearBranchDetails", AddToEndSingleStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.clearBranchDetails()
		}
	}

	/**
	 * Queued like any other call, so a detached clear is still replayed in its place among the
	 * detail commands.
	 */
	override fun clearBranchDetails(){
		val command = ClearBranchDetailsCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.clearBranchDetails()
		}

		viewCommands.afterApply(command)
	}


	/**
	 * A null position is recorded and forwarded unchanged; what the view does with it is up to the
	 * view.
	 */
	inner class MoveCameraCommand internal constructor(val position: LatLng?) : ViewCommand<BranchesMapView>("moveCamera", AddToEndSingleStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.moveCamera(position)
		}
	}

	override fun moveCamera(position: LatLng?){
		val command = MoveCameraCommand(position)
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.moveCamera(position)
		}

		viewCommands.afterApply(command)
	}


	/**
	 * Only the last visibility value survives, so show(true) followed by show(false) replays as
	 * hidden.
	 */
	inner class ShowBranchInfoCommand internal constructor(val show: Boolean) : ViewCommand<BranchesMapView>("showBranchInfo", AddToEndSingleStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.showBranchInfo(show)
		}
	}

	override fun showBranchInfo(show: Boolean){
		val command = ShowBranchInfoCommand(show)
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.showBranchInfo(show)
		}

		viewCommands.afterApply(command)
	}


	/**
	 * OneExecutionStateStrategy keeps this command only until a view has run it, so reattaching
	 * does not launch navigation a second time.
	 */
	inner class OpenNavigationApplicaitonCommand internal constructor(val position: LatLng?) : ViewCommand<BranchesMapView>("openNavigationApplicaiton", OneExecutionStateStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.openNavigationApplicaiton(position)
		}
	}

	/**
	 * If no view is attached, the command waits in the queue and navigation starts when a view
	 * next attaches.
	 */
	override fun openNavigationApplicaiton(position: LatLng?){
		val command = OpenNavigationApplicaitonCommand(position)
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.openNavigationApplicaiton(position)
		}

		viewCommands.afterApply(command)
	}


	/**
	 * The number is passed through as given, null included, and is dialed at most once per call
	 * because of the one-execution strategy.
	 */
	inner class DialPhoneCommand internal constructor(val phone: String?) : ViewCommand<BranchesMapView>("dialPhone", OneExecutionStateStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.dialPhone(phone)
		}
	}

	/**
	 * Follows the same record, check, forward, finish sequence; afterApply is what prevents a
	 * repeat dial on reattach.
	 */
	override fun dialPhone(phone: String?){
		val command = DialPhoneCommand(phone)
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.dialPhone(phone)
		}

		viewCommands.afterApply(command)
	}


	/**
	 * This and the overrides that follow implement members BranchesMapView gets from BaseView, and
	 * they use the same queuing pattern.
	 */
	inner class OpenFastLoginScreenCommand internal constructor() : ViewCommand<BranchesMapView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.openFastLoginScreen()
		}
	}

	override fun openFastLoginScreen(){
		val command = OpenFastLoginScreenCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.openFastLoginScreen()
		}

		viewCommands.afterApply(command)
	}


	inner class OpenMainScreenCommand internal constructor() : ViewCommand<BranchesMapView>("openMainScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.openMainScreen()
		}
	}

	override fun openMainScreen(){
		val command = OpenMainScreenCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.openMainScreen()
		}

		viewCommands.afterApply(command)
	}


	/**
	 * Being one-execution, a logout issued while detached runs on the next attached view and is
	 * then dropped from the queue.
	 */
	inner class LogoutCommand internal constructor() : ViewCommand<BranchesMapView>("logout", OneExecutionStateStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.logout()
		}
	}

	override fun logout(){
		val command = LogoutCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.logout()
		}

		viewCommands.afterApply(command)
	}


	inner class OpenActiveSessionsScreenCommand internal constructor() : ViewCommand<BranchesMapView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.openActiveSessionsScreen()
		}
	}

	override fun openActiveSessionsScreen(){
		val command = OpenActiveSessionsScreenCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.openActiveSessionsScreen()
		}

		viewCommands.afterApply(command)
	}


	/**
	 * Toolbar progress state is replayable, so a view that reattaches sees the last value set
	 * rather than every change in between.
	 */
	inner class ShowToolbarProgressCommand internal constructor(val show: Boolean) : ViewCommand<BranchesMapView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.showToolbarProgress(show)
		}
	}

	override fun showToolbarProgress(show: Boolean){
		val command = ShowToolbarProgressCommand(show)
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.showToolbarProgress(show)
		}

		viewCommands.afterApply(command)
	}


	inner class ShowToolbarActionButtonProgressCommand internal constructor(val show: Boolean) : ViewCommand<BranchesMapView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.showToolbarActionButtonProgress(show)
		}
	}

	override fun showToolbarActionButtonProgress(show: Boolean){
		val command = ShowToolbarActionButtonProgressCommand(show)
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.showToolbarActionButtonProgress(show)
		}

		viewCommands.afterApply(command)
	}


	/**
	 * No data travels with this command; the view decides what to send when it runs.
	 */
	inner class SendPushTokenCommand internal constructor() : ViewCommand<BranchesMapView>("sendPushToken", OneExecutionStateStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.sendPushToken()
		}
	}

	override fun sendPushToken(){
		val command = SendPushTokenCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.sendPushToken()
		}

		viewCommands.afterApply(command)
	}


	inner class UpdateWidgetDataCommand internal constructor() : ViewCommand<BranchesMapView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.updateWidgetData()
		}
	}

	override fun updateWidgetData(){
		val command = UpdateWidgetDataCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.updateWidgetData()
		}

		viewCommands.afterApply(command)
	}


	/**
	 * Both values are captured together, so a replay shows the dialog with the message and flag of
	 * the original call.
	 */
	inner class ShowReportProblemDialogCommand internal constructor(val message: String, val flag: Boolean) : ViewCommand<BranchesMapView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.showReportProblemDialog(message, flag)
		}
	}

	override fun showReportProblemDialog(message: String, flag: Boolean){
		val command = ShowReportProblemDialogCommand(message, flag)
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.showReportProblemDialog(message, flag)
		}

		viewCommands.afterApply(command)
	}


	inner class OnCameraPermissionDeniedCommand internal constructor() : ViewCommand<BranchesMapView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.onCameraPermissionDenied()
		}
	}

	override fun onCameraPermissionDenied(){
		val command = OnCameraPermissionDeniedCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.onCameraPermissionDenied()
		}

		viewCommands.afterApply(command)
	}


	/**
	 * The error and callback stay referenced by the queue until a view runs the command, so a
	 * callback queued while detached fires later from that view.
	 */
	inner class OnErrorCommand internal constructor(val error: Throwable, val callback: () -> Unit) : ViewCommand<BranchesMapView>("onError", OneExecutionStateStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.onError(error, callback)
		}
	}

	/**
	 * Each attached view receives the same callback instance, so with more than one view attached
	 * the callback can be invoked more than once.
	 */
	override fun onError(error: Throwable, callback: () -> Unit){
		val command = OnErrorCommand(error, callback)
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.onError(error, callback)
		}

		viewCommands.afterApply(command)
	}


	/**
	 * The Boolean callback is handed to the view unchanged; the result it reports comes from the
	 * view, not from this class.
	 */
	inner class OnRequestSoftIdentificationCommand internal constructor(val callback: (Boolean) -> Unit) : ViewCommand<BranchesMapView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
		override fun apply(view: BranchesMapView) {
			view.onRequestSoftIdentification(callback)
		}
	}

	/**
	 * Same sequence as the other one-execution overrides: a request made while no view is attached
	 * is delivered to the next view that attaches.
	 */
	override fun onRequestSoftIdentification(callback: (Boolean) -> Unit){
		val command = OnRequestSoftIdentificationCommand(callback)
		viewCommands.beforeApply(command)
		if (hasNotView()){
			return
		}

		views.forEach {
			it.onRequestSoftIdentification(callback)
		}

		viewCommands.afterApply(command)
	}

}
