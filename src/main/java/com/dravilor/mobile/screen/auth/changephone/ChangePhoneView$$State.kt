/*
 * Records each ChangePhoneView call as a Moxy command and forwards it to the attached views, so a
 * view that attaches later or is recreated gets the screen replayed. Every override follows the
 * same order: it builds an inner command that holds the arguments, passes it to
 * viewCommands.beforeApply so the command's strategy updates the queue, returns if no view is
 * attached, and otherwise calls every view before afterApply. Inputs, errors, progress flags,
 * phone data and the confirm-code dialog use AddToEndSingleStrategy, which keeps the newest
 * command of each class. Navigation, logout, push token, widget refresh, problem reports,
 * permission denial, errors and identification requests use OneExecutionStateStrategy, so each is
 * delivered once.
 */
package com.dravilor.mobile.screen.auth.changephone

import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The presenter talks to this object as if it were the view, while real views attach to and detach
 * from MvpViewState and get the queued commands replayed.
 */
class `ChangePhoneView$$State` : MvpViewState<ChangePhoneView>(), ChangePhoneView {

    /**
     * Example: while no view is attached, showPhoneInputs("A") and then showPhoneInputs("B") are
     * called. When "B" is queued, beforeApply removes the "A" command, so a view that attaches
     * afterwards receives only "B".
     */
    override fun showPhoneInputs(phone: String) {
        val command = ShowPhoneInputsCommand(phone)
        viewCommands.beforeApply(command)
        // Returning before afterApply leaves the command in the queue, so it is applied when a
        // view attaches rather than now.
        if (hasNotView()) return
        views.forEach { it.showPhoneInputs(phone) }
        // afterApply runs only after every attached view has had the call. Under this strategy it
        // leaves the command queued for later replay.
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy, queuing this command removes any earlier command of the same
     * class. Commands of other classes are not touched.
     */
    inner class ShowPhoneInputsCommand(val phone: String) :
        ViewCommand<ChangePhoneView>("showPhoneInputs", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showPhoneInputs(phone)
        }
    }

    /**
     * emailFromSetEmailScreen may be null. The null is stored in the command and replayed
     * unchanged.
     */
    override fun showEmailInputs(email: String, emailFromSetEmailScreen: String?) {
        val command = ShowEmailInputsCommand(email, emailFromSetEmailScreen)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEmailInputs(email, emailFromSetEmailScreen) }
        viewCommands.afterApply(command)
    }

    inner class ShowEmailInputsCommand(val email: String, val emailFromSetEmailScreen: String?) :
        ViewCommand<ChangePhoneView>("showEmailInputs", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showEmailInputs(email, emailFromSetEmailScreen)
        }
    }

    /**
     * This error command stays queued after it runs, so a recreated view shows the error again
     * until a newer command of the same class replaces it.
     */
    override fun showPhoneInvalidFormatError() {
        val command = ShowPhoneInvalidFormatErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPhoneInvalidFormatError() }
        viewCommands.afterApply(command)
    }

    inner class ShowPhoneInvalidFormatErrorCommand :
        ViewCommand<ChangePhoneView>("showPhoneInvalidFormatError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showPhoneInvalidFormatError()
        }
    }

    /**
     * This works the same way as the phone format error but has its own command class. Queuing one
     * of the two errors never removes the other.
     */
    override fun showEmailInvalidFormatError() {
        val command = ShowEmailInvalidFormatErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEmailInvalidFormatError() }
        viewCommands.afterApply(command)
    }

    inner class ShowEmailInvalidFormatErrorCommand :
        ViewCommand<ChangePhoneView>("showEmailInvalidFormatError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showEmailInvalidFormatError()
        }
    }

    /**
     * The command stays in the queue, so a recreated view reopens the dialog with the same sentTo
     * and emailPreConfirm.
     */
    override fun showConfirmCodeDialog(sentTo: String?, emailPreConfirm: Boolean) {
        val command = ShowConfirmCodeDialogCommand(sentTo, emailPreConfirm)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConfirmCodeDialog(sentTo, emailPreConfirm) }
        viewCommands.afterApply(command)
    }

    inner class ShowConfirmCodeDialogCommand(val sentTo: String?, val emailPreConfirm: Boolean) :
        ViewCommand<ChangePhoneView>("showConfirmCodeDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showConfirmCodeDialog(sentTo, emailPreConfirm)
        }
    }

    /**
     * Dismissal has its own command class, so it does not remove a queued
     * ShowConfirmCodeDialogCommand. On replay, both run in the order they were queued.
     */
    override fun dismissSmsConfirmDialog() {
        val command = DismissSmsConfirmDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.dismissSmsConfirmDialog() }
        viewCommands.afterApply(command)
    }

    inner class DismissSmsConfirmDialogCommand :
        ViewCommand<ChangePhoneView>("dismissSmsConfirmDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.dismissSmsConfirmDialog()
        }
    }

    /**
     * Only the latest value survives: calling with true and then false leaves a single false
     * command to replay.
     */
    override fun setSaveButtonInProgress(inProgress: Boolean) {
        val command = SetSaveButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setSaveButtonInProgress(inProgress) }
        viewCommands.afterApply(command)
    }

    inner class SetSaveButtonInProgressCommand(val inProgress: Boolean) :
        ViewCommand<ChangePhoneView>("setSaveButtonInProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.setSaveButtonInProgress(inProgress)
        }
    }

    /**
     * Under OneExecutionStateStrategy the command is removed after it runs, so the success
     * message is shown once.
     */
    override fun showSuccessMessage() {
        val command = ShowSuccessMessageCommand()
        viewCommands.beforeApply(command)
        // If no view is attached, the command waits in the queue, runs on the next attach and is
        // then removed.
        if (hasNotView()) return
        views.forEach { it.showSuccessMessage() }
        viewCommands.afterApply(command)
    }

    inner class ShowSuccessMessageCommand :
        ViewCommand<ChangePhoneView>("showSuccessMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showSuccessMessage()
        }
    }

    /**
     * Calling with true and then false leaves only the false command, so a recreated view does not
     * show a stale loader.
     */
    override fun showLoader(show: Boolean) {
        val command = ShowLoaderCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoader(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowLoaderCommand(val show: Boolean) :
        ViewCommand<ChangePhoneView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showLoader(show)
        }
    }

    /**
     * The command keeps the same list reference it was given and hands that reference to each view
     * when it runs and on every replay.
     */
    override fun setPhoneData(list: List<KoronaPayPhoneDataItem>) {
        val command = SetPhoneDataCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setPhoneData(list) }
        viewCommands.afterApply(command)
    }

    inner class SetPhoneDataCommand(val list: List<KoronaPayPhoneDataItem>) :
        ViewCommand<ChangePhoneView>("setPhoneData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.setPhoneData(list)
        }
    }

    /**
     * Both arguments travel together in one command, so a replay restores the selected phone data
     * item and the phone text as a pair.
     */
    override fun setUserPhone(phoneDataItem: KoronaPayPhoneDataItem, phone: String) {
        val command = SetUserPhoneCommand(phoneDataItem, phone)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setUserPhone(phoneDataItem, phone) }
        viewCommands.afterApply(command)
    }

    inner class SetUserPhoneCommand(val phoneDataItem: KoronaPayPhoneDataItem, val phone: String) :
        ViewCommand<ChangePhoneView>("setUserPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.setUserPhone(phoneDataItem, phone)
        }
    }

    /**
     * Like logout, this uses OneExecutionStateStrategy, so the navigation runs once and is then
     * removed from the queue.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFastLoginScreen() }
        viewCommands.afterApply(command)
    }

    inner class OpenFastLoginScreenCommand :
        ViewCommand<ChangePhoneView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * Main-screen navigation runs once. If no view is attached, it fires on the next attach and is
     * then dropped, so a view recreated after that does not navigate again.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<ChangePhoneView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.openMainScreen()
        }
    }

    /**
     * Logout is delivered once, and only to the views attached when it runs.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.logout() }
        viewCommands.afterApply(command)
    }

    inner class LogoutCommand :
        ViewCommand<ChangePhoneView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.logout()
        }
    }

    /**
     * The navigation to active sessions is delivered once, like the other screen openings here.
     */
    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openActiveSessionsScreen() }
        viewCommands.afterApply(command)
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<ChangePhoneView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * The toolbar progress flag and the toolbar action-button flag use separate command classes,
     * so each keeps its own latest value.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showToolbarProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<ChangePhoneView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showToolbarProgress(show)
        }
    }

    /**
     * Only the newest show value for the action button is replayed. It is independent of
     * showToolbarProgress.
     */
    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showToolbarActionButtonProgress(show) }
        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<ChangePhoneView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    /**
     * The push-token send is handed to the view once. It is not repeated when a view is recreated.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.sendPushToken() }
        viewCommands.afterApply(command)
    }

    inner class SendPushTokenCommand :
        ViewCommand<ChangePhoneView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.sendPushToken()
        }
    }

    /**
     * The widget refresh is requested from the view once per call, and a recreated view does not
     * repeat it.
     */
    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateWidgetData() }
        viewCommands.afterApply(command)
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<ChangePhoneView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.updateWidgetData()
        }
    }

    /**
     * Unlike showConfirmCodeDialog, this dialog uses OneExecutionStateStrategy, so a recreated
     * view does not reopen it.
     */
    override fun showReportProblemDialog(message: String, emailPreConfirm: Boolean) {
        val command = ShowReportProblemDialogCommand(message, emailPreConfirm)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showReportProblemDialog(message, emailPreConfirm) }
        viewCommands.afterApply(command)
    }

    inner class ShowReportProblemDialogCommand(val message: String, val emailPreConfirm: Boolean) :
        ViewCommand<ChangePhoneView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showReportProblemDialog(message, emailPreConfirm)
        }
    }

    /**
     * The denial notice reaches a view once. If none is attached, it waits for the next attach.
     */
    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCameraPermissionDenied() }
        viewCommands.afterApply(command)
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<ChangePhoneView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * The command stores both the Throwable and the action lambda until it runs. This class never
     * invokes action itself; it only hands it to the views.
     */
    override fun onError(e: Throwable, action: () -> Unit) {
        val command = OnErrorCommand(e, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onError(e, action) }
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val e: Throwable, val action: () -> Unit) :
        ViewCommand<ChangePhoneView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.onError(e, action)
        }
    }

    /**
     * callback is passed to each view unchanged. This class never calls it, so any Boolean reply
     * comes from the view.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRequestSoftIdentification(callback) }
        viewCommands.afterApply(command)
    }

    inner class OnRequestSoftIdentificationCommand(val callback: (Boolean) -> Unit) :
        ViewCommand<ChangePhoneView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.onRequestSoftIdentification(callback)
        }
    }
}
