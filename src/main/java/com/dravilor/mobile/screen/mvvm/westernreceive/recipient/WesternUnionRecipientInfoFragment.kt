/*
 * Collects a transfer recipient's names, either to create a new transfer or, when opened with a
 * modify flag and item, to edit an existing one. Typed names and the Spanish-format flag go to
 * WesternUnionRecipientViewModel. Its state flows are collected in loadCollect to relabel the
 * inputs, show errors, navigate or finish the activity. Shared data lives in
 * koronaPayMainViewModel: the saved recipient item, the validator limits and the created transfer,
 * which onStart cancels when the screen starts again. The Spanish-format checkbox and
 * spainFormatState feed each other, and isSpainFormatUpdating keeps programmatic changes out of
 * analytics.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.WesternUnionRecipientFragmentBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KPErrorDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.RecipientInformationItem
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyDataItem
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.aldavik.analytics.AnalyticsManager
import java.util.Locale

class WesternUnionRecipientInfoFragment : InternationalPaymentsBaseFragment(R.layout.western_union_recipient_fragment) {

    private val binding: WesternUnionRecipientFragmentBinding by viewBinding(WesternUnionRecipientFragmentBinding::bind)
    /**
     * Kept as a field so the "yes" button's listener can dismiss the dialog it belongs to.
     */
    private var confirmDialog: IpakDialog2? = null
    private var isModify: Boolean = false
    private var modifyItem: WesternUnionModifyDataItem? = null
    /**
     * True only while the spainFormatState collector sets the checkbox, so the change listener can
     * tell a user tap from a programmatic update.
     */
    private var isSpainFormatUpdating = false

    internal val recipientInformationViewModel: WesternUnionRecipientViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first because the viewModels delegate reads viewModelFactory lazily,
        // and the next line is the first access to it.
        Injector.getAppComponent().inject(this)
        recipientInformationViewModel.setTransferType(koronaPayMainViewModel.getTransferTypeUrl())
        if (arguments != null) {
            // With arguments present, isModify takes the stored flag, which is false when the key
            // is absent. The modify item is read only when the flag is true, and a value of
            // another type becomes null through the safe cast.
            if (requireArguments().getBoolean("western_union_is_modify").also { isModify = it }) {
                modifyItem =
                    requireArguments().getSerializable("western_union_modify_item") as? WesternUnionModifyDataItem
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Restores names entered earlier in this flow. It runs before loadViews, so in modify mode
        // the modify item's values overwrite these. The third name counts as active when it is
        // null or empty, which matches the checked "no middle name" box in setAction.
        koronaPayMainViewModel.recipientInformationItem?.let {
            recipientInformationViewModel.setSpainFormatActive(it.isSpainFormatActive)
            recipientInformationViewModel.setSecondName(it.secondName)
            recipientInformationViewModel.setFirstName(it.firstName)
            recipientInformationViewModel.setThirdName(it.thirdName)
            recipientInformationViewModel.setThirdNameActive(it.thirdName.isNullOrEmpty())
            if (it.isSpainFormatActive) {
                recipientInformationViewModel.setSpainFormatActive(
                    it.isSpainFormatActive
                )
            }
        }
        loadViews()
        loadCollect()
        setAction()

        // Another destination can report a session timeout through this entry's saved state, and
        // the screen then repeats the Next click. Clearing the bundle makes getBoolean return
        // false afterwards, so a re-delivered result does not click again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("is_transfer_session_time_out")
            ?.observe(viewLifecycleOwner) { result ->
                if (result.getBoolean("is_transfer_session_time_out")) {
                    binding.nextButton.callOnClick()
                    result.clear()
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // When this screen starts again, for example on return from the confirm step, the transfer
        // created earlier is cancelled by id and forgotten, so the next Next press creates a new
        // one. The id is read before the field is cleared.
        if (koronaPayMainViewModel.koronaPayTransferDataItem?.id != null) {
            recipientInformationViewModel.cancelTransfer(koronaPayMainViewModel.koronaPayTransferDataItem?.id)
            koronaPayMainViewModel.koronaPayTransferDataItem = null
        }
    }

    private fun loadViews() {
        with(binding) {
            // In modify mode the activity's toolbar action and step indicator are hidden, the
            // title becomes "edit" and the button becomes "save". The view model is then filled
            // from the modify item, with a null spainFormat counted as false.
            if (isModify) {
                (requireActivity() as InternationalPaymentsActivity).binding.toolbar.showToolbarActionButton1(false)
                (requireActivity() as InternationalPaymentsActivity).binding.toolbar.setTitle(
                    getString(
                        R.string.edit
                    )
                )
                (requireActivity() as InternationalPaymentsActivity).binding.stepLayout.gone()
                nextButton.setButtonText(getString(R.string.save))
                cancelButton.visible()
                recipientInformationViewModel.setSpainFormatActive(modifyItem?.spainFormat ?: false)
                recipientInformationViewModel.setFirstName(modifyItem?.firstName)
                recipientInformationViewModel.setSecondName(modifyItem?.lastName)
                recipientInformationViewModel.setThirdName(modifyItem?.middleName)
                recipientInformationViewModel.setThirdNameActive(modifyItem?.middleName.isNullOrEmpty())
                if (modifyItem?.spainFormat == true) spainFormatCheckbox.isChecked = true

                // The callback is tied to viewLifecycleOwner, so it is removed when the view is
                // destroyed. While it is active, back presses show the cancel dialog instead of
                // leaving.
                activity?.onBackPressedDispatcher?.addCallback(
                    viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            showCancelDialog()
                        }
                    })
            }

            // Each input filters typed characters with the regex from the shared validator limits.
            // A missing validator or field passes null.
            firstNameInput.setFilterWithRegex(koronaPayMainViewModel.limitInfo?.validator?.firstName?.regex)
            secondNameInput.setFilterWithRegex(koronaPayMainViewModel.limitInfo?.validator?.lastName?.regex)
            thirdNameInput.setFilterWithRegex(koronaPayMainViewModel.limitInfo?.validator?.thirdName?.regex)
        }
    }

    private fun loadCollect() {
        with(binding) {
            // launchWhenStarted suspends these collectors while the view is below STARTED, so UI
            // updates run only while the screen is visible.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                bindFirstNameInput(binding, this@WesternUnionRecipientInfoFragment)
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                bindSecondNameInput(binding, this@WesternUnionRecipientInfoFragment)
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                bindThirdNameInput(binding, this@WesternUnionRecipientInfoFragment)
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // The middle-name input is disabled whenever the flag says no middle name is
                // given.
                recipientInformationViewModel.uiState.collect { state ->
                    thirdNameInput.setInputEnable(!state.isThirdNameActive)
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                recipientInformationViewModel.createTransferState.collect { state ->
                    if (state is ResultHandlerState.Success) {
                        // The created transfer is stored so that onStart can cancel it by id if
                        // this screen starts again. readyState is called before navigating to the
                        // SMS confirmation step with the create type.
                        koronaPayMainViewModel.koronaPayTransferDataItem = state.response.data
                        recipientInformationViewModel.readyState()
                        findNavController().navigate(
                            R.id.action_westernUnionRecipientInfoFragment_to_koronaPayConfirmFragment,
                            bundleOf("sms_confirm_type" to "create_zk_transfer")
                        )
                    } else if (state is ResultHandlerState.Error) {
                        (activity as? InternationalPaymentsActivity)?.handleFailure(state.throwable)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // Saving an edit ends the whole activity on success, and this collector ignores
                // other states.
                recipientInformationViewModel.modifyConfirmState.collect { state ->
                    if (state is ResultHandlerState.Success) {
                        activity?.finish()
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // On failure the activity reports the error and setModifyToReadyState is called,
                // so the user stays on this screen.
                recipientInformationViewModel.cancelModifyState.collect { state ->
                    if (state is ResultHandlerState.Success) {
                        activity?.finish()
                    } else if (state is ResultHandlerState.Error) {
                        (activity as? InternationalPaymentsActivity)?.handleFailure(state.throwable)
                        recipientInformationViewModel.setModifyToReadyState()
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // Each emitted input error replaces the whole error text.
                recipientInformationViewModel.inputErrorState.collect { error ->
                    errorTextView.text = error.errorMessage
                }
            }

            // Switches the input labels between the Spanish and the standard name layout
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // CompoundButton notifies its listener only on an actual change. A change made
                // here therefore reaches the listener in setAction, which writes the value back
                // without logging the analytics event.
                recipientInformationViewModel.spainFormatState.collect { isSpainFormat ->
                    isSpainFormatUpdating = true
                    spainFormatCheckbox.isChecked = isSpainFormat
                    isSpainFormatUpdating = false
                    if (isSpainFormat) applySpainFormat() else applyStandartFormat()
                }
            }
        }
    }

    private fun setAction() {
        with(binding) {
            // The keyboard is hidden first. In modify mode nothing further happens unless
            // isInputsValid accepts the three names, the no-middle-name flag and the validator.
            nextButton.setOnClickListener {
                activity?.hideKeyboard()
                if (isModify) {
                    if (recipientInformationViewModel.isInputsValid(
                            binding.secondNameInput.getText2(),
                            binding.firstNameInput.getText2(),
                            binding.thirdNameInput.getText2(),
                            binding.thirdNameCheckbox.isChecked,
                            koronaPayMainViewModel.limitInfo?.validator
                        )
                    ) {
                        // When the edit needs confirmation, the typed values are written into
                        // modifyItem and it is passed to the confirm screen. Otherwise the change
                        // is sent at once and modifyConfirmState reports the outcome. Edited names
                        // are sent as typed, without upper-casing.
                        if (modifyItem?.mustConfirm == true) {
                            modifyItem?.firstName = binding.firstNameInput.getText2()
                            modifyItem?.lastName = binding.secondNameInput.getText2()
                            modifyItem?.middleName = binding.thirdNameInput.getText2()
                            modifyItem?.spainFormat = binding.spainFormatCheckbox.isChecked
                            findNavController().navigate(
                                R.id.action_westernUnionRecipientInfoFragment_to_koronaPayConfirmFragment,
                                bundleOf(
                                    "modifyItem" to modifyItem,
                                    "sms_confirm_type" to "modify_western_details"
                                )
                            )
                        } else {
                            recipientInformationViewModel.modifyConfirm(
                                modifyItem?.id,
                                firstNameInput.getText2(),
                                secondNameInput.getText2(),
                                thirdNameInput.getText2(),
                                spainFormatCheckbox.isChecked
                            )
                        }
                    }
                } else {
                    // Names are upper-cased with Locale.ROOT so the result does not depend on the
                    // device language. A checked no-middle-name box sends an empty middle name.
                    val firstName = secondNameInput.getText2().uppercase(Locale.ROOT)
                    val lastName = firstNameInput.getText2().uppercase(Locale.ROOT)
                    val middleName = if (thirdNameCheckbox.isChecked) "" else
                        thirdNameInput.getText2().uppercase(Locale.ROOT)
                    // Saved before the request so onViewCreated can refill the inputs when the
                    // user comes back to this screen.
                    koronaPayMainViewModel.setRecipientInformationItem(
                        firstName,
                        lastName,
                        middleName,
                        thirdNameCheckbox.isChecked,
                        isSpainFormatActive = spainFormatCheckbox.isChecked
                    )
                    // The outcome arrives through createTransferState, which stores the transfer
                    // and navigates on success.
                    recipientInformationViewModel.createTransfer(
                        koronaPayMainViewModel.koronaPayCalculateFeeDataItem,
                        koronaPayMainViewModel.countryCityInfo,
                        firstName, lastName, middleName,
                        thirdNameCheckbox.isChecked,
                        spainFormatCheckbox.isChecked,
                        koronaPayMainViewModel.limitInfo?.validator
                    )
                }
            }

            // This goes through the back dispatcher, so in modify mode it opens the cancel dialog.
            cancelButton.setOnClickListener { activity?.onBackPressed() }

            // Checked means no middle name: the flag is stored and the middle-name input is
            // disabled.
            thirdNameCheckbox.setOnCheckedChangeListener { _, isChecked ->
                recipientInformationViewModel.setThirdNameActive(isChecked)
                thirdNameInput.setInputEnable(!isChecked)
            }

            // The analytics event is logged only for user taps. Updates coming from the
            // spainFormatState collector are skipped by the flag.
            spainFormatCheckbox.setOnCheckedChangeListener { _, isChecked ->
                if (!isSpainFormatUpdating) analyticsManager.trackEvent(AnalyticsManager.Event.WesternUnionSendSpanishClick)
                recipientInformationViewModel.setSpainFormatActive(isChecked)
            }
        }
    }

    /**
     * Joins the error values, each followed by a newline. For example, "A" and "B" give "A\nB\n",
     * and an empty list clears the text. It then scrolls to the bottom so the errors come into
     * view.
     */
    internal fun showErrors(errors: List<KPErrorDataItem>) {
        var errorString = ""
        errors.forEach { errorString += "${it.value}\n" }

        with(binding) {
            errorTextView.text = errorString
            scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * In the Spanish layout, secondNameInput holds the given name, firstNameInput the paternal
     * surname and thirdNameInput the maternal surname. Unchecking the box fires its listener,
     * which clears the no-middle-name flag and enables the third input. Disabling the box keeps it
     * that way. The texts come from inputSpainState, whose value must be a
     * RecipientInformationItem for the cast to succeed.
     */
    internal fun applySpainFormat() {
        with(binding) {
            secondNameInput.setHeaderTitle(getString(R.string.zk_receiver_name))
            secondNameInput.setHint(getString(R.string.zk_enter_name))
            firstNameInput.setHeaderTitle(getString(R.string.paternal_surname))
            firstNameInput.setHint(getString(R.string.enter_paternal_surname))
            thirdNameInput.setHeaderTitle(getString(R.string.maternal_surname))
            thirdNameInput.setHint(getString(R.string.enter_maternal_name))
            thirdNameCheckbox.isChecked = false
            thirdNameCheckbox.isEnabled = false
            (recipientInformationViewModel.inputSpainState.value as RecipientInformationItem).run {
                secondNameInput.setText(secondName, true)
                firstNameInput.setText(firstName, true)
                thirdNameInput.setText(thirdName, true)
            }
        }
    }

    /**
     * The standard layout restores the surname, first name and middle name labels, then refills
     * the texts and the checkbox from inputStandardState, which must also hold a
     * RecipientInformationItem. The box is enabled only when the saved third name is exactly
     * empty. For example, "" enables it, while "PETROV" or null disables it.
     */
    internal fun applyStandartFormat() {
        with(binding) {
            secondNameInput.setHeaderTitle(getString(R.string.zk_receiver_surname))
            secondNameInput.setHint(getString(R.string.zk_enter_surname))
            firstNameInput.setHeaderTitle(getString(R.string.zk_receiver_name))
            firstNameInput.setHint(getString(R.string.zk_enter_name))
            thirdNameInput.setHeaderTitle(getString(R.string.zk_receiver_middle_name))
            thirdNameInput.setHint(getString(R.string.zk_enter_middle_name))
            (recipientInformationViewModel.inputStandardState.value as RecipientInformationItem).run {
                secondNameInput.setText(secondName, true)
                firstNameInput.setText(firstName, true)
                thirdNameInput.setText(thirdName, true)
                thirdNameCheckbox.isChecked = isThirdNameActive
                thirdNameCheckbox.isEnabled = thirdName?.isEmpty() == true
            }
        }
    }

    /**
     * "Yes" asks the view model to cancel the edit for the item's id and closes the dialog. The
     * cancelModifyState collector then finishes the activity on success or keeps the user here on
     * error. "No" only dismisses the dialog.
     */
    private fun showCancelDialog() {
        confirmDialog = IpakDialog2.Builder()
            .setMessage(getString(R.string.are_you_sure_you_want_to_end_this_session))
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.yes),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {

                        override fun onClick(result: Any) {
                            recipientInformationViewModel.cancelModify(
                                modifyItem?.id
                            )
                            confirmDialog?.dismiss()
                        }
                    })
            )
            .setNegativeButton(DialogButton(text = getString(R.string.no), type = DialogButtonType.DISMISS))
            .show(childFragmentManager)
    }
}
