/*
 * Implements CardProductsView as a relay that turns each call into a command object and passes the
 * call on to every attached view. Each public method builds its command, hands it to
 * viewCommands.beforeApply so its strategy can queue it, and stops if no view is attached.
 * Otherwise it calls the same method on each attached view and then lets viewCommands.afterApply
 * adjust the queue. Commands still queued while no view is attached are applied to the next view
 * that attaches. Every command here uses the one-execution strategy except the two toolbar
 * progress commands, which use add-to-end-single and so persist as the latest state.
 */
package com.dravilor.mobile.screen.card.products

import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Being a concrete class, it must override every member of CardProductsView, including those it
 * inherits from BaseView. Each override is the only route by which a presenter's call reaches the
 * attached views, so a new view method needs both a command class and an override here.
 */
class `CardProductsView$$State` : MvpViewState<CardProductsView>(), CardProductsView {
    /**
     * Keeps the product argument so the call can be repeated later through apply. The name string
     * identifies the command, and the strategy class decides how it is added to and removed from
     * the queue.
     */
    inner class ShowProductDetailsCommand(
        val cardProduct: CardsProductsDataItemModel
    ) : ViewCommand<CardProductsView>(
        "showProductDetails",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Runs only when a queued command is replayed to a view that attached after the original
         * call; it passes the stored product unchanged.
         */
        override fun apply(view: CardProductsView) {
            view.showProductDetails(cardProduct)
        }
    }

    /**
     * Order matters: beforeApply queues the command before the view check, so a call made with no
     * view attached is kept for replay. With a view attached, the direct calls below deliver it,
     * and afterApply then removes it. Example: two calls while detached leave two commands, and
     * both run, in order, on attach.
     */
    override fun showProductDetails(cardProduct: CardsProductsDataItemModel) {
        val command = ShowProductDetailsCommand(cardProduct)
        viewCommands.beforeApply(command)

        // hasNotView is true when no view is attached. Returning here skips afterApply, which is
        // what leaves a one-execution command waiting in the queue.
        if (hasNotView()) return

        // Each attached view is called directly with the original argument rather than through the
        // command's apply.
        for (it in views) {
            it.showProductDetails(cardProduct)
        }

        // Runs once after all views have been called, not once per view.
        viewCommands.afterApply(command)
    }

    /**
     * Carries no arguments, so all instances are alike. Even so, repeated calls while detached
     * queue one instance each, and the error is shown that many times on attach.
     */
    inner class ShowProductNotSelectedErrorCommand : ViewCommand<CardProductsView>(
        "showProductNotSelectedError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.showProductNotSelectedError()
        }
    }

    override fun showProductNotSelectedError() {
        val command = ShowProductNotSelectedErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showProductNotSelectedError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * applicationId may be null; it is stored and passed on as null, since nothing here checks it.
     */
    inner class OpenCardIssueScreenCommand(
        val cardProduct: CardsProductsDataItemModel,
        val applicationId: String?
    ) : ViewCommand<CardProductsView>(
        "openCardIssueScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.openCardIssueScreen(cardProduct, applicationId)
        }
    }

    /**
     * A navigation command, so it must run only once. Being one-execution, it is not repeated for
     * a view that attaches after delivery, which could otherwise reopen the same screen.
     */
    override fun openCardIssueScreen(
        cardProduct: CardsProductsDataItemModel,
        applicationId: String?
    ) {
        val command = OpenCardIssueScreenCommand(cardProduct, applicationId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.openCardIssueScreen(cardProduct, applicationId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Reads like lasting state, but it is one-execution. If the presenter calls it with true and
     * then false while detached, both are queued and replayed in that order, ending at false. Once
     * delivered, a view that attaches later receives neither value, unlike the toolbar progress
     * commands further down.
     */
    inner class SetOrderButtonInProgressCommand(
        val inProgress: Boolean
    ) : ViewCommand<CardProductsView>(
        "setOrderButtonInProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.setOrderButtonInProgress(inProgress)
        }
    }

    /**
     * Each call makes a new command object, so rapid toggling while detached grows the queue by
     * one entry per call.
     */
    override fun setOrderButtonInProgress(inProgress: Boolean) {
        val command = SetOrderButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.setOrderButtonInProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowWalletNotFoundErrorCommand : ViewCommand<CardProductsView>(
        "showWalletNotFoundError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.showWalletNotFoundError()
        }
    }

    /**
     * Delivered immediately to all views when attached; otherwise held until the next attach, then
     * removed.
     */
    override fun showWalletNotFoundError() {
        val command = ShowWalletNotFoundErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showWalletNotFoundError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * offerUrl is non-null while sendTo is nullable; both are stored as given for a possible
     * deferred replay.
     */
    inner class ShowTermsDialogCommand(
        val offerUrl: String,
        val sendTo: String?
    ) : ViewCommand<CardProductsView>(
        "showTermsDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.showTermsDialog(offerUrl, sendTo)
        }
    }

    /**
     * Like the other dialog commands, it is removed from the queue once delivered, so a view that
     * attaches later does not get the dialog again from this state.
     */
    override fun showTermsDialog(offerUrl: String, sendTo: String?) {
        val command = ShowTermsDialogCommand(offerUrl, sendTo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showTermsDialog(offerUrl, sendTo)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the nullable sentTo exactly as passed, so a deferred dialog shows the same target as
     * the original call.
     */
    inner class ShowConfirmCodeDialogCommand(
        val sentTo: String?
    ) : ViewCommand<CardProductsView>(
        "showConfirmCodeDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.showConfirmCodeDialog(sentTo)
        }
    }

    override fun showConfirmCodeDialog(sentTo: String?) {
        val command = ShowConfirmCodeDialogCommand(sentTo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showConfirmCodeDialog(sentTo)
        }

        viewCommands.afterApply(command)
    }

    /**
     * applicationId is nullable and is forwarded unchanged, both directly and on replay.
     */
    inner class ShowSuccessDialogCommand(
        val applicationId: String?
    ) : ViewCommand<CardProductsView>(
        "showSuccessDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.showSuccessDialog(applicationId)
        }
    }

    override fun showSuccessDialog(applicationId: String?) {
        val command = ShowSuccessDialogCommand(applicationId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showSuccessDialog(applicationId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments; because it is one-execution, a view that attaches after delivery does
     * not receive it again from this state.
     */
    inner class InitCalculateButtonCommand : ViewCommand<CardProductsView>(
        "initCalculateButton",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.initCalculateButton()
        }
    }

    override fun initCalculateButton() {
        val command = InitCalculateButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.initCalculateButton()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same one-execution handling as the calculate button command: delivered once, or held until
     * the next attach.
     */
    inner class InitIssueButtonCommand : ViewCommand<CardProductsView>(
        "initIssueButton",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.initIssueButton()
        }
    }

    override fun initIssueButton() {
        val command = InitIssueButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.initIssueButton()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same strategy and caveat as the order button progress command: true then false while
     * detached replays both, in that order.
     */
    inner class SetHowMuchICanGetButtonInProgressCommand(
        val inProgress: Boolean
    ) : ViewCommand<CardProductsView>(
        "setHowMuchICanGetButtonInProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.setHowMuchICanGetButtonInProgress(inProgress)
        }
    }

    override fun setHowMuchICanGetButtonInProgress(inProgress: Boolean) {
        val command = SetHowMuchICanGetButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.setHowMuchICanGetButtonInProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments; each call while detached adds its own queued instance.
     */
    inner class SetOrderButtonIssueVerificationCommand : ViewCommand<CardProductsView>(
        "setOrderButtonIssueVerification",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.setOrderButtonIssueVerification()
        }
    }

    override fun setOrderButtonIssueVerification() {
        val command = SetOrderButtonIssueVerificationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.setOrderButtonIssueVerification()
        }

        viewCommands.afterApply(command)
    }

    inner class SetOnlineStatusEmptyCommand : ViewCommand<CardProductsView>(
        "setOnlineStatusEmpty",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.setOnlineStatusEmpty()
        }
    }

    /**
     * Follows the same queue-then-deliver steps; nothing here resets any other command that may
     * also be queued.
     */
    override fun setOnlineStatusEmpty() {
        val command = SetOnlineStatusEmptyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.setOnlineStatusEmpty()
        }

        viewCommands.afterApply(command)
    }

    /**
     * message is non-null and is stored for replay when no view is attached.
     */
    inner class SetErrorForStatusCommand(
        val message: String
    ) : ViewCommand<CardProductsView>(
        "setErrorForStatus",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.setErrorForStatus(message)
        }
    }

    override fun setErrorForStatus(message: String) {
        val command = SetErrorForStatusCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.setErrorForStatus(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the caller's list reference itself; nothing here copies it. Any change the caller
     * makes to that list before a queued replay is seen by the view that receives it.
     */
    inner class SetCardListCommand(
        val items: MutableList<Any>
    ) : ViewCommand<CardProductsView>(
        "setCardList",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.setCardList(items)
        }
    }

    /**
     * Every attached view receives the same list instance.
     */
    override fun setCardList(items: MutableList<Any>) {
        val command = SetCardListCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.setCardList(items)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenPaymentFragmentCommand : ViewCommand<CardProductsView>(
        "openPaymentFragment",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.openPaymentFragment()
        }
    }

    /**
     * A navigation command; if called while detached, it takes effect on the next attach rather
     * than being lost.
     */
    override fun openPaymentFragment() {
        val command = OpenPaymentFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.openPaymentFragment()
        }

        viewCommands.afterApply(command)
    }

    inner class RestartActivityCommand : ViewCommand<CardProductsView>(
        "restartActivity",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.restartActivity()
        }
    }

    /**
     * If no view is attached, the restart is deferred to the next attach and then removed, so it
     * is not repeated for a later view.
     */
    override fun restartActivity() {
        val command = RestartActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.restartActivity()
        }

        viewCommands.afterApply(command)
    }

    inner class ReloadDataCommand : ViewCommand<CardProductsView>(
        "reloadData",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.reloadData()
        }
    }

    /**
     * Takes no arguments; multiple calls while detached queue multiple reloads, and each one runs
     * on attach.
     */
    override fun reloadData() {
        val command = ReloadDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.reloadData()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowOneBranchSelectErrorCommand : ViewCommand<CardProductsView>(
        "showOneBranchSelectError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.showOneBranchSelectError()
        }
    }

    /**
     * One-execution like the other error messages, so it is shown once per call and never replayed
     * after delivery.
     */
    override fun showOneBranchSelectError() {
        val command = ShowOneBranchSelectErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showOneBranchSelectError()
        }

        viewCommands.afterApply(command)
    }

    inner class SetCustomImageWithLogoCommand(
        val image: String
    ) : ViewCommand<CardProductsView>(
        "setCustomImageWithLogo",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.setCustomImageWithLogo(image)
        }
    }

    /**
     * image is non-null and is passed unchanged to the view, both directly and on replay.
     */
    override fun setCustomImageWithLogo(image: String) {
        val command = SetCustomImageWithLogoCommand(image)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.setCustomImageWithLogo(image)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenIdentificationScreenCommand(
        val cardProduct: CardsProductsDataItemModel
    ) : ViewCommand<CardProductsView>(
        "openIdentificationScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.openIdentificationScreen(cardProduct)
        }
    }

    /**
     * Holds the product like the details and issue commands do, so a deferred replay opens the
     * screen for the same product object.
     */
    override fun openIdentificationScreen(cardProduct: CardsProductsDataItemModel) {
        val command = OpenIdentificationScreenCommand(cardProduct)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.openIdentificationScreen(cardProduct)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowUserNotIdentifiedErrorCommand(
        val isFinish: Boolean
    ) : ViewCommand<CardProductsView>(
        "showUserNotIdentifiedError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.showUserNotIdentifiedError(isFinish)
        }
    }

    /**
     * isFinish is stored with the command, so a deferred replay passes the same flag the presenter
     * chose.
     */
    override fun showUserNotIdentifiedError(isFinish: Boolean) {
        val command = ShowUserNotIdentifiedErrorCommand(isFinish)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showUserNotIdentifiedError(isFinish)
        }

        viewCommands.afterApply(command)
    }

    inner class SetLinkCommand(
        val link: String?
    ) : ViewCommand<CardProductsView>(
        "setLink",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.setLink(link)
        }
    }

    /**
     * link is nullable and null is forwarded unchanged; nothing here filters it.
     */
    override fun setLink(link: String?) {
        val command = SetLinkCommand(link)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.setLink(link)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowImageLoadErrorCommand : ViewCommand<CardProductsView>(
        "showImageLoadError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.showImageLoadError()
        }
    }

    /**
     * Takes no arguments; each failure reported while detached becomes its own queued command.
     */
    override fun showImageLoadError() {
        val command = ShowImageLoadErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showImageLoadError()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowDefaultCustomImageCommand(
        val imageUrl: String
    ) : ViewCommand<CardProductsView>(
        "showDefaultCustomImage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.showDefaultCustomImage(imageUrl)
        }
    }

    /**
     * imageUrl is non-null and is stored for a possible deferred replay.
     */
    override fun showDefaultCustomImage(imageUrl: String) {
        val command = ShowDefaultCustomImageCommand(imageUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showDefaultCustomImage(imageUrl)
        }

        viewCommands.afterApply(command)
    }

    inner class SetInitialStateForLoansCommand : ViewCommand<CardProductsView>(
        "setInitialStateForLoans",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.setInitialStateForLoans()
        }
    }

    /**
     * Although its name suggests a reset to a base state, it is one-execution, so a view that
     * attaches after delivery does not receive it again.
     */
    override fun setInitialStateForLoans() {
        val command = SetInitialStateForLoansCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.setInitialStateForLoans()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenWingsScreenCommand(
        val gsonData: String
    ) : ViewCommand<CardProductsView>(
        "openWingsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.openWingsScreen(gsonData)
        }
    }

    /**
     * gsonData is passed through as an opaque string; nothing here parses or checks it.
     */
    override fun openWingsScreen(gsonData: String) {
        val command = OpenWingsScreenCommand(gsonData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.openWingsScreen(gsonData)
        }

        viewCommands.afterApply(command)
    }

    inner class SetScrollingEnabledCommand(
        val enabled: Boolean
    ) : ViewCommand<CardProductsView>(
        "setScrollingEnabled",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.setScrollingEnabled(enabled)
        }
    }

    /**
     * One-execution, so the last enabled value is not restored to a view that attaches after
     * delivery.
     */
    override fun setScrollingEnabled(enabled: Boolean) {
        val command = SetScrollingEnabledCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.setScrollingEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps a reference to the throwable while the command is queued, until replay removes it.
     */
    inner class ShowErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<CardProductsView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.showError(throwable)
        }
    }

    /**
     * Delivered to every attached view with the same throwable instance.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Declared in BaseView's hierarchy. One-execution: delivered once, or held until the next
     * attach, then removed and never replayed.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<CardProductsView>(
        "openFastLoginScreen",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Replays the call with no arguments on a view that attaches later.
         */
        override fun apply(view: CardProductsView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * Like the one-execution commands above, afterApply removes this command once delivered.
     */
    override fun openFastLoginScreen() {
        // Queued first so that a call made with no view attached is still delivered when one
        // attaches.
        val command = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.openFastLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same strategy as openFastLoginScreen.
     */
    inner class OpenMainScreenCommand : ViewCommand<CardProductsView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Carries nothing, so the replay behaves exactly like the original call.
         */
        override fun apply(view: CardProductsView) {
            view.openMainScreen()
        }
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

    /**
     * One-execution: a logout requested while detached runs on the next attach and is not repeated
     * for views that attach afterwards.
     */
    inner class LogoutCommand : ViewCommand<CardProductsView>(
        "logout",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.logout()
        }
    }

    /**
     * Follows the same sequence as the other commands: beforeApply, the view check, a direct call
     * to each view, then afterApply.
     */
    override fun logout() {
        val command = LogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.logout()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments; each call while detached queues one more command.
     */
    inner class OpenActiveSessionsScreenCommand : ViewCommand<CardProductsView>(
        "openActiveSessionsScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.openActiveSessionsScreen()
        }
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

    /**
     * Uses add-to-end-single. beforeApply removes any queued command of this same class and
     * appends this one, and afterApply leaves it in place, so the queue holds only the latest
     * value and replays it to every view that attaches later. Example: true then false while
     * detached leaves only false, and after delivery a reattached view again receives false.
     */
    inner class ShowToolbarProgressCommand(
        val inProgress: Boolean
    ) : ViewCommand<CardProductsView>(
        "showToolbarProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.showToolbarProgress(inProgress)
        }
    }

    /**
     * Same delivery steps as the one-execution methods, but this command stays queued after
     * delivery, so it acts as lasting state.
     */
    override fun showToolbarProgress(inProgress: Boolean) {
        val command = ShowToolbarProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showToolbarProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same strategy as the toolbar progress command but a separate class. Its queued entry is
     * replaced only by another call to this method, not by showToolbarProgress, so both values can
     * be queued side by side.
     */
    inner class ShowToolbarActionButtonProgressCommand(
            val inProgress: Boolean
    ) : ViewCommand<CardProductsView>(
            "showToolbarActionButtonProgress",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.showToolbarActionButtonProgress(inProgress)
        }
    }

    /**
     * The latest value persists after delivery and is reapplied to any view that attaches later.
     */
    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        val command = ShowToolbarActionButtonProgressCommand(inProgress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showToolbarActionButtonProgress(inProgress)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-execution: if requested while detached, it runs once on the next attach.
     */
    inner class SendPushTokenCommand : ViewCommand<CardProductsView>(
            "sendPushToken",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.sendPushToken()
        }
    }

    /**
     * With several views attached, each view receives the call, and the command is then removed
     * once.
     */
    override fun sendPushToken() {
        val command = SendPushTokenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.sendPushToken()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments; repeated calls while detached are each replayed on attach.
     */
    inner class UpdateWidgetDataCommand : ViewCommand<CardProductsView>(
            "updateWidgetData",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.updateWidgetData()
        }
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

    /**
     * Stores both message and isFinish, so a deferred dialog uses the same values as the original
     * call.
     */
    inner class ShowReportProblemDialogCommand(
            val message: String,
            val isFinish: Boolean
    ) : ViewCommand<CardProductsView>(
            "showReportProblemDialog",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.showReportProblemDialog(message, isFinish)
        }
    }

    /**
     * Removed after delivery, so the dialog is not shown again to a view that attaches later.
     */
    override fun showReportProblemDialog(message: String, isFinish: Boolean) {
        val command = ShowReportProblemDialogCommand(message, isFinish)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showReportProblemDialog(message, isFinish)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments; a denial reported while detached is delivered on the next attach.
     */
    inner class OnCameraPermissionDeniedCommand : ViewCommand<CardProductsView>(
            "onCameraPermissionDenied",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.onCameraPermissionDenied()
        }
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

    /**
     * Stores the action lambda together with the throwable. While the command is queued, whatever
     * the lambda captures stays reachable until replay removes the command.
     */
    inner class OnErrorCommand(
            val throwable: Throwable,
            val action: () -> Unit
    ) : ViewCommand<CardProductsView>(
            "onError",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.onError(throwable, action)
        }
    }

    /**
     * Every attached view receives the same action instance; what a view does with it is up to
     * that view.
     */
    override fun onError(throwable: Throwable, action: () -> Unit) {
        val command = OnErrorCommand(throwable, action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.onError(throwable, action)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the callback until delivery, so the presenter's lambda stays referenced while the
     * command waits in the queue.
     */
    inner class OnRequestSoftIdentificationCommand(
            val callback: ((Boolean) -> Unit)
    ) : ViewCommand<CardProductsView>(
            "onRequestSoftIdentification",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CardProductsView) {
            view.onRequestSoftIdentification(callback)
        }
    }

    /**
     * As with onError, a call made while detached waits in the queue, so the callback reaches a
     * view only after that view attaches.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val command = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.onRequestSoftIdentification(callback)
        }

        viewCommands.afterApply(command)
    }
}
