/*
 * Records every TransferView call as a Moxy ViewCommand and forwards it to each attached view, so
 * a view that attaches later, such as a recreated one, can be brought back to the screen's current
 * state. Every method follows the same three steps: build a command holding the arguments, pass it
 * to viewCommands.beforeApply so the strategy updates the queue, and then, if any view is
 * attached, call the same method on each view and finish with afterApply. AddToEndSingleStrategy
 * commands keep only the newest command of their class in the queue for replay.
 * OneExecutionStateStrategy commands are removed once delivered.
 */
package com.dravilor.mobile.screen.transfer.transfer

import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CardByPhone
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentAdditional
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.transfer.transfer.model.prepayment.P2PCommissionInfoItem
import java.util.ArrayList
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The command classes are inner, so each instance carries a reference to this view state. Their
 * apply method is what the Moxy queue calls when it replays a stored command onto a view that
 * attaches later. The override below each class handles live delivery.
 */
open class TransferViewState : MvpViewState<TransferView>(), TransferView {
    /**
     * AddToEndSingleStrategy removes any queued command of this same class before appending the
     * new one. After initTransferTypeSpinner(1) and then initTransferTypeSpinner(2), the queue
     * holds one command with type 2, and only that command is replayed.
     */
    inner class InitTransferTypeSpinnerCommand(val type: Int?) :
        ViewCommand<TransferView>("initTransferTypeSpinner", AddToEndSingleStrategy::class.java) {
        /**
         * Runs during replay rather than inside the issuing call, so it must forward exactly the
         * captured value; the same holds for every apply below.
         */
        override fun apply(view: TransferView) {
            view.initTransferTypeSpinner(type)
        }
    }

    /**
     * The default type = null is declared in TransferView and inherited by this override, because
     * Kotlin does not let an override redeclare it. A call with no argument therefore queues a
     * command holding null.
     */
    override fun initTransferTypeSpinner(type: Int?) {
        val viewCommand = InitTransferTypeSpinnerCommand(type)
        // Queuing comes before the attachment check, so the command is recorded even while no view
        // is attached and reaches the next view that attaches.
        viewCommands.beforeApply(viewCommand)
        // With no attached view the method returns before afterApply. For this strategy that
        // changes nothing, because the queue was already updated in beforeApply.
        if(hasNotView())  return
        // Live delivery calls the view method directly with the raw arguments, once per attached
        // view; the command object is used only for replay.
        for(view in views)  view.initTransferTypeSpinner(type)
        // afterApply runs once, after every attached view has been called, not once per view.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Because replacement is by class, the queue keeps only the newest flag. A call with true
     * followed by one with false leaves a single command holding false, and that is all a later
     * view receives.
     */
    inner class SetNextButtonInProgressCommand(val inProgress: Boolean) :
        ViewCommand<TransferView>("setNextButtonInProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.setNextButtonInProgress(inProgress)
        }
    }

    /**
     * The queued command changes on every call, while each attached view sees every call in order,
     * including intermediate values.
     */
    override fun setNextButtonInProgress(inProgress: Boolean) {
        val viewCommand = SetNextButtonInProgressCommand(inProgress)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.setNextButtonInProgress(inProgress)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Queued with OneExecutionStateStrategy, so the Confirmation leaves the queue after delivery.
     * A view attaching afterwards, including a recreated one, does not receive it again.
     */
    inner class OpenConfirmationScreenCommand(val confirmation: Confirmation) :
        ViewCommand<TransferView>("openConfirmationScreen", OneExecutionStateStrategy::class.java) {
        /**
         * During replay this runs for the first view to attach, and the command then leaves the
         * queue.
         */
        override fun apply(view: TransferView) {
            view.openConfirmationScreen(confirmation)
        }
    }

    /**
     * Here afterApply removes the command once every attached view has it. If no view is attached,
     * the early return skips afterApply, so the command stays queued and is applied once to the
     * next view that attaches before being removed.
     */
    override fun openConfirmationScreen(confirmation: Confirmation) {
        val viewCommand = OpenConfirmationScreenCommand(confirmation)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.openConfirmationScreen(confirmation)
        // Removal follows the loop, so two attached views both receive the same Confirmation
        // instance.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The list is stored as passed, with no copy. A replay hands the attaching view the same
     * ArrayList instance as the original call, including whatever has been added to it in the
     * meantime.
     */
    inner class AddSenderCardToDetailsCommand(val details: ArrayList<IpakDetail>, val senderCard: String?) :
        ViewCommand<TransferView>("addSenderCardToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addSenderCardToDetails(details, senderCard)
        }
    }

    /**
     * Only the newest call of this method is kept for replay. After two calls with different
     * lists, a view attaching later is given only the second list.
     */
    override fun addSenderCardToDetails(details: ArrayList<IpakDetail>, senderCard: String?) {
        val viewCommand = AddSenderCardToDetailsCommand(details, senderCard)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addSenderCardToDetails(details, senderCard)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Each add method has its own command class, so replacing one never removes another; sender
     * card, wallet and account commands can all sit in the queue together.
     */
    inner class AddSenderWalletToDetailsCommand(val details: ArrayList<IpakDetail>, val senderWalletNumber: String?) :
        ViewCommand<TransferView>("addSenderWalletToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addSenderWalletToDetails(details, senderWalletNumber)
        }
    }

    /**
     * senderWalletNumber may be null, and the command stores and replays null unchanged, leaving
     * any null handling to the view.
     */
    override fun addSenderWalletToDetails(details: ArrayList<IpakDetail>, senderWalletNumber: String?) {
        val viewCommand = AddSenderWalletToDetailsCommand(details, senderWalletNumber)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addSenderWalletToDetails(details, senderWalletNumber)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Replay follows queue order, and a repeated call moves its command to the end. Calls to card,
     * then account, then card leave account before card in the queue, so a replay runs them in
     * that order.
     */
    inner class AddSenderAccountToDetailsCommand(val details: ArrayList<IpakDetail>, val senderAccount: String?) :
        ViewCommand<TransferView>("addSenderAccountToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addSenderAccountToDetails(details, senderAccount)
        }
    }

    /**
     * The list argument goes to every attached view in turn, so with two views attached both act
     * on the same list instance.
     */
    override fun addSenderAccountToDetails(details: ArrayList<IpakDetail>, senderAccount: String?) {
        val viewCommand = AddSenderAccountToDetailsCommand(details, senderAccount)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addSenderAccountToDetails(details, senderAccount)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Receiver and sender commands are separate classes, so a call to one leaves the other's
     * queued state untouched.
     */
    inner class AddReceiverCardToDetailsCommand(val details: ArrayList<IpakDetail>, val receiverCard: String?) :
        ViewCommand<TransferView>("addReceiverCardToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addReceiverCardToDetails(details, receiverCard)
        }
    }

    override fun addReceiverCardToDetails(details: ArrayList<IpakDetail>, receiverCard: String?) {
        val viewCommand = AddReceiverCardToDetailsCommand(details, receiverCard)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addReceiverCardToDetails(details, receiverCard)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The parameter named to is passed through unchanged. addReceiverWalletToDetails uses the same
     * name but belongs to a different command class.
     */
    inner class AddReceiverAccountToDetailsCommand(val details: ArrayList<IpakDetail>, val to: String?) :
        ViewCommand<TransferView>("addReceiverAccountToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addReceiverAccountToDetails(details, to)
        }
    }

    override fun addReceiverAccountToDetails(details: ArrayList<IpakDetail>, to: String?) {
        val viewCommand = AddReceiverAccountToDetailsCommand(details, to)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addReceiverAccountToDetails(details, to)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * As with every command here, the tag string is the method name. AddToEndSingleStrategy
     * matches by class, not by this tag.
     */
    inner class AddReceiverMfoCommand(val details: ArrayList<IpakDetail>, val toMfo: String?) :
        ViewCommand<TransferView>("addReceiverMfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addReceiverMfo(details, toMfo)
        }
    }

    override fun addReceiverMfo(details: ArrayList<IpakDetail>, toMfo: String?) {
        val viewCommand = AddReceiverMfoCommand(details, toMfo)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addReceiverMfo(details, toMfo)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddReceiverNameToDetailsCommand(val details: ArrayList<IpakDetail>, val receiverName: String?) :
        ViewCommand<TransferView>("addReceiverNameToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addReceiverNameToDetails(details, receiverName)
        }
    }

    override fun addReceiverNameToDetails(details: ArrayList<IpakDetail>, receiverName: String?) {
        val viewCommand = AddReceiverNameToDetailsCommand(details, receiverName)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addReceiverNameToDetails(details, receiverName)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Takes the whole TransferPrepaymentAdditional object, possibly null, rather than one field,
     * and the command keeps a reference to that object for replay.
     */
    inner class AddReceiverDetailsCommand(val details: ArrayList<IpakDetail>, val transferPrepaymentData: TransferPrepaymentAdditional?) :
        ViewCommand<TransferView>("addReceiverDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addReceiverDetails(details, transferPrepaymentData)
        }
    }

    override fun addReceiverDetails(details: ArrayList<IpakDetail>, transferPrepaymentData: TransferPrepaymentAdditional?) {
        val viewCommand = AddReceiverDetailsCommand(details, transferPrepaymentData)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addReceiverDetails(details, transferPrepaymentData)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * A later call with a null loanNumber replaces an earlier non-null one, and replay then passes
     * null.
     */
    inner class AddReceiverLoanNumberToDetailsCommand(val details: ArrayList<IpakDetail>, val loanNumber: String?) :
        ViewCommand<TransferView>("addReceiverLoanNumberToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addReceiverLoanNumberToDetails(details, loanNumber)
        }
    }

    override fun addReceiverLoanNumberToDetails(details: ArrayList<IpakDetail>, loanNumber: String?) {
        val viewCommand = AddReceiverLoanNumberToDetailsCommand(details, loanNumber)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addReceiverLoanNumberToDetails(details, loanNumber)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Deposit period and percent are separate command classes, so both stay queued side by side,
     * and each is replaced only by a later call of its own method.
     */
    inner class AddDepositProductPeriodToDetailsCommand(val details: ArrayList<IpakDetail>, val period: String?) :
        ViewCommand<TransferView>("addDepositProductPeriodToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addDepositProductPeriodToDetails(details, period)
        }
    }

    override fun addDepositProductPeriodToDetails(details: ArrayList<IpakDetail>, period: String?) {
        val viewCommand = AddDepositProductPeriodToDetailsCommand(details, period)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addDepositProductPeriodToDetails(details, period)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * percent arrives as a String?, so the command stores the text exactly as given.
     */
    inner class AddDepositProductPercentToDetailsCommand(val details: ArrayList<IpakDetail>, val percent: String?) :
        ViewCommand<TransferView>("addDepositProductPercentToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addDepositProductPercentToDetails(details, percent)
        }
    }

    override fun addDepositProductPercentToDetails(details: ArrayList<IpakDetail>, percent: String?) {
        val viewCommand = AddDepositProductPercentToDetailsCommand(details, percent)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addDepositProductPercentToDetails(details, percent)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * includeFee is a non-null Boolean captured together with the amount, so a replay reproduces
     * both, and a later call replaces the pair as one.
     */
    inner class AddTransferAmountToDetailsCommand(
        val details: ArrayList<IpakDetail>,
        val transferAmount: String?,
        val includeFee: Boolean
    ) :
        ViewCommand<TransferView>("addTransferAmountToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addTransferAmountToDetails(details, transferAmount, includeFee)
        }
    }

    /**
     * The parameter list spans two lines, but the three arguments go to the command and to each
     * view in the same order.
     */
    override fun addTransferAmountToDetails(details: ArrayList<IpakDetail>, transferAmount: String?,
                                            includeFee: Boolean) {
        val viewCommand = AddTransferAmountToDetailsCommand(details, transferAmount, includeFee)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addTransferAmountToDetails(details, transferAmount, includeFee)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * comission is a String, so the command stores the text as given, with no numeric handling
     * here.
     */
    inner class AddCommissionToDetailsCommand(val details: ArrayList<IpakDetail>, val comission: String?) :
        ViewCommand<TransferView>("addCommissionToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addCommissionToDetails(details, comission)
        }
    }

    override fun addCommissionToDetails(details: ArrayList<IpakDetail>, comission: String?) {
        val viewCommand = AddCommissionToDetailsCommand(details, comission)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addCommissionToDetails(details, comission)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddCommentToDetailsCommand(val details: ArrayList<IpakDetail>, val comment: String?) :
        ViewCommand<TransferView>("addCommentToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addCommentToDetails(details, comment)
        }
    }

    /**
     * The comment value may be null, and it is forwarded and queued without change.
     */
    override fun addCommentToDetails(details: ArrayList<IpakDetail>, comment: String?) {
        val viewCommand = AddCommentToDetailsCommand(details, comment)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addCommentToDetails(details, comment)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Unlike openConfirmationScreen, this Confirmation command uses AddToEndSingleStrategy, so it
     * stays in the queue after delivery and a view that attaches later receives it again.
     */
    inner class AddSuccessDetailsToConfirmationCommand(val confirmation: Confirmation) :
        ViewCommand<TransferView>("addSuccessDetailsToConfirmation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addSuccessDetailsToConfirmation(confirmation)
        }
    }

    override fun addSuccessDetailsToConfirmation(confirmation: Confirmation) {
        val viewCommand = AddSuccessDetailsToConfirmationCommand(confirmation)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addSuccessDetailsToConfirmation(confirmation)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * A command with no arguments. Replacement by class keeps at most one in the queue however
     * often the method is called, and because the strategy keeps it after delivery, each view that
     * attaches later receives the call again.
     */
    inner class ShowCardNotSelectedNotSelectedToastCommand :
        ViewCommand<TransferView>("showCardNotSelectedNotSelectedToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.showCardNotSelectedNotSelectedToast()
        }
    }

    override fun showCardNotSelectedNotSelectedToast() {
        val viewCommand = ShowCardNotSelectedNotSelectedToastCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.showCardNotSelectedNotSelectedToast()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Same retention as the toast command above: a single queued copy that every later-attaching
     * view receives.
     */
    inner class ShowEnoughBalanceErrorToastCommand :
        ViewCommand<TransferView>("showEnoughBalanceErrorToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.showEnoughBalanceErrorToast()
        }
    }

    override fun showEnoughBalanceErrorToast() {
        val viewCommand = ShowEnoughBalanceErrorToastCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.showEnoughBalanceErrorToast()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The amount arrives as a String? and is stored as given, and a newer call replaces the older
     * amount in the queue.
     */
    inner class ShowNotEnoughBalanceWithComissionErrorToastCommand(val amountWithComission: String?) :
        ViewCommand<TransferView>("showNotEnoughBalanceWithComissionErrorToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.showNotEnoughBalanceWithComissionErrorToast(amountWithComission)
        }
    }

    override fun showNotEnoughBalanceWithComissionErrorToast(amountWithComission: String?) {
        val viewCommand = ShowNotEnoughBalanceWithComissionErrorToastCommand(amountWithComission)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.showNotEnoughBalanceWithComissionErrorToast(amountWithComission)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Each transfer kind has its own setup command class. Calling setupTransferToCard and then
     * setupTransferToAccount leaves both in the queue, and a replay calls both, card first.
     */
    inner class SetupTransferToCardCommand(val defaultCardNumber: String?, val defaultAmount: String?) :
        ViewCommand<TransferView>("setupTransferToCard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.setupTransferToCard(defaultCardNumber, defaultAmount)
        }
    }

    override fun setupTransferToCard(defaultCardNumber: String?, defaultAmount: String?) {
        val viewCommand = SetupTransferToCardCommand(defaultCardNumber, defaultAmount)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.setupTransferToCard(defaultCardNumber, defaultAmount)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Three nullable strings in a fixed order: defaultAccountNumber, defaultAccountMfo,
     * defaultAmount. The constructor, apply and the live call must all keep that order, because
     * swapped String? arguments still compile.
     */
    inner class SetupTransferToAccountCommand(
        val defaultAccountNumber: String?,
        val defaultAccountMfo: String?,
        val defaultAmount: String?
    ) :
        ViewCommand<TransferView>("setupTransferToAccount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.setupTransferToAccount(defaultAccountNumber, defaultAccountMfo, defaultAmount)
        }
    }

    override fun setupTransferToAccount(
        defaultAccountNumber: String?,
        defaultAccountMfo: String?,
        defaultAmount: String?
    ) {
        val viewCommand = SetupTransferToAccountCommand(defaultAccountNumber, defaultAccountMfo, defaultAmount)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.setupTransferToAccount(defaultAccountNumber, defaultAccountMfo, defaultAmount)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Mirrors the account setup with wallet fields. The two commands are different classes, so
     * neither replaces the other.
     */
    inner class SetupTransferToWalletCommand(
        val defaultWalletNumber: String?,
        val defaultWalletMfo: String?,
        val defaultAmount: String?
    ) :
        ViewCommand<TransferView>("setupTransferToWallet", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.setupTransferToWallet(defaultWalletNumber, defaultWalletMfo, defaultAmount)
        }
    }

    override fun setupTransferToWallet(
        defaultWalletNumber: String?,
        defaultWalletMfo: String?,
        defaultAmount: String?
    ) {
        val viewCommand = SetupTransferToWalletCommand(defaultWalletNumber, defaultWalletMfo, defaultAmount)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.setupTransferToWallet(defaultWalletNumber, defaultWalletMfo, defaultAmount)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Nine fields, eight of them String?. A change in argument order in the constructor, in apply
     * or in the live call below compiles silently, so all three must list the parameters in the
     * same sequence.
     */
    inner class SetupBankTransferCommand(
        val isBudget: Boolean?,
        val receiverAccountNumber: String?,
        val receiverAccountMfo: String?,
        val receiverAccountName: String?,
        val receiverTaxNumber: String?,
        val documentNumber: String?,
        val documentDate: String?,
        val documentSubject: String?,
        val defaultAmount: String?
    ) :
        ViewCommand<TransferView>("setupBankTransfer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.setupBankTransfer(isBudget, receiverAccountNumber, receiverAccountMfo,
                receiverAccountName, receiverTaxNumber, documentNumber, documentDate,
                documentSubject, defaultAmount)
        }
    }

    override fun setupBankTransfer(
        isBudget: Boolean?, receiverAccountNumber: String?, receiverAccountMfo: String?,
        receiverAccountName: String?, receiverTaxNumber: String?,
        documentNumber: String?, documentDate: String?,
        documentSubject: String?, defaultAmount: String?
    ) {
        // isBudget is a nullable Boolean, so all three states (true, false and null) are stored
        // and replayed as given.
        val viewCommand = SetupBankTransferCommand(isBudget, receiverAccountNumber, receiverAccountMfo,
            receiverAccountName, receiverTaxNumber, documentNumber, documentDate,
            documentSubject, defaultAmount)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        // The live call repeats the nine arguments separately from the command. A change to the
        // parameter list must be made here, in the constructor call above and in apply.
        for(view in views)  view.setupBankTransfer(isBudget, receiverAccountNumber, receiverAccountMfo,
            receiverAccountName, receiverTaxNumber, documentNumber, documentDate, documentSubject, defaultAmount)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * earlyRepaymentEnabled is the only non-null field; id, branch and amount may each be null and
     * are replayed unchanged.
     */
    inner class SetupTransferToLoanCommand(val id: String?, val branch: String?, val amount: String?, val earlyRepaymentEnabled: Boolean) :
        ViewCommand<TransferView>("setupTransferToLoan", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.setupTransferToLoan(id, branch, amount, earlyRepaymentEnabled)
        }
    }

    override fun setupTransferToLoan(id: String?, branch: String?, amount: String?, earlyRepaymentEnabled: Boolean) {
        val viewCommand = SetupTransferToLoanCommand(id, branch, amount, earlyRepaymentEnabled)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.setupTransferToLoan(id, branch, amount, earlyRepaymentEnabled)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * minAmount is a Long? and may be null, and the command carries it unchanged to the view.
     */
    inner class SetupTransferOpenDepositCommand(val minAmount: Long?) :
        ViewCommand<TransferView>("setupTransferOpenDeposit", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.setupTransferOpenDeposit(minAmount)
        }
    }

    override fun setupTransferOpenDeposit(minAmount: Long?) {
        val viewCommand = SetupTransferOpenDepositCommand(minAmount)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.setupTransferOpenDeposit(minAmount)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The fill and withdraw deposit commands both take a Long? id but are separate classes, so
     * each keeps its own latest id in the queue.
     */
    inner class SetupTransferFillDepositCommand(val id: Long?) :
        ViewCommand<TransferView>("setupTransferFillDeposit", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.setupTransferFillDeposit(id)
        }
    }

    override fun setupTransferFillDeposit(id: Long?) {
        val viewCommand = SetupTransferFillDepositCommand(id)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.setupTransferFillDeposit(id)
        viewCommands.afterApply(viewCommand)
    }

    inner class SetupTransferWithdrawDepositCommand(val id: Long?) :
        ViewCommand<TransferView>("setupTransferWithdrawDeposit", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.setupTransferWithdrawDeposit(id)
        }
    }

    override fun setupTransferWithdrawDeposit(id: Long?) {
        val viewCommand = SetupTransferWithdrawDepositCommand(id)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.setupTransferWithdrawDeposit(id)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The goal id is a String?, unlike the Long? deposit ids above.
     */
    inner class SetupTransferFillGoalCommand(val id: String?) :
        ViewCommand<TransferView>("setupTransferFillGoal", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.setupTransferFillGoal(id)
        }
    }

    override fun setupTransferFillGoal(id: String?) {
        val viewCommand = SetupTransferFillGoalCommand(id)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.setupTransferFillGoal(id)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Start commands carry no arguments and stay queued after delivery, so a view attaching later,
     * including a recreated one, receives startTransferToCard again.
     */
    inner class StartTransferToCardCommand :
        ViewCommand<TransferView>("startTransferToCard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.startTransferToCard()
        }
    }

    /**
     * If both setupTransferToCard and this method were called, replay runs them in the order of
     * their latest calls, so a setup issued after the start replays after it.
     */
    override fun startTransferToCard() {
        val viewCommand = StartTransferToCardCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.startTransferToCard()
        viewCommands.afterApply(viewCommand)
    }

    inner class StartTransferToAccountCommand :
        ViewCommand<TransferView>("startTransferToAccount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.startTransferToAccount()
        }
    }

    override fun startTransferToAccount() {
        val viewCommand = StartTransferToAccountCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.startTransferToAccount()
        viewCommands.afterApply(viewCommand)
    }

    inner class StartTransferToWalletCommand :
        ViewCommand<TransferView>("startTransferToWallet", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.startTransferToWallet()
        }
    }

    override fun startTransferToWallet() {
        val viewCommand = StartTransferToWalletCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.startTransferToWallet()
        viewCommands.afterApply(viewCommand)
    }

    inner class StartBankTransferCommand :
        ViewCommand<TransferView>("startBankTransfer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.startBankTransfer()
        }
    }

    override fun startBankTransfer() {
        val viewCommand = StartBankTransferCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.startBankTransfer()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Each start command is its own class, so starting one transfer kind does not remove an
     * earlier start of another kind from the queue, and both replay.
     */
    inner class StartTransferToLoanCommand :
        ViewCommand<TransferView>("startTransferToLoan", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.startTransferToLoan()
        }
    }

    override fun startTransferToLoan() {
        val viewCommand = StartTransferToLoanCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.startTransferToLoan()
        viewCommands.afterApply(viewCommand)
    }

    inner class StartTransferOpenDepositCommand :
        ViewCommand<TransferView>("startTransferOpenDeposit", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.startTransferOpenDeposit()
        }
    }

    override fun startTransferOpenDeposit() {
        val viewCommand = StartTransferOpenDepositCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.startTransferOpenDeposit()
        viewCommands.afterApply(viewCommand)
    }

    inner class StartTransferFillDepositCommand :
        ViewCommand<TransferView>("startTransferFillDeposit", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.startTransferFillDeposit()
        }
    }

    override fun startTransferFillDeposit() {
        val viewCommand = StartTransferFillDepositCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.startTransferFillDeposit()
        viewCommands.afterApply(viewCommand)
    }

    inner class StartTransferWithdrawDepositCommand :
        ViewCommand<TransferView>("startTransferWithdrawDeposit", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.startTransferWithdrawDeposit()
        }
    }

    override fun startTransferWithdrawDeposit() {
        val viewCommand = StartTransferWithdrawDepositCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.startTransferWithdrawDeposit()
        viewCommands.afterApply(viewCommand)
    }

    inner class StartTransferFillGoalCommand :
        ViewCommand<TransferView>("startTransferFillGoal", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.startTransferFillGoal()
        }
    }

    /**
     * Like every start method, delivery to attached views happens immediately, and the queued copy
     * serves only views attaching afterwards.
     */
    override fun startTransferFillGoal() {
        val viewCommand = StartTransferFillGoalCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.startTransferFillGoal()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Same shape as addReceiverAccountToDetails, including the parameter name to, but a different
     * class, so both can be queued at once.
     */
    inner class AddReceiverWalletToDetailsCommand(val details: ArrayList<IpakDetail>, val to: String?) :
        ViewCommand<TransferView>("addReceiverWalletToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addReceiverWalletToDetails(details, to)
        }
    }

    override fun addReceiverWalletToDetails(details: ArrayList<IpakDetail>, to: String?) {
        val viewCommand = AddReceiverWalletToDetailsCommand(details, to)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addReceiverWalletToDetails(details, to)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The account name and tax number commands are replaced only by later calls of their own
     * method, never by each other.
     */
    inner class AddReceiverAccountNameToDetailsCommand(val details: ArrayList<IpakDetail>, val accountName: String?) :
        ViewCommand<TransferView>("addReceiverAccountNameToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addReceiverAccountNameToDetails(details, accountName)
        }
    }

    override fun addReceiverAccountNameToDetails(details: ArrayList<IpakDetail>, accountName: String?) {
        val viewCommand = AddReceiverAccountNameToDetailsCommand(details, accountName)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addReceiverAccountNameToDetails(details, accountName)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddReceiverTaxNumberToDetailsCommand(val details: ArrayList<IpakDetail>, val taxNumber: String?) :
        ViewCommand<TransferView>("addReceiverTaxNumberToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addReceiverTaxNumberToDetails(details, taxNumber)
        }
    }

    override fun addReceiverTaxNumberToDetails(details: ArrayList<IpakDetail>, taxNumber: String?) {
        val viewCommand = AddReceiverTaxNumberToDetailsCommand(details, taxNumber)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addReceiverTaxNumberToDetails(details, taxNumber)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * addPurpose has no ToDetails suffix but follows the same pattern: the caller's list plus a
     * nullable value, replayed with the list instance stored here.
     */
    inner class AddPurposeCommand(val details: ArrayList<IpakDetail>, val purpose: String?) :
        ViewCommand<TransferView>("addPurpose", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addPurpose(details, purpose)
        }
    }

    override fun addPurpose(details: ArrayList<IpakDetail>, purpose: String?) {
        val viewCommand = AddPurposeCommand(details, purpose)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addPurpose(details, purpose)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * termsUrl is stored as given. Because the command stays queued after delivery, a view that
     * attaches later is asked to show the terms dialog again with the same value.
     */
    inner class ShowTermsDialogCommand(val termsUrl: String?) :
        ViewCommand<TransferView>("showTermsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.showTermsDialog(termsUrl)
        }
    }

    override fun showTermsDialog(termsUrl: String?) {
        val viewCommand = ShowTermsDialogCommand(termsUrl)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.showTermsDialog(termsUrl)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Carries only the list. Early and graph repayment types are separate classes, so calling both
     * keeps both queued, replayed in the order of their latest calls.
     */
    inner class AddEarlyRepaymentTypeCommand(val details: ArrayList<IpakDetail>) :
        ViewCommand<TransferView>("addEarlyRepaymentType", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addEarlyRepaymentType(details)
        }
    }

    override fun addEarlyRepaymentType(details: ArrayList<IpakDetail>) {
        val viewCommand = AddEarlyRepaymentTypeCommand(details)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addEarlyRepaymentType(details)
        viewCommands.afterApply(viewCommand)
    }

    inner class AddGraphRepaymentTypeCommand(val details: ArrayList<IpakDetail>) :
        ViewCommand<TransferView>("addGraphRepaymentType", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addGraphRepaymentType(details)
        }
    }

    override fun addGraphRepaymentType(details: ArrayList<IpakDetail>) {
        val viewCommand = AddGraphRepaymentTypeCommand(details)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addGraphRepaymentType(details)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * A setup with no arguments; its start counterpart below is a separate class with the same
     * retention.
     */
    inner class SetupTransferOrderInquiryCommand :
        ViewCommand<TransferView>("setupTransferOrderInquiry", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.setupTransferOrderInquiry()
        }
    }

    override fun setupTransferOrderInquiry() {
        val viewCommand = SetupTransferOrderInquiryCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.setupTransferOrderInquiry()
        viewCommands.afterApply(viewCommand)
    }

    inner class StartTransferOrderInquiryCommand :
        ViewCommand<TransferView>("startTransferOrderInquiry", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.startTransferOrderInquiry()
        }
    }

    override fun startTransferOrderInquiry() {
        val viewCommand = StartTransferOrderInquiryCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.startTransferOrderInquiry()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * shipping is a Boolean?, so true, false and null are all stored and passed to the view
     * unchanged.
     */
    inner class AddInquiryShippingToDetailsCommand(val details: ArrayList<IpakDetail>, val shipping: Boolean?) :
        ViewCommand<TransferView>("addInquiryShippingToDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addInquiryShippingToDetails(details, shipping)
        }
    }

    override fun addInquiryShippingToDetails(details: ArrayList<IpakDetail>, shipping: Boolean?) {
        val viewCommand = AddInquiryShippingToDetailsCommand(details, shipping)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addInquiryShippingToDetails(details, shipping)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * minAmount and recommendedAmount are independent Long? values that live in one command, so a
     * later call replaces both together.
     */
    inner class SetupTransferAddGoalCommand(val minAmount: Long?, val recommendedAmount: Long?) :
        ViewCommand<TransferView>("setupTransferAddGoal", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.setupTransferAddGoal(minAmount, recommendedAmount)
        }
    }

    override fun setupTransferAddGoal(minAmount: Long?, recommendedAmount: Long?) {
        val viewCommand = SetupTransferAddGoalCommand(minAmount, recommendedAmount)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.setupTransferAddGoal(minAmount, recommendedAmount)
        viewCommands.afterApply(viewCommand)
    }

    inner class StartTransferAddGoalCommand :
        ViewCommand<TransferView>("startTransferAddGoal", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.startTransferAddGoal()
        }
    }

    override fun startTransferAddGoal() {
        val viewCommand = StartTransferAddGoalCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.startTransferAddGoal()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * setupTransferQrCode has no matching start method in TransferView.
     */
    inner class SetupTransferQrCodeCommand :
        ViewCommand<TransferView>("setupTransferQrCode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.setupTransferQrCode()
        }
    }

    override fun setupTransferQrCode() {
        val viewCommand = SetupTransferQrCodeCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.setupTransferQrCode()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Parameter order is code, title, amount, while setupTransferFundraising takes title before
     * code. Both are String?, so a swap compiles without error.
     */
    inner class SetupTransferCommissionCommand(val code: String?, val title: String?, val amount: Int?) :
        ViewCommand<TransferView>("setupTransferCommission", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.setupTransferCommission(code, title, amount)
        }
    }

    override fun setupTransferCommission(code: String?, title: String?, amount: Int?) {
        val viewCommand = SetupTransferCommissionCommand(code, title, amount)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.setupTransferCommission(code, title, amount)
        viewCommands.afterApply(viewCommand)
    }

    inner class StartTransferCommissionCommand :
        ViewCommand<TransferView>("startTransferCommission", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.startTransferCommission()
        }
    }

    override fun startTransferCommission() {
        val viewCommand = StartTransferCommissionCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.startTransferCommission()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Another Confirmation command kept after delivery, like addSuccessDetailsToConfirmation. The
     * two are separate classes, so both can be queued with different Confirmation objects.
     */
    inner class AddGoalSuccessMessageToConfirmationCommand(val confirmation: Confirmation) :
        ViewCommand<TransferView>("addGoalSuccessMessageToConfirmation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.addGoalSuccessMessageToConfirmation(confirmation)
        }
    }

    override fun addGoalSuccessMessageToConfirmation(confirmation: Confirmation) {
        val viewCommand = AddGoalSuccessMessageToConfirmationCommand(confirmation)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.addGoalSuccessMessageToConfirmation(confirmation)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * needAmount is an Int? and fixPay a String?. All four values travel together, and a newer
     * call replaces them as one.
     */
    inner class SetupTransferFundraisingCommand(val title: String?, val code: String?,
                                          val needAmount: Int?, val fixPay: String?) :
        ViewCommand<TransferView>("setupTransferFundraising", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.setupTransferFundraising(title, code, needAmount, fixPay)
        }
    }

    override fun setupTransferFundraising(title: String?, code: String?,
                                          needAmount: Int?, fixPay: String?) {
        val viewCommand = SetupTransferFundraisingCommand(title, code, needAmount, fixPay)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.setupTransferFundraising(title, code, needAmount, fixPay)
        viewCommands.afterApply(viewCommand)
    }

    inner class StartTransferFundraisingCommand :
        ViewCommand<TransferView>("startTransferFundraising", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.startTransferFundraising()
        }
    }

    override fun startTransferFundraising() {
        val viewCommand = StartTransferFundraisingCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.startTransferFundraising()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * name and inn are kept as one pair, and the view is given both on replay.
     */
    inner class ShowAccountInfoCommand(val name: String?, val inn: String?) :
        ViewCommand<TransferView>("showAccountInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.showAccountInfo(name, inn)
        }
    }

    override fun showAccountInfo(name: String?, inn: String?) {
        val viewCommand = ShowAccountInfoCommand(name, inn)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.showAccountInfo(name, inn)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * An error message kept after delivery: a view that attaches later receives the newest message
     * again until another call replaces it.
     */
    inner class ShowFundraisingErrorCommand(val message: String?) :
        ViewCommand<TransferView>("showFundraisingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.showFundraisingError(message)
        }
    }

    override fun showFundraisingError(message: String?) {
        val viewCommand = ShowFundraisingErrorCommand(message)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.showFundraisingError(message)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The nullable CardByPhone is stored by reference, so replay passes the same object.
     */
    inner class SetupCardPhoneInfoCommand(val info: CardByPhone?) :
        ViewCommand<TransferView>("setupCardPhoneInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.setupCardPhoneInfo(info)
        }
    }

    override fun setupCardPhoneInfo(info: CardByPhone?) {
        val viewCommand = SetupCardPhoneInfoCommand(info)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.setupCardPhoneInfo(info)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The same applies to Supplier: the reference is stored and the newest call wins.
     */
    inner class SetSupplierDataCommand(val supplier: Supplier?) :
        ViewCommand<TransferView>("setSupplierData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.setSupplierData(supplier)
        }
    }

    override fun setSupplierData(supplier: Supplier?) {
        val viewCommand = SetSupplierDataCommand(supplier)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.setSupplierData(supplier)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * mes is forwarded unchanged. The newest message replaces the older one in the queue and is
     * replayed to views that attach later.
     */
    inner class ShowErrorDialogCommand(val mes: String?) :
        ViewCommand<TransferView>("showErrorDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.showErrorDialog(mes)
        }
    }

    override fun showErrorDialog(mes: String?) {
        val viewCommand = ShowErrorDialogCommand(mes)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.showErrorDialog(mes)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * close uses AddToEndSingleStrategy, so the command stays queued after delivery and a view
     * that attaches later also receives close.
     */
    inner class CloseCommand :
        ViewCommand<TransferView>("close", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.close()
        }
    }

    override fun close() {
        val viewCommand = CloseCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.close()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * p2PCommissionInfoItem is non-null, includeFee is nullable and fromBalance is a plain Long,
     * with defaults of null and 0 coming from TransferView.
     */
    inner class ShowCommissionInfoCommand(val p2PCommissionInfoItem: P2PCommissionInfoItem,
                                    val includeFee: Boolean?, val fromBalance: Long) :
        ViewCommand<TransferView>("showCommissionInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.showCommissionInfo(p2PCommissionInfoItem, includeFee, fromBalance)
        }
    }

    /**
     * Calls that rely on those defaults still queue a command holding explicit null and 0, so
     * replay passes all three values.
     */
    override fun showCommissionInfo(p2PCommissionInfoItem: P2PCommissionInfoItem,
                                    includeFee: Boolean?, fromBalance: Long) {
        val viewCommand = ShowCommissionInfoCommand(p2PCommissionInfoItem, includeFee, fromBalance)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.showCommissionInfo(p2PCommissionInfoItem, includeFee, fromBalance)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * isEnabled is required and isShown is nullable, with a default of null from TransferView, and
     * both are stored together in one command.
     */
    inner class EnableMagnetCommand(val isEnabled: Boolean, val isShown: Boolean?) :
        ViewCommand<TransferView>("enableMagnet", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.enableMagnet(isEnabled, isShown)
        }
    }

    override fun enableMagnet(isEnabled: Boolean, isShown: Boolean?) {
        val viewCommand = EnableMagnetCommand(isEnabled, isShown)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.enableMagnet(isEnabled, isShown)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The latest flag wins: showIncludeFeeCheckbox(true) followed by showIncludeFeeCheckbox(false)
     * leaves one command holding false.
     */
    inner class ShowIncludeFeeCheckboxCommand(val show: Boolean) :
        ViewCommand<TransferView>("showIncludeFeeCheckbox", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.showIncludeFeeCheckbox(show)
        }
    }

    override fun showIncludeFeeCheckbox(show:Boolean) {
        val viewCommand = ShowIncludeFeeCheckboxCommand(show)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.showIncludeFeeCheckbox(show)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The same rule holds for the commission loader: only the last show value is replayed.
     */
    inner class ShowCommissionLoaderCommand(val show: Boolean) :
        ViewCommand<TransferView>("showCommissionLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.showCommissionLoader(show)
        }
    }

    override fun showCommissionLoader(show:Boolean) {
        val viewCommand = ShowCommissionLoaderCommand(show)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)   view.showCommissionLoader(show)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * From here on, the overridden methods are not declared in TransferView itself but come from
     * BaseView or its supertypes. Navigation commands like this one use OneExecutionStateStrategy
     * and leave the queue after one delivery.
     */
    inner class OpenFastLoginScreenCommand :
        ViewCommand<TransferView>("openFastLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.openFastLoginScreen()
        }
    }

    /**
     * Called while no view is attached, the command waits in the queue. The first view to attach
     * receives it, and it is removed after that replay.
     */
    override fun openFastLoginScreen() {
        val viewCommand = OpenFastLoginScreenCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.openFastLoginScreen()
        viewCommands.afterApply(viewCommand)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<TransferView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val viewCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.openMainScreen()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * logout is also one-shot. Repeated calls while no view is attached add separate commands,
     * because this strategy appends without removing earlier ones, so two calls mean two
     * deliveries on attach.
     */
    inner class LogoutCommand :
        ViewCommand<TransferView>("logout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.logout()
        }
    }

    override fun logout() {
        val viewCommand = LogoutCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.logout()
        viewCommands.afterApply(viewCommand)
    }

    inner class OpenActiveSessionsScreenCommand :
        ViewCommand<TransferView>("openActiveSessionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.openActiveSessionsScreen()
        }
    }

    override fun openActiveSessionsScreen() {
        val viewCommand = OpenActiveSessionsScreenCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.openActiveSessionsScreen()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The toolbar progress flags use AddToEndSingleStrategy, unlike the one-shot commands around
     * them, so the latest value is kept and replayed.
     */
    inner class ShowToolbarProgressCommand(val show: Boolean) :
        ViewCommand<TransferView>("showToolbarProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.showToolbarProgress(show)
        }
    }

    override fun showToolbarProgress(show: Boolean) {
        val viewCommand = ShowToolbarProgressCommand(show)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.showToolbarProgress(show)
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowToolbarActionButtonProgressCommand(val show: Boolean) :
        ViewCommand<TransferView>("showToolbarActionButtonProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.showToolbarActionButtonProgress(show)
        }
    }

    override fun showToolbarActionButtonProgress(show: Boolean) {
        val viewCommand = ShowToolbarActionButtonProgressCommand(show)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.showToolbarActionButtonProgress(show)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * sendPushToken and updateWidgetData are one-shot. Each is delivered once to the views
     * attached at the time, or to the next view if none is attached.
     */
    inner class SendPushTokenCommand :
        ViewCommand<TransferView>("sendPushToken", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.sendPushToken()
        }
    }

    override fun sendPushToken() {
        val viewCommand = SendPushTokenCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.sendPushToken()
        viewCommands.afterApply(viewCommand)
    }

    inner class UpdateWidgetDataCommand :
        ViewCommand<TransferView>("updateWidgetData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.updateWidgetData()
        }
    }

    override fun updateWidgetData() {
        val viewCommand = UpdateWidgetDataCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.updateWidgetData()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * message is a non-null String here, unlike the nullable messages of the TransferView methods.
     */
    inner class ShowReportProblemDialogCommand(val message: String, val withReport: Boolean) :
        ViewCommand<TransferView>("showReportProblemDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.showReportProblemDialog(message, withReport)
        }
    }

    override fun showReportProblemDialog(message: String, withReport: Boolean) {
        val viewCommand = ShowReportProblemDialogCommand(message, withReport)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.showReportProblemDialog(message, withReport)
        viewCommands.afterApply(viewCommand)
    }

    inner class OnCameraPermissionDeniedCommand :
        ViewCommand<TransferView>("onCameraPermissionDenied", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.onCameraPermissionDenied()
        }
    }

    override fun onCameraPermissionDenied() {
        val viewCommand = OnCameraPermissionDeniedCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.onCameraPermissionDenied()
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Holds the Throwable and the action lambda until delivered. If no view is attached, both stay
     * in the queue until one attaches.
     */
    inner class OnErrorCommand(val error: Throwable, val action:() -> Unit) :
        ViewCommand<TransferView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.onError(error, action)
        }
    }

    /**
     * Every attached view receives the same action instance.
     */
    override fun onError(error: Throwable, action:() -> Unit) {
        val viewCommand = OnErrorCommand(error, action)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.onError(error, action)
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The callback lambda is queued like the action of onError and leaves the queue after its
     * single delivery.
     */
    inner class OnRequestSoftIdentificationCommand(val callback:(Boolean) -> Unit) :
        ViewCommand<TransferView>("onRequestSoftIdentification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.onRequestSoftIdentification(callback)
        }
    }

    /**
     * With several views attached, each one receives the same callback instance.
     */
    override fun onRequestSoftIdentification(callback: (Boolean) -> Unit) {
        val viewCommand = OnRequestSoftIdentificationCommand(callback)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView())  return
        for(view in views)  view.onRequestSoftIdentification(callback)
        viewCommands.afterApply(viewCommand)
    }

}
