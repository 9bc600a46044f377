/*
 * Records each call a presenter makes on the exchange screen's view as a Moxy command, so that
 * attached views get the call at once and views attached later get the saved state replayed. Every
 * override follows the same path. It builds its command and passes it to viewCommands.beforeApply,
 * where the command's strategy updates the saved queue. It returns early when no view is attached.
 * Otherwise it calls the same method on every attached view, then calls afterApply so the strategy
 * can prune the queue. The inner command classes hold the arguments and replay them through apply.
 * AddToEndSingle commands keep only the latest call of their kind for later attaches, while
 * OneExecution commands are dropped once they have run.
 */
package com.dravilor.mobile.screen.exchange.exchange

import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The saved command queue (viewCommands) and the set of attached views (views) both come from
 * MvpViewState. The class only decides which command object each call produces and which strategy
 * governs it.
 */
class `ExchangeView$$State` : MvpViewState<ExchangeView>(), ExchangeView {
    override fun showTransferSourceSpinnerData(params: IpakMiniCardParams) {
        val command = ShowTransferSourceSpinnerDataCommand(params)
        // beforeApply runs before the view check, so the command is saved even when no view is
        // attached and is replayed to the next view that attaches.
        viewCommands.beforeApply(command)
        // With no view attached, the method stops here and skips afterApply. A OneExecution
        // command therefore stays queued until a view attaches and runs it.
        if (hasNotView()) return
        // Attached views are called directly rather than through command.apply. Both paths call
        // the same view method with the same arguments, so a change to one must be matched in the
        // other.
        views.forEach { it.showTransferSourceSpinnerData(params) }
        // afterApply is where the strategy may remove a delivered command. Under the
        // AddToEndSingle strategy used for this method, the command stays saved for later
        // attaches.
        viewCommands.afterApply(command)
    }
    override fun showTransferDestinationSpinnerData(params: IpakMiniCardParams) {
        val command = ShowTransferDestinationSpinnerDataCommand(params)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showTransferDestinationSpinnerData(params) }
        viewCommands.afterApply(command)
    }
    /**
     * exchangeType and rate travel in one command, so replay restores them as a pair. A later call
     * replaces both values together, never just one.
     */
    override fun setExchangeRateInfo(exchangeType: String, rate: String) {
        val command = SetExchangeRateInfoCommand(exchangeType, rate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setExchangeRateInfo(exchangeType, rate) }
        viewCommands.afterApply(command)
    }
    /**
     * Separate command classes let the two amounts keep their latest values independently. For
     * example, setUzsAmount("100") followed by setUsdAmount("8") leaves both saved, and a later
     * setUzsAmount("200") replaces only the first.
     */
    override fun setUzsAmount(uzsAmount: String) {
        val command = SetUzsAmountCommand(uzsAmount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setUzsAmount(uzsAmount) }
        viewCommands.afterApply(command)
    }
    override fun setUsdAmount(amount: String) {
        val command = SetUsdAmountCommand(amount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setUsdAmount(amount) }
        viewCommands.afterApply(command)
    }
    /**
     * Like the other toasts here, this command uses AddToEndSingle. It therefore stays in the
     * saved queue and is shown again whenever a view attaches.
     */
    override fun showCardNotSelectedNotSelectedToast() {
        val command = ShowCardNotSelectedNotSelectedToastCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showCardNotSelectedNotSelectedToast() }
        viewCommands.afterApply(command)
    }
    override fun showEnoughBalanceErrorToast() {
        val command = ShowEnoughBalanceErrorToastCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEnoughBalanceErrorToast() }
        viewCommands.afterApply(command)
    }
    /**
     * The command stores the same details list object the caller passed, with no copy made here.
     * Anything added to that list before a replay is visible when the command is applied again.
     */
    override fun addSenderCardToDetails(details: ArrayList<IpakDetail>, formatCardNumber: String) {
        val command = AddSenderCardToDetailsCommand(details, formatCardNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.addSenderCardToDetails(details, formatCardNumber) }
        viewCommands.afterApply(command)
    }
    /**
     * Sender card, wallet and account each have their own command class. Saving one does not
     * replace another, so all of them that were called are replayed.
     */
    override fun addSenderWalletToDetails(details: ArrayList<IpakDetail>, account: String) {
        val command = AddSenderWalletToDetailsCommand(details, account)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.addSenderWalletToDetails(details, account) }
        viewCommands.afterApply(command)
    }
    override fun addSenderAccountToDetails(details: ArrayList<IpakDetail>, account: String) {
        val command = AddSenderAccountToDetailsCommand(details, account)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.addSenderAccountToDetails(details, account) }
        viewCommands.afterApply(command)
    }
    /**
     * Receiver entries work like the sender ones: each kind keeps its own latest call, and all
     * share the caller's details list by reference.
     */
    override fun addReceiverCardToDetails(details: ArrayList<IpakDetail>, formatCardNumber: String) {
        val command = AddReceiverCardToDetailsCommand(details, formatCardNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.addReceiverCardToDetails(details, formatCardNumber) }
        viewCommands.afterApply(command)
    }
    override fun addReceiverWalletToDetails(details: ArrayList<IpakDetail>, account: String) {
        val command = AddReceiverWalletToDetailsCommand(details, account)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.addReceiverWalletToDetails(details, account) }
        viewCommands.afterApply(command)
    }
    override fun addReceiverAccountToDetails(details: ArrayList<IpakDetail>, account: String) {
        val command = AddReceiverAccountToDetailsCommand(details, account)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.addReceiverAccountToDetails(details, account) }
        viewCommands.afterApply(command)
    }
    /**
     * The receiver name is saved separately from the receiver's card, wallet or account entry, so
     * both are replayed.
     */
    override fun addReceiverNameToDetails(details: ArrayList<IpakDetail>, name: String) {
        val command = AddReceiverNameToDetailsCommand(details, name)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.addReceiverNameToDetails(details, name) }
        viewCommands.afterApply(command)
    }
    /**
     * The transfer amount and the equivalent amount are separate commands. Each keeps only its
     * latest value for replay.
     */
    override fun addTransferAmountToDetails(details: ArrayList<IpakDetail>, amount: String) {
        val command = AddTransferAmountToDetailsCommand(details, amount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.addTransferAmountToDetails(details, amount) }
        viewCommands.afterApply(command)
    }
    override fun addEquivalentAmountToDetails(details: ArrayList<IpakDetail>, amount: String) {
        val command = AddEquivalentAmountToDetailsCommand(details, amount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.addEquivalentAmountToDetails(details, amount) }
        viewCommands.afterApply(command)
    }
    /**
     * The commission is saved like the other details entries. A second call replaces the first in
     * the queue, not in the list itself.
     */
    override fun addCommissionToDetails(details: ArrayList<IpakDetail>, commission: String) {
        val command = AddCommissionToDetailsCommand(details, commission)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.addCommissionToDetails(details, commission) }
        viewCommands.afterApply(command)
    }
    /**
     * Unlike openConfirmationScreen below, this command uses AddToEndSingle. The success details
     * are replayed on each attach, while the screen opening is not.
     */
    override fun addSuccessDetailsToConfirmation(confirmation: Confirmation) {
        val command = AddSuccessDetailsToConfirmationCommand(confirmation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.addSuccessDetailsToConfirmation(confirmation) }
        viewCommands.afterApply(command)
    }
    override fun openConfirmationScreen(confirmation: Confirmation) {
        val command = OpenConfirmationScreenCommand(confirmation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openConfirmationScreen(confirmation) }
        viewCommands.afterApply(command)
    }
    override fun showEnterAmountToast() {
        val command = ShowEnterAmountToastCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEnterAmountToast() }
        viewCommands.afterApply(command)
    }
    /**
     * Only the latest error message is kept for replay. Two calls in a row leave just the second
     * message saved.
     */
    override fun showErrorDialog(message: String) {
        val command = ShowErrorDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorDialog(message) }
        viewCommands.afterApply(command)
    }
    override fun setExchangeType(type: String) {
        val command = SetExchangeTypeCommand(type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setExchangeType(type) }
        viewCommands.afterApply(command)
    }
    /**
     * The list reference and both Long rates are stored unchanged. Replay hands the view the same
     * list object and values, and a newer showRates call replaces them all.
     */
    override fun showRates(list: List<ExchangeRateDataItem>, bestSellRate: Long, bestPurchaseRate: Long) {
        val command = ShowRatesCommand(list, bestSellRate, bestPurchaseRate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRates(list, bestSellRate, bestPurchaseRate) }
        viewCommands.afterApply(command)
    }
    /**
     * showLoader(true) followed by showLoader(false) leaves only the false command saved. A view
     * attaching afterwards is therefore not left with a loader showing.
     */
    override fun showLoader(show: Boolean) {
        val command = ShowLoaderCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoader(show) }
        viewCommands.afterApply(command)
    }
    /**
     * The exchange-rate entry goes through the same by-reference details list as the other add
     * methods.
     */
    override fun addExchangeRateToDetails(details: ArrayList<IpakDetail>, text: String) {
        val command = AddExchangeRateToDetailsCommand(details, text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.addExchangeRateToDetails(details, text) }
        viewCommands.afterApply(command)
    }
    /**
     * This command carries no arguments. Replaying it on attach only calls the view method;
     * whatever condition it checks is decided in the view.
     */
    override fun showRatesIfRequested() {
        val command = ShowRatesIfRequestedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRatesIfRequested() }
        viewCommands.afterApply(command)
    }
    /**
     * Navigation commands use OneExecution. They wait in the queue while no view is attached, run
     * once on the next attach, and are then removed.
     */
    override fun openFastLoginScreen() {
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFastLoginScreen() }
        viewCommands.afterApply(command)
    }
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }
    /**
     * logout and openActiveSessionsScreen follow the same OneExecution path, so a view attaching
     * after they have run does not repeat them.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.logout() }
        viewCommands.afterApply(command)
    }
    override fun openActiveSessionsScreen() {
        val command = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openActiveSessionsScreen() }
        viewCommands.afterApply(command)
    }
    /**
     * Toolbar progress and action-button progress are separate command classes, so showing one and
     * hiding the other keeps both latest states for replay.
     */
    override fun showToolbarProgress(show: Boolean) {
        val command = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showToolbarProgress(show) }
        viewCommands.afterApply(command)
    }
    override fun showToolbarActionButtonProgress(show: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showToolbarActionButtonProgress(show) }
        viewCommands.afterApply(command)
    }
    /**
     * sendPushToken and updateWidgetData run once per call, either immediately or on the first
     * attach after the call.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.sendPushToken() }
        viewCommands.afterApply(command)
    }
    override fun updateWidgetData() {
        val command = UpdateWidgetDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateWidgetData() }
        viewCommands.afterApply(command)
    }
    /**
     * The dialog title and isCancel flag are held together until the single execution.
     */
    override fun showReportProblemDialog(title: String, isCancel: Boolean) {
        val command = ShowReportProblemDialogCommand(title, isCancel)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showReportProblemDialog(title, isCancel) }
        viewCommands.afterApply(command)
    }
    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCameraPermissionDenied() }
        viewCommands.afterApply(command)
    }
    /**
     * The error and its callback are held in the command until a view runs it. If no view is
     * attached, the callback is not invoked until one attaches.
     */
    override fun onError(error: Throwable, callback: () -> Unit) {
        val command = OnErrorCommand(error, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onError(error, callback) }
        viewCommands.afterApply(command)
    }
    /**
     * The callback is stored and passed to the view unchanged. Its isSuccess argument comes from
     * the view's implementation, not from this class.
     */
    override fun onRequestSoftIdentification(callback: (isSuccess: Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRequestSoftIdentification(callback) }
        viewCommands.afterApply(command)
    }
    /**
     * The tag string repeats the view method's name, and the strategy class passed with it
     * controls how the saved queue is updated.
     */
    inner class ShowTransferSourceSpinnerDataCommand(val params: IpakMiniCardParams) : ViewCommand<ExchangeView>("showTransferSourceSpinnerData", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.showTransferSourceSpinnerData(params) }
    }
    inner class ShowTransferDestinationSpinnerDataCommand(val params: IpakMiniCardParams) : ViewCommand<ExchangeView>("showTransferDestinationSpinnerData", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.showTransferDestinationSpinnerData(params) }
    }
    inner class SetExchangeRateInfoCommand(val exchangeType: String, val rate: String) : ViewCommand<ExchangeView>("setExchangeRateInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.setExchangeRateInfo(exchangeType, rate) }
    }
    inner class SetUzsAmountCommand(val uzsAmount: String) : ViewCommand<ExchangeView>("setUzsAmount", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.setUzsAmount(uzsAmount) }
    }
    inner class SetUsdAmountCommand(val amount: String) : ViewCommand<ExchangeView>("setUsdAmount", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.setUsdAmount(amount) }
    }
    /**
     * Commands without arguments still use their own class, which the strategy uses to find and
     * replace an earlier call of the same kind.
     */
    inner class ShowCardNotSelectedNotSelectedToastCommand: ViewCommand<ExchangeView>("showCardNotSelectedNotSelectedToast", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.showCardNotSelectedNotSelectedToast() }
    }
    inner class ShowEnoughBalanceErrorToastCommand: ViewCommand<ExchangeView>("showEnoughBalanceErrorToast", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.showEnoughBalanceErrorToast() }
    }
    inner class AddSenderCardToDetailsCommand(val details: ArrayList<IpakDetail>, val formatCardNumber: String) : ViewCommand<ExchangeView>("addSenderCardToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.addSenderCardToDetails(details, formatCardNumber) }
    }
    inner class AddSenderWalletToDetailsCommand(val details: ArrayList<IpakDetail>, val account: String) : ViewCommand<ExchangeView>("addSenderWalletToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.addSenderWalletToDetails(details, account) }
    }
    inner class AddSenderAccountToDetailsCommand(val details: ArrayList<IpakDetail>, val account: String) : ViewCommand<ExchangeView>("addSenderAccountToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.addSenderAccountToDetails(details, account) }
    }
    inner class AddReceiverCardToDetailsCommand(val details: ArrayList<IpakDetail>, val formatCardNumber: String) : ViewCommand<ExchangeView>("addReceiverCardToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.addReceiverCardToDetails(details, formatCardNumber) }
    }
    inner class AddReceiverWalletToDetailsCommand(val details: ArrayList<IpakDetail>, val account: String) : ViewCommand<ExchangeView>("addReceiverWalletToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.addReceiverWalletToDetails(details, account) }
    }
    inner class AddReceiverAccountToDetailsCommand(val details: ArrayList<IpakDetail>, val account: String) : ViewCommand<ExchangeView>("addReceiverAccountToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.addReceiverAccountToDetails(details, account) }
    }
    inner class AddReceiverNameToDetailsCommand(val details: ArrayList<IpakDetail>, val name: String) : ViewCommand<ExchangeView>("addReceiverNameToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.addReceiverNameToDetails(details, name) }
    }
    inner class AddTransferAmountToDetailsCommand(val details: ArrayList<IpakDetail>, val amount: String) : ViewCommand<ExchangeView>("addTransferAmountToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.addTransferAmountToDetails(details, amount) }
    }
    inner class AddEquivalentAmountToDetailsCommand(val details: ArrayList<IpakDetail>, val amount: String) : ViewCommand<ExchangeView>("addEquivalentAmountToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.addEquivalentAmountToDetails(details, amount) }
    }
    inner class AddCommissionToDetailsCommand(val details: ArrayList<IpakDetail>, val commission: String) : ViewCommand<ExchangeView>("addCommissionToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.addCommissionToDetails(details, commission) }
    }
    inner class AddSuccessDetailsToConfirmationCommand(val confirmation: Confirmation) : ViewCommand<ExchangeView>("addSuccessDetailsToConfirmation", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.addSuccessDetailsToConfirmation(confirmation) }
    }
    /**
     * openConfirmationScreen is one-execution. The confirmation is applied once and is not
     * reopened on later attaches.
     */
    inner class OpenConfirmationScreenCommand(val confirmation: Confirmation) : ViewCommand<ExchangeView>("openConfirmationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.openConfirmationScreen(confirmation) }
    }
    inner class ShowEnterAmountToastCommand: ViewCommand<ExchangeView>("showEnterAmountToast", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.showEnterAmountToast() }
    }
    inner class ShowErrorDialogCommand(val message: String) : ViewCommand<ExchangeView>("showErrorDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.showErrorDialog(message) }
    }
    inner class SetExchangeTypeCommand(val type: String) : ViewCommand<ExchangeView>("setExchangeType", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.setExchangeType(type) }
    }
    /**
     * apply replays the values captured when showRates was called, not any newer rates.
     */
    inner class ShowRatesCommand(val list: List<ExchangeRateDataItem>, val bestSellRate: Long, val bestPurchaseRate: Long) : ViewCommand<ExchangeView>("showRates", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.showRates(list, bestSellRate, bestPurchaseRate) }
    }
    inner class ShowLoaderCommand(val show: Boolean) : ViewCommand<ExchangeView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.showLoader(show) }
    }
    inner class AddExchangeRateToDetailsCommand(val details: ArrayList<IpakDetail>, val text: String) : ViewCommand<ExchangeView>("addExchangeRateToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.addExchangeRateToDetails(details, text) }
    }
    inner class ShowRatesIfRequestedCommand: ViewCommand<ExchangeView>("showRatesIfRequested", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.showRatesIfRequested() }
    }
    /**
     * Each navigation or one-shot command below uses OneExecutionStateStrategy, so it is dropped
     * from the queue after its first delivery.
     */
    inner class OpenFastLoginScreenCommand: ViewCommand<ExchangeView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.openFastLoginScreen() }
    }
    inner class OpenMainScreenCommand: ViewCommand<ExchangeView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.openMainScreen() }
    }
    inner class LogoutCommand: ViewCommand<ExchangeView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.logout() }
    }
    inner class OpenActiveSessionsScreenCommand: ViewCommand<ExchangeView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.openActiveSessionsScreen() }
    }
    inner class ShowToolbarProgressCommand(val show: Boolean) : ViewCommand<ExchangeView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.showToolbarProgress(show) }
    }
    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) : ViewCommand<ExchangeView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.showToolbarActionButtonProgress(show) }
    }
    inner class SendPushTokenCommand: ViewCommand<ExchangeView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.sendPushToken() }
    }
    inner class UpdateWidgetDataCommand: ViewCommand<ExchangeView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.updateWidgetData() }
    }
    /**
     * Because this command runs once, the dialog is not shown again when a view reattaches.
     */
    inner class ShowReportProblemDialogCommand(val title: String, val isCancel: Boolean) : ViewCommand<ExchangeView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.showReportProblemDialog(title, isCancel) }
    }
    inner class OnCameraPermissionDeniedCommand: ViewCommand<ExchangeView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.onCameraPermissionDenied() }
    }
    /**
     * The stored callback is handed to the view as is, and the view decides whether and when to
     * call it.
     */
    inner class OnErrorCommand(val error: Throwable, val callback: () -> Unit) : ViewCommand<ExchangeView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.onError(error, callback) }
    }
    /**
     * After apply runs once, the command is removed and its callback reference is no longer held
     * by the queue.
     */
    inner class OnRequestSoftIdentificationCommand(val callback: (isSuccess: Boolean) -> Unit) : ViewCommand<ExchangeView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ExchangeView) { viewInstance.onRequestSoftIdentification(callback) }
    }
}
