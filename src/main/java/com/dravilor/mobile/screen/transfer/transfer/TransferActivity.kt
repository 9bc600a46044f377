/*
 * Hosts the transfer screen, showing either one TransferFragment for a fixed source type or a tab
 * strip of several, each created with a source-type string. The choice depends on the integer
 * transfer_type extra and on a transfer item read from history, favorite, loan or plain extras, or
 * built from a deep-link URI. Results from child screens (card scanner, receiver picker, contact
 * picker, NFC reader) return through onActivityResult. They are posted again on the injected
 * EventBus, tagged with a source type, so the matching fragment can fill its form. While resumed,
 * the activity also listens for progress events that drive the toolbar action button.
 */
package com.dravilor.mobile.screen.transfer.transfer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dravilor.app.databinding.ActivityTransferBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.cardscan.ScanActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.domain.usecase.receivers.model.ReceiverDataItemModel
import com.dravilor.mobile.event.ReceiverCardSelectedEvent
import com.dravilor.mobile.event.StringEvent
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiverDataItem
import com.dravilor.mobile.screen.transfer.transfer.event.TransferNextButtonProgressEvent
import com.dravilor.mobile.screen.transfer.transfer.model.transfer.TransferItem
import com.dravilor.mobile.util.pageradapter.PagerAdapterItem
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TransferActivity : BaseActivity() {

    @Inject
    lateinit var mEventBus: EventBus

    private val binding: ActivityTransferBinding by lazy { ActivityTransferBinding.inflate(layoutInflater) }

    /**
     * Read from the transfer_type extra in initTabs. It is 0 when the extra is absent and null
     * only when there is no intent. resultSourceType and currentSourceType read it later.
     */
    var transferType: Int? = null
    /**
     * Tab to preselect when the tab strip is used; 0 selects the first tab.
     */
    var selectedTapPosition: Int = 0
    /**
     * Guards the analytics call in getTransferItem, which initTabs and currentSourceType may run
     * several times; only the first call per activity instance records an event.
     */
    private var loanRepaymentTracked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.title = getString(R.string.transfer)
        setToolbarBackClickListener(binding.toolbar)

        // Injection has to finish before onResume registers mEventBus, otherwise the lateinit
        // field would be read before it is set.
        Injector.getAppComponent().inject(this)

        initTabs()
    }

    private fun initTabs() {
        transferType = intent?.getIntExtra("transfer_type", 0)
        selectedTapPosition = intent?.getIntExtra("transfer_selected_tap_position", 0) ?: 0
        // Fixed types map to one fragment with no tabs: 4 gives international cards, 19 wallets
        // and 17 accounts, while 20 and 22 also replace the toolbar title. Any other value,
        // including the default 0, goes to the else branch.
        when (transferType) {
            4 -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, TransferFragment.newInstance(Constants.TRANSFER_SOURCE_TYPE_INTERNATIONAL_CARDS))
                    .commit()
            }
            19 -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, TransferFragment.newInstance(Constants.TRANSFER_SOURCE_TYPE_WALLETS))
                    .commit()
            }
            17 -> {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, TransferFragment.newInstance(Constants.TRANSFER_SOURCE_TYPE_ACCOUNTS))
                    .commit()
            }
            20 -> {
                binding.toolbar.title = "VISA Direct"
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, TransferFragment.newInstance(Constants.TRANSFER_SOURCE_TYPE_VISA_DIRECT))
                    .commit()
            }
            22 -> {
                binding.toolbar.title = "UnionPay Money Express"
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, TransferFragment.newInstance("transfer_source_type_union_pay"))
                    .commit()
            }
            else -> {
                // Any transfer item forces a single fragment. A history or favorite item picks its
                // source through its type code, and every other item kind opens the
                // cards-with-wallets source.
                if (getTransferItem() != null) {
                    binding.toolbar.title = getString(R.string.transfer)
                    val sourceType = when (val transferItem = getTransferItem()) {
                        is HistoryDataModel -> getSourceType(transferItem.type)
                        is FavoriteDataModel -> getSourceType(transferItem.type)
                        else -> Constants.TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS
                    }

                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, TransferFragment.newInstance(sourceType))
                        .commit()
                } else {
                    // Reached only when getTransferItem returned null, so getTabs always gets a
                    // null item here and picks tabs by transferType alone.
                    val tabs = getTabs(getTransferItem(), transferType)
                    binding.toolbar.initTabs(supportFragmentManager, tabs, selectedTapPosition)
                }
            }
        }
    }

    /**
     * Source type of the visible fragment when no fixed type applies. A history or favorite item
     * decides first, otherwise the selected tab does. Tab 1 means accounts for type 3 and
     * international cards for any other type, which matches the tab order built by getTabs.
     */
    private fun currentSourceType(): String {
        return when {
            getTransferItem() is HistoryDataModel -> getSourceType((getTransferItem() as HistoryDataModel).type)
            getTransferItem() is FavoriteDataModel -> getSourceType((getTransferItem() as FavoriteDataModel).type)
            binding.toolbar.getSelectedTabPosition() == 0 -> Constants.TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS
            binding.toolbar.getSelectedTabPosition() == 1 -> {
                when (transferType) {
                    3 -> Constants.TRANSFER_SOURCE_TYPE_ACCOUNTS
                    else -> Constants.TRANSFER_SOURCE_TYPE_INTERNATIONAL_CARDS
                }
            }
            else -> Constants.TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS
        }
    }

    /**
     * Types 16 and 0 without an item give card and international-card tabs, type 3 gives card and
     * account tabs, and anything else gives a single card tab. Each PagerAdapterItem holds a new
     * fragment instance.
     */
    private fun getTabs(intentTransferItem: Any?, transferType: Int?): List<PagerAdapterItem> {
        return if (intentTransferItem == null && transferType == 16) {
            val item1 = PagerAdapterItem(
                title = getString(R.string.from_card),
                fragment = TransferFragment.newInstance(Constants.TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS))
            val item2 = PagerAdapterItem(
                title = getString(R.string.with_international_cards),
                fragment = TransferFragment.newInstance(Constants.TRANSFER_SOURCE_TYPE_INTERNATIONAL_CARDS))
            arrayListOf(item1, item2)
        } else if (intentTransferItem == null && transferType == 0) {
            val item1 = PagerAdapterItem(
                title = getString(R.string.from_card),
                fragment = TransferFragment.newInstance(Constants.TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS))
            val item2 = PagerAdapterItem(
                title = getString(R.string.with_international_cards),
                fragment = TransferFragment.newInstance(Constants.TRANSFER_SOURCE_TYPE_INTERNATIONAL_CARDS))
            arrayListOf(item1, item2)
        } else if (transferType == 3) {
            val item1 = PagerAdapterItem(
                title = getString(R.string.from_card),
                fragment = TransferFragment.newInstance(Constants.TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS)
            )

            val item2 = PagerAdapterItem(
                title = getString(R.string.from_account),
                fragment = TransferFragment.newInstance(Constants.TRANSFER_SOURCE_TYPE_ACCOUNTS)
            )
            arrayListOf(item1, item2)
        } else {
            val item1 = PagerAdapterItem(
                title = getString(R.string.from_card),
                fragment = TransferFragment.newInstance(Constants.TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS))

            arrayListOf(item1)
        }
    }

    /**
     * The transfer_item string names which extra holds the payload; without that string the same
     * key is read as a serializable object. For a loan, the first call also records one of two
     * analytics events, depending on whether loan_model was present.
     */
    private fun getTransferItem(): Any? {
        val intentExtra = intent.getStringExtra("transfer_item")
        var model: Any? = when (intentExtra) {
            "history" -> intent.getSerializableExtra("history_data_item")
            "favorite" -> intent.getSerializableExtra("favorite_data")
            "loan" -> {
                val item = intent.getParcelableExtra<LoanDataModel>("loan_model")
                if (!loanRepaymentTracked) {
                    loanRepaymentTracked = true
                    if (item != null) {
                        analyticsManager.trackEvent(AnalyticsManager.Event.LoanRepayment)
                    } else {
                        analyticsManager.trackEvent(AnalyticsManager.Event.ServicesLoanRepayment)
                    }
                }
                item
            }
            else -> null
        }

        if (intentExtra == null) {
            model = intent.getSerializableExtra("transfer_item")
        }

        // Deep link parameters take precedence over any extra
        val uri = intent?.data
        // Any data URI, whatever its path, replaces the model with a TransferItem whose fields are
        // null for missing query parameters.
        uri?.let {
            val type = uri.getQueryParameter("type")
            val to = uri.getQueryParameter("to")
            val toMfo = uri.getQueryParameter("to_mfo")
            val amount = uri.getQueryParameter("amount")

            model = TransferItem(type, to, toMfo, amount)
        }

        return model
    }

    /**
     * The bus is joined only between onResume and onPause, so progress events posted while the
     * activity is in the background are not handled here.
     */
    override fun onResume() {
        super.onResume()
        mEventBus.register(this)
    }

    override fun onPause() {
        super.onPause()
        mEventBus.unregister(this)
    }

    /**
     * Fragments switch the toolbar action-button loader by posting
     * TransferNextButtonProgressEvent.
     */
    @Subscribe
    fun setToolbarNextButtonInProgress(event: TransferNextButtonProgressEvent) {
        binding.toolbar.setActionButtonInProgress(event.inProgress)
    }

    /**
     * Source type used to tag results from child screens. Fixed transfer types answer directly,
     * type 16 reads the current tab, and other types defer to currentSourceType. A fragment
     * ignores an event whose tag differs from its own source type.
     */
    private fun resultSourceType(): String {
        return when(transferType) {
            17 -> Constants.TRANSFER_SOURCE_TYPE_ACCOUNTS
            19 -> Constants.TRANSFER_SOURCE_TYPE_WALLETS
            4 -> Constants.TRANSFER_SOURCE_TYPE_INTERNATIONAL_CARDS
            20 -> Constants.TRANSFER_SOURCE_TYPE_VISA_DIRECT
            16 -> {
                val position = binding.toolbar.getSelectedTabPosition()
                if (position == 0) Constants.TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS
                else Constants.TRANSFER_SOURCE_TYPE_INTERNATIONAL_CARDS
            }
            22 -> "transfer_source_type_union_pay"
            else -> currentSourceType()
        }
    }

    /**
     * Each branch requires RESULT_OK. onActivityResult runs before onResume, so this activity is
     * not yet on the bus, but fragments registered since their onCreate receive the posts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && ScanActivity.isScanResult(requestCode)) {
            // The scanned card is sent with isFromScanner set, which makes the fragment show the
            // raw number instead of the masked receiver view.
            val scanCard = ScanActivity.creditCardFromResult(data)
            val sourceType = resultSourceType()
            val item = ReceiverDataItem(cardNumber = scanCard?.number, isFromScanner = true)
            mEventBus.post(ReceiverCardSelectedEvent(sourceType, item))
        } else if (resultCode == Activity.RESULT_OK && requestCode == Constants.REQUEST_CODE_PICK_RECEIVER_CARD) {
            val sourceType = resultSourceType()

            // The cast requires the picker result to carry a receiver extra of this type.
            val receiver = data?.getSerializableExtra("receiver") as ReceiverDataItemModel
            val item = mapFromReceiverNewToReceiver(receiver)

            mEventBus.post(ReceiverCardSelectedEvent(sourceType, item))
        } else if (resultCode == Activity.RESULT_OK && requestCode == Constants.REQUEST_CODE_PICK_CONTACT) {
            val uri = data?.data
            // Needs a data URI in the result. Only the first phone number of the contact is used;
            // an empty list shows a toast and posts nothing.
            val phoneNumbers = getPhonesFromContactId(getContactIdFromUri(uri!!))
            if (phoneNumbers.isEmpty()) {
                showToast(R.string.contact_does_not_contain_phone_number)
                return
            }
            val phone = phoneNumbers[0]
            // The fragment turns this phone number into a card lookup.
            mEventBus.post(StringEvent(phone))
        } else if (resultCode == Activity.RESULT_OK && requestCode == Constants.REQUEST_CODE_READ_CARD_FROM_NFC) {
            val sourceType = resultSourceType()
            val cardNumber = data?.getStringExtra("cardNumber")
            // An NFC read is not flagged as scanned, so the fragment shows it in the masked
            // receiver view.
            val item = ReceiverDataItem(cardNumber = cardNumber)
            mEventBus.post(ReceiverCardSelectedEvent(sourceType, item))
        }
    }

    /**
     * The holder is built as last name, a space, then first name; a null part is printed as the
     * text null by the string template.
     */
    private fun mapFromReceiverNewToReceiver(itemNew: ReceiverDataItemModel): ReceiverDataItem {
        return ReceiverDataItem(
            cardNumber = itemNew.cardNumber,
            holder = "${itemNew.lastName} ${itemNew.firstName}"
        )
    }

    /**
     * Maps a history or favorite type code to a source type; null or unknown codes fall back to
     * cards with wallets.
     */
    private fun getSourceType(type: String?): String {
        return when (type) {
            "a2a", "a2l", "a2p", "a2w", "amo" -> Constants.TRANSFER_SOURCE_TYPE_ACCOUNTS
            "p2a", "p2l", "p2p", "p2w", "pmo" -> Constants.TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS
            "v2v" -> Constants.TRANSFER_SOURCE_TYPE_INTERNATIONAL_CARDS
            "w2a", "w2l", "w2p", "w2w", "wmo" -> Constants.TRANSFER_SOURCE_TYPE_WALLETS
            else -> Constants.TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS
        }
    }
}
