/*
 * Sits between a presenter and its AddFavoriteView instances so that calls made while no view is
 * attached are not lost. Each method wraps its arguments in a matching ViewCommand and hands it to
 * the Moxy command queue, which applies the command's strategy. It then forwards the call to every
 * attached view and lets the queue finish with the command. The queue is the only shared state,
 * and commands kept in it are replayed to views that attach later. AddToEndSingleStrategy keeps
 * the latest call of each command type, while OneExecutionStateStrategy keeps a call only until it
 * has been delivered.
 */
package com.dravilor.mobile.screen.payment.addfavorite

import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserSource
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so a presenter can call it in place of a real view. Both
 * views, the currently attached views, and viewCommands, the replay queue, are inherited from
 * MvpViewState.
 */
class `AddFavoriteView$$State` : MvpViewState<AddFavoriteView>(), AddFavoriteView {

    override fun setFavoriteToEdit(favoriteDataItem: FavoriteDataModel) {
        val command = SetFavoriteToEditCommand(favoriteDataItem)
        // beforeApply runs first and unconditionally, so the command enters the queue even when no
        // view is attached. Under AddToEndSingleStrategy, any earlier queued
        // SetFavoriteToEditCommand is removed at this point.
        viewCommands.beforeApply(command)

        // With no view attached the method returns here and skips afterApply, so the command stays
        // queued and is replayed when a view attaches.
        if (hasNotView()) return

        // Every attached view gets the same arguments, while the queue holds one command no matter
        // how many views there are.
        for (it in views) {
            it.setFavoriteToEdit(favoriteDataItem)
        }

        // For AddToEndSingleStrategy this leaves the command in the queue as the state a later
        // view is restored to.
        viewCommands.afterApply(command)
    }

    override fun setAutopaySourceSpinnerInProgress(inProgress: Boolean) {
        // Example: calling with true and then false while detached leaves only the false command
        // queued. A view attaching afterwards is then told once that the spinner is not in
        // progress, rather than getting both values in turn.
        val command = SetAutopaySourceSpinnerInProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.setAutopaySourceSpinnerInProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    override fun showAutopaySourceSpinnerData(sources: List<UserSource>) {
        // The command keeps this same list reference and replays it as is. A view attaching later
        // therefore receives this list object, including any changes made to it in the meantime.
        val command = ShowAutopaySourceSpinnerDataCommand(sources)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showAutopaySourceSpinnerData(sources)
        }

        viewCommands.afterApply(command)
    }

    override fun setToolbarActionButtonInProgress(inProgress: Boolean) {
        val command = SetToolbarActionButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.setToolbarActionButtonInProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    override fun showOnlyAutopaymentSettings() {
        // The command has no arguments but stays queued after delivery, so every view that
        // attaches later is switched to this mode again.
        val command = ShowOnlyAutopaymentSettingsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showOnlyAutopaymentSettings()
        }

        viewCommands.afterApply(command)
    }

    override fun validateIconAndNameThenSaveFavorite() {
        // OneExecutionStateStrategy removes the command in afterApply once the attached views have
        // received it. If no view is attached, it waits in the queue for exactly one replay, so a
        // later view does not validate and save a second time.
        val command = ValidateIconAndNameThenSaveFavoriteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.validateIconAndNameThenSaveFavorite()
        }

        viewCommands.afterApply(command)
    }

    override fun saveFavorite() {
        // Like validation, the save request is one-shot: it is delivered either now or on the next
        // attach, and never again after that.
        val command = SaveFavoriteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.saveFavorite()
        }

        viewCommands.afterApply(command)
    }

    override fun showSuccessDialog() {
        // Unlike the save commands, this uses AddToEndSingleStrategy. The success dialog call is
        // therefore kept after delivery and sent again to each view that attaches later.
        val command = ShowSuccessDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showSuccessDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun setAutopayAmount(recommendedAmount: Long) {
        // The amount is passed on unchanged, and only the latest one survives in the queue. For
        // example, 500 followed by 750 while detached gives a late view just 750.
        val command = SetAutopayAmountCommand(recommendedAmount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.setAutopayAmount(recommendedAmount)
        }

        viewCommands.afterApply(command)
    }

    override fun navigateBackToFavorites() {
        // This command is also kept after delivery, so a view attaching after this call is told
        // again to navigate back.
        val command = NavigateBackToFavoritesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.navigateBackToFavorites()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The methods from here on come from BaseView and follow the same four steps. Navigation and
     * session actions use OneExecutionStateStrategy and are dropped from the queue once the
     * attached views have received them.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.openFastLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.logout()
        }

        viewCommands.afterApply(command)
    }

    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.openActiveSessionsScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun showToolbarProgress(inProgress: Boolean) {
        // Both progress flags keep only their newest value for replay. ShowToolbarProgressCommand
        // and ShowToolbarActionButtonProgressCommand are separate types, so neither replaces the
        // other in the queue.
        val command = ShowToolbarProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showToolbarProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        // This command is distinct from SetToolbarActionButtonInProgressCommand, so a queued value
        // of one does not replace a queued value of the other.
        val command = ShowToolbarActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showToolbarActionButtonProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.sendPushToken()
        }

        viewCommands.afterApply(command)
    }

    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.updateWidgetData()
        }

        viewCommands.afterApply(command)
    }

    override fun showReportProblemDialog(message: String, isCancelable: Boolean) {
        // OneExecutionStateStrategy adds without removing earlier entries. Two calls with
        // different messages while detached therefore both stay queued and are delivered in order
        // once a view attaches.
        val command = ShowReportProblemDialogCommand(message, isCancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showReportProblemDialog(message, isCancelable)
        }

        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.onCameraPermissionDenied()
        }

        viewCommands.afterApply(command)
    }

    override fun onError(error: Throwable, callback: () -> Unit) {
        // The callback lambda stays in the queue until a view receives it, so anything it captures
        // remains reachable until then. This class never invokes the callback; only the receiving
        // view can.
        val command = OnErrorCommand(error, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.onError(error, callback)
        }

        viewCommands.afterApply(command)
    }

    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        // The Boolean callback is passed through untouched, and as with onError it waits in the
        // queue until one delivery has happened.
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.onRequestSoftIdentification(callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class stores one call's arguments and re-issues that call in apply when the
     * queue replays it. The string is the command's tag and the class literal selects its
     * strategy. As an inner class it also holds a reference to this view state.
     */
    inner class SetFavoriteToEditCommand(val favoriteDataItem: FavoriteDataModel) :
        ViewCommand<AddFavoriteView>("setFavoriteToEdit", AddToEndSingleStrategy::class.java) {
        /**
         * apply is used only on replay; the direct path in setFavoriteToEdit calls the views
         * itself.
         */
        override fun apply(view: AddFavoriteView) {
            view.setFavoriteToEdit(favoriteDataItem)
        }
    }

    inner class SetAutopaySourceSpinnerInProgressCommand(val inProgress: Boolean) :
        ViewCommand<AddFavoriteView>("setAutopaySourceSpinnerInProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.setAutopaySourceSpinnerInProgress(inProgress)
        }
    }

    /**
     * The list is held by reference for as long as this command stays queued.
     */
    inner class ShowAutopaySourceSpinnerDataCommand(val sources: List<UserSource>) :
        ViewCommand<AddFavoriteView>("showAutopaySourceSpinnerData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.showAutopaySourceSpinnerData(sources)
        }
    }

    inner class SetToolbarActionButtonInProgressCommand(val inProgress: Boolean) :
        ViewCommand<AddFavoriteView>("setToolbarActionButtonInProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.setToolbarActionButtonInProgress(inProgress)
        }
    }

    inner class ShowOnlyAutopaymentSettingsCommand :
        ViewCommand<AddFavoriteView>("showOnlyAutopaymentSettings", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.showOnlyAutopaymentSettings()
        }
    }

    /**
     * Replayed at most once, then removed from the queue by the strategy's afterApply.
     */
    inner class ValidateIconAndNameThenSaveFavoriteCommand :
        ViewCommand<AddFavoriteView>("validateIconAndNameThenSaveFavorite", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.validateIconAndNameThenSaveFavorite()
        }
    }

    inner class SaveFavoriteCommand :
        ViewCommand<AddFavoriteView>("saveFavorite", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.saveFavorite()
        }
    }

    /**
     * Kept in the queue after delivery, so the dialog call repeats for each later attached view.
     */
    inner class ShowSuccessDialogCommand :
        ViewCommand<AddFavoriteView>("showSuccessDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.showSuccessDialog()
        }
    }

    /**
     * Holds the amount as a Long exactly as received; no conversion happens here or in apply.
     */
    inner class SetAutopayAmountCommand(val recommendedAmount: Long) :
        ViewCommand<AddFavoriteView>("setAutopayAmount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.setAutopayAmount(recommendedAmount)
        }
    }

    /**
     * Because it uses AddToEndSingleStrategy, this stays queued and reaches every view attached
     * afterwards.
     */
    inner class NavigateBackToFavoritesCommand :
        ViewCommand<AddFavoriteView>("navigateBackToFavorites", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.navigateBackToFavorites()
        }
    }

    inner class OpenFastLoginScreenCommand :
        ViewCommand<AddFavoriteView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<AddFavoriteView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand :
        ViewCommand<AddFavoriteView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<AddFavoriteView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.openActiveSessionsScreen()
        }
    }

    inner class ShowToolbarProgressCommand(val inProgress: Boolean) :
        ViewCommand<AddFavoriteView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.showToolbarProgress(inProgress)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(val inProgress: Boolean) :
        ViewCommand<AddFavoriteView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.showToolbarActionButtonProgress(inProgress)
        }
    }

    inner class SendPushTokenCommand :
        ViewCommand<AddFavoriteView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<AddFavoriteView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.updateWidgetData()
        }
    }

    /**
     * Keeps message and isCancelable together so a replay shows the dialog exactly as first
     * requested.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val isCancelable: Boolean) :
        ViewCommand<AddFavoriteView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.showReportProblemDialog(message, isCancelable)
        }
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<AddFavoriteView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * Stores the Throwable together with its callback, so a view attaching later receives the pair
     * unchanged.
     */
    inner class OnErrorCommand(val error: Throwable, val callback: () -> Unit) :
        ViewCommand<AddFavoriteView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.onError(error, callback)
        }
    }

    /**
     * The callback's Boolean result is produced by the view and passed straight to the lambda;
     * this command never reads it.
     */
    inner class OnRequestSoftIdentificationCommand(val callback: (Boolean) -> Unit) :
        ViewCommand<AddFavoriteView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddFavoriteView) {
            view.onRequestSoftIdentification(callback)
        }
    }

}
