/*
 * Screen where the user enters a bank card's number, expiry date and name, hands them to
 * AddCardsPresenter, and then confirms with an SMS code in a view on the same screen. The
 * presenter drives the screen through the AddCardsView callbacks: it fills or locks inputs,
 * toggles the main-card switch, shows loaders, errors and the available-cards sheet, and finally
 * calls one of the clearTop methods to leave. The isConfirmationMode flag links
 * showConfirmationView, hideConfirmationView and onBackPressed, so Back first returns from the
 * code view to the form. An SMS receiver registered on the presenter's request writes received
 * text into the code input and is unregistered in onDestroy.
 */
package com.dravilor.mobile.screen.card.add

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.dravilor.antifraud.api.AntifraudEvent
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.app.databinding.ActivityAddCardsBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.card.add.bottomdialog.SourcesBottomSheetDialog
import com.dravilor.mobile.screen.card.add.model.availablecards.AvailableCardDataItem
import com.dravilor.mobile.screen.card.addCard2.AddCardsPresenter
import com.dravilor.mobile.screen.card.addCard2.AddCardsView
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.mvvm.cards.CardsNewActivity
import com.dravilor.mobile.service.sms.SMSReceiverListener
import com.dravilor.mobile.service.sms.SmsReceiverService
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsDialog
import com.dravilor.mobile.view.sms.IsFilledListener
import com.aldavik.analytics.AnalyticsManager

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import java.io.Serializable
import javax.inject.Inject

class AddCardsActivity : BaseActivity(), AddCardsView, SMSReceiverListener {

    /**
     * Inflated lazily on first access; onCreate touches it in setContentView before any listener
     * is attached, so the view tree exists by then.
     */
    private val binding: ActivityAddCardsBinding by lazy {
        ActivityAddCardsBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var antifraudManager: AntifraudManager

    /**
     * Stays null until registerSmsReceiver creates it; onDestroy only unregisters when it is
     * non-null.
     */
    private var smsReceiver: SmsReceiverService? = null

    @InjectPresenter
    lateinit var mPresenter: AddCardsPresenter

    /**
     * True while the SMS code view replaces the form; read by onBackPressed.
     */
    private var isConfirmationMode: Boolean = false
    private var mErrorDialog: IpakDialog? = null
    private var scanOptionsDialog: CardScanOptionsDialog? = null

    private var mCardsBottomSheetDialog: SourcesBottomSheetDialog? = null

    @ProvidePresenter
    fun providePresenter(): AddCardsPresenter {
        return if (intent.hasExtra(UZCARD_ID_KEY)) {
            AddCardsPresenter(true, intent.getLongExtra(UZCARD_ID_KEY, 0))
        } else {
            AddCardsPresenter(false, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any listener can fire, so textUtil and antifraudManager are set
        // before trackEvent uses them.
        Injector.appComponent.inject(this)
        setContentView(binding.root)

        binding.addCardButton.setOnClickListener {
            hideKeyboard()
            // The card number check runs on every tap, but the expiry checks run only when the
            // number is valid, because of the short-circuiting &&. addCard is called only when all
            // three checks pass.
            val cardNumberValid = binding.cardNumberInput.isValidCardNumber()
            if (cardNumberValid &&
                !binding.expireDateInput.isInputEmpty(true) &&
                binding.expireDateInput.validateLength(7, true)
            )
                addCard()
        }

        binding.expireDateInput.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
            }
        }, lifecycleScope)

        binding.cardNumberInput.setInputActionClickListener { showScanOptionsDialog() }

        // Resend repeats addCard with whatever the form inputs currently hold.
        binding.confirmationView.smsInputView.setResendClickListener { addCard() }
        binding.confirmationView.confirmButton.setOnClickListener {
            hideKeyboard()
            // The confirm button is enabled only while the code input reports itself filled,
            // through the listener set below.
            mPresenter.confirmAddCardCode(binding.confirmationView.smsInputView.filledText)
        }
        binding.confirmationView.smsInputView.setIsFilledListener(object : IsFilledListener {
            override fun isFilled(filled: Boolean) {
                if (filled) binding.confirmationView.confirmButton.enable()
                else binding.confirmationView.confirmButton.disable()
            }
        })

        // Routed through onBackPressed so the toolbar arrow also leaves confirmation mode before
        // leaving the screen.
        binding.toolbar.setOnBackPressed {
            onBackPressed()
        }

        binding.toolbar.setFirstButtonClickListener {
            mPresenter.onAvailableCardsClick()
        }

        binding.orderCardText.setOnSingleClickListener {
            val intent = Intent(this, CardProductsActivity::class.java)
                .putExtra("picker_type", 9)
            startActivity(intent)
        }

        binding.cardNameInput.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
            }
        }, lifecycleScope)
    }

    /**
     * Collects the raw card number, expiry text, card name and main-card toggle and passes them to
     * the presenter. Both the add button and the resend link use it.
     */
    private fun addCard() {
        binding.apply {
            mPresenter.addCard(
                cardNumberInput.getRawText(),
                expireDateInput.getText(),
                cardNameInput.getText(),
                switchMainCard.isToggleOn()
            )
        }
    }


    /**
     * The presenter calls this instead of onCreate setting it up. Spaces are stripped before the
     * text is forwarded, so "8600 1234" reaches the presenter as "86001234".
     */
    override fun setCardNumberTextChangedListener() {
        with(binding.cardNumberInput) {
            setTextChangedListener(object : MyTextWatcher() {
                override fun onTextChanged(text: String) {
                    mPresenter.onCardNumberTextChanged(text.replace(" ", ""))
                }
            }, lifecycleScope)
        }
    }

    /**
     * Hiding also turns the toggle off, so a hidden switch never makes addCard send true.
     */
    override fun showMainCardSwitch(show: Boolean) {
        binding.apply {
            if (show) switchMainCard.visible()
            else {
                switchMainCard.setToggleOn(false)
                switchMainCard.gone()
            }
        }
    }

    override fun setCardAsMain(isMain: Boolean?) {
        binding.switchMainCard.setToggleOn(isMain)
    }

    override fun setCardName(title: String) {
        binding.apply {
            cardNameInput.setText(title)
            cardNameInput.requestFocus()
        }
    }

    override fun setCardNumberAndDate(cardNumber: String, expireDate: String) {
        binding.apply {
            cardNumberInput.setText(cardNumber)
            expireDateInput.setText(expireDate)
        }
    }

    override fun showMonthRangeError() {
        binding.expireDateInput.showErrorMessageWithRedBackground(getString(R.string.month_range_is_from_1_12))
    }

    override fun showLoader(show: Boolean) {
        binding.loader.root.apply {
            if (show)
                visible()
            else
                gone()
        }
    }

    /**
     * Swaps the form for the code view, hides the toolbar action button and starts the code
     * input's timer. It then sets isConfirmationMode, so Back returns to the form.
     */
    override fun showConfirmationView(sendTo: String) {
        binding.apply {
            toolbar.setTitle(getString(R.string.confirmation))
            toolbar.showToolbarActionButton1(false)
            scrollView.gone()
            addCardButton.gone()
            confirmationView.root.visible()
            confirmationView.sentToTextView.text =
                getString(R.string.confirmation_code_has_been_sent_to, sendTo)
            confirmationView.smsInputView.startTimer()
            isConfirmationMode = true
        }
    }

    /**
     * Reverses showConfirmationView and also clears the typed code, so the next confirmation
     * starts empty. The form inputs keep their values.
     */
    private fun hideConfirmationView() {
        binding.apply {
            toolbar.setTitle(getString(R.string.add_card))
            toolbar.showToolbarActionButton1(true)
            scrollView.visible()
            addCardButton.visible()
            confirmationView.root.gone()
            confirmationView.smsInputView.clearInputs()
            isConfirmationMode = false
        }
    }

    /**
     * When the launching intent has FOR_RESULT_KEY set to true, the new card goes back to the
     * caller under NEW_CARD_KEY with RESULT_OK. Otherwise CardsNewActivity is opened with
     * clear-top and UPDATE_CARDS_KEY. This activity finishes in both cases.
     */
    override fun clearTopAndOpenCardScreen(uzcard: UserCard?) {
        val extras = intent.extras
        if (extras != null && extras.getBoolean(FOR_RESULT_KEY)) {
            val intent = Intent().apply { putExtra(NEW_CARD_KEY, uzcard) }
            setResult(RESULT_OK, intent)
            finish()
        } else {
            startActivity(Intent(this, CardsNewActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The cast selects the Serializable overload of putExtra, so the flag is stored as
                // a boxed Boolean.
                putExtra(UPDATE_CARDS_KEY, true as Serializable)
            })
            finish()
        }
    }

    /**
     * Analytics receives only the prefix that textUtil derives from the raw number, not the full
     * number. The antifraud manager receives the CARD_ADD event.
     */
    override fun trackEvent() {
        analyticsManager.trackEvent(
            AnalyticsManager.Event.AddBankCard,
            hashMapOf(
                "number_prefix" to textUtil.formatCardNumberPrefix(binding.cardNumberInput.getRawText())
            )
        )
        antifraudManager.sendEvent(AntifraudEvent.CARD_ADD)
    }

    /**
     * Opens MainActivity with clear-top; this method itself does not call finish.
     */
    override fun clearTopAndOpenMainScreen() {
        startActivity(Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
    }

    /**
     * A new sheet is built on each call, with null items dropped. Its callback forwards the chosen
     * item and then dismisses the sheet through the field, which holds this instance by the time
     * the user can tap.
     */
    override fun showAvailableCards(list: List<AvailableCardDataItem>) {
        mCardsBottomSheetDialog = SourcesBottomSheetDialog(
            list.filterNotNull(),
            getString(R.string.available_cards)
        ) {
            mPresenter.onAvailableCardSelected(it)
            mCardsBottomSheetDialog?.dismiss()
        }
        mCardsBottomSheetDialog?.showDialog(supportFragmentManager, this@AddCardsActivity)
    }

    /**
     * Focus moves to the name field because the number and date come from the chosen card.
     */
    override fun setAvailableCardDetails(cardNumber: String, cardExpirationDate: String) {
        binding.apply {
            cardNumberInput.setText(cardNumber)
            expireDateInput.setText(cardExpirationDate)
            cardNameInput.requestFocus()
        }
    }

    override fun setToolbarTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    /**
     * Only the number and expiry inputs are locked; the name input and main-card switch stay
     * editable.
     */
    override fun disableCardInputs() {
        binding.apply {
            cardNumberInput.setInputEnable(false)
            expireDateInput.setInputEnable(false)
        }
    }

    override fun disableInputActionButtons() {
        // _binding exposes the card number input's inner views, so its clear and scan action
        // buttons can be hidden directly.
        binding.cardNumberInput._binding().run {
            clearButton.gone()
            inputActionButton.gone()
            clearButton.gone()
        }
    }

    override fun hideOrderCardView() {
        binding.orderCardLayout.gone()
    }

    override fun showAvailableCardButton(show: Boolean) {
        binding.toolbar.showToolbarActionButton1(show)
    }

    override fun setButtonText(text: String) {
        binding.addCardButton.setButtonText(text)
    }

    /**
     * Each call builds and shows a new dialog, and mErrorDialog keeps only the latest one.
     */
    override fun showErrorDialog(message: String) {
        mErrorDialog = IpakDialog.Builder().setMessage(message)
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.ok),
                    type = DialogButtonType.DISMISS
                )
            )
            .show(supportFragmentManager)
    }

    private fun showScanOptionsDialog() {
        // The scan result is passed straight to the presenter. The dialog reference is kept in
        // scanOptionsDialog.
        scanOptionsDialog = CardScanOptionsDialog.newInstance(-1, false) { mPresenter.onScanResult(it) }
        scanOptionsDialog?.showDialog(supportFragmentManager, this@AddCardsActivity)
    }

    /**
     * In confirmation mode Back only returns to the form; a second press takes the normal back
     * path.
     */
    override fun onBackPressed() {
        if (isConfirmationMode)
            hideConfirmationView()
        else
            super.onBackPressed()
    }

    /**
     * Intent extra keys. FOR_RESULT_KEY and UZCARD_ID_KEY are read from the launching intent;
     * NEW_CARD_KEY and UPDATE_CARDS_KEY are written for the next screen.
     */
    companion object {
        private const val UZCARD_ID_KEY = "uzcard"
        private const val NEW_CARD_KEY = "newCard"
        private const val FOR_RESULT_KEY = "forResult"
        private const val UPDATE_CARDS_KEY = "update_cards"
    }

    /**
     * SMSReceiverListener callback; it writes the whole message text into the code input, as the
     * listener in registerSmsReceiver does.
     */
    override fun otpReceived(messageText: String) {
        binding.confirmationView.smsInputView.setText(messageText)
    }

    /**
     * Creates the receiver, registers it for the retriever broadcast, then starts the SmsRetriever
     * client so Play services begins listening for the message. Any exception raised here is
     * caught, and the screen carries on without auto-filling the code.
     */
    override fun registerSmsReceiver() {
        try {
            smsReceiver = SmsReceiverService().apply {
                // The text the receiver delivers is written into the code input unchanged.
                setSmsListener { message -> binding.confirmationView.smsInputView.setText(message) }
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")

            // The broadcast comes from Google Play services, so the receiver has to be exported
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(smsReceiver, intentFilter, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(smsReceiver, intentFilter)
            }
            val client = SmsRetriever.getClient(this)
            val task = client.startSmsRetriever()
            task.addOnSuccessListener { }
            task.addOnFailureListener { }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver that registerSmsReceiver registered.
        smsReceiver?.let { unregisterReceiver(it) }
    }
}
