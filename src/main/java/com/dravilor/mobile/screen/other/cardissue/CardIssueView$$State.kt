/*
 * Records each CardIssueView call that a presenter makes as a command object, then forwards the
 * call to every attached view, so that views attaching later can be brought up to date from the
 * queue. Every method runs the same steps in order: build the command, let
 * viewCommands.beforeApply place it in the queue according to its strategy, stop if no view is
 * attached, call the same method on each view, then let viewCommands.afterApply finish. The inner
 * command classes hold the arguments and hand them back through apply when Moxy replays the queue
 * on attach. The strategy that a command names decides what happens to it: under
 * AddToEndSingleStrategy only the latest call per tag is kept, and under OneExecutionStateStrategy
 * the command is removed once it has been delivered.
 */
package com.dravilor.mobile.screen.other.cardissue

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.GniDataItem
import com.dravilor.mobile.screen.card.cards.uzcards.model.reissue.CardReissueInfoDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements CardIssueView, so a presenter calls these methods as if they were the screen itself.
 * views holds whatever views are attached right now and is empty between a detach and the next
 * attach. viewCommands outlives the views and feeds each new view its backlog.
 */
class `CardIssueView$$State` : MvpViewState<CardIssueView>(), CardIssueView {
    /**
     * Each method keeps this order: queue first, then deliver. If the hasNotView check came before
     * beforeApply, calls made while detached would be lost instead of waiting in the queue.
     */
    override fun showCardNotSelectedNotSelectedToast() {
        val command = ShowCardNotSelectedNotSelectedToastCommand()
        viewCommands.beforeApply(command)
        // Returning early skips afterApply. For this OneExecutionStateStrategy command, that means
        // it stays queued, so the toast is shown once when a view next attaches rather than not at
        // all.
        if (hasNotView()) return
        views.forEach { it.showCardNotSelectedNotSelectedToast() }
        viewCommands.afterApply(command)
    }

    override fun setOrderButtonInProgress(inProgress: Boolean) {
        // Example: setOrderButtonInProgress(true), then setOrderButtonInProgress(false), both
        // while detached. AddToEndSingleStrategy drops the queued command tagged
        // setOrderButtonInProgress before adding the new one, so the queue holds only false and an
        // attaching view receives just that call.
        val command = SetOrderButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Each attached view gets the call directly, while the queue still holds a single command
        // however many views there are.
        views.forEach { it.setOrderButtonInProgress(inProgress) }
        // For AddToEndSingleStrategy, afterApply leaves the queue alone. The command therefore
        // stays and is replayed to each later attach until a newer call with the same tag replaces
        // it.
        viewCommands.afterApply(command)
    }

    override fun showTermsDialog(offerUrl: String, sendTo: String?, amount: Long?) {
        // The arguments are captured at call time. A replay after reattach shows the dialog with
        // these same offerUrl, sendTo and amount values, nulls included.
        val command = ShowTermsDialogCommand(offerUrl, sendTo, amount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showTermsDialog(offerUrl, sendTo, amount) }
        viewCommands.afterApply(command)
    }

    override fun showConfirmCodeDialog(sentTo: String?, amount: Long?) {
        // sentTo and amount may both be null and are forwarded as given. A later call replaces
        // this one in the queue, so a reattached view sees only the last recipient and amount.
        val command = ShowConfirmCodeDialogCommand(sentTo, amount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConfirmCodeDialog(sentTo, amount) }
        viewCommands.afterApply(command)
    }

    override fun setSmsDialogPositiveButtonInProgress(inProgress: Boolean) {
        // Its tag differs from setOrderButtonInProgress, so the two progress flags are queued
        // independently and neither replaces the other.
        val command = SetSmsDialogPositiveButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setSmsDialogPositiveButtonInProgress(inProgress) }
        viewCommands.afterApply(command)
    }

    override fun dismissSmsConfirmDialog() {
        // Queue order follows the latest call per tag. Calling showConfirmCodeDialog and then
        // dismissSmsConfirmDialog leaves [showConfirmCodeDialog, dismissSmsConfirmDialog], so a
        // new view shows the dialog and then dismisses it. Calling showConfirmCodeDialog again
        // moves it to the end, giving [dismiss, show].
        val command = DismissSmsConfirmDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.dismissSmsConfirmDialog() }
        viewCommands.afterApply(command)
    }

    override fun showSuccessDialog(applicationId: String?, gniDataItem: GniDataItem?) {
        // gniDataItem may be null. Callers going through CardIssueView may leave it out, because
        // the interface declares a default of null and this override inherits it.
        val command = ShowSuccessDialogCommand(applicationId, gniDataItem)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSuccessDialog(applicationId, gniDataItem) }
        viewCommands.afterApply(command)
    }

    override fun showNotEnoughBalanceError(amount: Long?) {
        val command = ShowNotEnoughBalanceErrorCommand(amount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNotEnoughBalanceError(amount) }
        viewCommands.afterApply(command)
    }

    override fun showSecretCodeInput(isVirtual: Boolean) {
        val command = ShowSecretCodeInputCommand(isVirtual)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSecretCodeInput(isVirtual) }
        viewCommands.afterApply(command)
    }

    override fun showPassportNumberInput() {
        // showPassportNumberInput and showPersonalNumberInput have separate tags. After both are
        // called, both stay queued and are replayed in the order of their latest calls.
        val command = ShowPassportNumberInputCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPassportNumberInput() }
        viewCommands.afterApply(command)
    }

    override fun showPersonalNumberInput() {
        val command = ShowPersonalNumberInputCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPersonalNumberInput() }
        viewCommands.afterApply(command)
    }

    override fun showPassportInfoImage() {
        val command = ShowPassportInfoImageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPassportInfoImage() }
        viewCommands.afterApply(command)
    }

    override fun showPassportAddressImage() {
        val command = ShowPassportAddressImageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPassportAddressImage() }
        viewCommands.afterApply(command)
    }

    override fun showPassportInfoPhotoNotSelectedError() {
        // This error command also uses AddToEndSingleStrategy, so it stays queued and the error is
        // shown again to each newly attached view.
        val command = ShowPassportInfoPhotoNotSelectedErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPassportInfoPhotoNotSelectedError() }
        viewCommands.afterApply(command)
    }

    override fun showPassportAddressPhotoNotSelectedError() {
        val command = ShowPassportAddressPhotoNotSelectedErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPassportAddressPhotoNotSelectedError() }
        viewCommands.afterApply(command)
    }

    override fun showBranches() {
        val command = ShowBranchesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBranches() }
        viewCommands.afterApply(command)
    }

    override fun makeOnlyForDelivery() {
        // This method takes no arguments, so a repeated call changes nothing in the queue except
        // moving the single makeOnlyForDelivery command to the end.
        val command = MakeOnlyForDeliveryCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.makeOnlyForDelivery() }
        viewCommands.afterApply(command)
    }

    override fun showBranchNotSelectedError() {
        val command = ShowBranchNotSelectedErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBranchNotSelectedError() }
        viewCommands.afterApply(command)
    }

    override fun showReissueViews(
        isVirtual: Boolean?,
        isShippingEnabled: Boolean,
        cardReissueInfoDataItem: CardReissueInfoDataItem?
    ) {
        // isVirtual is nullable here, while showSecretCodeInput takes a non-null flag. The value,
        // null included, is stored and passed through unchanged.
        val command = ShowReissueViewsCommand(isVirtual, isShippingEnabled, cardReissueInfoDataItem)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showReissueViews(isVirtual, isShippingEnabled, cardReissueInfoDataItem) }
        viewCommands.afterApply(command)
    }

    override fun showUserNotIdentifiedError() {
        val command = ShowUserNotIdentifiedErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showUserNotIdentifiedError() }
        viewCommands.afterApply(command)
    }

    override fun setLink(link: String) {
        // Only the newest link is kept: setLink(a) followed by setLink(b) replays just b on
        // attach.
        val command = SetLinkCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLink(link) }
        viewCommands.afterApply(command)
    }

    override fun setCustomImageWithLogo(image: String) {
        val command = SetCustomImageWithLogoCommand(image)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setCustomImageWithLogo(image) }
        viewCommands.afterApply(command)
    }

    override fun startDesignActivity(reissueFee: Long?) {
        // This is one of the two screen-specific methods that use OneExecutionStateStrategy. While
        // a view is attached, it runs once and afterApply removes it, so a later attach does not
        // start the activity again. While detached, it waits in the queue and runs on the next
        // attach.
        val command = StartDesignActivityCommand(reissueFee)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.startDesignActivity(reissueFee) }
        viewCommands.afterApply(command)
    }

    override fun changeServiceFeeText(fee: Long) {
        val command = ChangeServiceFeeTextCommand(fee)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.changeServiceFeeText(fee) }
        viewCommands.afterApply(command)
    }

    override fun setPhoneData(list: List<KoronaPayPhoneDataItem>) {
        // The command stores the list reference it is given, with no copy in this code, so a
        // replay hands the view that same list object.
        val command = SetPhoneDataCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setPhoneData(list) }
        viewCommands.afterApply(command)
    }

    override fun showLoader(show: Boolean) {
        // The latest call wins: showLoader(true) followed by showLoader(false) while detached
        // leaves only the false command, so a new view never shows the loader.
        val command = ShowLoaderCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoader(show) }
        viewCommands.afterApply(command)
    }

    override fun showImageLoadError() {
        val command = ShowImageLoadErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showImageLoadError() }
        viewCommands.afterApply(command)
    }

    override fun showDefaultCustomImage(imageUrl: String) {
        // showDefaultCustomImage and setCustomImageWithLogo use different tags. When both have
        // been called, both are replayed in the order of their latest calls.
        val command = ShowDefaultCustomImageCommand(imageUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDefaultCustomImage(imageUrl) }
        viewCommands.afterApply(command)
    }

    /**
     * Like most inherited commands further down, this one and openMainScreen use
     * OneExecutionStateStrategy. The request is applied once and then dropped from the state.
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

    override fun logout() {
        // logout and openActiveSessionsScreen are one-shot as well. A call made while detached is
        // delivered once on the next attach.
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

    override fun showToolbarProgress(show: Boolean) {
        // showToolbarProgress and showToolbarActionButtonProgress are the only inherited commands
        // here that use AddToEndSingleStrategy. Their latest flag is replayed on attach, like this
        // screen's own progress flags.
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

    override fun sendPushToken() {
        // sendPushToken and updateWidgetData are each delivered once per call: they run on the
        // attached view and are then removed from the queue.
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

    override fun showReportProblemDialog(message: String, flag: Boolean) {
        val command = ShowReportProblemDialogCommand(message, flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showReportProblemDialog(message, flag) }
        viewCommands.afterApply(command)
    }

    override fun onCameraPermissionDenied() {
        val command = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCameraPermissionDenied() }
        viewCommands.afterApply(command)
    }

    override fun onError(throwable: Throwable, action: () -> Unit) {
        // OneExecutionStateStrategy appends without removing commands that share a tag. Two
        // failures while detached therefore queue two OnErrorCommand objects, and a new view
        // receives onError twice, in order, each with its own throwable and action.
        val command = OnErrorCommand(throwable, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onError(throwable, action) }
        viewCommands.afterApply(command)
    }

    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        // The callback lambda is held in the queue until a view consumes it. If no view attaches,
        // this state keeps referencing it.
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRequestSoftIdentification(callback) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command pairs a tag, which is the method name, with a strategy class.
     * AddToEndSingleStrategy matches commands by tag, so tags must stay unique per method, or one
     * method's latest call would evict another's.
     */
    inner class ShowCardNotSelectedNotSelectedToastCommand :
        ViewCommand<CardIssueView>("showCardNotSelectedNotSelectedToast", OneExecutionStateStrategy::class.java) {
        /**
         * The state uses apply to replay a queued command to a newly attached view. The direct
         * views.forEach call in each method bypasses it.
         */
        override fun apply(view: CardIssueView) = view.showCardNotSelectedNotSelectedToast()
    }

    inner class SetOrderButtonInProgressCommand(val inProgress: Boolean) :
        ViewCommand<CardIssueView>("setOrderButtonInProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.setOrderButtonInProgress(inProgress)
    }

    inner class ShowTermsDialogCommand(val offerUrl: String, val sendTo: String?, val amount: Long?) :
        ViewCommand<CardIssueView>("showTermsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showTermsDialog(offerUrl, sendTo, amount)
    }

    inner class ShowConfirmCodeDialogCommand(val sentTo: String?, val amount: Long?) :
        ViewCommand<CardIssueView>("showConfirmCodeDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showConfirmCodeDialog(sentTo, amount)
    }

    inner class SetSmsDialogPositiveButtonInProgressCommand(val inProgress: Boolean) :
        ViewCommand<CardIssueView>("setSmsDialogPositiveButtonInProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.setSmsDialogPositiveButtonInProgress(inProgress)
    }

    inner class DismissSmsConfirmDialogCommand :
        ViewCommand<CardIssueView>("dismissSmsConfirmDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.dismissSmsConfirmDialog()
    }

    inner class ShowSuccessDialogCommand(val applicationId: String?, val gniDataItem: GniDataItem?) :
        ViewCommand<CardIssueView>("showSuccessDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showSuccessDialog(applicationId, gniDataItem)
    }

    inner class ShowNotEnoughBalanceErrorCommand(val amount: Long?) :
        ViewCommand<CardIssueView>("showNotEnoughBalanceError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showNotEnoughBalanceError(amount)
    }

    inner class ShowSecretCodeInputCommand(val isVirtual: Boolean) :
        ViewCommand<CardIssueView>("showSecretCodeInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showSecretCodeInput(isVirtual)
    }

    inner class ShowPassportNumberInputCommand :
        ViewCommand<CardIssueView>("showPassportNumberInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showPassportNumberInput()
    }

    inner class ShowPersonalNumberInputCommand :
        ViewCommand<CardIssueView>("showPersonalNumberInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showPersonalNumberInput()
    }

    inner class ShowPassportInfoImageCommand :
        ViewCommand<CardIssueView>("showPassportInfoImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showPassportInfoImage()
    }

    inner class ShowPassportAddressImageCommand :
        ViewCommand<CardIssueView>("showPassportAddressImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showPassportAddressImage()
    }

    inner class ShowPassportInfoPhotoNotSelectedErrorCommand :
        ViewCommand<CardIssueView>("showPassportInfoPhotoNotSelectedError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showPassportInfoPhotoNotSelectedError()
    }

    inner class ShowPassportAddressPhotoNotSelectedErrorCommand :
        ViewCommand<CardIssueView>("showPassportAddressPhotoNotSelectedError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showPassportAddressPhotoNotSelectedError()
    }

    inner class ShowBranchesCommand :
        ViewCommand<CardIssueView>("showBranches", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showBranches()
    }

    inner class MakeOnlyForDeliveryCommand :
        ViewCommand<CardIssueView>("makeOnlyForDelivery", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.makeOnlyForDelivery()
    }

    inner class ShowBranchNotSelectedErrorCommand :
        ViewCommand<CardIssueView>("showBranchNotSelectedError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showBranchNotSelectedError()
    }

    inner class ShowReissueViewsCommand(
        val isVirtual: Boolean?,
        val isShippingEnabled: Boolean,
        val cardReissueInfoDataItem: CardReissueInfoDataItem?
    ) : ViewCommand<CardIssueView>("showReissueViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showReissueViews(isVirtual, isShippingEnabled, cardReissueInfoDataItem)
    }

    inner class ShowUserNotIdentifiedErrorCommand :
        ViewCommand<CardIssueView>("showUserNotIdentifiedError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showUserNotIdentifiedError()
    }

    inner class SetLinkCommand(val link: String) :
        ViewCommand<CardIssueView>("setLink", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.setLink(link)
    }

    inner class SetCustomImageWithLogoCommand(val image: String) :
        ViewCommand<CardIssueView>("setCustomImageWithLogo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.setCustomImageWithLogo(image)
    }

    inner class StartDesignActivityCommand(val reissueFee: Long?) :
        ViewCommand<CardIssueView>("startDesignActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.startDesignActivity(reissueFee)
    }

    inner class ChangeServiceFeeTextCommand(val fee: Long) :
        ViewCommand<CardIssueView>("changeServiceFeeText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.changeServiceFeeText(fee)
    }

    inner class SetPhoneDataCommand(val list: List<KoronaPayPhoneDataItem>) :
        ViewCommand<CardIssueView>("setPhoneData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.setPhoneData(list)
    }

    inner class ShowLoaderCommand(val show: Boolean) :
        ViewCommand<CardIssueView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showLoader(show)
    }

    inner class ShowImageLoadErrorCommand :
        ViewCommand<CardIssueView>("showImageLoadError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showImageLoadError()
    }

    inner class ShowDefaultCustomImageCommand(val imageUrl: String) :
        ViewCommand<CardIssueView>("showDefaultCustomImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showDefaultCustomImage(imageUrl)
    }

    inner class OpenFastLoginScreenCommand :
        ViewCommand<CardIssueView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.openFastLoginScreen()
    }

    inner class OpenMainScreenCommand :
        ViewCommand<CardIssueView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.openMainScreen()
    }

    inner class LogoutCommand :
        ViewCommand<CardIssueView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.logout()
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<CardIssueView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.openActiveSessionsScreen()
    }

    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<CardIssueView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showToolbarProgress(show)
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<CardIssueView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showToolbarActionButtonProgress(show)
    }

    inner class SendPushTokenCommand :
        ViewCommand<CardIssueView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.sendPushToken()
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<CardIssueView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.updateWidgetData()
    }

    inner class ShowReportProblemDialogCommand(val message: String, val flag: Boolean) :
        ViewCommand<CardIssueView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.showReportProblemDialog(message, flag)
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<CardIssueView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.onCameraPermissionDenied()
    }

    inner class OnErrorCommand(val throwable: Throwable, val action: () -> Unit) :
        ViewCommand<CardIssueView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.onError(throwable, action)
    }

    inner class OnRequestSoftIdentificationCommand(val callback: (Boolean) -> Unit) :
        ViewCommand<CardIssueView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CardIssueView) = view.onRequestSoftIdentification(callback)
    }
}
