/*
 * Records every FraudView call as a Moxy command and forwards it to the attached views, so a view
 * that attaches later can be brought up to date by replaying the stored commands. Each override
 * runs the same steps in the same order: build a command holding the arguments, pass it to
 * viewCommands.beforeApply so its strategy edits the queue, return early if no view is attached,
 * otherwise call the method on each view in views, then call afterApply. The inner command classes
 * keep the arguments and repeat the call in apply when Moxy replays them. AddToEndSingleStrategy
 * keeps only the newest command of each class, and OneExecutionStateStrategy drops a command once
 * it has run.
 */
package com.dravilor.mobile.screen.card.cards.visas.fraud

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements FraudView, so it also carries the methods FraudView gets from BaseView. It is the
 * object presenters talk to in place of a real view, and views come and go underneath it.
 */
class `FraudView$$State` : MvpViewState<FraudView>(), FraudView {
    /**
     * Example: showContainer(true) then showContainer(false) while no view is attached. The second
     * beforeApply removes the first ShowContainerCommand, so a view that attaches later receives
     * only showContainer(false).
     */
    override fun showContainer(show: Boolean) {
        val command = ShowContainerCommand(show)
        // beforeApply has to run before the attached-view check. That way the command is already
        // in the queue when there is no view, and the early return leaves it stored for the next
        // attach.
        viewCommands.beforeApply(command)

        // This return skips afterApply as well. A one-shot command therefore stays queued until a
        // view attaches and it is replayed there.
        if (hasNotView()) {
            return
        }

        // If several views are attached, each one receives the same call with the same arguments.
        for (view in views) {
            view.showContainer(show)
        }

        // afterApply runs only after every attached view has handled the call. For
        // OneExecutionStateStrategy commands this is the step that takes the command out of the
        // queue.
        viewCommands.afterApply(command)
    }

    /**
     * A null checked value is stored in the command as is, and replayed to later views as null.
     */
    override fun setOperationsFilterChecked(checked: Boolean?) {
        val command = SetOperationsFilterCheckedCommand(checked)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setOperationsFilterChecked(checked)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Nullable like the checkbox setters. Null goes into the command unchanged and reaches the
     * view on replay.
     */
    override fun showCheckboxesContainer(show: Boolean?) {
        val command = ShowCheckboxesContainerCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCheckboxesContainer(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ATM, POS and ecomm each have their own command class. Because replacement is by class, a new
     * ATM value never evicts the stored POS or ecomm value.
     */
    override fun setAtmCheckboxChecked(checked: Boolean?) {
        val command = SetAtmCheckboxCheckedCommand(checked)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setAtmCheckboxChecked(checked)
        }

        viewCommands.afterApply(command)
    }

    override fun setPosCheckboxChecked(checked: Boolean?) {
        val command = SetPosCheckboxCheckedCommand(checked)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setPosCheckboxChecked(checked)
        }

        viewCommands.afterApply(command)
    }

    override fun setEcommCheckboxChecked(checked: Boolean?) {
        val command = SetEcommCheckboxCheckedCommand(checked)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setEcommCheckboxChecked(checked)
        }

        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the success message waits in the queue, is shown once on the next
     * attach, and then leaves the queue.
     */
    override fun showSuccessMessage() {
        val command = ShowSuccessMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSuccessMessage()
        }

        viewCommands.afterApply(command)
    }

    /**
     * closeScreen uses AddToEndSingleStrategy here, so it stays in the queue after running. A view
     * that attaches afterwards gets closeScreen replayed.
     */
    override fun closeScreen() {
        val command = CloseScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stored separately from showCountriesList and setCountriesList, so each of the three keeps
     * its own latest value.
     */
    override fun setCountriesFilterChecked(checked: Boolean?) {
        val command = SetCountriesFilterCheckedCommand(checked)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setCountriesFilterChecked(checked)
        }

        viewCommands.afterApply(command)
    }

    override fun showCountriesList(show: Boolean?) {
        val command = ShowCountriesListCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCountriesList(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the caller's map reference itself, not a copy, and replays that same
     * reference. A null map is kept and replayed as null.
     */
    override fun setCountriesList(map: Map<String, String>?) {
        val command = SetCountriesListCommand(map)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setCountriesList(map)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the other checkbox setters, checked is a non-null Boolean here.
     */
    override fun setSelectedCountriesCheckboxChecked(checked: Boolean) {
        val command = SetSelectedCountriesCheckboxCheckedCommand(checked)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setSelectedCountriesCheckboxChecked(checked)
        }

        viewCommands.afterApply(command)
    }

    /**
     * It takes no arguments, so repeated calls collapse into a single queued entry that replays
     * once per attach.
     */
    override fun setCountyNotSelected() {
        val command = SetCountyNotSelectedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setCountyNotSelected()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The list is stored in the command field named list and passed back unchanged on replay,
     * including null.
     */
    override fun openCountryPickerScreen(enabledCountriesList: List<String>?) {
        val command = OpenCountryPickerScreenCommand(enabledCountriesList)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openCountryPickerScreen(enabledCountriesList)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the first of the methods after the FraudView ones. They all come through BaseView
     * and are queued with OneExecutionStateStrategy.
     */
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
     * A logout issued while detached is kept until a view attaches. It then runs once and is not
     * repeated on any later attach.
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

    /**
     * Toolbar progress and action-button progress use separate command classes. Setting one does
     * not replace the stored value of the other.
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
     * It is one-shot, so a push token send requested while detached runs once, on the next attach.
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

    /**
     * Both message and flag are captured together. A dialog requested without a view appears on
     * the next attach, then the command is dropped.
     */
    override fun showReportProblemDialog(message: String, flag: Boolean) {
        val command = ShowReportProblemDialogCommand(message, flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showReportProblemDialog(message, flag)
        }

        viewCommands.afterApply(command)
    }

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

    /**
     * The command holds both the Throwable and the lambda. While no view is attached, both stay
     * referenced by the queue. With several views attached, each view receives the same function.
     */
    override fun onError(e: Throwable, function: () -> Unit) {
        val command = OnErrorCommand(e, function)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError(e, function)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The same callback instance is handed to every attached view. It can therefore be invoked
     * more than once if more than one view responds.
     */
    override fun onRequestSoftIdentification(function: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onRequestSoftIdentification(function)
        }

        viewCommands.afterApply(command)
    }

    /**
     * An inner class, so each command instance belongs to this state object. The string is the
     * command's tag, while AddToEndSingleStrategy replaces earlier commands of the same class.
     */
    inner class ShowContainerCommand(val show: Boolean) : ViewCommand<FraudView>("showContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.showContainer(show)
        }
    }

    /**
     * It stores checked exactly as passed, so apply reproduces the original call, null included.
     */
    inner class SetOperationsFilterCheckedCommand(val checked: Boolean?) : ViewCommand<FraudView>("setOperationsFilterChecked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.setOperationsFilterChecked(checked)
        }
    }

    inner class ShowCheckboxesContainerCommand(val show: Boolean?) : ViewCommand<FraudView>("showCheckboxesContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.showCheckboxesContainer(show)
        }
    }

    inner class SetAtmCheckboxCheckedCommand(val checked: Boolean?) : ViewCommand<FraudView>("setAtmCheckboxChecked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.setAtmCheckboxChecked(checked)
        }
    }

    inner class SetPosCheckboxCheckedCommand(val checked: Boolean?) : ViewCommand<FraudView>("setPosCheckboxChecked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.setPosCheckboxChecked(checked)
        }
    }

    inner class SetEcommCheckboxCheckedCommand(val checked: Boolean?) : ViewCommand<FraudView>("setEcommCheckboxChecked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.setEcommCheckboxChecked(checked)
        }
    }

    /**
     * This command takes no arguments and runs once, then it is removed from the queue, so a view
     * that attaches later does not see it again.
     */
    inner class ShowSuccessMessageCommand : ViewCommand<FraudView>("showSuccessMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.showSuccessMessage()
        }
    }

    inner class CloseScreenCommand : ViewCommand<FraudView>("closeScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.closeScreen()
        }
    }

    inner class SetCountriesFilterCheckedCommand(val checked: Boolean?) : ViewCommand<FraudView>("setCountriesFilterChecked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.setCountriesFilterChecked(checked)
        }
    }

    inner class ShowCountriesListCommand(val show: Boolean?) : ViewCommand<FraudView>("showCountriesList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.showCountriesList(show)
        }
    }

    /**
     * apply hands the stored reference to the view, so a replay shows whatever that map holds at
     * replay time.
     */
    inner class SetCountriesListCommand(val map: Map<String, String>?) : ViewCommand<FraudView>("setCountriesList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.setCountriesList(map)
        }
    }

    inner class SetSelectedCountriesCheckboxCheckedCommand(val checked: Boolean) : ViewCommand<FraudView>("setSelectedCountriesCheckboxChecked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.setSelectedCountriesCheckboxChecked(checked)
        }
    }

    inner class SetCountyNotSelectedCommand : ViewCommand<FraudView>("setCountyNotSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.setCountyNotSelected()
        }
    }

    /**
     * The constructor parameter is named list, while the view method calls it
     * enabledCountriesList. apply maps it back positionally.
     */
    inner class OpenCountryPickerScreenCommand(val list: List<String>?) : ViewCommand<FraudView>("openCountryPickerScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.openCountryPickerScreen(list)
        }
    }

    /**
     * openFastLoginScreen, openMainScreen and the BaseView commands after them are one-shot, so
     * they are not replayed on re-attach.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<FraudView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<FraudView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand : ViewCommand<FraudView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<FraudView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.openActiveSessionsScreen()
        }
    }

    inner class ShowToolbarProgressCommand(val show: Boolean) : ViewCommand<FraudView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.showToolbarProgress(show)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) : ViewCommand<FraudView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    inner class SendPushTokenCommand : ViewCommand<FraudView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand : ViewCommand<FraudView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.updateWidgetData()
        }
    }

    /**
     * It carries two values and is still one-shot. Only the attach that follows the call sees this
     * dialog.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val flag: Boolean) : ViewCommand<FraudView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.showReportProblemDialog(message, flag)
        }
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<FraudView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * With OneExecutionStateStrategy, apply runs for the view that is present, and afterApply then
     * removes the command, so the error is not shown again.
     */
    inner class OnErrorCommand(val e: Throwable, val function: () -> Unit) : ViewCommand<FraudView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.onError(e, function)
        }
    }

    /**
     * The callback receives a Boolean from the view. Queueing does not change it; Moxy only delays
     * the moment it is handed over.
     */
    inner class OnRequestSoftIdentificationCommand(val function: (Boolean) -> Unit) : ViewCommand<FraudView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FraudView) {
            view.onRequestSoftIdentification(function)
        }
    }
}
