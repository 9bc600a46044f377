/*
 * Runs a contactless payment screen: the user picks a connected card in a snapping carousel, and
 * each selection starts a payment attempt through the activity-shared view model using the stored
 * wallet pin. A 30-second countdown guards each waiting attempt. When it ends, the payment stops
 * and a dialog offers exit or repeat. Payment results arrive through the transaction listener and
 * are posted to the main thread. There they drive updateUI, which switches the layout between the
 * waiting, loading, success and error states. Lifecycle hooks stop the attempt when the screen is
 * hidden and restart it on return only if it was still waiting.
 */
package com.dravilor.mobile.screen.nfcpayment.payment

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quatalin.hce.dao.CompletedTransactionOutcome
import com.quatalin.hce.dao.HCECard
import com.quatalin.hce.dao.Transaction
import com.quatalin.hce.dao.TransactionAbortReason
import com.quatalin.hce.listeners.CardListener
import com.quatalin.hce.listeners.CardNotAllowedReason
import com.quatalin.hce.listeners.TransactionListener
import com.dravilor.app.databinding.FragmentNfcPaymentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.getDeviceWidthInPixels
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.runOnUiThread
import com.dravilor.mobile.listener.SnapCenterListener
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentViewModel
import com.dravilor.mobile.screen.nfcpayment.base.NFCCardsBaseFragment
import com.dravilor.mobile.screen.nfcpayment.cards.NFCCardsAdapter
import com.dravilor.mobile.screen.nfcpayment.helper.DefaultWalletListener
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.aldavik.analytics.AnalyticsManager

import javax.inject.Inject

class NFCPaymentFragment : NFCCardsBaseFragment(R.layout.fragment_nfc_payment) {

    /**
     * Id of the card to pay with, matched against IpakCardParams.id and passed to
     * viewModel.startPayment; it stays null when there are no connected cards, and startPayment
     * then leaves the screen.
     */
    private var mSelectedCardMaskedPan: Long? = null


    @Inject
    lateinit var dimenUtil: DimenUtil

    private val binding by viewBinding(FragmentNfcPaymentBinding::bind)

    private val viewModel by activityViewModels<NFCPaymentViewModel> {
        viewModelFactory
    }

    /**
     * Kept so the dialog's own buttons can dismiss it, and so onStop can check isAdded to tell
     * whether the time-out dialog is on screen.
     */
    private var mTimeOutDialog: IpakDialog2? = null

    /**
     * Set in onStop and consumed in onStart; true means a waiting attempt was interrupted by the
     * screen being hidden and must be restarted.
     */
    private var mPaymentStoppedOnStop = false

    /**
     * Initialisation
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before viewModel.init, because the view model is built by
        // viewModelFactory. The listeners passed below are property initializers, so they already
        // exist during construction, before onCreate runs.
        Injector.appComponent.inject(this)

        viewModel.init(
            activity?.applicationContext!!,
            cardListener,
            DefaultWalletListener(),
            transactionListener,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view starts its own attempt below, so onStart must not start a second one.
        mPaymentStoppedOnStop = false

        val connectedCards = viewModel.getConnectedCards()

        // The carousel and its snap listener must exist before scrollToPosition is called below.
        showNfcCardPicker(connectedCards)

        // Bundle.getLong returns 0 for a missing key, so this value is null only when the fragment
        // has no arguments at all.
        val cardMaskedPan = arguments?.getLong("card")
        mSelectedCardMaskedPan = cardMaskedPan
        if (cardMaskedPan != null) {
            val cardPosition =
                connectedCards.indexOfFirst { it.id == mSelectedCardMaskedPan }

            // An id that matches no connected card falls back to the first card, just like the
            // no-argument branch, so a payment always starts with some card or leaves the screen.
            if (cardPosition != -1) {
                binding.cardItem.scrollToPosition(cardPosition)
                startPayment()
            } else {
                mSelectedCardMaskedPan = connectedCards.firstOrNull()?.id
                binding.cardItem.scrollToPosition(0)
                startPayment()
            }

        } else {
            mSelectedCardMaskedPan = connectedCards.firstOrNull()?.id
            binding.cardItem.scrollToPosition(0)
            startPayment()
        }

        binding.cancelButton.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.NfcPaymentCancel)
            findNavController().popBackStack()
        }
        binding.errorRepeat.setOnClickListener {
            // startPayment pops the screen when no card is selected, so this check only keeps a
            // tap with no card from closing the screen.
            if (mSelectedCardMaskedPan != null) {
                startPayment()
            }
        }
        binding.errorExit.setOnClickListener {
            activity?.let {
                it.finish()
            }
        }
    }


    private val transactionListener =
        object : TransactionListener {
            override fun contactlessPaymentCompleted(
                card: HCECard,
                outcome: CompletedTransactionOutcome,
                transaction: Transaction
            ) {
                // Shows the loading layout and then, in the same main-thread block, the final
                // state. Only AUTHORIZE_ONLINE counts as success; any other outcome is shown as an
                // error text built from the outcome's name.
                Log.d("YYYY", "contactlessPaymentCompleted: $outcome")
                this@NFCPaymentFragment.runOnUiThread {
                    updateUI(PaymentStatusUI.PAYMENT_LOADING)
                    if (outcome == CompletedTransactionOutcome.AUTHORIZE_ONLINE) {
                        analyticsManager.trackEvent(AnalyticsManager.Event.NfcPaymentSuccess)
                        updateUI(PaymentStatusUI.PAYMENT_SUCCESS)
                    } else {
                        analyticsManager.trackEvent(
                            AnalyticsManager.Event.NfcPaymentError,
                            hashMapOf("message" to "Error from payment listener $outcome")
                        )
                        updateUI(PaymentStatusUI.PAYMENT_ERROR, outcome.toString())
                    }

                }
            }

            override fun contactlessPaymentFailed(card: HCECard, exception: Exception?) {
                Log.d("YYYY", "contactlessPaymentFailed: ")

                this@NFCPaymentFragment.runOnUiThread {
                    updateUI(
                        PaymentStatusUI.PAYMENT_ERROR,
                        "Payment failed for some reason. \nreason:${exception?.message}"
                    )
                }
            }

            override fun contactlessPaymentAborted(
                card: HCECard,
                reason: TransactionAbortReason,
                exception: Exception
            ) {
                Log.d("YYYY", "contactlessPaymentAborted: ")

                this@NFCPaymentFragment.runOnUiThread {
                    updateUI(
                        PaymentStatusUI.PAYMENT_ERROR,
                        "Payment aborted for some reason. \nreason: $reason"
                    )
                }
            }

            override fun transactionStopped() {
                Log.d("YYYY", "transactionStopped: ")

                this@NFCPaymentFragment.runOnUiThread {
                    updateUI(
                        PaymentStatusUI.PAYMENT_ERROR,
                        "Payment stopped for an unknown reason."
                    )
                }
            }

            override fun cardNotAllowed(reason: CardNotAllowedReason) {
                Log.d("YYYY", "cardNotAllowed: ")

                this@NFCPaymentFragment.runOnUiThread {
                    updateUI(
                        PaymentStatusUI.PAYMENT_ERROR,
                        "This card is not allowed for contactless payment. \nreason:$reason"
                    )
                }
            }
        }

    /**
     * Every callback here only logs; card provisioning and status changes do not affect this
     * screen's state.
     */
    private val cardListener = object : CardListener {
        override fun cardProvisionCompleted(card: HCECard) {
            Log.d("YYYY", "cardProvisionCompleted: ")

        }

        override fun cardProvisionFailed(exception: Exception) {
            Log.d("YYYY", "cardProvisionFailed: ")

        }

        override fun cardActivated(card: HCECard) {
            Log.d("YYYY", "cardActivated: ")

        }

        override fun cardDeleted(card: HCECard) {
            Log.d("YYYY", "cardDeleted: ")
        }

        override fun cardSuspended(card: HCECard) {
            Log.d("YYYY", "cardSuspended: ")
        }

        override fun cardStatusChangeFailed(card: HCECard, exception: Exception) {
            Log.d("YYYY", "cardStatusChangeFailed: ")
        }

        override fun replenishmentRequired(card: HCECard, required: Boolean) {
            Log.d("YYYY", "replenishmentRequired: ")
        }
    }

    private fun startPayment() {
        // The attempt is refused, and the screen closed with a toast, when no card is selected or
        // the stored wallet pin equals the literal compared here.
        if (mSelectedCardMaskedPan == null || prefs.humoPayWalletPin == "default_pin") {
            activity?.let {
                it.showToast(getString(R.string.error_happened))
            }
            findNavController().popBackStack()
            return
        }

        analyticsManager.trackEvent(AnalyticsManager.Event.NfcPaymentStart)

        // The waiting layout and the countdown are set up before the view model starts, so the
        // timer covers the whole attempt.
        updateUI(PaymentStatusUI.PAYMENT_START)
        viewModel.startPayment(
            mSelectedCardMaskedPan.orZero(), prefs.humoPayWalletPin
        )
    }

    /**
     * Cancels the countdown first, so onFinish cannot fire for an attempt that has already been
     * stopped.
     */
    private fun stopPayment() {
        countDownTimer.cancel()
        binding.nfcAnimView.stopAnimation()
        viewModel.stopPayment()
    }

    private fun showNfcCardPicker(cards: List<IpakCardParams>) {
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.cardItem)

        binding.cardItem.adapter = NFCCardsAdapter(cards, 17) {
        }

        // Each time a different card snaps to the centre, the running attempt is stopped and a new
        // one starts with that card, which also restarts the 30-second countdown.
        binding.cardItem.addOnScrollListener(SnapCenterListener(object : SnapCenterListener.CenterChangeListener {
            override fun onCenterViewChange(view: View, position: Int) {
                mSelectedCardMaskedPan = cards[position].id
                stopPayment()
                startPayment()
            }
        }))

        val deviceWidth = requireContext().getDeviceWidthInPixels()
        val cardWidth = dimenUtil.getDimenInPixels(R.dimen.nfc_card_picker_width)
        val cardPadding = dimenUtil.getDimenInPixels(R.dimen.card_item_padding)

        // Centre the snapped card horizontally
        val sidePadding = (deviceWidth - cardWidth) / 2 - cardPadding

        binding.cardItem.setPadding(sidePadding, 0, sidePadding, 0)

    }

    /**
     * Counts PAYMENT_SESSION_TIME down in TIME_INTERVAL steps. It is started only by
     * showPaymentStarted and cancelled by stopPayment, by the error state and by the loading
     * state.
     */
    private val countDownTimer = object : CountDownTimer(PAYMENT_SESSION_TIME, TIME_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {
            // With 29 500 ms left, this shows 29500 / 1000 = 29 as "00:29". The minutes field is
            // fixed at 00, which holds because a session lasts 30 000 ms.
            binding.timerText.text = String.format("00:%02d", millisUntilFinished / 1000)
        }

        override fun onFinish() {
            analyticsManager.trackEvent(AnalyticsManager.Event.NfcPaymentTimeOut)
            // stopPayment leaves timerContainer visible, so onStop relies on the dialog check
            // rather than on the timer row to avoid restarting the payment behind this dialog.
            stopPayment()
            showTimeOutDialog()
        }

    }

    private fun showTimeOutDialog() {
        // Not cancelable, so the user must choose. Exit leaves the screen; repeat dismisses the
        // dialog and starts a new attempt with the same selected card.
        mTimeOutDialog =
            IpakDialog2.Builder()
                .setBoldTitle(getString(R.string.session_finished_after_30_seconds))
                .setMessage(getString(R.string.put_your_phone_near_to_terminal_and_make_sure_terminal_is_on))
                .setCancelable(false)
                .setNegativeButton(DialogButton(
                    text = getString(R.string.exit),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mTimeOutDialog?.dismiss()
                            findNavController().popBackStack()
                        }
                    },
                    color = R.color.viewBackground,
                    textColor = R.color.textColorBlackWhite
                )
                )
                .setPositiveButton(DialogButton(
                    text = getString(R.string.repeat),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mTimeOutDialog?.dismiss()
                            startPayment()
                        }
                    },
                    color = R.color.colorAccent,
                    textColor = R.color.fixedWhite
                )
                )
                .show(childFragmentManager)

    }

    /**
     * UI
     */

    private fun updateUI(statusUI: PaymentStatusUI, errorMessage: String? = null) {
        when (statusUI) {
            PaymentStatusUI.PAYMENT_START -> showPaymentStarted()
            PaymentStatusUI.PAYMENT_LOADING -> showPaymentLoading()
            PaymentStatusUI.PAYMENT_SUCCESS -> showSuccess()
            PaymentStatusUI.PAYMENT_ERROR -> showError(errorMessage)
        }
    }

    private fun showPaymentStarted() {
        binding.paymentLoader.gone()
        binding.paymentResultImage.gone()
        binding.nfcAnimView.visible()
        binding.nfcAnimView.startAnimation()
        binding.timerContainer.visible()
        // Cancel before start restarts the countdown from the full 30 seconds when an attempt is
        // repeated or the selected card changes.
        countDownTimer.cancel()
        countDownTimer.start()
        binding.cancelButton.visible()
        binding.cancelButton.enable()
        binding.cancelButton.setButtonBackgroundColor(R.color.red_new)
        // Rebinds the cancel action, because showSuccess replaces it with openMainScreen and the
        // same button is reused for the next attempt.
        binding.cancelButton.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.NfcPaymentCancel)
            findNavController().popBackStack() }
        binding.errorButtonsContainer.gone()
        binding.paymentStatusText.text = getString(R.string.put_your_phone_near_to_terminal)
        binding.thankYouText.gone()
    }

    private fun showSuccess() {
        // The success layout follows showPaymentLoading, which has already hidden the timer and
        // animation; onStop then sees the timer row hidden and does not restart the payment.
        binding.cancelButton.setButtonText(getString(R.string.exit))
        binding.cancelButton.enable()
        binding.cancelButton.setButtonBackgroundColor(R.color.in_done)
        binding.cancelButton.setOnClickListener {
            openMainScreen()
        }
        binding.paymentLoader.gone()
        binding.paymentStatusText.text = getString(R.string.success)
        binding.thankYouText.text = getString(R.string.thank_your_for_using_our_service)
        binding.thankYouText.visible()
        binding.paymentResultImage.setImageResource(R.drawable.ic_offline_ident_state)
        binding.paymentResultImage.visible()
        binding.errorButtonsContainer.gone()
    }

    private fun showError(errorMessage: String?) {
        binding.paymentLoader.gone()
        // Cancel is hidden, and the container holding the repeat and exit buttons takes its place
        // until a new attempt runs showPaymentStarted.
        binding.cancelButton.gone()
        binding.errorButtonsContainer.visible()
        binding.paymentStatusText.text = getString(R.string.error)
        binding.thankYouText.text = errorMessage
        binding.thankYouText.visible()
        binding.paymentResultImage.setImageResource(R.drawable.svg_error)
        binding.paymentResultImage.visible()
        binding.nfcAnimView.gone()
        binding.nfcAnimView.stopAnimation()
        binding.timerContainer.gone()
        countDownTimer.cancel()
    }

    private fun showPaymentLoading() {
        binding.paymentLoader.visible()
        binding.nfcAnimView.gone()
        binding.nfcAnimView.stopAnimation()
        binding.timerContainer.gone()
        countDownTimer.cancel()
        binding.paymentStatusText.text = getString(R.string.loading_please_wait)
        // Cancel is disabled while the result is pending, so the user cannot leave during
        // authorization; a later state re-enables it or hides it.
        binding.cancelButton.disable()
        binding.thankYouText.gone()
        binding.errorButtonsContainer.gone()
    }

    /**
     * Leaving the screen ends the payment and timer; coming back to an attempt that was still
     * waiting starts a new one.
     */
    override fun onStart() {
        super.onStart()
        // The flag is cleared before startPayment, so a later onStart does not start the attempt a
        // second time.
        if (mPaymentStoppedOnStop) {
            mPaymentStoppedOnStop = false
            startPayment()
        }
    }

    override fun onStop() {
        super.onStop()
        // Only an attempt still waiting for the terminal is started again on return; a result or
        // the time-out dialog stays as it is.
        mPaymentStoppedOnStop = binding.timerContainer.isVisible && mTimeOutDialog?.isAdded != true
        // Runs for every stop, including after a result; it cancels the timer and animation and
        // tells the view model to stop the payment.
        stopPayment()
    }

}

/**
 * Session length in milliseconds (30 s), with TIME_INVAL below as the one-second tick that updates
 * the countdown text.
 */
const val PAYMENT_SESSION_TIME = 30000L
const val TIME_INTERVAL = 1000L
