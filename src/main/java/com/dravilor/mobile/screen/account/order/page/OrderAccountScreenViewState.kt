/*
 * Records each presenter call on the order-account screen as a command and forwards it to the
 * attached views, so that a view attached later can be restored to the same state. Every override
 * builds its command, passes it to the shared viewCommands queue through beforeApply, and stops
 * there if no view is attached. Otherwise it calls the same method on each attached view and then
 * reports the command through afterApply. The strategy class given to each command decides what
 * stays queued: AddToEndSingleStrategy keeps the newest command of each class for replay, and
 * OneExecutionStateStrategy drops a command once it has been applied.
 */
package com.dravilor.mobile.screen.account.order.page

import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountProduct
import com.dravilor.mobile.data.datasource.remote.accounts.model.Branch
import com.dravilor.mobile.data.datasource.remote.accounts.model.Term
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so a presenter can hold it as its view. The views set and
 * the viewCommands queue used below come from MvpViewState, and every method in this class shares
 * that one queue.
 */
class `OrderAccountScreenView$$State` : MvpViewState<OrderAccountScreenView>(), OrderAccountScreenView {

    override fun finish() {
        val viewCommand: FinishCommand =
            FinishCommand()
        // beforeApply lets the command's strategy place it in the queue first. Under
        // OneExecutionStateStrategy, a finish requested while no view is attached therefore stays
        // queued and runs when a view next attaches.
        viewCommands.beforeApply(viewCommand)

        // With no attached view the call ends here and afterApply is skipped, so the command stays
        // in the queue exactly as beforeApply left it, ready for replay.
        if (hasNotView()) return

        // Each attached view receives the call directly, without going through the queue.
        for (view in views) {
            view.finish()
        }

        // afterApply runs only after delivery. For a one-execution command it removes the command,
        // so a later reattach does not finish the screen a second time.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Uses AddToEndSingleStrategy, so the setup call stays queued and is repeated on every view
     * that attaches. A newer call of the same kind replaces the older one rather than adding a
     * duplicate.
     */
    override fun setupTermsRV() {
        val viewCommand: SetupTermsRVCommand =
            SetupTermsRVCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setupTermsRV()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The three setup commands are distinct classes, so each keeps its own single slot in the
     * queue independently of the other two.
     */
    override fun setupProductsRV() {
        val viewCommand: SetupProductsRVCommand =
            SetupProductsRVCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setupProductsRV()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun setupOpportunitiesRV() {
        val viewCommand: SetupOpportunitiesRVCommand =
            SetupOpportunitiesRVCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setupOpportunitiesRV()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The flag is captured in the command. After loadingState(true) followed by
     * loadingState(false), only the false command remains queued, and a reattached view is shown
     * as not loading.
     */
    override fun loadingState(isLoading: Boolean) {
        val viewCommand: LoadingStateCommand = LoadingStateCommand(isLoading)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.loadingState(isLoading)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The list passed here is kept in the command and handed to each view that attaches later. A
     * later call replaces it, so only the newest list is replayed.
     */
    override fun showTerms(terms: List<Term>) {
        val viewCommand: ShowTermsCommand =
            ShowTermsCommand(terms)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showTerms(terms)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Unlike terms, products and opportunities, branches have no matching setup command in this
     * class.
     */
    override fun showBranches(branches: List<Branch>) {
        val viewCommand: ShowBranchesCommand =
            ShowBranchesCommand(branches)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showBranches(branches)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Example: showProducts(a) followed by showProducts(b) leaves one ShowProductsCommand holding
     * b in the queue, and a view attaching afterwards receives only b.
     */
    override fun showProducts(products: List<AccountProduct>) {
        val viewCommand: ShowProductsCommand =
            ShowProductsCommand(products)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showProducts(products)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showOpportunities(opportunities: List<String>) {
        val viewCommand: ShowOpportunitiesCommand =
            ShowOpportunitiesCommand(opportunities)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showOpportunities(opportunities)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * setDescription and setTypeCardText use separate command classes. Each therefore keeps its
     * own latest string, even though both constructor parameters are named description.
     */
    override fun setDescription(description: String) {
        val viewCommand: SetDescriptionCommand =
            SetDescriptionCommand(description)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setDescription(description)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun setTypeCardText(description: String) {
        val viewCommand: SetTypeCardTextCommand =
            SetTypeCardTextCommand(description)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setTypeCardText(description)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showSuccessDialog() {
        val viewCommand: ShowSuccessDialogCommand =
            ShowSuccessDialogCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showSuccessDialog()
        }

        viewCommands.afterApply(viewCommand)
    }

    // Base
    override fun openFastLoginScreen() {
        // The methods from here on come from BaseView. Apart from the two toolbar progress
        // methods, they use OneExecutionStateStrategy and are delivered once, either now or to the
        // next view that attaches.
        val viewCommand: OpenFastLoginScreenCommand =
            OpenFastLoginScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openFastLoginScreen()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun openMainScreen() {
        val viewCommand: OpenMainScreenCommand =
            OpenMainScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * If logout is called while no view is attached, the command waits in the queue. The next
     * attached view then logs out, after which the command is removed.
     */
    override fun logout() {
        val viewCommand: LogoutCommand =
            LogoutCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.logout()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun openActiveSessionsScreen() {
        val viewCommand: OpenActiveSessionsScreenCommand =
            OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openActiveSessionsScreen()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Unlike most BaseView methods, the two toolbar progress flags use AddToEndSingleStrategy, so
     * the latest show value is restored on reattach.
     */
    override fun showToolbarProgress(show: Boolean) {
        val viewCommand: ShowToolbarProgressCommand =
            ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showToolbarProgress(show)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val viewCommand: ShowToolbarActionButtonProgressCommand =
            ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showToolbarActionButtonProgress(show)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun sendPushToken() {
        val viewCommand: SendPushTokenCommand =
            SendPushTokenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.sendPushToken()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun updateWidgetData() {
        val viewCommand: UpdateWidgetDataCommand =
            UpdateWidgetDataCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.updateWidgetData()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The message and isError travel together in one command. If several reports arrive while no
     * view is attached, each one is queued and delivered in order.
     */
    override fun showReportProblemDialog(message: String, isError: Boolean) {
        val viewCommand: ShowReportProblemDialogCommand =
            ShowReportProblemDialogCommand(message, isError)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showReportProblemDialog(message, isError)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun onCameraPermissionDenied() {
        val viewCommand: OnCameraPermissionDeniedCommand =
            OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onCameraPermissionDenied()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The throwable and the action lambda stay referenced by the queued command until it is
     * applied. Anything the lambda captures is therefore kept in memory for that long.
     */
    override fun onError(throwable: Throwable, action: () -> Unit) {
        val viewCommand: OnErrorCommand =
            OnErrorCommand(throwable, action)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onError(throwable, action)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * This class never invokes the callback itself; it only hands it on to the view.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val viewCommand: OnRequestSoftIdentificationCommand =
            OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onRequestSoftIdentification(callback)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The command classes are inner, so each holds a reference to this state object. apply is what
     * the queue calls when replaying a command to a newly attached view.
     */
    inner class FinishCommand : ViewCommand<OrderAccountScreenView>(
        "finish", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: OrderAccountScreenView) {
            view.finish()
        }
    }

    /**
     * The string passed to ViewCommand is the command's tag. AddToEndSingleStrategy replaces by
     * command class, so each of these commands keeps at most one queued instance.
     */
    inner class SetupTermsRVCommand : ViewCommand<OrderAccountScreenView>(
        "setupTermsRV", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: OrderAccountScreenView) {
            view.setupTermsRV()
        }
    }

    inner class SetupProductsRVCommand : ViewCommand<OrderAccountScreenView>(
        "setupProductsRV", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: OrderAccountScreenView) {
            view.setupProductsRV()
        }
    }

    inner class SetupOpportunitiesRVCommand : ViewCommand<OrderAccountScreenView>(
        "setupOpportunitiesRV", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: OrderAccountScreenView) {
            view.setupOpportunitiesRV()
        }
    }

    /**
     * The flag is stored as a property, so the queued command replays the value given at call
     * time.
     */
    inner class LoadingStateCommand constructor(
        val isLoading : Boolean
    ) : ViewCommand<OrderAccountScreenView>("loadingState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderAccountScreenView) {
            view.loadingState(isLoading)
        }
    }

    inner class ShowTermsCommand(
        val terms: List<Term>
    ) : ViewCommand<OrderAccountScreenView>(
        "showTerms", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: OrderAccountScreenView) {
            view.showTerms(terms)
        }
    }

    inner class ShowBranchesCommand(
        val branches: List<Branch>
    ) : ViewCommand<OrderAccountScreenView>(
        "showBranches", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: OrderAccountScreenView) {
            view.showBranches(branches)
        }
    }

    inner class ShowProductsCommand(
        val products: List<AccountProduct>
    ) : ViewCommand<OrderAccountScreenView>(
        "showProducts", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: OrderAccountScreenView) {
            view.showProducts(products)
        }
    }

    inner class ShowOpportunitiesCommand(
        val opportunities: List<String>
    ) : ViewCommand<OrderAccountScreenView>(
        "showOpportunities", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: OrderAccountScreenView) {
            view.showOpportunities(opportunities)
        }
    }

    inner class SetDescriptionCommand(
        val description: String
    ) : ViewCommand<OrderAccountScreenView>(
        "setDescription", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: OrderAccountScreenView) {
            view.setDescription(description)
        }
    }

    inner class SetTypeCardTextCommand(
        val description: String
    ) : ViewCommand<OrderAccountScreenView>(
        "setTypeCardText", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: OrderAccountScreenView) {
            view.setTypeCardText(description)
        }
    }

    inner class ShowSuccessDialogCommand : ViewCommand<OrderAccountScreenView>(
        "showSuccessDialog", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: OrderAccountScreenView) {
            view.showSuccessDialog()
        }
    }

    // Base
    inner class OpenFastLoginScreenCommand :
        ViewCommand<OrderAccountScreenView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        /**
         * Each base command mirrors one BaseView method one to one; its apply only forwards the
         * arguments it stored.
         */
        override fun apply(view: OrderAccountScreenView) {
            view.openFastLoginScreen()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<OrderAccountScreenView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAccountScreenView) {
            view.openMainScreen()
        }
    }

    inner class LogoutCommand :
        ViewCommand<OrderAccountScreenView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAccountScreenView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<OrderAccountScreenView>(
        "openActiveSessionsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderAccountScreenView) {
            view.openActiveSessionsScreen()
        }
    }

    inner class ShowToolbarProgressCommand(val show: Boolean) : ViewCommand<OrderAccountScreenView>(
        "showToolbarProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderAccountScreenView) {
            view.showToolbarProgress(show)
        }
    }

    /**
     * ShowToolbarProgressCommand and this command are different classes. Hiding one progress
     * indicator therefore does not remove the queued state of the other.
     */
    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<OrderAccountScreenView>(
            "showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: OrderAccountScreenView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    inner class SendPushTokenCommand :
        ViewCommand<OrderAccountScreenView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAccountScreenView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<OrderAccountScreenView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAccountScreenView) {
            view.updateWidgetData()
        }
    }

    inner class ShowReportProblemDialogCommand(val message: String, val isError: Boolean) :
        ViewCommand<OrderAccountScreenView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAccountScreenView) {
            view.showReportProblemDialog(message, isError)
        }
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<OrderAccountScreenView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAccountScreenView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * Each error produces its own command instance, and OneExecutionStateStrategy never merges
     * them. Three errors raised while no view is attached are delivered three times on attach.
     */
    inner class OnErrorCommand(val throwable: Throwable, val action: () -> Unit) :
        ViewCommand<OrderAccountScreenView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAccountScreenView) {
            view.onError(throwable, action)
        }
    }

    inner class OnRequestSoftIdentificationCommand(val callback: (Boolean) -> Unit) :
        ViewCommand<OrderAccountScreenView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAccountScreenView) {
            view.onRequestSoftIdentification(callback)
        }
    }
}
