/*
 * Records every call made on the pie-chart screen's view and forwards it to each attached view
 * through Moxy's command queue. Each method wraps its arguments in a command object and hands it
 * to viewCommands before any view sees it. Only when a view is attached does it call that view
 * directly and then report the command as applied. When a view attaches later, Moxy replays the
 * queued commands in order. The strategy named in each command decides what stays queued: screen
 * state keeps only its latest value, while navigation, errors and the report-problem dialog run
 * once and are then dropped.
 */
package com.dravilor.mobile.screen.history.pie_chart

import com.dravilor.mobile.view.dialog.DialogClickListener
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ChartView itself, so code holding a ChartView can call this object in place of a real
 * screen; it covers both the screen's own methods and those inherited through BaseView. The views
 * set and viewCommands come from MvpViewState and are shared by every method here.
 */
class `ChartView$$State` : MvpViewState<ChartView>(), ChartView {

    /**
     * Every method below follows the same three steps. Their order matters: queuing happens before
     * the no-view check, and completion is reported only after delivery.
     */
    override fun showPieChart(categoriesList: List<PieChartCategory>) {
        val command = ShowPieChartCommand(categoriesList)
        // The command is queued first so the call is not lost when no view is attached. With
        // AddToEndSingleStrategy this also drops any earlier queued showPieChart command.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays queued and is applied once a view
        // attaches. For one-time commands, this is what delays the action rather than losing it.
        if (hasNotView()) return

        // More than one view can be attached at once, and each receives the same list instance.
        for (view in views) {
            view.showPieChart(categoriesList)
        }
        // This lets the strategy react to the delivered call: one-time commands are removed here,
        // while latest-value commands stay queued for views that attach later.
        viewCommands.afterApply(command)
    }

    override fun showDateButtonsContainer(show: Boolean) {
        val command = ShowDateButtonsContainerCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDateButtonsContainer(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showNoDataErrorText() {
        val command = ShowNoDataErrorTextCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNoDataErrorText()
        }
        viewCommands.afterApply(command)
    }

    override fun setDateFromButtonText(dateFrom: String) {
        val command = SetDateFromButtonTextCommand(dateFrom)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setDateFromButtonText(dateFrom)
        }
        viewCommands.afterApply(command)
    }

    override fun setDateToButtonText(dateTo: String) {
        val command = SetDateToButtonTextCommand(dateTo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setDateToButtonText(dateTo)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command is queued with AddToEndSingleStrategy, so a view that attaches later is asked to
     * open the from-date picker again with the last year, month and day passed in.
     */
    override fun showDateFromPickerDialog(year: Int, month: Int, day: Int) {
        val command = ShowDateFromPickerDialogCommand(year, month, day)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDateFromPickerDialog(year, month, day)
        }
        viewCommands.afterApply(command)
    }

    override fun showDateToPickerDialog(year: Int, month: Int, day: Int) {
        val command = ShowDateToPickerDialogCommand(year, month, day)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDateToPickerDialog(year, month, day)
        }
        viewCommands.afterApply(command)
    }

    override fun showNoCategorySelectedText() {
        val command = ShowNoCategorySelectedTextCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNoCategorySelectedText()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Loader visibility is replayed as its latest value only: showLoader(true) followed by
     * showLoader(false) leaves just the false command queued.
     */
    override fun showLoader(show: Boolean) {
        val command = ShowLoaderCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoader(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Errors use a one-time strategy. An error raised with no view attached is shown on the next
     * attach and then removed, so it is not shown again.
     */
    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        val command = OnErrorCommand(throwable, clickListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onError(throwable, clickListener)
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

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * logout and the open-screen methods are also one-time. Each call is applied to the views
     * attached at that moment, or to the first ones to attach, and is then dropped.
     */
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

    /**
     * The message and cancelable flag are kept in the command, so a delayed delivery shows the
     * same dialog.
     */
    override fun showReportProblemDialog(message: String, isCancelable: Boolean) {
        val command = ShowReportProblemDialogCommand(message, isCancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showReportProblemDialog(message, isCancelable)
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

    override fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(onButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onRequestSoftIdentification(onButtonClick)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Commands of the same kind replace each other, and the newest moves to the end, so replay
     * order follows the latest calls. For example, showPieChart, then showNoDataErrorText, then
     * showPieChart again leaves noDataError followed by pieChart queued, and a newly attached view
     * ends on the chart.
     */
    inner class ShowPieChartCommand(val categoriesList: List<PieChartCategory>) :
        ViewCommand<ChartView>("showPieChart", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChartView) {
            view.showPieChart(categoriesList)
        }
    }

    inner class ShowDateButtonsContainerCommand(val show: Boolean) :
        ViewCommand<ChartView>("showDateButtonsContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChartView) {
            view.showDateButtonsContainer(show)
        }
    }

    /**
     * Because this command has no arguments, every instance is equivalent, and one queued entry is
     * enough.
     */
    inner class ShowNoDataErrorTextCommand() :
        ViewCommand<ChartView>("showNoDataErrorText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChartView) {
            view.showNoDataErrorText()
        }
    }

    inner class SetDateFromButtonTextCommand(val dateFrom: String) :
        ViewCommand<ChartView>("setDateFromButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChartView) {
            view.setDateFromButtonText(dateFrom)
        }
    }

    inner class SetDateToButtonTextCommand(val dateTo: String) :
        ViewCommand<ChartView>("setDateToButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChartView) {
            view.setDateToButtonText(dateTo)
        }
    }

    /**
     * Year, month and day are stored as given; this class passes them through without checking or
     * converting them.
     */
    inner class ShowDateFromPickerDialogCommand(val year: Int, val month: Int, val day: Int) :
        ViewCommand<ChartView>("showDateFromPickerDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChartView) {
            view.showDateFromPickerDialog(year, month, day)
        }
    }

    inner class ShowDateToPickerDialogCommand(val year: Int, val month: Int, val day: Int) :
        ViewCommand<ChartView>("showDateToPickerDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChartView) {
            view.showDateToPickerDialog(year, month, day)
        }
    }

    inner class ShowNoCategorySelectedTextCommand() :
        ViewCommand<ChartView>("showNoCategorySelectedText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChartView) {
            view.showNoCategorySelectedText()
        }
    }

    inner class ShowLoaderCommand(val show: Boolean) :
        ViewCommand<ChartView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChartView) {
            view.showLoader(show)
        }
    }

    /**
     * The command holds the throwable and click callback until it is applied to a view and removed
     * from the queue.
     */
    inner class OnErrorCommand(val throwable: Throwable, val clickListener: () -> Unit) :
        ViewCommand<ChartView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartView) {
            view.onError(throwable, clickListener)
        }
    }

    /**
     * Like the other one-time commands, this one is removed after it runs, so a later attach does
     * not call openFastLoginScreen again.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<ChartView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartView) {
            view.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<ChartView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand :
        ViewCommand<ChartView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<ChartView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * Toolbar progress and toolbar action-button progress are separate kinds, so each keeps its
     * own latest value in the queue.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<ChartView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChartView) {
            view.showToolbarProgress(show)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<ChartView>(
            "showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ChartView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    inner class SendPushTokenCommand :
        ViewCommand<ChartView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<ChartView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChartView) {
            view.updateWidgetData()
        }
    }

    inner class ShowReportProblemDialogCommand(val message: String, val isCancelable: Boolean) :
        ViewCommand<ChartView>(
            "showReportProblemDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChartView) {
            view.showReportProblemDialog(message, isCancelable)
        }
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<ChartView>(
            "onCameraPermissionDenied",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChartView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * The callback receives a Boolean from the view; this class only carries it and never calls
     * it.
     */
    inner class OnRequestSoftIdentificationCommand(val onButtonClick: (Boolean) -> Unit) :
        ViewCommand<ChartView>(
            "onRequestSoftIdentification",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChartView) {
            view.onRequestSoftIdentification(onButtonClick)
        }
    }
}
