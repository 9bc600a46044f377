/*
 * A card-number field that masks typed digits into groups of four and, once a complete number is
 * entered, asks CardsUseCase for holder details and shows them under the field. The mask listener
 * calls setCardHolder on every change. That method checks the length, the isVD and isUp flags and
 * a count of pending requests, then picks the plain or the VD lookup. Results go to the optional
 * IpakCardInputListener and to the second label row. Stream failures go to ErrorHandlerManager.
 * validateCardNumber checks emptiness, the 16-digit length and the Luhn rule on its own, apart
 * from the lookup.
 */
package com.dravilor.mobile.view.input

import android.content.Context
import android.content.Intent
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.dravilor.app.databinding.IpakInputBinding
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderRequest
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiverDataItem
import com.dravilor.mobile.usecase.cards.CardsUseCase
import com.redmadrobot.inputmask.MaskedTextChangedListener

import javax.inject.Inject

class IpakCardInput(context: Context, attrs: AttributeSet? = null) : IpakInput(context, attrs) {

    @Inject
    lateinit var cardUseCase: CardsUseCase

    @Inject
    lateinit var errorHandlerManager: ErrorHandlerManager

    init {
        // Injection runs first so cardUseCase and errorHandlerManager are set before any text
        // change can reach setCardHolder.
        Injector.appComponent.inject(this)
        setClearable(true)
        initCardNumberInput()
    }

    /**
     * Number of holder requests in flight: it goes up on subscribe and down in doFinally, and a
     * new lookup starts only while it is zero.
     */
    private var mLoadingCount: Int = 0

    /**
     * Makes setCardHolder call getVDCardHolder instead of getCardHolder; both mask listeners pass
     * its current value.
     */
    var isVD: Boolean = false

    /**
     * Lets a 19-digit number pass the length check in setCardHolder and skips the Luhn check in
     * validateCardNumber; the 19-digit mask itself comes from setTextChangeListenerForUP.
     */
    var isUp: Boolean = false
    var listener: IpakCardInputListener? = null

    /**
     * Kept so setTextChangeListenerForUP can remove it before adding its replacement; otherwise
     * two masks would format the same field.
     */
    var cardNumberListener: MaskedTextChangedListener? = null

    // Card number mask; a complete number triggers the cardholder lookup
    private fun initCardNumberInput() {
        val textView: EditText = binding.ipakInputText

        cardNumberListener = MaskedTextChangedListener(
            "[0000] [0000] [0000] [0000]",
            textView,
            object : MaskedTextChangedListener.ValueListener {
                // Clearing all digits moves focus to ipakInputOperatorCode; the lookup is tried
                // only when the unspaced text has no '*'.
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                    if (extractedValue.isEmpty()) {
                        binding.ipakInputOperatorCode.requestFocus()
                    }
                    if (getText().indexOf("*") == -1)
                        setCardHolder(getText(), isVD)
                }
            }
        )
        // The phone input class gives a numeric keypad for the digits the mask accepts.
        binding.ipakInputText.setInputType(InputType.TYPE_CLASS_PHONE)
        binding.ipakInputText.addTextChangedListener(cardNumberListener)
    }

    /**
     * Replaces the 16-digit mask with one of four groups of four plus a group of three (19
     * digits). The callback is the same as in initCardNumberInput.
     */
    fun setTextChangeListenerForUP() {
        val textView: EditText = binding.ipakInputText
        binding.ipakInputText.removeTextChangedListener(cardNumberListener)
        cardNumberListener = MaskedTextChangedListener(
            "[0000] [0000] [0000] [0000] [000]",
            textView,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                    if (extractedValue.isEmpty()) {
                        binding.ipakInputOperatorCode.requestFocus()
                    }
                    if (getText().indexOf("*") == -1)
                        setCardHolder(getText(), isVD)
                }
            }
        )
        binding.ipakInputText.setInputType(InputType.TYPE_CLASS_PHONE)
        binding.ipakInputText.addTextChangedListener(cardNumberListener)
    }

    fun setCardHolderListener(listener: IpakCardInputListener) {
        this.listener = listener
    }

    /**
     * Does nothing unless mRetrieveCardHolderWhenFilled is set. For example, typing the 16th digit
     * gives a 16-character string and, with no request pending and both flags false, starts
     * getCardHolder; 15 digits only clear the holder text. With isUp true and isVD false, the
     * length check can pass but neither branch sends a request.
     */
    fun setCardHolder(cardNumber: String, isVD: Boolean) {
        println("isvd = $isVD")
        if (mRetrieveCardHolderWhenFilled) {
            if ((cardNumber.length == 16 || (isUp && (cardNumber.length == 16 || cardNumber.length == 19))) && mLoadingCount == 0) {
                if (!isVD && !isUp) {
                    cardUseCase.getCardHolder(CardHolderRequest(cardNumber.replace(" ", "")))
                        .observeOn(schedulerProvider.ui)
                        .doOnSubscribe { mLoadingCount++ }
                        .doFinally { mLoadingCount-- }
                        .subscribe(
                            {
                                // Code 0 means success: the holder, or an empty string when null,
                                // goes to the listener, and the second label is shown only for a
                                // non-empty holder, otherwise hidden and cleared.
                                if (it.code == 0) {
                                    listener?.onSetCardHolder(it.data?.holder ?: "", cardNumber)
                                    if (!it.data?.holder.isNullOrEmpty() && mRetrieveCardHolderWhenFilled) {
                                        binding.ipakLabelContainer2.visibility = View.VISIBLE
                                        binding.ipakInputLabel2Value.text = it.data?.holder
                                    }
                                    else {
                                        binding.ipakLabelContainer2.visibility = View.GONE
                                        binding.ipakInputLabel2Value.text = ""
                                    }
                                } else {
                                    listener?.onErrorHolder(it.errorText)
                                }
                            },
                            {
                                // Stream errors, unlike non-zero codes, go to the shared error
                                // handler rather than the listener.
                                showError(it)
                            }
                        )
                } else if (isVD) {
                    // VD cards report country and issuer instead of the holder name
                    cardUseCase.getVDCardHolder(CardHolderRequest(cardNumber.replace(" ", "")))
                        .observeOn(schedulerProvider.ui)
                        .doOnSubscribe { mLoadingCount++ }
                        .doFinally { mLoadingCount-- }
                        .subscribe(
                            {
                                // A fastFunds value of false reports the fast_funds message
                                // without stopping, so a code 0 response then still reports its
                                // country and issuer.
                                if (it.data?.fastFunds == false) {
                                    (listener)?.onErrorHolder(context.getString(R.string.fast_funds))
                                }
                                if (it.code == 0) {
                                    // The listener gets "country, issuer"; when both are null this
                                    // is just ", ".
                                    listener?.onSetCardHolder(
                                        """${it.data?.country?.name ?: ""}, ${it.data?.issuerName ?: ""}""",
                                        cardNumber
                                    )
                                    if (!it.data?.holder.isNullOrEmpty() && mRetrieveCardHolderWhenFilled) {
                                        binding.ipakLabelContainer2.visibility = View.VISIBLE
                                        binding.ipakInputLabel2Value.text = it.data?.holder
                                    }
                                    else {
                                        binding.ipakLabelContainer2.visibility = View.GONE
                                        binding.ipakInputLabel2Value.text = ""
                                    }
                                } else {
                                    listener?.onErrorHolder(it.errorText)
                                }
                            },
                            {
                                showError(it)
                            }
                        )
                }
            } else {
                // A wrong length or a pending request clears the holder text but leaves the label
                // container's visibility unchanged.
                binding.ipakInputLabel2Value.text = ""
            }
        }
    }

    /**
     * The mask's spaces are removed, so a filled 16-digit mask yields 16 characters and the longer
     * mask 19.
     */
    override fun getText(): String {
        return binding.ipakInputText.text.toString().replace(" ", "")
    }

    /**
     * The error is shown only when the view's context is an AppCompatActivity, whose
     * supportFragmentManager the handler needs; otherwise it is dropped.
     */
    private fun showError(throwable: Throwable) {
        var fragmentManager: FragmentManager? = null
        if (context is AppCompatActivity) {
            fragmentManager = (context as AppCompatActivity).supportFragmentManager
        }

        if (fragmentManager != null)
            errorHandlerManager.showError(
                throwable,
                (context as AppCompatActivity).supportFragmentManager,
                context
            )
    }

    /**
     * The checks run in order: empty, length other than 16, then Luhn failure unless isUp. The
     * first that fails sets the ERROR state with its message, and showError is passed on to
     * setState. A 19-digit number fails here even when isUp is set.
     */
    fun validateCardNumber(showError: Boolean): Boolean {
        val cardNumber = getText()
        if (cardNumber.isEmpty()) {
            setState(State.ERROR, context.getString(R.string.not_filled), showError)
            return false
        }
        if (cardNumber.length != 16) {
            setState(
                State.ERROR,
                context.getString(R.string.card_number_should_contain_16_digits),
                showError
            )
            return false
        }
        if (!validator.isCardNumberLuhnAlgorithmValid(cardNumber) && !isUp) {
            setState(State.ERROR, context.getString(R.string.invalid_card_number), showError)
            return false
        }
        return true
    }

    /**
     * Fills the field from the card number of the "receiver" extra; a null intent or a missing
     * extra leaves the field as it is. The new text goes through the mask listener like typed
     * input, so it can start a holder lookup.
     */
    fun onReceiverCardPicker(data: Intent?) {
        data?.let { intent ->
            (intent.getSerializableExtra("receiver") as ReceiverDataItem?)?.let { receiver ->
                binding.ipakInputText.setText(receiver.cardNumber)
            }
        }
    }
}
