/*
 * Collects a card-transfer recipient's card number, first name and last name, looks up the card's
 * country and bank, and hands the result on to the amount step. onViewCreated first restores any
 * recipient kept in the shared vdMainViewModel, then wires the views, starts collecting the
 * screen's flows and attaches the text watchers. Typing a long enough card number triggers a
 * debounced viewModel.getPanInfo call, and its Success state builds recipientInfoItem. The amount
 * button copies the current field values into that item, stores it in
 * vdMainViewModel.recipientDetails and navigates on. The shared isUnionPay and isMoneySend flags
 * choose the analytics events, receiver type, back behaviour, lookup delay and scan button.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentVisaDirectRecipientInfoBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.getRawValue
import com.dravilor.mobile.screen.mvi.recipient.ReceiversActivityNew
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectBaseFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.VisaDirectCountriesDialog
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.VisaDirectCountriesDialogParams
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.model.VisaDirectRecipientInfoItem
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesDataItem
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsDialog
import com.dravilor.mobile.view.input.IpakInput2
import com.aldavik.analytics.AnalyticsManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VisaDirectRecipientInfoFragment :
    VisaDirectBaseFragment(R.layout.fragment_visa_direct_recipient_info) {

    private val binding by viewBinding(FragmentVisaDirectRecipientInfoBinding::bind)
    private val viewModel by viewModels<VisaDirectRecipientViewModel> { viewModelFactory }
    /**
     * Becomes true only after a non-empty country list has been shown. Later toolbar taps then
     * skip the request and only collect vdCountriesState again.
     */
    private var isCountriesLoaded = false
    private var scanOptionsDialog: CardScanOptionsDialog? = null
    /**
     * Null until a card lookup succeeds or a saved recipient is restored, and set back to null
     * when a lookup fails. Its pan is compared with the card field to decide whether the shown
     * country and bank still belong to the typed number.
     */
    private var recipientInfoItem: VisaDirectRecipientInfoItem? = null
    /**
     * Runs in the fragment's lifecycleScope, not the view's. It is cancelled before each new
     * launch, so repeated toolbar taps leave only one collector.
     */
    private var countriesJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first, so the members it fills are ready before the lines below and the
        // viewModels factory use them.
        Injector.appComponent.inject(this)
        // Only the plain card case fires this event. UnionPay and money send skip it.
        if (!vdMainViewModel.isUnionPay && !vdMainViewModel.isMoneySend)
            analyticsManager.trackEvent(AnalyticsManager.Event.VdSendByCard)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A recipient from an earlier visit is pushed into viewModel so uiState can refill the
        // fields. It is also kept locally so the amount button works without a new lookup.
        if (vdMainViewModel.recipientDetails != null) {
            viewModel.setReceiverInfo(vdMainViewModel.recipientDetails!!)
            recipientInfoItem = vdMainViewModel.recipientDetails
            binding.specifyAmountButton.enable()
        }

        loadViews()
        loadCollect()
        // The delay only affects the debounced lookup watcher: 1000 ms for UnionPay and 0
        // otherwise. The other watchers react at once.
        setTextChangeListeners(delayTime = if (vdMainViewModel.isUnionPay) 1000L else 0L)

        if (vdMainViewModel.isUnionPay) {
            binding.panInput.setCardMaskListener("[0000] [0000] [0000] [0000] [000]", 23)
        }

        // Back closes the whole screen for UnionPay, money send or when opened from history
        val innerNavGraph = activity?.intent?.getSerializableExtra("history_data")
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        if (vdMainViewModel.isUnionPay || innerNavGraph != null || vdMainViewModel.isMoneySend) {
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        activity?.finish()
                    }
                })
        }
    }

    private fun loadViews() {
        // Opens ReceiversActivityNew for a saved receiver. The request is started on the host
        // activity, so the result under REQUEST_CODE_PICK_RECEIVER_CARD goes to that activity.
        binding.panInput.setInputActionClickListener {
            analyticsManager.trackEvent(
                when {
                    vdMainViewModel.isUnionPay -> AnalyticsManager.Event.MeSendByCardSaved
                    vdMainViewModel.isMoneySend -> AnalyticsManager.Event.MsSendByCardSaved
                    else -> AnalyticsManager.Event.VdSendByCardSaved
                }
            )
            // Money send is tested before UnionPay here, while the analytics choice above tests
            // UnionPay first.
            val receiverType: String = when {
                vdMainViewModel.isMoneySend -> "mcms"
                vdMainViewModel.isUnionPay -> "cupme"
                else -> "vd"
            }
            context?.apply {
                val intent = Intent(this, ReceiversActivityNew::class.java)
                intent.putExtra("receiver_type", receiverType)
                (this as Activity).startActivityForResult(intent, Constants.REQUEST_CODE_PICK_RECEIVER_CARD)
            }
        }
        if (vdMainViewModel.isMoneySend) {
            binding.panInput.setSecondInputActionButton(
                show = true,
                image = ContextCompat.getDrawable(requireContext(), R.drawable.svg_scan),
                callBack = {
                    showScanOptionsDialog()
                }
            )
        }
        binding.specifyAmountButton.setOnClickListener {
            // The item exists only after a successful lookup or a restored recipient. Without it
            // the tap does nothing.
            if (recipientInfoItem == null) return@setOnClickListener
            // The names can be edited after the lookup, so the current field values overwrite the
            // item's values before it is stored.
            recipientInfoItem?.apply {
                firstName = binding.nameInput.getText2()
                lastName = binding.surnameInput.getText2()
                pan = binding.panInput.getRawText()
            }
            vdMainViewModel.recipientDetails = recipientInfoItem
            findNavController().navigate(R.id.action_recipientInfoFragment_to_visaDirectCalculateFragment)
        }
        setToolbarFirstButtonClickListener {
            // Only the first tap, or a tap after an empty or missing list, requests the countries.
            if (!isCountriesLoaded)
                viewModel.getVisaDirectCountries(vdMainViewModel.transferTypeUrl)

            countriesJob?.cancel()
            countriesJob = lifecycleScope.launch {
                viewModel.vdCountriesState.collect {
                    // The loader is hidden on every emission and shown again only for Loading, so
                    // it never stays on after a result.
                    showLoader(false)
                    when (it) {
                        is ResultHandlerState.Loading -> {
                            showLoader(true)
                        }
                        is ResultHandlerState.Success -> {
                            // A null or empty list shows no dialog and leaves isCountriesLoaded
                            // false, so the next tap asks again.
                            it.response.data?.let { countries ->
                                if (countries.isNotEmpty()) {
                                    showVisaDirectCountries(countries)
                                    isCountriesLoaded = true
                                }
                            }
                        }
                        is ResultHandlerState.Error -> {
                            handleError(it.throwable)
                        }
                        else -> {}
                    }
                }
            }
        }
        binding.nameInput.setFilterWithRegex("^[-a-zA-Z ']\$")
        binding.surnameInput.setFilterWithRegex("^[-a-zA-Z ']\$")
    }

    private fun loadCollect() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Both this flow and uiState below enable or disable the button, so the state that
            // emits last decides.
            viewModel.showAmountButtonState.collect {
                if (it)
                    binding.specifyAmountButton.enable()
                else
                    binding.specifyAmountButton.disable()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect {
                // Empty values are skipped, so they never clear what the user typed. The pan is
                // only set when it differs from the field, which avoids firing the pan watchers
                // and a new lookup for the same number.
                if (!it.firstName.isNullOrEmpty()) binding.nameInput.setText(it.firstName)
                if (!it.lastName.isNullOrEmpty()) binding.surnameInput.setText(it.lastName)
                if (!it.pan.isNullOrEmpty() && it.pan != binding.panInput.getRawText()) binding.panInput.setText(
                    it.pan)

                if (it.country.isNullOrEmpty() && it.bankName.isNullOrEmpty())
                    binding.countryText.gone()
                else {
                    // Missing parts are dropped before joining: country "A" with a null bank gives
                    // "A", and both give "A, B".
                    binding.countryText.text = listOf(it.country, it.bankName)
                        .filterNot { s -> s.isNullOrEmpty() }.joinToString(", ")
                    binding.countryText.visible()
                }
                // This check is only for null, so empty strings count as present here, unlike the
                // isNullOrEmpty checks above.
                if (it.firstName != null && it.lastName != null && it.pan != null && (it.country != null || it.bankName != null))
                    binding.specifyAmountButton.enable()
                else
                    binding.specifyAmountButton.disable()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.panInfoState.collect {
                showLoader(false)

                when (it) {
                    is ResultHandlerState.Loading -> {
                        showLoader(true)
                        // The keyboard is hidden while the lookup runs.
                        activity?.hideKeyboard()
                    }

                    is ResultHandlerState.Success -> {
                        val country = it.response.data?.country?.name.orEmpty()
                        val bankName = it.response.data?.issuerName.orEmpty()
                        // Country and bank text is shown only when both are non-empty. Otherwise
                        // countryText is left unchanged.
                        if (country.isNotEmpty() && bankName.isNotEmpty()) {
                            binding.countryText.text = "$country, $bankName"
                            binding.countryText.visible()
                        }

                        // Names and pan come from the fields as they are now, not from the
                        // request. The currency falls back to "USD" when the response has none.
                        recipientInfoItem = VisaDirectRecipientInfoItem(
                            binding.panInput.getRawText(),
                            binding.nameInput.getText(),
                            binding.surnameInput.getText(),
                            it.response.data?.country?.name.orEmpty(),
                            it.response.data?.currency?.code ?: "USD",
                            it.response.data?.issuerName.orEmpty(),
                            countryFlag = it.response.data?.country?.flag
                        )
                        // Re-checks the button now that the item exists.
                        getActiveButtonState()
                        analyticsManager.trackEvent(
                            when {
                                vdMainViewModel.isUnionPay -> AnalyticsManager.Event.MeSendByCardInputNumberSuccess
                                vdMainViewModel.isMoneySend -> AnalyticsManager.Event.MsSendByCardInputNumberSuccess
                                else -> AnalyticsManager.Event.VdSendByCardInputNumberSuccess
                            }
                        )
                    }

                    is ResultHandlerState.Error -> {
                        binding.countryText.gone()
                        // With the item cleared, the amount button does nothing and the pan
                        // watcher hides countryText.
                        recipientInfoItem = null
                        handleError(it.throwable)
                        // Moves the lookup state back to Ready, which this collector ignores.
                        viewModel.setReadyState()
                        // The error event is sent only when the throwable carries a non-empty
                        // message.
                        if (!it.throwable.message.isNullOrEmpty()) {
                            analyticsManager.trackEvent(
                                when {
                                    vdMainViewModel.isUnionPay -> AnalyticsManager.Event.MeSendByCardInputNumberError
                                    vdMainViewModel.isMoneySend -> AnalyticsManager.Event.MsSendByCardInputNumberError
                                    else -> AnalyticsManager.Event.VdSendByCardInputNumberError
                                },
                                hashMapOf(
                                    "user_id" to prefs.id!!,
                                    "message" to it.throwable.message!!
                                )
                            )
                        }
                    }
                    is ResultHandlerState.Ready -> {}
                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Before switching to alias mode, the item takes the current field values and is
            // passed to viewModel, so uiState can restore them later.
            vdMainViewModel.switchingToAlias.collect {
                if (it) {
                    recipientInfoItem?.apply {
                        pan = binding.panInput.getRawText()
                        firstName = binding.nameInput.getText2()
                        lastName = binding.surnameInput.getText2()
                    }
                    recipientInfoItem?.let { item -> viewModel.setReceiverInfo(item) }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view is stopped and starts again on start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vdMainViewModel.additionalRecipientDetails.collect {
                    if (it != null) {
                        it.pan?.let {
                            binding.panInput.setText(it)
                        }
                        it.firstName?.let {
                            binding.nameInput.setText(it)
                        }
                        it.lastName?.let {
                            binding.surnameInput.setText(it)
                        }
                        // Clearing the details marks them as used, so a restarted collection does
                        // not apply them again.
                        vdMainViewModel.setAdditionalDetails(null)
                    }
                }
            }
        }
    }

    private fun setTextChangeListeners(delayTime: Long) {
        // Runs on every change, without debounce, to update the button and the country line.
        binding.panInput.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                getActiveButtonState()
                if (text.isEmpty()) {
                    binding.countryText.gone()
                } else {
                    // If the typed number no longer equals the looked-up pan, for example one
                    // digit was edited, the old country and bank are hidden.
                    if (recipientInfoItem?.pan?.getRawValue() != binding.panInput.getRawText()) {
                        binding.countryText.gone()
                        return
                    }
                    if (recipientInfoItem?.country.isNullOrEmpty() && recipientInfoItem?.bankName.isNullOrEmpty())
                        binding.countryText.gone()
                    else {
                        // Unlike uiState, this line joins country and bank with a space.
                        binding.countryText.text =
                            "${recipientInfoItem?.country ?: ""} ${recipientInfoItem?.bankName ?: ""}"
                        binding.countryText.visible()
                    }
                }
            }
        }, lifecycleScope)
        binding.panInput.setTextChangedListenerDebounce(delayTime, object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                // A lookup starts only when the raw number has at least 16 characters and differs
                // from the item's pan. Fifteen digits do nothing, the sixteenth triggers the
                // request, and retyping the same looked-up number does not repeat it.
                if (text.getRawValue().length >= 16 && recipientInfoItem?.pan?.getRawValue() != binding.panInput.getRawText()) {
                    viewModel.getPanInfo(
                        vdMainViewModel.transferTypeUrl,
                        text.getRawValue()
                    )
                }
            }
        }, lifecycleScope)
        binding.nameInput.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                validateName(text, binding.nameInput)
            }
        }, lifecycleScope)
        binding.surnameInput.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                validateName(text, binding.surnameInput)
            }
        }, lifecycleScope)
    }

    /**
     * Each replace runs one pass: "Ann  Lee." becomes "Ann Lee", but three spaces only shrink to
     * two. The cursor is moved to the end because setText replaces the whole text.
     */
    private fun validateName(text: String, input: IpakInput2) {
        if (text.contains("  ")
            || text.contains(".")
            || text.contains("''")
        ) {
            input.setText(text
                .replace("  ", " ")
                .replace(".", "")
                .replace("''", "'"))
            input.setCursorToEnd()
        }
        // Runs whether or not the text was changed, so every name edit re-checks the button.
        getActiveButtonState()
    }

    private fun getActiveButtonState() {
        // The result comes back through showAmountButtonState, which the collector in loadCollect
        // applies to the button.
        viewModel.activateButton(
            cardNumber = binding.panInput.getRawText(),
            name = binding.nameInput.getRawText(),
            surname = binding.surnameInput.getRawText()
        )
    }

    private fun showVisaDirectCountries(list: List<VisaDirectCountriesDataItem?>) {
        val countriesDialogTitle =
            getString(R.string.list_of_countries_which_are_able_to_receive_funds_by_card)
        val bottomSheet =
            VisaDirectCountriesDialog.newInstance(
                VisaDirectCountriesDialogParams(
                    title = countriesDialogTitle,
                    list = list.filterNotNull(),
                    showWithPrefix = false
                )
            )
        bottomSheet.show(childFragmentManager, "countriesDialog")
    }

    private fun showScanOptionsDialog() {
        // The scanned number is not written to the field here. It goes through
        // vdMainViewModel.additionalRecipientDetails, and the collector in loadCollect puts it
        // into the pan field and then clears it.
        scanOptionsDialog =
            CardScanOptionsDialog.newInstance(showSavedReceivers = false) {
                vdMainViewModel.setAdditionalDetails(
                    VisaDirectRecipientInfoItem(it.cardNumber)
                )
            }
        scanOptionsDialog?.showDialog(childFragmentManager, requireActivity())
    }
}
