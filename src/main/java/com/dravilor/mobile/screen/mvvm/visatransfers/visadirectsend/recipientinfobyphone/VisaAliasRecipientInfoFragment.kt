/*
 * Runs the screen where a transfer recipient is chosen by phone number, then looked up and carried
 * on to the calculation screen. In onCreate it registers result listeners for three child dialogs.
 * These are the country list, the contact list and the per-contact phone list, and each one feeds
 * its choice back into the phone input or the view model. In onViewCreated it wires the phone
 * input and the button and starts collecting view-model events and states on the view lifecycle.
 * The button works as a two-state machine: CALCULATE asks the view model to look up the typed
 * number, and NEXT stores the found receiver in the shared vdMainViewModel and navigates on. The
 * fields isContactManual and the two dialog references are shared between the listeners and the
 * handlers.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentVisaAliasRecipientInfoBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.ext.checkFragmentIsActiveByTag
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.helpers.getOnlyNumbers
import com.dravilor.mobile.screen.home.constants.STATE
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectBaseFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.VisaDirectCountriesDialog
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.VisaDirectCountriesDialogParams
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts.VisaDirectContactsDialog
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.dialog.UserPhonesDialog
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.event.VisaDirectEvents
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesDataItem
import com.dravilor.mobile.util.contacts.ContactsUtil
import com.dravilor.mobile.util.contacts.PhoneContactItem
import com.dravilor.mobile.util.contacts.VisaAliasUserPhoneItem
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.util.permissions.MyPermissionListener
import com.dravilor.mobile.view.input.MaskFilledListener
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VisaAliasRecipientInfoFragment : VisaDirectBaseFragment(R.layout.fragment_visa_alias_recipient_info) {

    /**
     * The two dialog tags are what showContacts and showDialogToSelectOneNumber look up, so a
     * second tap does not stack a duplicate dialog.
     */
    private companion object {
        const val CONTACTS_DIALOG_TAG = "contactsDialog"
        const val ONE_NUMBER_PHONES_DIALOG_TAG = "selectOneNumberDialog"
        const val SUR_NAME_REGEXP = "^[-a-zA-Z ']\$"
    }

    /**
     * Kept so the contacts result listener can dismiss the list once a usable phone has been
     * picked.
     */
    private var contactsListDialog: VisaDirectContactsDialog? = null

    private var userPhonesDialog: UserPhonesDialog? = null

    internal val viewModel by viewModels<VisaAliasRecipientInfoViewModel> { viewModelFactory }

    internal val binding by viewBinding(FragmentVisaAliasRecipientInfoBinding::bind)

    internal val surnameTextWatcher = SurnameTextWatcher(this)

    /**
     * Chooses which analytics event the CALCULATE branch sends. It is set to false only when a
     * number comes from the phone-selection dialog, and set back to true whenever the phone mask
     * becomes unfilled.
     */
    private var isContactManual = true

    @Inject
    lateinit var contactsUtil: ContactsUtil

    @Inject
    lateinit var permissionChecker: MyPermissionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
        // The listeners are registered in onCreate with the fragment as lifecycle owner, so they
        // are in place before any child dialog can post a result.
        setCountriesDialogResultListener()
        setContactsDialogResultListener()
        setUserPhonesDialogResultListener()
        analyticsManager.trackEvent(AnalyticsManager.Event.VdSendByPhone)
    }

    private fun setCountriesDialogResultListener() {
        childFragmentManager.setFragmentResultListener(
            "countries_dialog_result",
            this
        ) { _, data ->

            val selectedCountry = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializable("selected_country", VisaDirectCountriesDataItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getSerializable("selected_country") as? VisaDirectCountriesDataItem
            }

            viewModel.onCountrySelected(selectedCountry)
        }
    }

    private fun setContactsDialogResultListener() {
        childFragmentManager.setFragmentResultListener(
            "CONTACTS_DIALOG_RESULT",
            this
        ) { _, data ->

            // Фильтруем не подключенные к alias номера
            val parcelableCompat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelable("SELECTED_CONTACT", VisaAliasUserPhoneItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable<Parcelable>("SELECTED_CONTACT") as? VisaAliasUserPhoneItem
            }
            // For a contact whose phones are [A not connected, B connected], phone becomes B. If
            // the contact has no connected phone, nothing happens and the contact list stays open.
            val phoneList = parcelableCompat?.phones
            val phone = phoneList?.firstOrNull { it.connectedToAlias == true }

            if (parcelableCompat != null && phoneList != null && phone != null) {
                // Any contact with more than one phone opens the selection dialog with its full
                // phone list, even when only one of them is connected. Only a single connected
                // phone is written straight into the input.
                if (phoneList.size > 1) {
                    contactsListDialog?.dismiss()
                    showDialogToSelectOneNumber(parcelableCompat)
                } else {
                    contactsListDialog?.dismiss()
                    // A null code is passed together with the digits of the chosen phone.
                    binding.phoneInput.setPhoneWithCode(null, phone.phone?.getOnlyNumbers())
                }
            }

        }
    }

    private fun setUserPhonesDialogResultListener() {
        childFragmentManager.setFragmentResultListener(
            "USER_PHONES_DIALOG_TAG",
            this
        ) { _, data ->

            val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelable("SELECTED_PHONE", PhoneContactItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable<Parcelable>("SELECTED_PHONE") as? PhoneContactItem
            }
            // A phone not connected to an alias is ignored, and the selection dialog stays open.
            if (item?.connectedToAlias == true) {
                userPhonesDialog?.dismiss()
                binding.phoneInput.setPhoneWithCode(null, item.phone?.getOnlyNumbers())
                isContactManual = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadViews()
        loadCollect()

        // Recipient details already stored in the shared view model are pushed back into this
        // screen's view model, for example when the user returns from the next screen.
        val model = vdMainViewModel.recipientDetails
        model?.let {
            viewModel.setReceiverInfo(model)
        }
    }

    private fun loadViews() {

        with(binding) {

            with(phoneInput) {
                setFocusListener()
                setActionButton(R.drawable.ic_contact, ::onSelectContactClick)
                // The flag opens the country list from the view model's current state value, not
                // from a fresh load.
                setOnFlagClickListener { showVisaDirectCountries(viewModel.countriesListState.value) }
                setOnMaskFilledListener(object : MaskFilledListener {
                    override fun onFilled(isFilled: Boolean) = onMaskFilled(isFilled)

                    override fun onTextChanged(text: String) {
                    }

                })
                setDefaultMask()
            }

            checkNumberButton.setOnClickListener(::onButtonClick)
        }
    }

    /**
     * When the mask becomes unfilled, the button goes back to CALCULATE and the found receiver,
     * names and hint are cleared. The next press therefore has to look the number up again.
     */
    private fun onMaskFilled(isFilled: Boolean) {

        if (isFilled) {
            binding.checkNumberButton.enable()
        } else {
            binding.checkNumberButton.disable()
            viewModel.setNextButtonState(STATE.CALCULATE)
            binding.phoneInput.setBottomText("")
            binding.receiverName.setText("")

            with(binding) {
                receiverInfoLayout.gone()
                receiverNameInput.gone()
                receiverSurNameInput.gone()
                viewModel.setReceiverInfo(null)
                receiverNameInput.setText("")
                receiverSurNameInput.setText("")

                isContactManual = true
            }
        }
    }

    private fun onButtonClick(view: View) {
        activity?.hideKeyboard()

        // A press in CALCULATE state starts a lookup, and a press in NEXT state proceeds with the
        // receiver that the lookup produced.
        when (viewModel.nextButtonState.value as STATE) {
            STATE.CALCULATE -> {

                analyticsManager.trackEvent(
                    if (isContactManual)
                        AnalyticsManager.Event.VdSendByPhoneContactManual
                    else
                        AnalyticsManager.Event.VdSendByPhoneSearchContactChoose
                )

                // The raw text of the phone input is what gets sent for the lookup.
                viewModel.getReceiverInfoByNumber(binding.phoneInput.getRawText())
            }
            STATE.NEXT -> {
                // The receiver is stored in the shared view model before navigating, so the next
                // screen can read it.
                vdMainViewModel.recipientDetails =
                    viewModel.receiverInfoState.value
                navigateToNextScreen()

                val eventType: AnalyticsManager.Event =
                    if ((viewModel.receiverInfoState.value)?.isDomestic == true)
                        AnalyticsManager.Event.VdSendByPhoneContactLocal
                    else
                        AnalyticsManager.Event.VdSendByPhoneContactForeign

                analyticsManager.trackEvent(eventType)
            }
        }
    }

    private fun onSelectContactClick(view: View) {
        requireActivity().let { activity ->

            permissionChecker.checkContactsPermission(
                activity = activity,
                object : MyPermissionListener {
                    override fun onAllow() {

                        analyticsManager.trackEvent(
                            AnalyticsManager.Event.VdSendByPhoneSearchContact
                        )

                        // Contacts are loaded in a coroutine on the fragment's lifecycleScope only
                        // after the contacts permission is granted. The result goes to
                        // showContacts.
                        lifecycleScope.launch { showContacts(contactsUtil.getAllContacts(0)) }
                    }
                }
            )
        }
    }

    private fun loadCollect() {
        // Events are collected against viewLifecycleOwner, so the dialogs they open are tied to
        // the current view.
        viewModel.eventQueue.collectWithLifecycle(viewLifecycleOwner, ::onEvent)

        viewLifecycleOwner.lifecycleScope.launch {
            // Both state collections restart each time the view lifecycle reaches CREATED and are
            // cancelled when the view is destroyed, which stops them writing into a dead binding.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectFragmentStates(viewModel)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) { collectViewStates(viewModel) }
        }
    }

    /** The receiver, the selected country, the button text and the loader with its errors. */
    private fun CoroutineScope.collectFragmentStates(viewModel: VisaAliasRecipientInfoViewModel) =
        launchCollectors(this@VisaAliasRecipientInfoFragment, this)

    /** The phone-country list of the phone input. */
    private fun CoroutineScope.collectViewStates(viewModel: VisaAliasRecipientInfoViewModel) = collectCountriesList(this)

    /**
     * Of the event types shown here, only the request to show the countries dialog is handled.
     * Other events are ignored.
     */
    internal fun onEvent(event: Event) {
        if (event is VisaDirectEvents.ShowVisaDirectCountriesDialog) {
            showVisaDirectCountries(event.list)
        }
    }

    internal fun showContacts(list: List<PhoneContactItem>) {
        // If newInstance returns null, no dialog is shown and contactsListDialog becomes null, so
        // a later dismiss does nothing.
        if (!childFragmentManager.checkFragmentIsActiveByTag(tag = CONTACTS_DIALOG_TAG)) {
            contactsListDialog = VisaDirectContactsDialog.newInstance(list)?.also {
                it.show(childFragmentManager, CONTACTS_DIALOG_TAG)
            }
        }
    }

    private fun showVisaDirectCountries(list: List<VisaDirectCountriesDataItem?>) {

        VisaDirectCountriesDialog.newInstance(
            VisaDirectCountriesDialogParams(
                title = getString(R.string.zk_select_country),
                list = list.filterNotNull(),
                showWithPrefix = true
            )
        ).show(childFragmentManager, "countriesDialog")
    }

    /**
     * The country's alpha3Code sets the phone prefix, and focus goes back to the input so typing
     * can continue.
     */
    internal fun onCountrySelected(item: VisaDirectCountriesDataItem) {
        binding.phoneInput.setPhoneWithCode(item.alpha3Code)
        binding.phoneInput.requestFocus()
    }

    private fun showDialogToSelectOneNumber(item: VisaAliasUserPhoneItem) {
        // The same tag guard applies here, so a repeated contact result does not open a second
        // phone-selection dialog.
        if (!childFragmentManager.checkFragmentIsActiveByTag(tag = ONE_NUMBER_PHONES_DIALOG_TAG)) {
            userPhonesDialog = UserPhonesDialog.newInstance(item.phones)
            userPhonesDialog?.show(
                childFragmentManager,
                ONE_NUMBER_PHONES_DIALOG_TAG
            )
        }
    }

    private fun navigateToNextScreen() {
        // This action leads to the calculation screen and is reached only from the NEXT branch.
        findNavController().navigate(R.id.action_visaAliasRecipientInfoFragment_to_visaDirectCalculateFragment)
    }

}
