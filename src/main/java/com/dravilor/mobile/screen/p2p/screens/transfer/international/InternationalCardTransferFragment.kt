/*
 * Runs a card-to-card transfer form in which the user picks a source payment from a carousel,
 * enters a masked 16-digit receiver card number, an amount and a comment, and every edit is
 * forwarded to InternationalCardTransferViewModel. The view model answers through five flows
 * (payments, receiver, one-off events, next button, amount error), each collected for the lifetime
 * of the view and rendered by its own handler. Optional RepeatTransferArgs in the arguments
 * prefill the form. Injection in onCreate must run before onViewCreated touches the view model,
 * and the mask listener must be installed before the prefill detaches and re-attaches it.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.international

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentInternationalCardTransferBinding
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.showKeyboard
import com.dravilor.mobile.screen.confirmation.ConfirmationActivity
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.p2p.screens.transfer.RepeatTransferArgs
import com.dravilor.mobile.screen.p2p.screens.transfer.adapter.PaymentsAdapter
import com.dravilor.mobile.screen.p2p.screens.transfer.local.PaymentsState
import com.dravilor.mobile.screen.p2p.screens.transfer.states.NextButtonState
import com.dravilor.mobile.screen.p2p.screens.transfer.states.ReceiverState
import com.dravilor.mobile.screen.p2p.screens.transfer.utils.animateAppearance
import com.dravilor.mobile.screen.p2p.screens.transfer.utils.scrollToIndex
import com.dravilor.mobile.screen.p2p.screens.transfer.utils.setupPaymentsCarousel
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsDialog
import com.redmadrobot.inputmask.MaskedTextChangedListener
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

class InternationalCardTransferFragment :
    Fragment(R.layout.fragment_international_card_transfer) {

    companion object {
        private const val REPEAT_DATA_KEY = "repeat_data"

        /**
         * The bundle holds REPEAT_DATA_KEY only when repeat data is given, so a plain
         * newInstance() leaves repeatTransferArgs null and no prefill happens.
         */
        fun newInstance(repeatTransferArgs: RepeatTransferArgs? = null): InternationalCardTransferFragment {
            val bundle = Bundle()
            if (repeatTransferArgs != null) {
                bundle.putSerializable(REPEAT_DATA_KEY, repeatTransferArgs)
            }
            val fragment = InternationalCardTransferFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Bound to the fragment's view, so it is only usable between onViewCreated and view
     * destruction.
     */
    private val binding: FragmentInternationalCardTransferBinding by viewBinding(
        FragmentInternationalCardTransferBinding::bind
    )

    /**
     * Filled by Injector in onCreate; the lazy viewModels delegate reads it on first access, which
     * must come after injection or the lateinit throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var textUtil: TextUtil

    /**
     * Kept so programmatic setText calls can detach the mask and re-attach it afterwards; null
     * until setupMaskedTextListener runs.
     */
    private var maskedTextChangedListener: MaskedTextChangedListener? = null

    private val viewModel: InternationalCardTransferViewModel by viewModels {
        viewModelFactory
    }

    private val cardsAdapter: PaymentsAdapter by lazy { PaymentsAdapter() }

    /**
     * API 33 and later use the typed getSerializable overload, older versions the untyped one; the
     * as? cast gives null when the key is missing or holds another type.
     */
    private val repeatTransferArgs: RepeatTransferArgs? by lazy {
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(REPEAT_DATA_KEY, RepeatTransferArgs::class.java)
        } else {
            arguments?.getSerializable(REPEAT_DATA_KEY)
        }
        serializable as? RepeatTransferArgs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeViewModel()
    }

    /**
     * setupCardInput must precede setupRepeatData, because the prefill removes and re-adds
     * maskedTextChangedListener, which only exists after the card input is set up.
     */
    private fun setupViews() {
        setupCardsView()
        setupCardInput()
        setupAmountInput()
        setupCommentInput()
        setupButton()
        setupRepeatData()
    }

    /**
     * The field shows the starred, formatted receiver while the view model gets the raw receiver
     * string, or an empty string when it is null. A NumberFormatException from any step is only
     * printed and skips the steps after it, for example the source payment preselection.
     */
    private fun setupRepeatData() {
        repeatTransferArgs?.let {
            try {
                binding.inputCardNumber.configureEditText {
                    // Set the text without triggering the mask listener
                    removeTextChangedListener(maskedTextChangedListener)
                    setText(textUtil.formatCardNumberIncludingBankCodeWithStars(it.receiver))
                    addTextChangedListener(maskedTextChangedListener)
                    viewModel.onReceiverInputChanged(it.receiver ?: "")
                }
                binding.inputAmount.setAmountInCents(it.amount)
                it.fromPaymentId?.let { fromPaymentId ->
                    viewModel.setDefaultSelectedPaymentId(fromPaymentId)
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    private fun setupCommentInput() {
        binding.inputComment.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                viewModel.onCommentChanged(text)
            }
        })
    }

    /**
     * Card input accepts digits and spaces only; the space is needed because the mask inserts one
     * between each group of four digits.
     */
    private fun setupCardInput() {
        setupMaskedTextListener()
        val inputCardNumber = binding.inputCardNumber
        binding.inputCardNumber.configureEditText {
            inputType = InputType.TYPE_CLASS_NUMBER
            keyListener = DigitsKeyListener.getInstance("0123456789 ")
        }

        inputCardNumber.setClearButtonClickListener { onCardClearClick() }
        binding.selectReceiverButton.setOnClickListener {
            // The dialog's result goes to onScanResult, and the view model later answers with a
            // HandleScanResult event handled in handleEventsState.
            CardScanOptionsDialog
                .newInstance(1) {
                    viewModel.onScanResult(it)
                }.showDialog(childFragmentManager, requireActivity())
        }
    }

    private fun setupMaskedTextListener() {
        binding.inputCardNumber.configureEditText {
            // Reports only the extracted digits, not the spaced display: typing 4111111111111111
            // shows "4111 1111 1111 1111" and sends "4111111111111111" to onReceiverInputChanged.
            maskedTextChangedListener = MaskedTextChangedListener.installOn(
                this,
                "[0000] [0000] [0000] [0000]",
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String,
                        formattedValue: String,
                        tailPlaceholder: String
                    ) {
                        viewModel.onReceiverInputChanged(extractedValue)
                    }
                }
            )
        }
    }

    private fun setupAmountInput() {
        val amountInput = binding.inputAmount
        // Each text change sends getAmountInCents() rather than the raw text, so the view model
        // only sees the amount as a cents value.
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        amountInput.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                viewModel.onAmountChanged(
                    amountInput.getAmountInCents()
                )
            }
        })
    }

    private fun setupCardsView() {
        // Swiping the carousel reports the new page index to setSelectedPaymentPosition.
        setupPaymentsCarousel(
            binding.viewPager,
            cardsAdapter,
            viewModel::setSelectedPaymentPosition
        )
    }

    private fun setupButton() {
        binding.nextButton.setOnClickListener {
            viewModel.onNextButtonClicked()
        }
    }

    /**
     * The field is disabled while a receiver is loading or loaded, so the clear button is the way
     * back to editing; the mask listener stays attached, so the clearing is reported through it.
     */
    private fun onCardClearClick() {
        binding.inputCardNumber.configureEditText {
            text.clear()
            isEnabled = true
            showKeyboard()
        }
    }

    // MARK: - State handling

    private fun subscribeViewModel() {
        // Each flow needs its own coroutine because collect suspends until the flow ends; all five
        // are cancelled when the view lifecycle is destroyed, and they keep collecting while the
        // view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.paymentsState.collect(::handlePaymentsState)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.receiverState.collect(::handleReceiverState)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventsFlow.collect(::handleEventsState)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nextButtonState.collect(::handleNextButtonState)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.amountExceedingErrorState.collect(::handleAmountExceedingBalanceState)
        }
    }

    /**
     * Editing is enabled only in the Hidden and Error states; Loading shows the loading string as
     * the receiver name, and Error shows an empty name rather than null.
     */
    private fun handleReceiverState(receiverState: ReceiverState) {
        val inputCardNumber = binding.inputCardNumber
        when (receiverState) {
            is ReceiverState.ReceiverHidden -> {
                inputCardNumber.setReceiverName(null)
                inputCardNumber.configureEditText {
                    isEnabled = true
                }
            }
            is ReceiverState.ReceiverLoaded -> {
                inputCardNumber.setReceiverName(receiverState.receiverName)
                val formattedNumber = textUtil.formatCardNumberIncludingBankCodeWithStars(
                    receiverState.cardNumber
                )
                inputCardNumber.configureEditText {
                    // The starred number is set with the mask detached so it is not sent back to
                    // onReceiverInputChanged, then editing is locked until the user clears the
                    // field.
                    removeTextChangedListener(maskedTextChangedListener)
                    setText(formattedNumber)
                    addTextChangedListener(maskedTextChangedListener)
                    isEnabled = false
                }
            }
            is ReceiverState.ReceiverLoading -> {
                inputCardNumber.setReceiverName(getString(R.string.loading))
                inputCardNumber.configureEditText {
                    isEnabled = false
                }
            }
            ReceiverState.ReceiverError -> {
                inputCardNumber.setReceiverName("")
                inputCardNumber.configureEditText {
                    isEnabled = true
                }
            }
        }
    }

    /**
     * Loaded fills the carousel, animates it in and scrolls to the view model's default position;
     * the no-payments text is shown only for ShowNoAvailablePayments.
     */
    private fun handlePaymentsState(paymentsState: PaymentsState) {
        when (paymentsState) {
            is PaymentsState.Loaded -> {
                cardsAdapter.submitList(paymentsState.payments)
                binding.viewPager.animateAppearance()
                binding.viewPager.scrollToIndex(paymentsState.defaultPosition)
                binding.notAvailableCardsText.gone()
            }
            PaymentsState.ShowLoading -> {
                binding.notAvailableCardsText.gone()
            }
            PaymentsState.ShowNoAvailablePayments -> {
                binding.notAvailableCardsText.visible()
            }
        }
    }

    private fun handleEventsState(eventsState: InternationalCardTransferEvent) {
        when (eventsState) {
            is InternationalCardTransferEvent.NavigateToConfirmation -> {
                navigateToConfirmation(eventsState.confirmation)
            }
            is InternationalCardTransferEvent.ShowError -> {
                handleError(eventsState.throwable)
            }
            is InternationalCardTransferEvent.ShowDialog -> {
                showDialog(eventsState.messageRes)
            }
            is InternationalCardTransferEvent.HandleScanResult -> {
                // A scan result without a card number is ignored; otherwise the number goes to the
                // view model, and the field text is not set here.
                val cardNumber = eventsState.resultItem.cardNumber
                if (cardNumber != null) {
                    binding.inputCardNumber.configureEditText {
                        viewModel.onReceiverInputChanged(cardNumber)
                    }
                }
            }
        }
    }

    /**
     * Dialog messages always carry the generic error title and a single dismissing OK button.
     */
    private fun showDialog(messageRes: Int) {
        IpakDialog.Builder()
            .setTitle(R.string.error)
            .setMessage(messageRes)
            .setPositiveButton(
                DialogButton(type = DialogButtonType.DISMISS).setText(R.string.ok)
            )
            .show(childFragmentManager)
    }

    /**
     * Loading only shows the spinner without changing the enabled state, Ready enables the button
     * and hides the spinner, and Disabled disables it while leaving the spinner as it was.
     */
    private fun handleNextButtonState(nextButtonState: NextButtonState) {
        when (nextButtonState) {
            NextButtonState.Loading -> binding.nextButton.showButtonLoader(true)
            NextButtonState.Ready -> {
                binding.nextButton.enable()
                binding.nextButton.showButtonLoader(false)
            }
            NextButtonState.Disabled -> binding.nextButton.disable()
        }
    }

    private fun handleAmountExceedingBalanceState(state: AmountExceedingErrorState) {
        binding.amountErrorText.let {
            when (state) {
                AmountExceedingErrorState.Hidden -> it.gone()
                AmountExceedingErrorState.Visible -> it.visible()
            }
        }
    }

    /**
     * The confirmation travels under the "confirmation" key and is started from the fragment's
     * context, not through a result launcher, so no result comes back here.
     */
    private fun navigateToConfirmation(confirmation: Confirmation) {
        val context = requireContext()
        val intent = Intent(context, ConfirmationActivity::class.java)
        intent.setArguments("confirmation" to confirmation)
        context.startActivity(intent)
    }

    /**
     * Errors are handed to the host activity only when it is an MvvmActivity; under any other host
     * they are dropped silently.
     */
    private fun handleError(throwable: Throwable) {
        (requireActivity() as? MvvmActivity)?.handleError(throwable)
    }
}
