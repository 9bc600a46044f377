package com.dravilor.mobile.screen.card.availablecards

import com.dravilor.mobile.screen.card.add.model.availablecards.AvailableCardDataItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records every view call as a command in a queue, so a view attached later still receives the state it missed.
 * showAvailableCards has no strategy annotation and takes Moxy's default, AddToEndSingle.
 */
class `AvailableCardsView$$State` : MvpViewState<AvailableCardsView>(), AvailableCardsView {

    override fun showAvailableCards(availableCards: List<AvailableCardDataItem>?) {
        val command = ShowAvailableCardsCommand(availableCards)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAvailableCards(availableCards)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAvailableCardsCommand(@JvmField val availableCards: List<AvailableCardDataItem>?) : ViewCommand<AvailableCardsView>(
        "showAvailableCards",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AvailableCardsView) {
            view.showAvailableCards(availableCards)
        }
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

    inner class OpenActiveSessionsScreenCommand : ViewCommand<AvailableCardsView>(
        "openActiveSessionsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AvailableCardsView) {
            view.openActiveSessionsScreen()
        }
    }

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

    inner class OpenFastLoginScreenCommand : ViewCommand<AvailableCardsView>(
        "openFastLoginScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AvailableCardsView) {
            view.openFastLoginScreen()
        }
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

    inner class UpdateWidgetDataCommand : ViewCommand<AvailableCardsView>(
        "updateWidgetData",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AvailableCardsView) {
            view.updateWidgetData()
        }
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

    inner class OpenMainScreenCommand : ViewCommand<AvailableCardsView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AvailableCardsView) {
            view.openMainScreen()
        }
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

    inner class OnCameraPermissionDeniedCommand : ViewCommand<AvailableCardsView>(
        "onCameraPermissionDenied",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AvailableCardsView) {
            view.onCameraPermissionDenied()
        }
    }

    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        val command = OnErrorCommand(throwable, clickListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError(throwable, clickListener)
        }

        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(@JvmField val throwable: Throwable, @JvmField val clickListener: () -> Unit) : ViewCommand<AvailableCardsView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AvailableCardsView) {
            view.onError(throwable, clickListener)
        }
    }

    override fun showToolbarProgress(inProgress: Boolean) {
        val command = ShowToolbarProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showToolbarProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToolbarProgressCommand(@JvmField val inProgress: Boolean) : ViewCommand<AvailableCardsView>(
        "showToolbarProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AvailableCardsView) {
            view.showToolbarProgress(inProgress)
        }
    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showToolbarActionButtonProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToolbarActionButtonProgressCommand(@JvmField val inProgress: Boolean) : ViewCommand<AvailableCardsView>(
        "showToolbarActionButtonProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AvailableCardsView) {
            view.showToolbarActionButtonProgress(inProgress)
        }
    }

    override fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(onButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onRequestSoftIdentification(onButtonClick)
        }

        viewCommands.afterApply(command)
    }

    inner class OnRequestSoftIdentificationCommand(@JvmField val onButtonClick: (Boolean) -> Unit) : ViewCommand<AvailableCardsView>(
        "onRequestSoftIdentification",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AvailableCardsView) {
            view.onRequestSoftIdentification(onButtonClick)
        }
    }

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

    inner class SendPushTokenCommand : ViewCommand<AvailableCardsView>(
        "sendPushToken",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AvailableCardsView) {
            view.sendPushToken()
        }
    }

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

    inner class LogoutCommand : ViewCommand<AvailableCardsView>(
        "logout",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AvailableCardsView) {
            view.logout()
        }
    }

    override fun showReportProblemDialog(message: String, finishOnClick: Boolean) {
        val command = ShowReportProblemDialogCommand(message, finishOnClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showReportProblemDialog(message, finishOnClick)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowReportProblemDialogCommand(@JvmField val message: String, @JvmField val finishOnClick: Boolean) : ViewCommand<AvailableCardsView>(
        "showReportProblemDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AvailableCardsView) {
            view.showReportProblemDialog(message, finishOnClick)
        }
    }
}
