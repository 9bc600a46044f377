/*
 * Implements PaymentView as a Moxy MvpViewState, which presenters call in place of a real view.
 * Each method wraps its arguments in an inner ViewCommand and passes it to
 * viewCommands.beforeApply, so the command's strategy can record it. It then forwards the call to
 * every attached view and finally calls afterApply. With no view attached, the method returns
 * after beforeApply, and the command waits in the queue until a view attaches.
 * AddToEndSingleStrategy commands stay queued for replay, keeping only the newest command of each
 * class. OneExecutionStateStrategy commands are removed once they have run.
 */
package com.dravilor.mobile.screen.payment.payment

import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierValueModel
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.payment.payment.model.friendpay.FriendPayData
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.view.input.State
import com.dravilor.mobile.view.spinner.IpakSpinnerListener

import kotlin.Pair
import kotlin.Unit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Every override follows the same order: build the command, call beforeApply, return early if no
 * view is attached, call each view, then call afterApply. beforeApply must come before the early
 * return; otherwise a call made with no view attached would not be queued and would never reach
 * the next view.
 */
class `PaymentView$$State` : MvpViewState<PaymentView>(), PaymentView {
    override fun setSupplierIcon(icon: String?) {
        val viewCommand = SetSupplierIconCommand(icon)
        // beforeApply records the command even when no view is attached. Under
        // AddToEndSingleStrategy it also drops any older SetSupplierIconCommand. After
        // setSupplierIcon("a") and then setSupplierIcon("b"), only the "b" command is left to
        // replay.
        viewCommands.beforeApply(viewCommand)
        // Returning here also skips afterApply. The command stays queued, and the state applies it
        // when a view attaches.
        if (hasNotView())
            return
        // views holds the currently attached views. Each one receives the same arguments, and the
        // method returns nothing.
        for (view in views)
            view.setSupplierIcon(icon)
        // afterApply runs only after every attached view has been called. For
        // AddToEndSingleStrategy it leaves the command in the queue, so a view attached later gets
        // the icon again.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The command keeps its argument so that apply can hand it to a view attaching later. The name
     * string labels the command, and the strategy class decides how the command is kept in the
     * queue.
     */
    inner class SetSupplierIconCommand(val icon: String?) : ViewCommand<PaymentView>("setSupplierIcon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.setSupplierIcon(icon)
        }
    }

    override fun setSupplierTitle(title: String?) {
        val viewCommand = SetSupplierTitleCommand(title)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.setSupplierTitle(title)
        viewCommands.afterApply(viewCommand)
    }

    inner class SetSupplierTitleCommand(val title: String?) : ViewCommand<PaymentView>("setSupplierTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.setSupplierTitle(title)
        }
    }

    /**
     * This toast command uses AddToEndSingleStrategy, so it stays queued after running. Each view
     * that attaches later, for example a recreated one, shows the toast again when the queue is
     * replayed.
     */
    override fun showCardNotSelectedErrorToast() {
        val viewCommand = ShowCardNotSelectedErrorToastCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.showCardNotSelectedErrorToast()
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowCardNotSelectedErrorToastCommand : ViewCommand<PaymentView>("showCardNotSelectedErrorToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showCardNotSelectedErrorToast()
        }
    }

    /**
     * All five arguments, including a null phoneParam, are forwarded unchanged to each view and
     * stored as they are in the command.
     */
    override fun addPhoneInput(prefixParam: SupplierParameterModel, phoneParam: SupplierParameterModel?, defaultPrefixValue: String?, defaultPhoneValue: String?, textWatcher: MyTextWatcher) {
        val viewCommand = AddPhoneInputCommand(prefixParam, phoneParam, defaultPrefixValue, defaultPhoneValue, textWatcher)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addPhoneInput(prefixParam, phoneParam, defaultPrefixValue, defaultPhoneValue, textWatcher)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The command holds the MyTextWatcher instance itself, so a replay passes that same watcher
     * object to the view again rather than a new one.
     */
    inner class AddPhoneInputCommand(val prefixParam: SupplierParameterModel, val phoneParam: SupplierParameterModel?, val defaultPrefixValue: String?, val defaultPhoneValue: String?, val textWatcher: MyTextWatcher) : ViewCommand<PaymentView>("addPhoneInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addPhoneInput(prefixParam, phoneParam, defaultPrefixValue, defaultPhoneValue, textWatcher)
        }
    }

    /**
     * The strategy keeps only the newest command of each class. Calling addScanInput twice leaves
     * a single AddScanInputCommand queued, so a view attaching later receives only the second scan
     * input.
     */
    override fun addScanInput(title: String?, mandatory: Boolean, minLength: Int, maxLength: Int, defaultValue: String?, textWatcher: MyTextWatcher) {
        val viewCommand = AddScanInputCommand(title, mandatory, minLength, maxLength, defaultValue, textWatcher)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addScanInput(title, mandatory, minLength, maxLength, defaultValue, textWatcher)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddScanInputCommand(val title: String?, val mandatory: Boolean, val minLength: Int, val maxLength: Int, val defaultValue: String?, val textWatcher: MyTextWatcher) : ViewCommand<PaymentView>("addScanInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addScanInput(title, mandatory, minLength, maxLength, defaultValue, textWatcher)
        }
    }

    /**
     * The watcher parameter is named myTextWatcher here, unlike textWatcher in the other input
     * methods. It is stored and forwarded the same way.
     */
    override fun addDateInput(title: String?, mandatory: Boolean, minLength: Int, maxLength: Int, defaultValue: String?, myTextWatcher: MyTextWatcher) {
        val viewCommand = AddDateInputCommand(title, mandatory, minLength, maxLength, defaultValue, myTextWatcher)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addDateInput(title, mandatory, minLength, maxLength, defaultValue, myTextWatcher)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddDateInputCommand(val title: String?, val mandatory: Boolean, val minLength: Int, val maxLength: Int, val defaultValue: String?, val myTextWatcher: MyTextWatcher) : ViewCommand<PaymentView>("addDateInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addDateInput(title, mandatory, minLength, maxLength, defaultValue, myTextWatcher)
        }
    }

    /**
     * The defaults for mask, cardNumber and state come from the PaymentView declaration. A call
     * that omits them records null for all three in the command.
     */
    override fun addInput(numeric: Boolean, title: String?, mandatory: Boolean, minLength: Int, maxLength: Int, defaultValue: String?, textWatcher: MyTextWatcher, mask: String?, cardNumber: String?, state: State?) {
        // Suppose addInput is called three times for three fields. Views attached at the time
        // receive all three inputs. The queue, however, ends up holding only the third
        // AddInputCommand, so a view attaching afterwards is given just that one input on replay.
        val viewCommand = AddInputCommand(numeric, title, mandatory, minLength, maxLength, defaultValue, textWatcher, mask, cardNumber, state)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addInput(numeric, title, mandatory, minLength, maxLength, defaultValue, textWatcher, mask, cardNumber, state)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddInputCommand(val numeric: Boolean, val title: String?, val mandatory: Boolean, val minLength: Int, val maxLength: Int, val defaultValue: String?, val textWatcher: MyTextWatcher, val mask: String?, val cardNumber: String?, val state: State?) : ViewCommand<PaymentView>("addInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addInput(numeric, title, mandatory, minLength, maxLength, defaultValue, textWatcher, mask, cardNumber, state)
        }
    }

    /**
     * The whole list of string pairs is recorded as one command. Unlike repeated addInput calls, a
     * replay therefore restores every pair at once.
     */
    override fun addInputs(list: List<Pair<String, String>>) {
        val viewCommand = AddInputsCommand(list)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addInputs(list)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddInputsCommand(val list: List<Pair<String, String>>) : ViewCommand<PaymentView>("addInputs", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addInputs(list)
        }
    }

    /**
     * values may be null and is passed through as is. The spinnerListener object is kept in the
     * command and handed to the view again on replay.
     */
    override fun addOptionsInput(title: String?, inputType: String?, values: List<SupplierValueModel>?, defaultValue: String?, spinnerListener: IpakSpinnerListener) {
        val viewCommand = AddOptionsInputCommand(title, inputType, values, defaultValue, spinnerListener)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addOptionsInput(title, inputType, values, defaultValue, spinnerListener)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddOptionsInputCommand(val title: String?, val inputType: String?, val values: List<SupplierValueModel>?, val defaultValue: String?, val spinnerListener: IpakSpinnerListener) : ViewCommand<PaymentView>("addOptionsInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addOptionsInput(title, inputType, values, defaultValue, spinnerListener)
        }
    }

    /**
     * enabled and isDotEnabled take their defaults from the interface. addAmountInput(100, 5000,
     * null) stores enabled = true and isDotEnabled = false. The bounds are not checked here.
     */
    override fun addAmountInput(minAmount: Long, maxAmount: Long, defaultValue: String?, enabled: Boolean, isDotEnabled: Boolean) {
        val viewCommand = AddAmountInputCommand(minAmount, maxAmount, defaultValue, enabled, isDotEnabled)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addAmountInput(minAmount, maxAmount, defaultValue, enabled, isDotEnabled)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddAmountInputCommand(val minAmount: Long, val maxAmount: Long, val defaultValue: String?, val enabled: Boolean, val isDotEnabled: Boolean) : ViewCommand<PaymentView>("addAmountInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addAmountInput(minAmount, maxAmount, defaultValue, enabled, isDotEnabled)
        }
    }

    /**
     * details is stored by reference in the command, not copied. A replay therefore gives the view
     * the same list object in whatever state it is at replay time, including changes made to it
     * after this call.
     */
    override fun addCardNumberToConfirmationDetails(details: ArrayList<IpakDetail>, cardNumber: String?, isAtto: Boolean) {
        val viewCommand = AddCardNumberToConfirmationDetailsCommand(details, cardNumber, isAtto)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addCardNumberToConfirmationDetails(details, cardNumber, isAtto)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddCardNumberToConfirmationDetailsCommand(val details: ArrayList<IpakDetail>, val cardNumber: String?, val isAtto: Boolean) : ViewCommand<PaymentView>("addCardNumberToConfirmationDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addCardNumberToConfirmationDetails(details, cardNumber, isAtto)
        }
    }

    /**
     * walletNumber may be null and is forwarded without a check. details is kept by reference, as
     * with the card-number command.
     */
    override fun addWalletNumberToConfirmationDetails(details: ArrayList<IpakDetail>, walletNumber: String?) {
        val viewCommand = AddWalletNumberToConfirmationDetailsCommand(details, walletNumber)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addWalletNumberToConfirmationDetails(details, walletNumber)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddWalletNumberToConfirmationDetailsCommand(val details: ArrayList<IpakDetail>, val walletNumber: String?) : ViewCommand<PaymentView>("addWalletNumberToConfirmationDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addWalletNumberToConfirmationDetails(details, walletNumber)
        }
    }

    /**
     * The parameter is spelled comission and is passed through as is. Only the latest commission
     * command is kept for replay.
     */
    override fun addCommissionToConfirmationDetails(details: ArrayList<IpakDetail>, comission: String) {
        val viewCommand = AddCommissionToConfirmationDetailsCommand(details, comission)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addCommissionToConfirmationDetails(details, comission)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddCommissionToConfirmationDetailsCommand(val details: ArrayList<IpakDetail>, val comission: String) : ViewCommand<PaymentView>("addCommissionToConfirmationDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addCommissionToConfirmationDetails(details, comission)
        }
    }

    /**
     * The total-amount command has its own class, so it does not replace the commission or
     * card-number commands in the queue. Each of them is replayed.
     */
    override fun addTotalAmountToConfirmationDetails(details: ArrayList<IpakDetail>, totalAmount: String) {
        val viewCommand = AddTotalAmountToConfirmationDetailsCommand(details, totalAmount)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addTotalAmountToConfirmationDetails(details, totalAmount)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddTotalAmountToConfirmationDetailsCommand(val details: ArrayList<IpakDetail>, val totalAmount: String) : ViewCommand<PaymentView>("addTotalAmountToConfirmationDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addTotalAmountToConfirmationDetails(details, totalAmount)
        }
    }

    /**
     * Under OneExecutionStateStrategy this navigation command is dropped after it runs, so a view
     * that attaches later does not run openConfirmationScreen again.
     */
    override fun openConfirmationScreen(confirmation: Confirmation) {
        val viewCommand = OpenConfirmationScreenCommand(confirmation)
        // OneExecutionStateStrategy holds this command until afterApply. A call made while no view
        // is attached is therefore kept, and it opens the confirmation screen once when a view
        // attaches.
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.openConfirmationScreen(confirmation)
        // For this strategy, afterApply removes the command from the queue.
        viewCommands.afterApply(viewCommand)
    }

    inner class OpenConfirmationScreenCommand(val confirmation: Confirmation) : ViewCommand<PaymentView>("openConfirmationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.openConfirmationScreen(confirmation)
        }
    }

    /**
     * This method uses AddToEndSingleStrategy, unlike openConfirmationScreen. The success details
     * stay queued and are replayed to every view that attaches later.
     */
    override fun addSuccessDetailsToConfirmation(confirmation: Confirmation) {
        val viewCommand = AddSuccessDetailsToConfirmationCommand(confirmation)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addSuccessDetailsToConfirmation(confirmation)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddSuccessDetailsToConfirmationCommand(val confirmation: Confirmation) : ViewCommand<PaymentView>("addSuccessDetailsToConfirmation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addSuccessDetailsToConfirmation(confirmation)
        }
    }

    /**
     * Each toast has its own command class, so the queue can hold several toasts at once. After
     * showNotEnoughBalanceErrorToast and showBalanceNotAvailableErrorToast, a newly attached view
     * shows both, in call order.
     */
    override fun showNotEnoughBalanceErrorToast() {
        val viewCommand = ShowNotEnoughBalanceErrorToastCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.showNotEnoughBalanceErrorToast()
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowNotEnoughBalanceErrorToastCommand : ViewCommand<PaymentView>("showNotEnoughBalanceErrorToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showNotEnoughBalanceErrorToast()
        }
    }

    override fun showBalanceNotAvailableErrorToast() {
        val viewCommand = ShowBalanceNotAvailableErrorToastCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.showBalanceNotAvailableErrorToast()
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowBalanceNotAvailableErrorToastCommand : ViewCommand<PaymentView>("showBalanceNotAvailableErrorToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showBalanceNotAvailableErrorToast()
        }
    }

    /**
     * A repeated call replaces the earlier queued command of this class, so a later view shows
     * this toast only once however many times it was requested.
     */
    override fun showAmountIsNotAvailableErrorToast() {
        val viewCommand = ShowAmountIsNotAvailableErrorToastCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.showAmountIsNotAvailableErrorToast()
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowAmountIsNotAvailableErrorToastCommand : ViewCommand<PaymentView>("showAmountIsNotAvailableErrorToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showAmountIsNotAvailableErrorToast()
        }
    }

    /**
     * The url is stored in the command. A view attaching later opens the terms dialog again with
     * the url from the most recent call.
     */
    override fun showTermsDialog(url: String) {
        val viewCommand = ShowTermsDialogCommand(url)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.showTermsDialog(url)
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowTermsDialogCommand(val url: String) : ViewCommand<PaymentView>("showTermsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showTermsDialog(url)
        }
    }

    /**
     * The name, balance and info-service detail methods below each use their own command class.
     * None of them displaces another in the queue, while a second call of the same method replaces
     * its earlier command.
     */
    override fun addNameToConfirmationDetails(details: ArrayList<IpakDetail>, name: String) {
        val viewCommand = AddNameToConfirmationDetailsCommand(details, name)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addNameToConfirmationDetails(details, name)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddNameToConfirmationDetailsCommand(val details: ArrayList<IpakDetail>, val name: String) : ViewCommand<PaymentView>("addNameToConfirmationDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addNameToConfirmationDetails(details, name)
        }
    }

    override fun addBalanceToConfirmationDetails(details: ArrayList<IpakDetail>, balance: String) {
        val viewCommand = AddBalanceToConfirmationDetailsCommand(details, balance)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addBalanceToConfirmationDetails(details, balance)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddBalanceToConfirmationDetailsCommand(val details: ArrayList<IpakDetail>, val balance: String) : ViewCommand<PaymentView>("addBalanceToConfirmationDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addBalanceToConfirmationDetails(details, balance)
        }
    }

    override fun addInfoServiceAddressToConfirmationDetails(details: ArrayList<IpakDetail>, infoServiceAddress: String) {
        val viewCommand = AddInfoServiceAddressToConfirmationDetailsCommand(details, infoServiceAddress)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addInfoServiceAddressToConfirmationDetails(details, infoServiceAddress)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddInfoServiceAddressToConfirmationDetailsCommand(val details: ArrayList<IpakDetail>, val infoServiceAddress: String) : ViewCommand<PaymentView>("addInfoServiceAddressToConfirmationDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addInfoServiceAddressToConfirmationDetails(details, infoServiceAddress)
        }
    }

    override fun addInfoServiceNameToConfirmationDetails(details: ArrayList<IpakDetail>, infoServiceName: String) {
        val viewCommand = AddInfoServiceNameToConfirmationDetailsCommand(details, infoServiceName)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addInfoServiceNameToConfirmationDetails(details, infoServiceName)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddInfoServiceNameToConfirmationDetailsCommand(val details: ArrayList<IpakDetail>, val infoServiceName: String) : ViewCommand<PaymentView>("addInfoServiceNameToConfirmationDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addInfoServiceNameToConfirmationDetails(details, infoServiceName)
        }
    }

    /**
     * This is the only detail method that also takes an amount. Both strings are kept together, so
     * a replay restores them as a pair.
     */
    override fun addInfoServiceLastPaidDateToConfirmationDetails(details: ArrayList<IpakDetail>, infoServiceLastPaidDate: String, amount: String) {
        val viewCommand = AddInfoServiceLastPaidDateToConfirmationDetailsCommand(details, infoServiceLastPaidDate, amount)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addInfoServiceLastPaidDateToConfirmationDetails(details, infoServiceLastPaidDate, amount)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddInfoServiceLastPaidDateToConfirmationDetailsCommand(val details: ArrayList<IpakDetail>, val infoServiceLastPaidDate: String, val amount: String) : ViewCommand<PaymentView>("addInfoServiceLastPaidDateToConfirmationDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addInfoServiceLastPaidDateToConfirmationDetails(details, infoServiceLastPaidDate, amount)
        }
    }

    override fun addInfoServiceTariffPriceToConfirmationDetails(details: ArrayList<IpakDetail>, tariffPrice: String) {
        val viewCommand = AddInfoServiceTariffPriceToConfirmationDetailsCommand(details, tariffPrice)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addInfoServiceTariffPriceToConfirmationDetails(details, tariffPrice)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddInfoServiceTariffPriceToConfirmationDetailsCommand(val details: ArrayList<IpakDetail>, val tariffPrice: String) : ViewCommand<PaymentView>("addInfoServiceTariffPriceToConfirmationDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addInfoServiceTariffPriceToConfirmationDetails(details, tariffPrice)
        }
    }

    /**
     * The FIO, NType and amount detail commands follow the same pattern: the caller's list is kept
     * by reference and the newest call per class wins.
     */
    override fun addFIODetails(details: ArrayList<IpakDetail>, fio: String) {
        val viewCommand = AddFIODetailsCommand(details, fio)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addFIODetails(details, fio)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddFIODetailsCommand(val details: ArrayList<IpakDetail>, val fio: String) : ViewCommand<PaymentView>("addFIODetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addFIODetails(details, fio)
        }
    }

    override fun addNTypeDetails(details: ArrayList<IpakDetail>, ntype: String) {
        val viewCommand = AddNTypeDetailsCommand(details, ntype)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addNTypeDetails(details, ntype)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddNTypeDetailsCommand(val details: ArrayList<IpakDetail>, val ntype: String) : ViewCommand<PaymentView>("addNTypeDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addNTypeDetails(details, ntype)
        }
    }

    override fun addAmountDetails(details: ArrayList<IpakDetail>, amount: String) {
        val viewCommand = AddAmountDetailsCommand(details, amount)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.addAmountDetails(details, amount)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddAmountDetailsCommand(val details: ArrayList<IpakDetail>, val amount: String) : ViewCommand<PaymentView>("addAmountDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.addAmountDetails(details, amount)
        }
    }

    /**
     * Showing and dismissing the phone dialog use different command classes, so both stay queued
     * and replay in queue order. Show then dismiss replays as show, dismiss. A later show moves
     * its command to the end, so the replay order becomes dismiss, show and the dialog ends up
     * open.
     */
    override fun showPhoneNumberInputDialog() {
        val viewCommand = ShowPhoneNumberInputDialogCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.showPhoneNumberInputDialog()
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowPhoneNumberInputDialogCommand : ViewCommand<PaymentView>("showPhoneNumberInputDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showPhoneNumberInputDialog()
        }
    }

    /**
     * Only the last inProgress value is kept. Calling it with true and then false leaves a single
     * command with false, so a newly attached view sees the button out of progress.
     */
    override fun setFriendPayPhoneInputDialogActionButtonInProgress(inProgress: Boolean) {
        val viewCommand = SetFriendPayPhoneInputDialogActionButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.setFriendPayPhoneInputDialogActionButtonInProgress(inProgress)
        viewCommands.afterApply(viewCommand)
    }

    inner class SetFriendPayPhoneInputDialogActionButtonInProgressCommand(val inProgress: Boolean) : ViewCommand<PaymentView>("setFriendPayPhoneInputDialogActionButtonInProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.setFriendPayPhoneInputDialogActionButtonInProgress(inProgress)
        }
    }

    /**
     * data may be null and is forwarded unchanged. The success dialog is replayed to views that
     * attach later.
     */
    override fun showFriendPayRequestSuccessDialog(data: FriendPayData?) {
        val viewCommand = ShowFriendPayRequestSuccessDialogCommand(data)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.showFriendPayRequestSuccessDialog(data)
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowFriendPayRequestSuccessDialogCommand(val data: FriendPayData?) : ViewCommand<PaymentView>("showFriendPayRequestSuccessDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showFriendPayRequestSuccessDialog(data)
        }
    }

    override fun dismissFriendPayPhoneInputDialog() {
        val viewCommand = DismissFriendPayPhoneInputDialogCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.dismissFriendPayPhoneInputDialog()
        viewCommands.afterApply(viewCommand)
    }

    inner class DismissFriendPayPhoneInputDialogCommand : ViewCommand<PaymentView>("dismissFriendPayPhoneInputDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.dismissFriendPayPhoneInputDialog()
        }
    }

    /**
     * hideIconAndTitle and setSupplierIcon/setSupplierTitle are queued separately and replay in
     * queue order. If setSupplierIcon is called after hideIconAndTitle, its command moves behind
     * the hide command and runs after it on replay.
     */
    override fun hideIconAndTitle() {
        val viewCommand = HideIconAndTitleCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.hideIconAndTitle()
        viewCommands.afterApply(viewCommand)
    }

    inner class HideIconAndTitleCommand : ViewCommand<PaymentView>("hideIconAndTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.hideIconAndTitle()
        }
    }

    /**
     * This navigation uses AddToEndSingleStrategy rather than OneExecutionStateStrategy. Its
     * command stays queued and is applied again to each view that attaches.
     */
    override fun openAdd2Vehicles() {
        val viewCommand = OpenAdd2VehiclesCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.openAdd2Vehicles()
        viewCommands.afterApply(viewCommand)
    }

    inner class OpenAdd2VehiclesCommand : ViewCommand<PaymentView>("openAdd2Vehicles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.openAdd2Vehicles()
        }
    }

    /**
     * Only the latest show value survives. true followed by false leaves false, so a reattached
     * view hides the progress bar.
     */
    override fun showPaProgressBar(show: Boolean) {
        val viewCommand = ShowPaProgressBarCommand(show)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.showPaProgressBar(show)
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowPaProgressBarCommand(val show: Boolean) : ViewCommand<PaymentView>("showPaProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showPaProgressBar(show)
        }
    }

    /**
     * details is a read-only List kept by reference, so a replay shows the list object as it is at
     * replay time.
     */
    override fun showPersonalAccountInfo(details: List<IpakDetail>) {
        val viewCommand = ShowPersonalAccountInfoCommand(details)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.showPersonalAccountInfo(details)
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowPersonalAccountInfoCommand(val details: List<IpakDetail>) : ViewCommand<PaymentView>("showPersonalAccountInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showPersonalAccountInfo(details)
        }
    }

    /**
     * providerName may be null and is forwarded as is, together with showMore.
     */
    override fun showDetailButtonPersonalAccount(showMore: Boolean, providerName: String?) {
        val viewCommand = ShowDetailButtonPersonalAccountCommand(showMore, providerName)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.showDetailButtonPersonalAccount(showMore, providerName)
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowDetailButtonPersonalAccountCommand(val showMore: Boolean, val providerName: String?) : ViewCommand<PaymentView>("showDetailButtonPersonalAccount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showDetailButtonPersonalAccount(showMore, providerName)
        }
    }

    /**
     * The error dialog stays queued after it is shown. A second call replaces the first message,
     * so a later view shows only the newest message.
     */
    override fun showErrorDialog(message: String) {
        val viewCommand = ShowErrorDialogCommand(message)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.showErrorDialog(message)
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowErrorDialogCommand(val message: String) : ViewCommand<PaymentView>("showErrorDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showErrorDialog(message)
        }
    }

    /**
     * The newest cardId replaces the earlier command, so a view attaching later is told only the
     * most recently selected card.
     */
    override fun setSelectedCard(cardId: String) {
        val viewCommand = SetSelectedCardCommand(cardId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.setSelectedCard(cardId)
        viewCommands.afterApply(viewCommand)
    }

    inner class SetSelectedCardCommand(val cardId: String) : ViewCommand<PaymentView>("setSelectedCard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.setSelectedCard(cardId)
        }
    }

    /**
     * The overrides from here on implement BaseView members. They follow the same record, forward
     * and finish order, and their command classes are declared after all of them.
     */
    override fun openFastLoginScreen() {
        val viewCommand = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.openFastLoginScreen()
        viewCommands.afterApply(viewCommand)
    }

    override fun openMainScreen() {
        val viewCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.openMainScreen()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * logout uses OneExecutionStateStrategy. If no view is attached, it runs once when one
     * attaches and is then removed.
     */
    override fun logout() {
        val viewCommand = LogoutCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.logout()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Opening the active sessions screen is also a one-execution command, so it is not repeated
     * for views attaching later.
     */
    override fun openActiveSessionsScreen() {
        val viewCommand = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.openActiveSessionsScreen()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * showToolbarProgress and showToolbarActionButtonProgress are queued separately under
     * AddToEndSingleStrategy. A reattached view gets the last value of each.
     */
    override fun showToolbarProgress(show: Boolean) {
        val viewCommand = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.showToolbarProgress(show)
        viewCommands.afterApply(viewCommand)
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val viewCommand = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.showToolbarActionButtonProgress(show)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * sendPushToken and updateWidgetData run once per call on the attached views, or once on the
     * next attaching view if none is attached.
     */
    override fun sendPushToken() {
        val viewCommand = SendPushTokenCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.sendPushToken()
        viewCommands.afterApply(viewCommand)
    }

    override fun updateWidgetData() {
        val viewCommand = UpdateWidgetDataCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.updateWidgetData()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * message and isCancelable are stored together. The dialog appears once and is not replayed
     * afterwards.
     */
    override fun showReportProblemDialog(message: String, isCancelable: Boolean) {
        val viewCommand = ShowReportProblemDialogCommand(message, isCancelable)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.showReportProblemDialog(message, isCancelable)
        viewCommands.afterApply(viewCommand)
    }

    override fun onCameraPermissionDenied() {
        val viewCommand = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.onCameraPermissionDenied()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The action lambda is held in the command. If no view is attached, the throwable and the
     * lambda stay queued until a view attaches, which then handles the error once.
     */
    override fun onError(throwable: Throwable, action: () -> Unit) {
        val viewCommand = OnErrorCommand(throwable, action)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.onError(throwable, action)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The callback is held the same way as the onError action and is passed to exactly one apply
     * per call, after which the command is removed.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val viewCommand = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView())
            return
        for (view in views)
            view.onRequestSoftIdentification(callback)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * openFastLoginScreen is dropped after it runs and does not repeat for a view that attaches
     * later, like logout.
     */
    inner class OpenFastLoginScreenCommand : ViewCommand<PaymentView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * Same one-shot behaviour as openFastLoginScreen. A view attaching later does not run
     * openMainScreen again.
     */
    inner class OpenMainScreenCommand : ViewCommand<PaymentView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.openMainScreen()
        }
    }

    /**
     * The logout command is removed after it runs, so the call reaches a reattaching view at most
     * once.
     */
    inner class LogoutCommand : ViewCommand<PaymentView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.logout()
        }
    }

    inner class OpenActiveSessionsScreenCommand : ViewCommand<PaymentView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.openActiveSessionsScreen()
        }
    }

    /**
     * The show flag is kept in the command, so replay restores the toolbar progress state from the
     * most recent call.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) : ViewCommand<PaymentView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showToolbarProgress(show)
        }
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) : ViewCommand<PaymentView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    inner class SendPushTokenCommand : ViewCommand<PaymentView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.sendPushToken()
        }
    }

    inner class UpdateWidgetDataCommand : ViewCommand<PaymentView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.updateWidgetData()
        }
    }

    /**
     * The one-execution strategy means this dialog is shown once, either now or to the next view
     * that attaches.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val isCancelable: Boolean) : ViewCommand<PaymentView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showReportProblemDialog(message, isCancelable)
        }
    }

    inner class OnCameraPermissionDeniedCommand : ViewCommand<PaymentView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.onCameraPermissionDenied()
        }
    }

    /**
     * Both the throwable and the action are captured here, so apply gives the view exactly the
     * objects the presenter passed.
     */
    inner class OnErrorCommand(val throwable: Throwable, val action: () -> Unit) : ViewCommand<PaymentView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.onError(throwable, action)
        }
    }

    /**
     * The callback takes a Boolean. The command only carries it to the view, which decides when
     * and with what value to call it.
     */
    inner class OnRequestSoftIdentificationCommand(val callback: (Boolean) -> Unit) : ViewCommand<PaymentView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.onRequestSoftIdentification(callback)
        }
    }
}
