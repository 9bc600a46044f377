/*
 * Home screen for contactless card payments: it shows the cards connected to the HCE wallet, adds
 * new cards and starts a payment. onCreate injects dependencies, registers the result listeners
 * for child dialogs, requests the messaging token and fetches cards when online. onViewCreated
 * hands this fragment's card and wallet listeners to the activity-scoped NFCPaymentViewModel, then
 * collects its flows. Adding a card needs the token, a stored wallet PIN and, on some paths, a
 * selected card. Paying checks in turn that NFC is on, that the app is the default payment service
 * and that the card is active, then goes through the PIN screen or straight to payment.
 */
package com.dravilor.mobile.screen.nfcpayment

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.aldavik.analytics.AnalyticsManager
import com.dravilor.app.databinding.FragmentNfcHomeBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.runOnUiThread
import com.dravilor.mobile.screen.exchange.exchange.dialog.EmptyCardsBottomSheetDialog
import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.screen.nfcpayment.base.NFCCardsBaseFragment
import com.dravilor.mobile.screen.nfcpayment.dialog.NfcCardOptionItem
import com.dravilor.mobile.screen.nfcpayment.dialog.NfcCardOptionsDialog
import com.dravilor.mobile.screen.nfcpayment.dialog.NfcSupportedCardsDialog
import com.dravilor.mobile.screen.nfcpayment.dialog.NfcSupportedCardsDialogParams
import com.dravilor.mobile.screen.nfcpayment.helper.DefaultTransactionListener
import com.dravilor.mobile.screen.nfcpayment.pin.PinCodeMode
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.FileUtil
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.dravilor.mobile.view.stack.StackViewCustom
import com.google.firebase.messaging.FirebaseMessaging
import com.quatalin.hce.HCEService
import com.quatalin.hce.dao.HCECard
import com.quatalin.hce.listeners.CardListener
import com.quatalin.hce.listeners.WalletListener
import de.belraria.composestateevents.StateEventWithContentTriggered
import javax.inject.Inject
import kotlinx.coroutines.launch

const val TAG = "YYYY"

/**
 * Gap between stacked card previews in dp; it is negative so the previews overlap, and
 * showStackView converts it with dpToPx.
 */
const val STACK_SPACE = -12
/**
 * Passed to StackViewCustom.setData together with the spacing as its size limit.
 */
const val MAX_STACK_SIZE = 5

class NFCHomeFragment : NFCCardsBaseFragment(
    R.layout.fragment_nfc_home
) {

    @Inject
    lateinit var dimenUtil: DimenUtil

    @Inject
    lateinit var fileUtil: FileUtil

    /**
     * Kept only so the dialog's own positive-button handler can dismiss it.
     */
    private var mCardsWillBeDeletedDialog: IpakDialog2? = null

    /**
     * Card picked in cardClickCallback; navigateToPayment and onActivityResult read its id after
     * the default-service detour.
     */
    private var mCardForPayment: IpakCardParams? = null
    /**
     * Kept so the options result listener can dismiss the dialog before it deletes the card.
     */
    private var mCardOptionsDialog: NfcCardOptionsDialog? = null
    /**
     * Scoped to the activity, so other fragments in NFCPaymentActivity share this card and wallet
     * state.
     */
    private val viewModel by activityViewModels<NFCPaymentViewModel> { viewModelFactory }

    // Set when the screen was opened from the cards list or a widget, so the activity closes on return
    private var closeOnStart: Boolean = false

    /**
     * Built on the first showEmptyCardsDialog call and reused after that.
     */
    private val emptyCardsBottomSheetDialog: EmptyCardsBottomSheetDialog by lazy {
        EmptyCardsBottomSheetDialog(cardOptionClickCallback, getString(R.string.my_cards), true)
    }

    /**
     * Throws IllegalStateException while _binding is null, for example before onViewCreated.
     */
    private val binding: FragmentNfcHomeBinding
        get() = checkNotNull(_binding)

    private var _binding: FragmentNfcHomeBinding? = null
    /**
     * Filled in asynchronously; every addCard call in this class checks it is non-empty first and
     * shows the add-card error toast otherwise.
     */
    private var fcmToken: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
        // Registered in onCreate with the fragment as lifecycle owner, so the listeners outlive
        // view recreation and receive results from dialogs shown on childFragmentManager.
        setNfcSupportedDialogResultListener()
        setNfcCardOptionsDialogListener()
        // The token arrives later, so a card add attempted before it arrives ends in the error
        // toast.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            fcmToken = token
        }
        // Cards are requested once per fragment creation, and only when the device is online.
        if(isDeviceOnline(requireContext())){
            viewModel.getNfcCards()
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentNfcHomeBinding.bind(view)
        // The !! throws if the fragment has no activity; the listeners passed here are this
        // fragment's objects, so SDK callbacks arrive in this fragment.
        viewModel.init(activity?.applicationContext!!,
            cardListener,
            walletListener,
            DefaultTransactionListener()
        )

        binding.addCardButton.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.NfcAddClick)
            // Offline mode is checked first, so offline no card list is read and only the
            // activity's no-connection dialog appears.
            if(prefs.isInOfflineMode()){
                (activity as? NFCPaymentActivity)?.showNoConnectionDialog(getString(R.string.my_cards))
            }else{
                val connectableCards = viewModel.getNfcConnectableCards()
                // With no connectable cards the empty-cards sheet replaces the picker.
                if (connectableCards.isEmpty()) {
                    showEmptyCardsDialog()
                    return@setOnClickListener
                }
                showCardsToAdd(connectableCards)
            }
        }

        // Result of the PIN screen: create the wallet PIN or confirm a payment
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("fast_auth_mode")?.observe(viewLifecycleOwner) {
            // The key is removed right after reading, so the entry holds a PIN result only until
            // it is handled.
            val pinCodeMode = it.getString("fast_auth_mode")
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Bundle?>("fast_auth_mode")
            // CREATE means the wallet PIN was just set, so the selected card is added now; without
            // a stored PIN, a token or a selected card the user gets the error toast instead.
            if (pinCodeMode == PinCodeMode.CREATE.toString()) {
                if (prefs.humoPayWalletPin.isNotEmpty() && !fcmToken.isNullOrEmpty() && viewModel.getSelectedCard() != null) {
                    showLoader(true)
                    viewModel.addCard(fcmToken!!, viewModel.getSelectedCard()?.cardId, prefs.humoPayWalletPin)
                } else {
                    activity?.let { showToast(it, getString(R.string.an_error_occurred_while_adding_a_card)) }
                }
            } else if (pinCodeMode == PinCodeMode.VALIDATE.toString()) {
                // VALIDATE means the PIN was confirmed, so payment continues for mCardForPayment.
                navigateToPayment()
            }
        }

        setToolbarFirstButtonClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.NfcMenuClick)
            val connectedCards = viewModel.getConnectedCards()
            // The menu opens card options only when at least one card is connected.
            if (connectedCards.isNotEmpty()) {
                showCardOptionsDialog()
            } else {
                activity?.let {
                    showToast(it, getString(R.string.you_dont_have_previously_added_cards))
                }
            }
        }

        // Collectors start after the click handlers and the PIN observer are set.
        loadCollect()
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model to refresh the connected-cards state each time the screen resumes.
        viewModel.showConnectedCards(true)
    }

    private fun setNfcSupportedDialogResultListener() {
        childFragmentManager.setFragmentResultListener("nfc_supported_cards_dialog_result",
            this
        ) { _, bundle ->
            val cardId = bundle.getLong("selected_card")
            // A duplicate card is rejected before any loader or analytics event.
            if (viewModel.isCardAlreadyAdded(cardId)) {
                activity?.let {
                    showToast(it, getString(R.string.card_is_already_added))
                }
                return@setFragmentResultListener
            }
            if (!fcmToken.isNullOrEmpty()) {
                showLoader(true)
                analyticsManager.trackEvent(AnalyticsManager.Event.NfcAddCardClick)
                // The Long card id is sent as a string, together with the stored wallet PIN.
                viewModel.addCard(fcmToken!!, cardId.toString(), prefs.humoPayWalletPin)
            } else {
                activity?.let { showToast(it, getString(R.string.an_error_occurred_while_adding_a_card)) }
            }
        }
    }

    private fun setNfcCardOptionsDialogListener() {
        childFragmentManager.setFragmentResultListener("nfc_card_options_dialog_result", this) { _, bundle ->
            if (bundle.containsKey("checked_pin_confirmation")) {
                prefs.nfcPaymentMustBeConfirmed = bundle.getBoolean("checked_pin_confirmation")
            } else {
                analyticsManager.trackEvent(AnalyticsManager.Event.NfcDeactivate)
                mCardOptionsDialog?.dismiss()

                // Deleting needs a main card; the cardDeleted callback later hides the loader and
                // refreshes the list.
                if (viewModel.mainCardState.value != null) {
                    viewModel.deleteCard()
                } else {
                    activity?.let {
                        showToast(it, getString(R.string.error_happened))
                    }
                }
            }
        }
    }

    private fun loadCollect() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels these collectors when the view drops below STARTED and
            // restarts them when it returns, so every flow is collected again from its current
            // value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.viewState.collect { state ->
                        if (state.isLoading) showLoader(true) else showLoader(false)
                        // processErrorEvent carries a Throwable only when triggered; marking the
                        // state consumed after handling keeps the same error from being shown
                        // again when collectors restart.
                        val throwable = (state.processErrorEvent as? StateEventWithContentTriggered<*>)?.content as Throwable?
                        throwable?.let {
                            handleError(it)
                            viewModel.setUiStateConsumed()
                        }
                    }
                }

                launch {
                    // A null card leaves the view unchanged; hiding it is left to the
                    // connected-cards collector.
                    viewModel.mainCardState.collect { card ->
                        if (card != null) {
                            binding.mainCard.setNfcItem(card, cardClickCallback, viewModel.getHceCardStatusMessage(card.id))
                            binding.mainCard.visible()
                        }
                    }
                }

                launch {
                    viewModel.pinCodeState.collect { pinCodeMode ->
                        if (pinCodeMode == PinCodeMode.CREATE) {
                            showLoader(false)
                            viewModel.setPinCodeState()
                            findNavController().navigate(
                                R.id.action_NFCHomeFragment_to_nfcPinFragment,
                                bundleOf("fast_auth_mode" to PinCodeMode.CREATE.toString())
                            )
                        }
                    }
                }

                launch {
                    // The emitted value is ignored; each emission reads the connected cards again
                    // and switches between the empty placeholder and the main card with its stack.
                    viewModel.showConnectedCardsState.collect {
                        val connectedCards = viewModel.getConnectedCards()
                        if (connectedCards.isEmpty()) {
                            binding.emptyCardContainer.visible()
                            binding.mainCard.gone()
                            binding.paymentDescText.gone()
                        } else {
                            binding.mainCard.visible()
                            binding.paymentDescText.visible()
                            binding.emptyCardContainer.gone()
                            showStackView(connectedCards)
                        }
                    }
                }

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Only navigateToPayment sets closeOnStart, so after a payment started from the cards list
        // or a widget, coming back here closes the whole activity.
        if (closeOnStart)
            activity?.finish()
    }

    private fun navigateToPayment() {
        // Set just before navigating, so onStart sees how the activity was opened when the user
        // returns; a missing activity or intent gives false.
        closeOnStart = activity?.intent?.let {
            it.getBooleanExtra("nav_from_cards", false) || it.getBooleanExtra("navigation_from_widget", false)
        } ?: false

        // A null mCardForPayment passes a null "card" argument.
        findNavController().navigate(
            R.id.action_NFCHomeFragment_to_NFCPaymentFragment,
            bundleOf("card" to mCardForPayment?.id)
        )
    }

    private fun checkCardStatusAndDoAction() {
        // An inactive card, or a null id as the view model judges it, ends in a fixed English
        // toast and no navigation.
        if (viewModel.isCardStatusActive(mCardForPayment?.id)) {
            pinOrPayment()
        } else {
            activity?.let {
                showToast(it, "Card status is not active!")
            }
        }
    }

    private fun pinOrPayment() {
        // The switch in the card options dialog sets this preference and decides whether a PIN
        // check comes first.
        if (prefs.nfcPaymentMustBeConfirmed) {
            findNavController().navigate(
                R.id.action_NFCHomeFragment_to_nfcPinFragment,
                bundleOf("fast_auth_mode" to PinCodeMode.VALIDATE.toString())
            )
        } else {
            navigateToPayment()
        }
    }

    /**
     * Payment entry point: it checks in order that NFC is enabled, that the app is the default
     * contactless service and that the card is active. When NFC is off it opens the NFC settings.
     * When the app is not default it asks to become default with request 41 and continues in
     * onActivityResult.
     */
    private val cardClickCallback: (IpakCardParams) -> Unit = {
        mCardForPayment = it
        analyticsManager.trackEvent(AnalyticsManager.Event.NfcPayClick)
        if (!isNfcEnabled()) {
            activity?.let {
                showToast(it, R.string.nfc_is_available_for_this_device_but_not_enabled)
            }
            startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
        } else {
            if (!viewModel.isApplicationDefaultForContactless()) {
                analyticsManager.trackEvent(
                    AnalyticsManager.Event.NfcPaymentError,
                    hashMapOf("message" to "Application is not default for contactless Payment")
                )
                // Ask the user to make this app the default contactless payment service
                val intent = Intent()
                intent.action = CardEmulation.ACTION_CHANGE_DEFAULT
                intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT,
                    ComponentName(requireActivity().applicationContext, HCEService::class.java)
                )
                intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT)
                startActivityForResult(intent, 41)
            } else {
                checkCardStatusAndDoAction()
            }
        }
    }

    /**
     * Only two or more cards build a new 50dp-tall StackViewCustom, and tapping it opens the cards
     * screen with a shared-element transition named nfc_cards; with zero or one card the container
     * is cleared and hidden.
     */
    internal fun showStackView(it: List<IpakCardParams>) {
        if (it.size > 1) {
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dimenUtil.dpToPx(50)
            )
            val stackView = StackViewCustom(requireContext(), null)
            stackView.layoutParams = layoutParams
            stackView.setData(it, dimenUtil.dpToPx(STACK_SPACE), MAX_STACK_SIZE) {
                findNavController().navigate(
                    R.id.action_NFCHomeFragment_to_NFCCardsFragment, bundleOf(),
                    navOptions = null,
                    navigatorExtras = FragmentNavigatorExtras(binding.stackView to "nfc_cards")
                )
            }
            // Old children are removed first so repeated refreshes keep a single stack view.
            binding.stackView.removeAllViews()
            binding.stackView.addView(stackView)
            binding.stackView.visible()
        } else {
            binding.stackView.removeAllViews()
            binding.stackView.gone()
        }
    }

    /**
     * Unwraps each Loaded state into its IpakMiniCardParams before building the picker, whose
     * reply is expected under nfc_supported_cards_dialog_result.
     */
    private fun showCardsToAdd(items: List<UserCardState.Loaded<IpakMiniCardParams>>) {
        NfcSupportedCardsDialog
            .newInstance(
                NfcSupportedCardsDialogParams(
                    list = items.map { it.data }
                )
            ).show(childFragmentManager, "NfcSupportedCardsDialog")
    }

    /**
     * Offers a single Deactivate option plus a switch preset from the PIN-confirmation preference;
     * the instance is kept for later dismissal.
     */
    private fun showCardOptionsDialog() {
        mCardOptionsDialog = NfcCardOptionsDialog.newInstance(
            list = listOf(
                NfcCardOptionItem(
                    title = R.string.deactivate,
                    icon = R.drawable.svg_switch_off,
                    iconBackground = R.drawable.ff_ef_ef_round_bg
                )
            ),
            isSwitchEnabled = prefs.nfcPaymentMustBeConfirmed
        ).also { it.show(childFragmentManager, "nfc_card_option") }
    }

    private fun showEmptyCardsDialog() {
        emptyCardsBottomSheetDialog.showDialog(
            childFragmentManager,
            requireActivity()
        )
    }

    /**
     * Yes deletes all connected cards, refreshes the list and adds the chosen card with the token
     * and wallet PIN; No only dismisses.
     */
    private fun showCardsWillBeDeletedDialog(itemId: Long) {
        mCardsWillBeDeletedDialog = IpakDialog2.Builder()
            .setMessage(getString(R.string.this_card_is_from_different_bank_previous_cards_will_be_deleted))
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.yes),
                    type = DialogButtonType.CLICK,
                    color = R.color.colorAccent,
                    textColor = R.color.white,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mCardsWillBeDeletedDialog?.dismiss()
                            if (!fcmToken.isNullOrEmpty()) {
                                viewModel.deleteAllCards()
                                viewModel.showConnectedCards(true)
                                showLoader(true)
                                viewModel.addCard(fcmToken!!, itemId.toString(), prefs.humoPayWalletPin)
                            } else {
                                activity?.let { showToast(it, getString(R.string.an_error_occurred_while_adding_a_card)) }
                            }
                        }
                    }
                )
            )
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.no),
                    type = DialogButtonType.DISMISS,
                    color = R.color.viewBackground,
                    textColor = R.color.textColorBlackWhite
                )
            )
            .show(childFragmentManager)
    }

    private fun isNfcEnabled(): Boolean {
        val adapter = NfcAdapter.getDefaultAdapter(requireContext())
        // A device without NFC hardware gives a null adapter, which counts as disabled.
        return adapter?.isEnabled == true
    }

    /**
     * Continues the default-service branch of cardClickCallback: only an OK result for request 41
     * goes on, using the same active-status and PIN-or-payment steps as
     * checkCardStatusAndDoAction; NFCPaymentActivity forwards results here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 41: the app was set as the default contactless payment service
            if (requestCode == 41) {
                if (viewModel.isCardStatusActive(mCardForPayment?.id))
                    if (prefs.nfcPaymentMustBeConfirmed) {
                        findNavController().navigate(
                            R.id.action_NFCHomeFragment_to_nfcPinFragment,
                            bundleOf("fast_auth_mode" to PinCodeMode.VALIDATE.toString())
                        )
                    } else {
                        navigateToPayment()
                    }
                 else {
                    activity?.let {
                        showToast(it, "Card status is not active!")
                    }
                }
            }
        }
    }

    /**
     * Most card events are only logged; activation and deletion are posted with runOnUiThread
     * before they touch the loader and the view model.
     */
    private val cardListener = object : CardListener {
        override fun cardProvisionCompleted(card: HCECard?) {
            Log.d("YYYY", "cardProvisionCompleted: ")
        }

        override fun cardProvisionFailed(exception: java.lang.Exception?) {
            Log.d("YYYY", "cardProvisionFailed: ")
        }

        override fun cardActivated(card: HCECard?) {
            Log.d("YYYY", "cardActivated: ")
            analyticsManager.trackEvent(AnalyticsManager.Event.NfcAddCardSuccess)
            runOnUiThread {
                showLoader(false)
                viewModel.onCardActivated(card)
                viewModel.getConnectedCards()
                viewModel.showConnectedCards(true)
            }
        }

        override fun cardDeleted(card: HCECard?) {
            Log.d("YYYY", "cardDeleted: ")
            runOnUiThread {
                showLoader(false, "")
                viewModel.onCardDeleted(card)
                viewModel.showConnectedCards(true)
            }
        }

        override fun cardSuspended(card: HCECard?) {
            Log.d("YYYY", "cardSuspended: ")
            // A suspended card is asked to resume right away.
            viewModel.resumeCard(card)
        }

        override fun cardStatusChangeFailed(
            card: HCECard?,
            exception: java.lang.Exception?,
        ) {
            Log.d("YYYY", "cardStatusChangeFailed: ")
        }

        override fun replenishmentRequired(
            card: HCECard?,
            replenishmentRequired: Boolean,
        ) {
            Log.d("YYYY", "replenishmentRequired: ")
            // Replenishment is requested on each callback, whatever the replenishmentRequired flag
            // says.
            viewModel.replenishCard(card)
        }
    }

    /**
     * After the wallet is created, the card selected earlier is added with the token and stored
     * PIN; without either the user gets the add-card error toast.
     */
    private val walletListener = object : WalletListener {
        override fun walletCreated() {
            Log.d("YYYY", "walletCreated: ")
            if (viewModel.getSelectedCard() != null && !fcmToken.isNullOrEmpty()) {
                viewModel.onWalletCreated()
                viewModel.addCard(fcmToken!!, viewModel.getSelectedCard()?.cardId, prefs.humoPayWalletPin)
            } else {
                activity?.let { showToast(it, getString(R.string.an_error_occurred_while_adding_a_card)) }
            }
        }

        override fun walletCreationFailed(exception: java.lang.Exception?) {
            Log.d("YYYY", "walletCreationFailed: ")
        }

        override fun cardsDeleted() {
            Log.d("YYYY", "cardsDeleted: ")
        }

        override fun walletDeleted() {
            Log.d("YYYY", "walletDeleted: ")
            // Wallet deletion clears the view model's state and refreshes the connected-card
            // views.
            viewModel.onWalletDeleted()
            viewModel.showConnectedCards(true)
        }
    }
}
