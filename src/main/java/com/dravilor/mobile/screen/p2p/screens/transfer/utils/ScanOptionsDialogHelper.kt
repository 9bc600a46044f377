/*
 * Offers three ways to choose a transfer card in a dialog: saved receivers, a camera scan or an
 * NFC read, each opening its own activity for a result. The constructor registers one launcher per
 * option on the host fragment, sending each result to the callback the caller passed in.
 * showScanOptionsDialog builds and shows the dialog, and each item dismisses it and fires its own
 * launcher.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.utils

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.beldalio.cardscan.base.ScanActivityImpl
import com.beldalio.cardscan.base.ScanBaseActivity
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.cardscan.ScanActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.mvi.recipient.ReceiversActivityNew
import com.dravilor.mobile.screen.nfcread.NfcCardReaderActivity
import com.dravilor.mobile.screen.other.other.model.OtherActionItem
import com.dravilor.mobile.util.nfcreader.NfcCardReader
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsDialog
import javax.inject.Inject

/**
 * Build this while the fragment is still being created, because registerForActivityResult throws
 * IllegalStateException if it is called after that.
 */
class ScanOptionsDialogHelper(
    private val fragment: Fragment,
    handleReceiverSelectionResult: ActivityResultCallback<ActivityResult>,
    handleCardScanResult: ActivityResultCallback<ActivityResult>,
    handleNfcSelectionResult: ActivityResultCallback<ActivityResult>
) {

    /**
     * Set by the injection in the first init block and used only to check NFC before opening the
     * reader.
     */
    @Inject
    lateinit var nfcReader: NfcCardReader

    /**
     * Init blocks and initializers run in source order, so injection happens before the launchers
     * below are registered.
     */
    init {
        Injector.appComponent.inject(this)
    }

    /**
     * Assigned in the second init block, each wrapping the matching constructor callback.
     */
    private val receiversLauncher: ActivityResultLauncher<Intent>
    private val cardScanLauncher: ActivityResultLauncher<Intent>
    private val nfcLauncher: ActivityResultLauncher<Intent>
    /**
     * Keeps the last dialog built so the item listeners can dismiss it, and is replaced on every
     * showScanOptionsDialog call.
     */
    private var scanOptionsDialog: CardScanOptionsDialog? = null

    // Maps the transfer type to the receiver type passed to the receivers screen
    private val convertToUrl = { type: Int ->
        when (type) {
            // Type 0 gives "p2p" and 1 gives "v2v", while any other value, such as 7, gives an
            // empty string that is still put into the intent.
            0 -> "p2p"
            1 -> "v2v"
            else -> ""
        }
    }

    init {
        receiversLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            handleReceiverSelectionResult
        )
        cardScanLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            handleCardScanResult
        )
        nfcLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            handleNfcSelectionResult
        )
    }

    /**
     * The keyboard is hidden only when the fragment has an activity. Each call builds a new dialog
     * and adds it to the child fragment manager under a fixed tag.
     */
    fun showScanOptionsDialog(type: Int) {
        fragment.activity?.hideKeyboard()
        scanOptionsDialog = CardScanOptionsDialog(
            listOf(
                OtherActionItem(
                    title = R.string.saved_receivers,
                    icon = R.drawable.ic_cards,
                    onClickListener = {
                        scanOptionsDialog?.dismiss()
                        launchReceiversActivity(type)
                    }
                ),
                OtherActionItem(
                    title = R.string.open_camera,
                    description = R.string.scan_card_via_camera,
                    icon = R.drawable.svg_camera_green,
                    onClickListener = {
                        scanOptionsDialog?.dismiss()
                        launchScanActivity()
                    }
                ),
                OtherActionItem(
                    title = R.string.nfc_scan,
                    description = R.string.scan_via_nfc_message,
                    icon = R.drawable.ic_nfc_logo_green,
                    onClickListener = {
                        scanOptionsDialog?.dismiss()
                        launchNfcReaderActivity()
                    }
                ),
            )
        ).also { it.show(fragment.childFragmentManager, SCAN_OPTIONS_DIALOG_TAG) }
    }

    private fun launchReceiversActivity(type: Int) {
        // requireContext throws if the fragment is detached when the item is tapped.
        receiversLauncher.launch(Intent(fragment.requireContext(), ReceiversActivityNew::class.java).apply {
            putExtra("receiver_type", convertToUrl(type))
        })
    }

    private fun launchScanActivity() {
        // The static key is set before launch and the same value also travels as an extra, with
        // DELAY_SHOWING_EXPIRATION sent as true.
        ScanActivity.apiKey = "YOUR_CARDSCAN_API_KEY"
        cardScanLauncher.launch(
            Intent(fragment.requireContext(), ScanActivityImpl::class.java).apply {
                putExtra("apiKey", "YOUR_CARDSCAN_API_KEY")
                putExtra(ScanBaseActivity.DELAY_SHOWING_EXPIRATION, true)
                // Prompt texts are resolved from this fragment's resources.
                putExtra("scanCardText", fragment.getString(R.string.card_scan_scan_card))
                putExtra("positionCardText", fragment.getString(R.string.card_scan_position_card))
            }
        )
    }

    private fun launchNfcReaderActivity() {
        // When NFC is reported off, nothing is launched and the NFC callback gets no result, and
        // the item listener has already dismissed the dialog by then.
        if (nfcReader.isNFCEnabled(fragment.requireActivity())) {
            scanOptionsDialog?.dismiss()
            nfcLauncher.launch(
                Intent(fragment.requireContext(), NfcCardReaderActivity::class.java)
            )
        }
    }

    companion object {
        private const val SCAN_OPTIONS_DIALOG_TAG = "SCAN_OPTIONS"
    }
}
