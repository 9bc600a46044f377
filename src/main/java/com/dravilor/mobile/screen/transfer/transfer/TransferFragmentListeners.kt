package com.dravilor.mobile.screen.transfer.transfer

import android.view.View
import com.dravilor.app.databinding.TransferComponentsBinding
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.view.IpakCheckbox
import com.dravilor.mobile.view.input.IpakCardInputListener
import com.dravilor.mobile.view.input.IpakInput

/**
 * Listeners that TransferFragment hands to the inputs of its transfer components stub.
 */
private fun IpakInput.keepUpperCase(text: String) {
    // Card holder names are sent as printed on the card, in capitals.
    if (text != text.uppercase()) {
        setText(text.uppercase())
        setCursorToEnd()
    }
}

class FirstNameTextWatcher(private val stub: TransferComponentsBinding) : MyTextWatcher() {
    override fun onTextChanged(text: String) = stub.inputCardHolderFirstName.keepUpperCase(text)
}

class LastNameTextWatcher(private val stub: TransferComponentsBinding) : MyTextWatcher() {
    override fun onTextChanged(text: String) = stub.inputCardHolderLastName.keepUpperCase(text)
}

/**
 * A found holder of the typed card asks for a new commission quote for that card; a failed lookup
 * is shown as an error.
 */
class CardHolderListener(
    private val stub: TransferComponentsBinding,
    private val fragment: TransferFragment
) : IpakCardInputListener {
    override fun onSetCardHolder(holder: String, cardNum: String?) {
        fragment.mPresenter.getCommissionInformation(
            fragment.mItemPicker?.getPreTransferParams(),
            fragment.mPresenter.getCardIdByContact() ?: stub.inputCardNumber.getText(),
            stub.inputAmount.getAmountInCents(), stub.includeFeeCheckbox.isChecked, false, true
        )
    }

    override fun onErrorHolder(msg: String?) = fragment.showErrorDialog(msg)
}

/**
 * For a number given by text (getCardHolder), the holder goes on the starred card field that
 * stands for it, and the quote is renewed as for a typed card.
 */
class CardHolderResultListener(
    private val stub: TransferComponentsBinding,
    private val text: String,
    private val fragment: TransferFragment,
    private val cardNumber: String
) : IpakCardInputListener {
    override fun onSetCardHolder(holder: String, cardNum: String?) {
        stub.inputCardNumber2.setLabel2Value(holder)
        stub.inputCardNumber2.setText(fragment.mTextUtil.formatCardNumberIncludingBankCodeWithStars(cardNumber))
        stub.inputCardNumber2.visibility = View.VISIBLE
        CardHolderListener(stub, fragment).onSetCardHolder(holder, cardNum ?: text)
    }

    override fun onErrorHolder(msg: String?) = fragment.showErrorDialog(msg)
}

/**
 * A receiver picked from the saved cards is shown starred in inputCardNumber2; its holder is set
 * there as well.
 */
class ReceiverCardHolderListener(
    private val stub: TransferComponentsBinding,
    private val fragment: TransferFragment
) : IpakCardInputListener {
    override fun onSetCardHolder(holder: String, cardNum: String?) {
        stub.inputCardNumber2.setLabel2Value(holder)
        CardHolderListener(stub, fragment).onSetCardHolder(holder, cardNum)
    }

    override fun onErrorHolder(msg: String?) = fragment.showErrorDialog(msg)
}

/**
 * A budget transfer needs the receiver's tax number and no MFO (startBankTransfer skips the MFO
 * check for it).
 */
class BudgetCheckboxListener(
    private val stub: TransferComponentsBinding,
    private val fragment: TransferFragment
) : IpakCheckbox.IpakCheckboxListener {
    override fun onCheckChanged(view: IpakCheckbox, checked: Boolean, checkedByHuman: Boolean) {
        stub.inputReceiverTaxNumber.visibility = if (checked) View.VISIBLE else View.GONE
        stub.inputReceiverMfo.visibility = if (checked) View.GONE else View.VISIBLE
    }
}

/**
 * Once a full 20-digit account is typed, its name and tax number are looked up (showAccountInfo).
 */
class ReceiverAccountTextWatcher(
    private val stub: TransferComponentsBinding,
    private val fragment: TransferFragment
) : MyTextWatcher() {
    override fun onTextChanged(text: String) {
        if (text.length == 20) {
            fragment.mPresenter.getAccountInfo(text, stub.inputReceiverMfo.getText().ifEmpty { null })
        }
    }
}
