/*
 * Runs a local transfer form: the receiver card or phone input, a carousel to pick the paying
 * card, the amount, a comment, an include-fee checkbox and a next button. Every user action goes
 * to LocalCardTransferViewModel. The view model answers through four state flows and one events
 * flow, which this fragment renders into the views. Dependencies are injected in onCreate, before
 * anything reads the view model. One masked-input listener is shared by all receiver-field code
 * and is detached whenever star-formatted text is written into the field.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.local

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentLocalCardTransferBinding
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.getContactIdFromUri
import com.dravilor.mobile.ext.getPhonesFromContactId
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.formatPhoneWithPrefix
import com.dravilor.mobile.helpers.showKeyboard
import com.dravilor.mobile.screen.confirmation.ConfirmationActivity
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.myhome.addService.item.removePrefixFromNumber
import com.dravilor.mobile.screen.p2p.screens.transfer.RepeatTransferArgs
import com.dravilor.mobile.screen.p2p.screens.transfer.adapter.PaymentsAdapter
import com.dravilor.mobile.screen.p2p.screens.transfer.states.NextButtonState
import com.dravilor.mobile.screen.p2p.screens.transfer.states.ReceiverState
import com.dravilor.mobile.screen.p2p.screens.transfer.utils.animateAppearance
import com.dravilor.mobile.screen.p2p.screens.transfer.utils.scrollToIndex
import com.dravilor.mobile.screen.p2p.screens.transfer.utils.setupPaymentsCarousel
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.util.permissions.MyPermissionListener
import com.dravilor.mobile.view.IpakCheckbox
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsDialog
import com.redmadrobot.inputmask.MaskedTextChangedListener
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The fragment keeps no form state of its own; the view model owns it, and this class only
 * forwards input and draws state.
 */
class LocalCardTransferFragment : Fragment(R.layout.fragment_local_card_transfer) {

    /**
     * The three lateinit fields are filled by Injector in onCreate, so touching them earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var permissionChecker: MyPermissionChecker

    private val binding by viewBinding(FragmentLocalCardTransferBinding::bind)
    /**
     * viewModels is lazy and reads viewModelFactory only on first access, which happens in
     * onViewCreated, after injection.
     */
    internal val viewModel: LocalCardTransferViewModel by viewModels<LocalCardTransferViewModel> { viewModelFactory }
    private val cardsAdapter by lazy { PaymentsAdapter() }
    /**
     * Set by setupMaskedTextListener. It stays null until then, which is why the value callback
     * reaches it through a safe call.
     */
    var maskedTextChangedListener: MaskedTextChangedListener? = null

    /**
     * Reads the arguments stored by newInstance. API 33 and later use the typed getSerializable,
     * older versions the untyped one; a missing or mismatched value gives null.
     */
    private val repeatTransferArgs: RepeatTransferArgs? by lazy {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getSerializable(REPEAT_DATA_KEY, RepeatTransferArgs::class.java) as? RepeatTransferArgs
        else
            arguments?.getSerializable(REPEAT_DATA_KEY) as? RepeatTransferArgs
    }


    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API requires.
     */
    private val contactsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleContactsSelection(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews must run before setupRepeatData, because setupRepeatData detaches and
        // reattaches the masked listener that setupCardInput installs.
        setupViews()
        subscribeViewModel()
        setupRepeatData()
    }

    private fun setupMaskedTextListener() {
        binding.inputCardPhoneNumber.configureEditText {

            // The phone layout is also passed as an affine format, next to the card primary
            // format.
            val affineFormats = listOf("[00000] [000] [00] [00]")
            maskedTextChangedListener = MaskedTextChangedListener.installOn(
                this,
                "[0000] [0000] [0000] [0000]",
                affineFormats,
                valueListener = (object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String,
                        formattedValue: String,
                    ) {
                        // Switch between card and phone masks depending on the typed prefix
                        maskedTextChangedListener?.primaryFormat = getInputMask(extractedValue)
                        // extractedValue holds the typed characters without the mask's spaces, so
                        // the view model sees for example 8600123412341234 and not the spaced
                        // form.
                        viewModel.onReceiverInputChanged(extractedValue)
                    }
                })
            )

        }
    }


    private fun setupRepeatData() {

        repeatTransferArgs?.let { repeatData ->
            binding.inputCardPhoneNumber.configureEditText {
                // The listener is detached so the star-formatted text is not re-masked or
                // reported. The raw receiver is then sent to the view model directly, or an empty
                // string when the receiver is null.
                removeTextChangedListener(maskedTextChangedListener)
                setText(textUtil.formatCardNumberIncludingBankCodeWithStars(repeatData.receiver))
                addTextChangedListener(maskedTextChangedListener)
                viewModel.onReceiverInputChanged(repeatData.receiver ?: "")
            }

            // If setAmountInCents throws NumberFormatException, the default paying card is never
            // set, because both calls share this try block.
            try {
                binding.inputAmount.setAmountInCents(repeatData.amount)
                repeatData.fromPaymentId?.let { viewModel.setDefaultSelectedPaymentId(it) }
            } catch (exception: NumberFormatException) {
                exception.printStackTrace()
            }
        }
    }

    private fun setupViews() {
        setupCardsView()
        setupCardInput()
        setupAmountInput()
        setupCommentInput()
        setupCheckboxes()
        setupButton()
    }

    private fun subscribeViewModel() {
        // A collect on a flow that does not complete never returns, so each flow gets its own
        // coroutine. viewLifecycleOwner's scope cancels them when the view is destroyed, so no
        // handler touches the binding after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.paymentsState.collect(::handlePaymentsState)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.receiverState.collect(::handleReceiverState)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.commissionState.collect(::handleCommissionState)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nextButtonState.collect(::handleNextButtonState)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventsFlow.collect(::handleEventsFlow)
        }
    }

    private fun setupCardsView() {
        // Every carousel page change reports its position to the view model as the selected paying
        // card.
        setupPaymentsCarousel(
            viewPager2 = binding.viewPager,
            paymentsAdapter = cardsAdapter,
            onSelectChangeListener = viewModel::setSelectedPaymentPosition
        )
    }

    private fun setupCardInput() {
        setupMaskedTextListener()

        binding.inputCardPhoneNumber.run {
            configureEditText {
                // Space is allowed alongside the digits because the mask inserts spaces between
                // groups.
                inputType = InputType.TYPE_CLASS_NUMBER
                keyListener = DigitsKeyListener.getInstance("0123456789 ")
            }
            setClearButtonClickListener { onCardClearClick() }
        }

        binding.selectReceiverButton.setOnClickListener {
            // The chosen scan result goes to the view model, which answers with a HandleScanResult
            // event.
            val scanResultDialog = CardScanOptionsDialog.newInstance(
                savedReceiverType = 0,
            ) { resultItem -> viewModel.onScanResult(resultItem) }

            scanResultDialog.showDialog(childFragmentManager, requireActivity())
        }

        binding.selectContactButton.setOnClickListener {
            // Nothing is opened here. The picker opens only when the events flow delivers
            // NavigateToContacts.
            permissionChecker.checkContactsPermission(requireActivity(), object : MyPermissionListener {
                override fun onAllow() {
                    viewModel.openContacts()
                }

                override fun onDeny() {
                    viewModel.onContactsPermissionDenied()
                }
            })
        }
    }

    /**
     * The button is disabled at once rather than waiting for state. Clearing the text goes through
     * the masked listener, which reports an empty value, and re-enabling undoes the lock set by
     * ReceiverLoaded.
     */
    private fun onCardClearClick() {
        binding.nextButton.disable()
        binding.inputCardPhoneNumber.configureEditText {
            text.clear()
            isEnabled = true
            showKeyboard()
        }
    }

    /**
     * Each edit re-validates the field and sends the amount in cents. Tapping the magnet goes to
     * the view model, whose SetupMagnetData event later fills the amount and ticks include-fee.
     */
    private fun setupAmountInput() = binding.inputAmount.run {
        setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        setMagnetEnable(true, true)
        setMagnetClickListener { viewModel.onMagnetClicked() }
        setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                validate(true)
                viewModel.onAmountChanged(getAmountInCents())
            }
        })
    }

    private fun setupCommentInput() {
        binding.inputComment.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                viewModel.onCommentChanged(text)
            }
        })
    }

    private fun setupCheckboxes() {
        // checkedByHuman is ignored, so every change the checkbox reports is forwarded, whatever
        // its source.
        binding.includeFeeCheckbox.setCheckboxListener(object : IpakCheckbox.IpakCheckboxListener {
            override fun onCheckChanged(view: IpakCheckbox, checked: Boolean, checkedByHuman: Boolean) {
                viewModel.setIncludeFee(checked)
            }
        })
    }

    private fun setupButton() {
        binding.nextButton.setOnClickListener { viewModel.onNextButtonClicked() }
    }

    private fun handlePaymentsState(paymentsState: PaymentsState) {
        when (paymentsState) {
            PaymentsState.ShowLoading -> {
                binding.notAvailableCardsText.gone()
            }

            PaymentsState.ShowNoAvailablePayments -> {
                binding.notAvailableCardsText.visible()
            }

            is PaymentsState.Loaded -> {
                // The list is submitted before scrolling, so that defaultPosition refers to the
                // new pages.
                cardsAdapter.submitList(paymentsState.payments)
                binding.viewPager.animateAppearance()
                binding.viewPager.scrollToIndex(paymentsState.defaultPosition)
                binding.notAvailableCardsText.gone()
            }
        }
    }

    /**
     * ReceiverLoaded writes the card with the listener detached and locks the field. The field
     * stays locked until the clear button or another state re-enables it.
     */
    private fun handleReceiverState(receiverState: ReceiverState) = binding.inputCardPhoneNumber.run {
        when (receiverState) {
            ReceiverState.ReceiverHidden -> {
                setReceiverName(null)
                configureEditText { isEnabled = true }
            }

            ReceiverState.ReceiverLoading -> {
                setReceiverName(getString(R.string.loading))
                configureEditText { isEnabled = false }
            }

            ReceiverState.ReceiverError -> {
                // ReceiverError passes an empty string, while ReceiverHidden passes null.
                setReceiverName("")
                configureEditText { isEnabled = true }
            }

            is ReceiverState.ReceiverLoaded -> {
                setReceiverName(receiverState.receiverName)
                val inputtedCard = textUtil.formatCardNumberIncludingBankCodeWithStars(receiverState.cardNumber)
                configureEditText {
                    removeTextChangedListener(maskedTextChangedListener)
                    setText(inputtedCard)
                    addTextChangedListener(maskedTextChangedListener)
                    isEnabled = false
                }
            }
        }
    }

    private fun handleCommissionState(commissionState: CommissionState) {
        when (commissionState) {
            CommissionState.CommissionHidden -> {
                binding.commissionLoader.gone()
                binding.commissionInfoContainer.gone()
                binding.commissionErrorText.gone()
            }

            CommissionState.CommissionLoading -> {
                binding.commissionLoader.visible()
                binding.commissionInfoContainer.gone()
                binding.commissionErrorText.gone()
            }

            is CommissionState.CommissionError -> {
                binding.commissionLoader.gone()
                binding.commissionInfoContainer.gone()
                binding.commissionErrorText.visible()
                binding.commissionErrorText.text = commissionState.errorMessage
            }

            is CommissionState.CommissionLoaded -> {
                binding.commissionLoader.gone()
                binding.commissionInfoContainer.visible()
                binding.commissionInfoContainer.animateAppearance()
                // With includeFee set, the label reads as the amount receivable, otherwise as the
                // total; in both cases the sum comes from allSum.
                binding.totalText.text = if (commissionState.includeFee) {
                    getString(R.string.amount_receivable) + ": "
                } else {
                    getString(R.string.total) + ": "
                }
                binding.totalAmount.text = buildString {
                    // allSum and commission are in tiyin and are converted to sum by textUtil. The
                    // currency label is appended after a space.
                    append(textUtil.tiyinToSum(commissionState.allSum, true))
                    append(" ")
                    append(getString(R.string.uzs))
                }
                binding.commissionText.text = buildString {
                    append(getString(R.string.commission))
                    append(": ")
                    // percent is appended as given. A percent of 1 yields "<commission label>: 1%
                    // = <formatted commission> <currency label>".
                    append(commissionState.percent)
                    append("%")
                    append(" = ")
                    append(textUtil.tiyinToSum(commissionState.commission, true))
                    append(" ")
                    append(getString(R.string.uzs))
                }
            }
        }
    }

    private fun handleNextButtonState(nextButtonState: NextButtonState) {
        when (nextButtonState) {
            NextButtonState.Disabled -> {
                binding.nextButton.disable()
            }

            // Loading only shows the loader. Ready both enables the button and hides the loader.
            NextButtonState.Loading -> {
                binding.nextButton.showButtonLoader(true)
            }

            NextButtonState.Ready -> {
                binding.nextButton.enable()
                binding.nextButton.showButtonLoader(false)
            }
        }
    }

    private fun handleEventsFlow(eventsState: LocalCardTransferEvent) {
        when (eventsState) {
            is LocalCardTransferEvent.NavigateToConfirmation -> {
                navigateToConfirmation(eventsState.confirmation)
            }

            is LocalCardTransferEvent.ShowError -> {
                handleError(eventsState.throwable)
            }

            LocalCardTransferEvent.ScrollToCommission -> {
                scrollToCommission()
            }

            LocalCardTransferEvent.NavigateToContacts -> {
                navigateToContacts()
            }

            is LocalCardTransferEvent.ShowDialog -> {
                showDialog(eventsState.messageRes)
            }

            is LocalCardTransferEvent.SetupMagnetData -> {
                binding.inputAmount.setAmountInCents(eventsState.amount)
                binding.includeFeeCheckbox.setChecked(true)
            }

            is LocalCardTransferEvent.HandleScanResult -> {
                // A result with no card number is ignored. Nothing here writes the field's text;
                // only the value is sent to the view model.
                eventsState.resultItem.cardNumber?.let { cardNumber ->
                    binding.inputCardPhoneNumber.configureEditText {
                        viewModel.onReceiverInputChanged(cardNumber)
                    }
                }
            }
        }
    }

    private fun showDialog(@StringRes messageRes: Int) {
        IpakDialog.Builder()
            .setTitle(R.string.error)
            .setMessage(messageRes)
            .setPositiveButton(DialogButton(buttonType = DialogButtonType.DISMISS).setText(R.string.ok))
            .show(childFragmentManager)
    }

    /**
     * If the host activity is not an MvvmActivity, the error is not shown.
     */
    private fun handleError(throwable: Throwable) {
        (requireActivity() as? MvvmActivity)?.handleError(throwable)
    }

    private fun scrollToCommission() {
        // Scrolls vertically to the commission container's top offset within its parent.
        binding.nestedScrollView.smoothScrollTo(0, binding.commissionInfoContainer.top)
    }

    private fun navigateToConfirmation(confirmation: Confirmation) {
        // The confirmation goes to the new activity under the key confirmation.
        requireContext().startActivity(Intent(requireContext(), ConfirmationActivity::class.java).apply {
            setArguments("confirmation" to confirmation)
        })
    }

    private fun navigateToContacts() {
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = ContactsContract.Contacts.CONTENT_TYPE
        }
        // The result goes to handleContactsSelection through contactsLauncher.
        contactsLauncher.launch(intent)
    }

    private fun handleContactsSelection(activityResult: ActivityResult) {
        // A cancelled pick has no data URI, and a detached fragment has no activity; in both cases
        // nothing changes.
        val contactUri = activityResult.data?.data
        val currentActivity = activity
        if (contactUri != null && currentActivity != null) {
            val contactId = currentActivity.getContactIdFromUri(contactUri)
            val phoneList = activity?.getPhonesFromContactId(contactId)
            // Takes the contact's first phone, removes the spaces, then removes the prefix. A
            // contact with no phones gives an empty string.
            val phoneToSet = removePrefixFromNumber(phoneList?.firstOrNull()?.replace(" ", "") ?: "")

            // Here the masked listener stays attached, so the formatted phone is masked and
            // reported to the view model like typed input.
            if (phoneToSet.isNotBlank()) {
                binding.inputCardPhoneNumber.configureEditText {
                    setText(phoneToSet.formatPhoneWithPrefix())
                }
            }
        }
    }

    companion object {

        /**
         * A value starting with 998, such as 998901234567, gets the phone grouping 5-3-2-2. Any
         * other value, including an empty one, gets the card grouping 4-4-4-4.
         */
        fun getInputMask(inputCardNumber: String): String {
            val maskFormat = if (inputCardNumber.startsWith("998")) {
                "[00000] [000] [00] [00]"
            } else {
                "[0000] [0000] [0000] [0000]"
            }
            return maskFormat
        }

        private const val REPEAT_DATA_KEY = "repeat_data"

        /**
         * With no args the bundle stays empty, so repeatTransferArgs is null and setupRepeatData
         * does nothing.
         */
        fun newInstance(repeatTransferArgs: RepeatTransferArgs? = null): LocalCardTransferFragment {
            val bundle = Bundle()

            if (repeatTransferArgs != null)
                bundle.putSerializable(REPEAT_DATA_KEY, repeatTransferArgs)

            return LocalCardTransferFragment()
                .apply { arguments = bundle }
        }
    }
}
