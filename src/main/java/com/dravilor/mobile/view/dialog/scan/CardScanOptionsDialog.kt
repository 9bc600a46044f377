/*
 * Shows a bottom sheet of ways to enter a card (saved receivers, camera scan, NFC read) and hands
 * the resulting card data to a callback supplied by the caller. A row tap goes to the view model,
 * which sends the ScanType back through a shared flow; initCollect turns that into a launch of the
 * matching activity through scanOptionsLauncher. Each activity result comes back through its own
 * launcher to scanResultHandler, which builds a ScanResultItem for viewModel.onResult; the view
 * model calls the callback and then emits the dismiss signal that closes the sheet.
 */
package com.dravilor.mobile.view.dialog.scan

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldavik.analytics.AnalyticsManager
import com.beldalio.cardscan.base.ScanActivityImpl
import com.beldalio.cardscan.base.ScanBaseActivity
import com.dravilor.app.databinding.BottomSheetDialogCardsBinding
import com.dravilor.mobile.cardscan.ScanActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orTrue
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.receivers.model.ReceiverDataItemModel
import com.dravilor.mobile.screen.mvi.recipient.ReceiversActivityNew
import com.dravilor.mobile.screen.nfcread.NfcCardReaderActivity
import com.dravilor.mobile.screen.other.other.model.OtherActionItem
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.mobile.util.nfcreader.NfcCardReader
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog
import com.dravilor.mobile.view.dialog.scan.adapter.CardScanOptionsDialogAdapter
import com.dravilor.mobile.view.dialog.scan.model.ScanResultItem
import com.dravilor.mobile.view.dialog.scan.model.ScanType
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val ARG_SAVED_RECEIVER_TYPE = "ARG_SAVED_RECEIVER_TYPE"
private const val ARG_SHOW_SAVED_RECEIVERS = "ARG_ADDING_NEW_CARD"

class CardScanOptionsDialog() : BaseBottomSheetDialog() {
    private val binding: BottomSheetDialogCardsBinding by viewBinding(BottomSheetDialogCardsBinding::bind)

    /**
     * Set only by the callback constructor and handed to the view model in onViewCreated; without
     * it, results just dismiss the sheet.
     */
    private var scanCallback: ((ScanResultItem) -> Unit)? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, which needs viewModelFactory to be injected already; the
     * init block takes care of that.
     */
    private val viewModel: CardScanOptionsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var nfcReader: NfcCardReader

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Selects the receiver category for ReceiversActivityNew through convertToUrl, and it also
     * selects the analytics event logged for NFC.
     */
    private var savedReceiverType: Int? = null

    /**
     * Runs during construction with every constructor, so all injected fields are set before
     * onViewCreated reads them.
     */
    init {
        Injector.appComponent.inject(this)
    }

    constructor(callback: (ScanResultItem) -> Unit) : this() {
        scanCallback = callback
    }

    constructor(list: List<OtherActionItem>) : this()

    override fun getLayoutResource(): Int = com.dravilor.mobile.R.layout.bottom_sheet_dialog_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or null type stays null here rather than becoming 0.
        savedReceiverType = arguments?.get("ARG_SAVED_RECEIVER_TYPE") as? Int
        // orTrue can only apply when there are no arguments at all; a bundle that lacks the key
        // gives false from getBoolean.
        val isAddingCardScreen = arguments?.getBoolean("ARG_ADDING_NEW_CARD").orTrue()
        binding.recyclerView.apply {
            adapter =
                CardScanOptionsDialogAdapter(viewModel.getList(isAddingCardScreen)) {
                    viewModel.onScanTypeSelected(it.type)
                }
        }
        scanCallback?.let { viewModel.setResultCallback(it) }
        initCollect()
    }


    /**
     * Both collectors run in the fragment's lifecycleScope and stop when the fragment is
     * destroyed. The flows keep no replay, so an event emitted while neither collector is active
     * is lost.
     */
    private fun initCollect() {
        lifecycleScope.launch {
            viewModel.getSelectedScanTypeState().collect { scanType ->
                onClickScanType(scanType)
            }
        }
        lifecycleScope.launch {
            viewModel.getDismissState().collect {
                if (it)
                    dismiss()
            }
        }
    }

    /**
     * registerForActivityResult must be called before the fragment is created, which is why these
     * launchers are property initializers. Their lambdas read scanResultHandler only when a result
     * arrives, so it is fine that it is declared further down.
     */
    private val receiversLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result -> scanResultHandler.handleReceiversSelectionResult(result) }

    private val cardScanLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result -> scanResultHandler.handleCardScanResult(result) }

    private val nfcLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result -> scanResultHandler.handleNfcResult(result) }

    private fun onClickScanType(scanType: ScanType) {
        when (scanType) {
            ScanType.SAVED_RECEIVERS -> {
                // orZero supplies the type passed on when savedReceiverType is null.
                scanOptionsLauncher.launchReceiversActivity(savedReceiverType.orZero())
            }

            ScanType.CAMERA -> {
                scanOptionsLauncher.launchScanActivity()
            }

            ScanType.NFC -> {
                // Types 0 and 1 log AddCardByNfc, and any other value, including null, logs
                // AddCardByScan. The event is logged before the NFC check, so it is recorded even
                // if the reader activity never starts.
                when {
                    savedReceiverType == 0 -> {
                        analyticsManager.trackEvent(AnalyticsManager.Event.AddCardByNfc)
                    }

                    savedReceiverType == 1 -> {
                        analyticsManager.trackEvent(AnalyticsManager.Event.AddCardByNfc)
                    }

                    else -> {
                        analyticsManager.trackEvent(AnalyticsManager.Event.AddCardByScan)
                    }
                }
                scanOptionsLauncher.launchNfcReaderActivity()
            }
        }
    }

    private val scanOptionsLauncher =
        object : ScanOptionsLauncher {
            override fun launchReceiversActivity(receiverType: Int) {
                // The receiver_type extra carries the string from convertToUrl, not the raw
                // number.
                val localIntent = Intent(context, ReceiversActivityNew::class.java)
                localIntent.putExtra(
                    "receiver_type",
                    convertToUrl.invoke(receiverType),
                )
                receiversLauncher.launch(localIntent)
            }

            override fun launchScanActivity() {
                ScanActivity.apiKey = "YOUR_CARD_SCAN_API_KEY"
                val intent = Intent(context, ScanActivityImpl::class.java)
                with(intent) {
                    putExtra("apiKey", "YOUR_CARD_SCAN_API_KEY")
                    putExtra(ScanBaseActivity.DELAY_SHOWING_EXPIRATION, true)
                    // The prompt texts are resolved from this app's string resources and passed as
                    // extras.
                    putExtra(
                        "scanCardText",
                        getString(com.dravilor.mobile.R.string.card_scan_scan_card),
                    )
                    putExtra(
                        "positionCardText",
                        getString(com.dravilor.mobile.R.string.card_scan_position_card),
                    )
                }
                cardScanLauncher.launch(intent)
            }

            override fun launchNfcReaderActivity() {
                // The reader is launched only when NfcCardReader reports that NFC is enabled for
                // the host activity; orFalse decides the case where there is no host activity.
                if (with(Extensions) { activity?.let { nfcReader.isNFCEnabled(it) }.orFalse() }) {
                    nfcLauncher.launch(Intent(context, NfcCardReaderActivity::class.java))
                }
            }
        }

    /**
     * For example, 0 maps to "p2p", 1 maps to "v2v", and any other value such as 5 or -1 maps to
     * an empty string.
     */
    private val convertToUrl: (Int) -> String =
        {
            when (it) {
                0 -> "p2p"
                1 -> "v2v"
                else -> ""
            }
        }


    private val scanResultHandler =
        object : ScanResultHandler {
            // Only RESULT_OK is handled, so a cancelled pick leaves the sheet open. From API 33
            // (TIRAMISU) the typed getSerializableExtra overload is used, and older versions use
            // the untyped one with a cast.
            override fun handleReceiversSelectionResult(result: ActivityResult) {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    val receiverDataItem: ReceiverDataItemModel? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data?.getSerializableExtra("receiver", ReceiverDataItemModel::class.java)
                        } else {
                            data?.getSerializableExtra("receiver") as ReceiverDataItemModel
                        }
                    viewModel.onResult(ScanResultItem(receiverDataItem?.cardNumber))
                }
            }

            // Unlike the other handlers this one ignores resultCode: any result that carries data
            // is forwarded, and a result without data leaves the sheet open.
            override fun handleNfcResult(result: ActivityResult) {
                result.data?.let {
                    viewModel.onResult(
                        ScanResultItem(it.getStringExtra("cardNumber"), it.getStringExtra("cardExpire")),
                    )
                }
            }

            // A card that can't be read becomes an empty number with a null expiry; the item is
            // still forwarded and the sheet closes.
            override fun handleCardScanResult(result: ActivityResult) {
                if (result.resultCode == Activity.RESULT_OK) {
                    ScanActivity.creditCardFromResult(result.data).also {
                        viewModel.onResult(
                            ScanResultItem(it?.number ?: "", it?.expiryForDisplay()),
                        )
                    }
                }
            }
        }

    companion object {
        /**
         * The callback goes through the constructor, while the receiver type and the
         * saved-receivers flag go into arguments under the keys that onViewCreated reads.
         */
        fun newInstance(
            savedReceiverType: Int? = null,
            showSavedReceivers: Boolean = true,
            callback: (ScanResultItem) -> Unit,
        ): CardScanOptionsDialog {
            return CardScanOptionsDialog(callback).apply {
                arguments =
                    bundleOf(
                        "ARG_SAVED_RECEIVER_TYPE" to savedReceiverType,
                        "ARG_ADDING_NEW_CARD" to showSavedReceivers,
                    )
            }
        }
    }
}
