/*
 * Records each call a presenter makes on the add-category screen as a Moxy command and forwards it
 * to every attached view. Every method follows one order: build the command, let the queue apply
 * its strategy in beforeApply, stop if no view is attached, call each view, then run afterApply.
 * init, the three progress flags, the category list and the tag use AddToEndSingleStrategy, so the
 * queue keeps only the latest of each and replays it when a view attaches. Every other command
 * uses OneExecutionStateStrategy and leaves the queue once it has run on a view.
 */
package com.dravilor.mobile.screen.history.addcategory

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class AddCategoryViewState : MvpViewState<AddCategoryView>(), AddCategoryView {
    /**
     * Because this command stays queued under AddToEndSingleStrategy, each view that attaches
     * later runs init again during replay, not only the first one.
     */
    override fun init() {
        val cmd = InitCommand()
        viewCommands.beforeApply(cmd)
        // With no view attached, the method returns before afterApply, so the command stays
        // queued. A one-shot command therefore runs once on the next attached view instead of
        // being dropped.
        if (hasNotView()) return
        for (view in views) {
            view.init()
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * Example: showProgress(true) followed by showProgress(false) while detached leaves only the
     * false command queued. The view that attaches next hides the progress and never shows it.
     */
    override fun showProgress(show: Boolean) {
        val cmd = ShowProgressCommand(show)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * The queued command holds this list reference and hands it to each view that attaches later.
     * A replay therefore shows the last list passed here rather than triggering a new load.
     */
    override fun showCategory(data: List<PaymentCategory>) {
        val cmd = ShowCategoryCommand(data)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.showCategory(data)
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * Takes no argument, so repeated calls collapse to a single queued entry that each newly
     * attached view replays.
     */
    override fun showTag() {
        val cmd = ShowTagCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.showTag()
        }
        viewCommands.afterApply(cmd)
    }

    override fun openFastLoginScreen() {
        val cmd = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.openFastLoginScreen()
        }
        viewCommands.afterApply(cmd)
    }

    override fun openMainScreen() {
        val cmd = OpenMainScreenCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.openMainScreen()
        }
        viewCommands.afterApply(cmd)
    }

    override fun logout() {
        val cmd = LogoutCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.logout()
        }
        viewCommands.afterApply(cmd)
    }

    override fun openActiveSessionsScreen() {
        val cmd = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.openActiveSessionsScreen()
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * This flag is kept apart from showProgress because AddToEndSingleStrategy only replaces
     * entries of the same command type. The toolbar flag and the screen flag each keep their own
     * latest value.
     */
    override fun showToolbarProgress(show: Boolean) {
        val cmd = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.showToolbarProgress(show)
        }
        viewCommands.afterApply(cmd)
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val cmd = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.showToolbarActionButtonProgress(show)
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * One-shot commands are not merged. Two calls made before a view attaches are both queued, and
     * both run on that view in order before being removed.
     */
    override fun sendPushToken() {
        val cmd = SendPushTokenCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.sendPushToken()
        }
        viewCommands.afterApply(cmd)
    }

    override fun updateWidgetData() {
        val cmd = UpdateWidgetDataCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.updateWidgetData()
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * message and flag go to each view unchanged. Once the dialog command has run on a view, it
     * leaves the queue and is not replayed on a later attach.
     */
    override fun showReportProblemDialog(message: String, flag: Boolean) {
        val cmd = ShowReportProblemDialogCommand(message, flag)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.showReportProblemDialog(message, flag)
        }
        viewCommands.afterApply(cmd)
    }

    override fun onCameraPermissionDenied() {
        val cmd = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.onCameraPermissionDenied()
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * The command holds onRetry until it runs, so an error raised while detached still reaches the
     * next view with its retry action. Three errors while detached produce three onError calls, in
     * the order they were raised.
     */
    override fun onError(e: Throwable, onRetry: () -> Unit) {
        val cmd = OnErrorCommand(e, onRetry)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.onError(e, onRetry)
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * The callback is stored in the queued command, so a request made while no view is attached
     * still reaches the next view with the same callback.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val cmd = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.onRequestSoftIdentification(callback)
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * Each inner command pairs a tag string with a strategy class and, in apply, repeats its call
     * on one view. Moxy uses apply when it replays the queue to a view that attaches.
     */
    inner class InitCommand : ViewCommand<AddCategoryView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddCategoryView) {
            view.init()
        }
    }

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<AddCategoryView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddCategoryView) {
            view.showProgress(show)
        }
    }

    inner class ShowCategoryCommand(val data: List<PaymentCategory>) :
        ViewCommand<AddCategoryView>("showCategory", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddCategoryView) {
            view.showCategory(data)
        }
    }

    inner class ShowTagCommand :
        ViewCommand<AddCategoryView>("showTag", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddCategoryView) {
            view.showTag()
        }
    }


    /**
     * This command is removed after running, so a new attach does not replay it.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<AddCategoryView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddCategoryView) {
            view.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<AddCategoryView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddCategoryView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand :
        ViewCommand<AddCategoryView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddCategoryView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<AddCategoryView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddCategoryView) {
            view.openActiveSessionsScreen()
        }
    }

    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<AddCategoryView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddCategoryView) {
            view.showToolbarProgress(show)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<AddCategoryView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddCategoryView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    inner class SendPushTokenCommand :
        ViewCommand<AddCategoryView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddCategoryView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<AddCategoryView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddCategoryView) {
            view.updateWidgetData()
        }
    }

    inner class ShowReportProblemDialogCommand(val message: String, val flag: Boolean) :
        ViewCommand<AddCategoryView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddCategoryView) {
            view.showReportProblemDialog(message, flag)
        }
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<AddCategoryView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddCategoryView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * While this command waits in the queue, it keeps the Throwable and the lambda, and anything
     * they reference, reachable.
     */
    inner class OnErrorCommand(val e: Throwable, val onRetry: () -> Unit) :
        ViewCommand<AddCategoryView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddCategoryView) {
            view.onError(e, onRetry)
        }
    }

    inner class OnRequestSoftIdentificationCommand(val callback: (Boolean) -> Unit) :
        ViewCommand<AddCategoryView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddCategoryView) {
            view.onRequestSoftIdentification(callback)
        }
    }
}
