/*
 * Collects a recipient's surname, first name, optional third name and phone number, then asks the
 * screen's view model to create a transfer. In onCreate the form is seeded from
 * koronaPayMainViewModel, so values saved by an earlier press of next appear again. Input
 * listeners push edits into recipientInformationViewModel, and coroutines tied to the view
 * lifecycle draw its ui, country, error and transfer states back onto the inputs. A successful
 * creation with no server errors is stored in koronaPayMainViewModel before moving to the transfer
 * screen. On every start, a transfer stored earlier is cancelled and cleared.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.RecipientInformationFragmentBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.home.constants.ErrorState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.adapter.CalculateFeeInfoAdapter
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KPErrorDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.input.MaskFilledListener
import com.dravilor.mobile.view.input.OnCountryChangedListener
import javax.inject.Inject

class RecipientInformationFragment :
    InternationalPaymentsBaseFragment(R.layout.recipient_information_fragment) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view model is read below, so members injected into this fragment are set
        // by then.
        Injector.appComponent.inject(this)
        recipientInformationViewModel.setTransferType(koronaPayMainViewModel.getTransferTypeUrl())
        // Restores what the next button saved through setRecipientInformationItem; a missing
        // isThirdNameActive counts as unchecked.
        if (koronaPayMainViewModel.recipientInformationItem != null) {
            recipientInformationViewModel.setSecondName(
                koronaPayMainViewModel.recipientInformationItem?.secondName)
            recipientInformationViewModel.setFirstName(
                koronaPayMainViewModel.recipientInformationItem?.firstName)
            recipientInformationViewModel.setThirdName(
                koronaPayMainViewModel.recipientInformationItem?.thirdName)
            recipientInformationViewModel.setPhoneNumber(
                koronaPayMainViewModel.recipientInformationItem?.phoneNumber)
            recipientInformationViewModel.setChecked(
                koronaPayMainViewModel.recipientInformationItem?.isThirdNameActive ?: false)
        }

        // When phone data is present, the phone country is the entry whose alpha3Code equals the
        // destination country code; with no match firstOrNull gives null. Without phone data, it
        // is fetched only when the transfer is not Western Union.
        if (koronaPayMainViewModel.phoneData != null) {
            recipientInformationViewModel.setCountryDataItem(
                koronaPayMainViewModel.phoneData?.firstOrNull {
                    it.alpha3Code == koronaPayMainViewModel.countryCityInfo?.country?.code
                })
        } else if (!koronaPayMainViewModel.isWesternUnion()) {
            koronaPayMainViewModel.loadPhoneData()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart also runs when the user comes back from the transfer screen, so the transfer
        // created by the earlier press of next is cancelled and forgotten, and the next press
        // creates a new one.
        if (koronaPayMainViewModel.koronaPayTransferDataItem?.id != null) {
            recipientInformationViewModel.cancelTransfer(koronaPayMainViewModel.koronaPayTransferDataItem?.id)
            koronaPayMainViewModel.koronaPayTransferDataItem = null
        }
    }

    @Inject
    lateinit var textUtil: TextUtil

    /**
     * Holds this screen's form state; onCreate fills it before the view exists, and the collectors
     * below render it.
     */
    val recipientInformationViewModel: RecipientInformationViewModel by viewModels { viewModelFactory }
    private var cfAdapter = CalculateFeeInfoAdapter()
    /**
     * Valid only while the view exists, which is why loadCollect copies it into a local.
     */
    private val binding by viewBinding(RecipientInformationFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadViews()

        setAction()
        loadCollect()
    }

    private fun loadCollect() {
        // The collectors keep the binding of the view they were started for and end with that view
        val binding = this.binding
        val lifecycleScope = viewLifecycleOwner.lifecycleScope

        // Listeners are attached only once the view reaches STARTED; the trailing this is the
        // scope of this coroutine block.
        lifecycleScope.launchWhenStarted {
            binding.secondNameInput.setTextChangedListener(object : MyTextWatcher() {
                override fun onTextChanged(text: String) {
                    // Double spaces shrink and dots are dropped, and the cleaned text is written
                    // back rather than stored. The replace is a single pass, so three spaces
                    // become two, and that text is caught again on its next change. Only text with
                    // neither pattern reaches the view model and clears the field's error.
                    if (text.contains("  ") || text.contains(".")) {
                        binding.secondNameInput.setText(
                            text.replace("  ", " ").replace(".", "")
                        )
                        binding.secondNameInput.setCursorToEnd()
                    } else {
                        recipientInformationViewModel.setSecondName(text)
                        recipientInformationViewModel.setErrorStateToNone(ErrorState.SECONDNAME)
                    }
                }
            }, this)
        }

        lifecycleScope.launchWhenStarted {
            binding.firstNameInput.setTextChangedListener(object : MyTextWatcher() {
                override fun onTextChanged(text: String) {
                    if (text.contains("  ") || text.contains(".")) {
                        binding.firstNameInput.setText(
                            text.replace("  ", " ").replace(".", "")
                        )
                        binding.firstNameInput.setCursorToEnd()
                    } else {
                        recipientInformationViewModel.setFirstName(text)
                        recipientInformationViewModel.setErrorStateToNone(ErrorState.FIRSTNAME)
                    }
                }
            }, this)

        }

        lifecycleScope.launchWhenStarted {
            binding.thirdNameInput.setTextChangedListener(object : MyTextWatcher() {
                override fun onTextChanged(text: String) {
                    // The skip checkbox can be toggled only while the third name is empty.
                    binding.checkbox.isEnabled = text.isEmpty()
                    if (text.contains("  ") || text.contains(".")) {
                        binding.thirdNameInput.setText(
                            text.replace("  ", " ").replace(".", "")
                        )
                        binding.thirdNameInput.setCursorToEnd()
                    } else {
                        recipientInformationViewModel.setThirdName(text)
                        recipientInformationViewModel.setErrorStateToNone(ErrorState.MIDDLENAME)
                    }
                }
            }, this)
        }

        lifecycleScope.launchWhenStarted {
            binding.phoneNumberEditText.setOnMaskFilledListener(object : MaskFilledListener {
                override fun onTextChanged(text: String) {
                    recipientInformationViewModel.setPhoneNumber(text)
                    recipientInformationViewModel.setErrorStateToNone(ErrorState.PHONE)
                }

                // Clears the red error look on every call, whatever isFilled holds.
                override fun onFilled(isFilled: Boolean) {
                    binding.phoneNumberEditText.setErrorState(false)
                    binding.phoneNumberEditText.changeBackground(R.drawable.input_green)
                    binding.phoneErrorMessageTextView.gone()
                }
            })
        }

        lifecycleScope.launchWhenStarted {
            // Each emission rewrites every input. The phone uses the code in countryState at that
            // moment. Setting isChecked fires the checked listener from setAction when the value
            // changes, which stores it in the view model again.
            recipientInformationViewModel.uiState.collect { data ->
                binding.secondNameInput.setText(data?.secondName)
                binding.firstNameInput.setText(data?.firstName)
                binding.thirdNameInput.setText(data?.thirdName)
                binding.phoneNumberEditText.setPhoneWithCode(
                    recipientInformationViewModel.countryState.value?.alpha3Code,
                    data?.phoneNumber
                )
                binding.checkbox.isChecked = data?.isThirdNameActive ?: false
                binding.thirdNameInput.setInputEnable(!binding.checkbox.isChecked)
            }
        }

        lifecycleScope.launchWhenStarted {
            // Every state first hides the loader and clears the activity's requesting flag; only
            // Loading turns them back on, so the loader shows only while Loading is the latest
            // state.
            recipientInformationViewModel.createTransferstate.collect {
                showLoader(false)
                activity?.hideKeyboard()
                (activity as? InternationalPaymentsActivity)?.setRequesting(false)
                when (it) {
                    is ResultHandlerState.Success -> {
                        try {
                            // Server-side validation errors arrive inside a Success; they are
                            // listed on screen and no navigation happens.
                            if (!it.response.data?.errorDataItem.isNullOrEmpty()) {
                                showErrors(it.response.data?.errorDataItem!!)
                            } else {
                                koronaPayMainViewModel.koronaPayTransferDataItem = it.response.data
                                // The state is reset before leaving, because this collector starts
                                // again when the view is shown on return.
                                recipientInformationViewModel.readyState()
                                findNavController().navigate(
                                    R.id.action_recipientInformationFragment_to_koronaPayTransferFragment
                                )
                            }
                        } catch (e: Exception) {
                            // Any exception from reading the response or from navigation is only
                            // printed; the user stays on this screen.
                            println(e.localizedMessage)
                        }
                    }
                    is ResultHandlerState.Loading -> {
                        showLoader(true)
                        (activity as? InternationalPaymentsActivity)?.setRequesting(true)
                    }
                    is ResultHandlerState.Error -> {
                        (activity as? InternationalPaymentsActivity)?.handleFailure(it.throwable)
                    }
                    is ResultHandlerState.Ready -> {}
                }
            }
        }

        // Starts at CREATED rather than STARTED, so country changes are applied even while the
        // view is not started.
        lifecycleScope.launchWhenCreated {
            recipientInformationViewModel.countryState.collect { country ->
                if (country != null) {
                    // A null country is ignored and the previous mask stays.
                    setPhoneWithMask(country)
                }
            }
        }

        // Name errors are shown only when a message exists; a phone error always turns the input
        // red, even with a null message.
        lifecycleScope.launchWhenStarted {
            recipientInformationViewModel.inputErrorState.collect {
                when (it.type) {
                    ErrorState.SECONDNAME -> {
                        it.errorMessage?.let { error ->
                            binding.secondNameInput.showErrorMessage(error)
                        }
                    }
                    ErrorState.FIRSTNAME -> {
                        it.errorMessage?.let { error ->
                            binding.firstNameInput.showErrorMessage(error)
                        }
                    }
                    ErrorState.MIDDLENAME -> {
                        it.errorMessage?.let { error ->
                            binding.thirdNameInput.showErrorMessage(error)
                        }
                    }
                    ErrorState.PHONE -> {
                        binding.phoneNumberEditText.setErrorState(true)
                        binding.phoneNumberEditText.changeBackground(R.drawable.input_ipak_red)
                        binding.phoneNumberEditText.setFocusListener()
                        binding.phoneErrorMessageTextView.setText(it.errorMessage)
                        binding.phoneErrorMessageTextView.visible()
                    }
                    ErrorState.NONE -> {
                    }
                }
            }
        }
    }

    /**
     * The phone list is handed to the input before the country code is applied. The number is
     * taken from the current uiState, so a number kept for the same country survives a mask
     * change.
     */
    fun setPhoneWithMask(country: KoronaPayPhoneDataItem) {
        binding.phoneNumberEditText.setList(koronaPayMainViewModel.phoneData)
        binding.phoneNumberEditText.setPhoneWithCode(
            country.alpha3Code,
            recipientInformationViewModel.uiState.value?.phoneNumber
        )
    }

    private fun loadViews() {
        binding.phoneNumberEditText.setFocusListener()
        // Opens the country list with country_code set to true; the chosen country comes back
        // under the country key read further down.
        binding.phoneNumberEditText.setOnFlagClickListener {
            val bundle = bundleOf()
            bundle.putBoolean("country_code", true)
            findNavController().navigate(
                R.id.action_recipientInformationFragment_to_countriesCitiesListFragment,
                bundle
            )
        }

        binding.phoneNumberEditText.setOnCountryChangedListener(object :
            OnCountryChangedListener {
            override fun onChanged(mCountry: KoronaPayPhoneDataItem?) {
                if (mCountry != null) {
                    recipientInformationViewModel.setCountryDataItem(mCountry)
                }
            }
        })

        // The result is removed once read, so it is not delivered again when this live data is
        // observed for a new view. The old number is cleared before the new country is set, so it
        // is not carried over to the new country's mask.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("country")
            ?.observe(viewLifecycleOwner) { result ->
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Bundle>("country")
                recipientInformationViewModel.setPhoneNumber(null)
                recipientInformationViewModel.setCountryDataItem(
                    result.getSerializable("country") as? KoronaPayPhoneDataItem)
            }
        // Regex filters come from limitInfo; the lastName rule applies to secondNameInput. A
        // missing validator passes null.
        binding.firstNameInput.setFilterWithRegex(koronaPayMainViewModel.limitInfo?.validator?.firstName?.regex)
        binding.secondNameInput.setFilterWithRegex(koronaPayMainViewModel.limitInfo?.validator?.lastName?.regex)
        binding.thirdNameInput.setFilterWithRegex(koronaPayMainViewModel.limitInfo?.validator?.thirdName?.regex)
    }

    private fun setAction() {
        // The same values go to two places. They are saved in koronaPayMainViewModel so onCreate
        // can restore them, and sent with the fill state and validator to createTransfer. A ticked
        // checkbox sends an empty third name.
        binding.nextButton.setOnClickListener {
            koronaPayMainViewModel.setRecipientInformationItem(
                binding.secondNameInput.getText2(),
                binding.firstNameInput.getText2(),
                if (!binding.checkbox.isChecked) binding.thirdNameInput.getText2() else "",
                binding.checkbox.isChecked,
                binding.phoneNumberEditText.getRawText(),
                binding.phoneNumberEditText.text
            )

            recipientInformationViewModel.createTransfer(
                koronaPayMainViewModel.koronaPayCalculateFeeDataItem,
                koronaPayMainViewModel.countryCityInfo,
                binding.secondNameInput.getText2(),
                binding.firstNameInput.getText2(),
                if (!binding.checkbox.isChecked) binding.thirdNameInput.getText2() else "",
                binding.checkbox.isChecked,
                binding.phoneNumberEditText.getRawText(),
                binding.phoneNumberEditText.text,
                binding.phoneNumberEditText.isNumberFilled,
                koronaPayMainViewModel.limitInfo?.validator,
            )
        }

        // Ticking the box locks the third name input. Together with the text watcher, the box can
        // change only while that field is empty.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            binding.thirdNameInput.setInputEnable(!isChecked)
            recipientInformationViewModel.setChecked(isChecked)
        }
    }

    /**
     * Joins each server error value on its own line, ending with a newline; an empty list clears
     * the text. The form then scrolls to its bottom.
     */
    fun showErrors(list: List<KPErrorDataItem>) {
        var errors = ""
        list.forEach {
            errors += it.value + "\n"
        }
        binding.errorTextView.text = errors
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }
}
