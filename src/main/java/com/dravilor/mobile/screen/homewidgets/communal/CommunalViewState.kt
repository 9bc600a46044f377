/*
 * Queues every CommunalView call as a Moxy ViewCommand and forwards it to each attached view, so
 * views that attach later are caught up from the queue. Each method runs the same steps: build the
 * command, pass it to viewCommands.beforeApply, return early if no view is attached, call every
 * view, then call afterApply. Account list, progress and dismiss commands use
 * AddToEndSingleStrategy and keep only their newest instance; navigation, logout, push-token,
 * widget, report, camera, error and soft-identification commands use OneExecutionStateStrategy and
 * leave the queue after delivery.
 */
package com.dravilor.mobile.screen.homewidgets.communal

import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Stands in for CommunalView toward the presenter: views holds the attached views and viewCommands
 * holds the queue replayed to each view when it attaches, both inherited from MvpViewState.
 */
class `CommunalView$$State` : MvpViewState<CommunalView>(), CommunalView {
    /**
     * Stores the list as given, null included; because its strategy is AddToEndSingleStrategy, a
     * newer showPersonalAccounts call drops this command from the queue, so a view attaching later
     * gets only the latest list.
     */
    inner class ShowPersonalAccountsCommand(val pAccounts: List<PersonalAccountItemModel>?) :
        ViewCommand<CommunalView>("showPersonalAccounts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunalView) {
            view.showPersonalAccounts(pAccounts)
        }
    }
    override fun showPersonalAccounts(pAccounts: List<PersonalAccountItemModel>?) {
        val showPersonalAccountsCommand = ShowPersonalAccountsCommand(pAccounts)
        // The command is queued before the view check so the call is recorded even while detached;
        // if this step came after hasNotView(), the list would be lost for the next view to
        // attach.
        viewCommands.beforeApply(showPersonalAccountsCommand)
        // Returning here skips afterApply, which does not lose anything for this strategy: the
        // command stays queued and is replayed on attach.
        if (hasNotView()) return
        for (view in views) {
            view.showPersonalAccounts(pAccounts)
        }
        // afterApply lets the strategy act after delivery; AddToEndSingleStrategy leaves the
        // command in the queue for views that attach later.
        viewCommands.afterApply(showPersonalAccountsCommand)
    }

    /**
     * Example: showDeletePersonalAccountProgress(true) followed by
     * showDeletePersonalAccountProgress(false) leaves only the false command queued, so a view
     * attaching afterwards receives false and never the stale true.
     */
    inner class ShowDeletePersonalAccountProgressCommand(val inProgress: Boolean) :
        ViewCommand<CommunalView>("showDeletePersonalAccountProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunalView) {
            view.showDeletePersonalAccountProgress(inProgress)
        }
    }
    override fun showDeletePersonalAccountProgress(inProgress: Boolean) {
        val showDeletePersonalAccountProgressCommand = ShowDeletePersonalAccountProgressCommand(inProgress)
        viewCommands.beforeApply(showDeletePersonalAccountProgressCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showDeletePersonalAccountProgress(inProgress)
        }
        viewCommands.afterApply(showDeletePersonalAccountProgressCommand)
    }

    /**
     * Carries no data; since AddToEndSingleStrategy keeps it queued, every view that attaches
     * later receives the dismiss call again, and a newer call of the same method replaces it
     * rather than adding a second entry.
     */
    inner class DissmisDeletePersonalAccountConfirmDialogCommand :
        ViewCommand<CommunalView>("dissmisDeletePersonalAccountConfirmDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunalView) {
            view.dissmisDeletePersonalAccountConfirmDialog()
        }
    }
    override fun dissmisDeletePersonalAccountConfirmDialog() {
        val dissmisDeletePersonalAccountConfirmDialogCommand = DissmisDeletePersonalAccountConfirmDialogCommand()
        viewCommands.beforeApply(dissmisDeletePersonalAccountConfirmDialogCommand)
        if (hasNotView()) return
        for (view in views) {
            view.dissmisDeletePersonalAccountConfirmDialog()
        }
        viewCommands.afterApply(dissmisDeletePersonalAccountConfirmDialogCommand)
    }

    /**
     * Same newest-value-only rule as the delete progress command: only the last inProgress value
     * for the name-change dialog survives in the queue.
     */
    inner class SetChangeNameDialogInProgressCommand(val inProgress:Boolean):ViewCommand<CommunalView>("setChangeNameDialogInProgress",AddToEndSingleStrategy::class.java){
        override fun apply(view: CommunalView) {
            view.setChangeNameDialogInProgress(inProgress)
        }
    }
    override fun setChangeNameDialogInProgress(inProgress: Boolean) {
        val setChangeNameDialogInProgressCommand = SetChangeNameDialogInProgressCommand(inProgress)
        viewCommands.beforeApply(setChangeNameDialogInProgressCommand)
        if (hasNotView()) return
        for (view in views) {
            view.setChangeNameDialogInProgress(inProgress)
        }
        viewCommands.afterApply(setChangeNameDialogInProgressCommand)
    }

    /**
     * Holds both the account model and the title; the pair stays queued after delivery, so a view
     * attaching later is handed the same data and title.
     */
    inner class DismissChangeNameDialogCommand(val data:PersonalAccountItemModel,val title:String):ViewCommand<CommunalView>("dismissChangeNameDialog",AddToEndSingleStrategy::class.java){
        override fun apply(view: CommunalView) {
            view.dismissChangeNameDialog(data, title)
        }
    }

    override fun dismissChangeNameDialog(data: PersonalAccountItemModel, title: String) {
        val dismissChangeNameDialogCommand = DismissChangeNameDialogCommand(data, title)
        viewCommands.beforeApply(dismissChangeNameDialogCommand)
        if (hasNotView()) return
        for (view in views) {
            view.dismissChangeNameDialog(data, title)
        }
        viewCommands.afterApply(dismissChangeNameDialogCommand)
    }

    /**
     * Uses OneExecutionStateStrategy, so openFastLoginScreen is delivered once and not replayed
     * to views attaching afterwards.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<CommunalView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommunalView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * openFastLoginScreen and the one-shot methods after it are inherited through BaseView rather
     * than declared in CommunalView; called while detached, the command waits in the queue and
     * goes to the first view that attaches.
     */
    override fun openFastLoginScreen() {
        val openFastLoginScreenCommand = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(openFastLoginScreenCommand)
        if (hasNotView()) return
        for (view in views) {
            view.openFastLoginScreen()
        }
        // Removal from the queue happens here, in afterApply, once every attached view has been
        // called.
        viewCommands.afterApply(openFastLoginScreenCommand)
    }

    /**
     * Navigation command with no arguments; like the fast-login command it is consumed after one
     * delivery.
     */
    inner class OpenMainScreenCommand : ViewCommand<CommunalView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommunalView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val openMainScreenCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(openMainScreenCommand)
        if (hasNotView()) return
        for (view in views) {
            view.openMainScreen()
        }
        viewCommands.afterApply(openMainScreenCommand)
    }

    inner class LogoutCommand : ViewCommand<CommunalView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommunalView) {
            view.logout()
        }
    }

    /**
     * A logout requested with no view attached is not dropped: the early return leaves the queued
     * command in place until a view attaches.
     */
    override fun logout() {
        val logoutCommand = LogoutCommand()
        viewCommands.beforeApply(logoutCommand)
        if (hasNotView()) return
        for (view in views) {
            view.logout()
        }
        viewCommands.afterApply(logoutCommand)
    }

    override fun openActiveSessionsScreen() {
        val openActiveSessionsScreenCommand = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(openActiveSessionsScreenCommand)
        if (hasNotView()) return
        for (view in views) {
            view.openActiveSessionsScreen()
        }
        viewCommands.afterApply(openActiveSessionsScreenCommand)
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<CommunalView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommunalView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * Toolbar progress and action-button progress are separate command classes, so
     * AddToEndSingleStrategy keeps the newest value of each without one overwriting the other.
     */
    inner class ShowToolbarProgressCommand(val inProgress: Boolean) : ViewCommand<CommunalView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunalView) {
            view.showToolbarProgress(inProgress)
        }
    }

    override fun showToolbarProgress(inProgress: Boolean) {
        val showToolbarProgressCommand = ShowToolbarProgressCommand(inProgress)
        viewCommands.beforeApply(showToolbarProgressCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showToolbarProgress(inProgress)
        }
        viewCommands.afterApply(showToolbarProgressCommand)
    }

    inner class ShowToolbarActionButtonProgressCommand(val inProgress: Boolean) : ViewCommand<CommunalView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommunalView) {
            view.showToolbarActionButtonProgress(inProgress)
        }
    }

    /**
     * Example: showToolbarProgress(true) then showToolbarActionButtonProgress(false) leaves both
     * commands queued, and a reattaching view gets true for the toolbar and false for the button.
     */
    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        val showToolbarActionButtonProgressCommand = ShowToolbarActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(showToolbarActionButtonProgressCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showToolbarActionButtonProgress(inProgress)
        }
        viewCommands.afterApply(showToolbarActionButtonProgressCommand)
    }

    /**
     * Carries no data; once delivered it leaves the queue, so a view attaching later does not
     * receive sendPushToken again.
     */
    inner class SendPushTokenCommand : ViewCommand<CommunalView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommunalView) {
            view.sendPushToken()
        }
    }

    override fun sendPushToken() {
        val sendPushTokenCommand = SendPushTokenCommand()
        viewCommands.beforeApply(sendPushTokenCommand)
        if (hasNotView()) return
        for (view in views) {
            view.sendPushToken()
        }
        viewCommands.afterApply(sendPushTokenCommand)
    }

    /**
     * One-shot like sendPushToken: updateWidgetData reaches the attached views once and is not
     * replayed.
     */
    inner class UpdateWidgetDataCommand : ViewCommand<CommunalView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommunalView) {
            view.updateWidgetData()
        }
    }

    override fun updateWidgetData() {
        val updateWidgetDataCommand = UpdateWidgetDataCommand()
        viewCommands.beforeApply(updateWidgetDataCommand)
        if (hasNotView()) return
        for (view in views) {
            view.updateWidgetData()
        }
        viewCommands.afterApply(updateWidgetDataCommand)
    }

    /**
     * Holds message and flag as given; as a one-shot command, a view attaching after delivery does
     * not get showReportProblemDialog a second time.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val flag: Boolean) : ViewCommand<CommunalView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommunalView) {
            view.showReportProblemDialog(message, flag)
        }
    }

    override fun showReportProblemDialog(message: String, flag: Boolean) {
        val showReportProblemDialogCommand = ShowReportProblemDialogCommand(message, flag)
        viewCommands.beforeApply(showReportProblemDialogCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showReportProblemDialog(message, flag)
        }
        viewCommands.afterApply(showReportProblemDialogCommand)
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<CommunalView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommunalView) {
            view.onCameraPermissionDenied()
        }
    }

    override fun onCameraPermissionDenied() {
        val onCameraPermissionDeniedCommand = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(onCameraPermissionDeniedCommand)
        if (hasNotView()) return
        for (view in views) {
            view.onCameraPermissionDenied()
        }
        viewCommands.afterApply(onCameraPermissionDeniedCommand)
    }

    /**
     * Keeps references to the Throwable and the action lambda; while the command waits for a view,
     * both stay reachable from the queue.
     */
    inner class OnErrorCommand(val e: Throwable, val action: () -> Unit) : ViewCommand<CommunalView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommunalView) {
            view.onError(e, action)
        }
    }

    /**
     * Each attached view receives the same Throwable and the same action instance.
     */
    override fun onError(e: Throwable, action: () -> Unit) {
        val onErrorCommand = OnErrorCommand(e, action)
        viewCommands.beforeApply(onErrorCommand)
        if (hasNotView()) return
        for (view in views) {
            view.onError(e, action)
        }
        viewCommands.afterApply(onErrorCommand)
    }

    /**
     * The view's answer comes back through callback as isAccept, not as a return value, so the
     * caller must handle the result inside the lambda.
     */
    inner class OnRequestSoftIdentificationCommand(val callback: (isAccept: Boolean) -> Unit) : ViewCommand<CommunalView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommunalView) {
            view.onRequestSoftIdentification(callback)
        }
    }

    override fun onRequestSoftIdentification(callback: (isAccept: Boolean) -> Unit) {
        val onRequestSoftIdentificationCommand = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(onRequestSoftIdentificationCommand)
        if (hasNotView()) return
        for (view in views) {
            view.onRequestSoftIdentification(callback)
        }
        // After this the command leaves the queue, so the callback is not offered to views that
        // attach later.
        viewCommands.afterApply(onRequestSoftIdentificationCommand)
    }

}
