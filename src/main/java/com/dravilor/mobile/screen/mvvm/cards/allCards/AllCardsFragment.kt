/*
 * Base screen for the user's cards: it turns taps, drags and view-model events into dialogs,
 * view-model calls and launches of other screens. Card and wallet data are read from the inherited
 * cardsMainViewModel, while actions go to this fragment's own AllCardsViewModel. A plain tap opens
 * CardOptionsBottomDialog, whose chosen menu code is passed to viewModel.userClickOnCard; an
 * OnCardClickEvent arriving on eventsQueue is then dispatched by handleUserAction. A drag between
 * two cards becomes two DragDropParams, and onUserDragged routes the pair by status and card kind.
 * Dialogs are kept in fields so their own click handlers can dismiss them. Injection in onCreate
 * must come before any use of the injected helpers, and the binding is set in onViewCreated before
 * collection starts.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dravilor.app.databinding.FragmentUzcardBinding
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.app.showShortToast
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.deeplink.toIntent
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.card.cards.uzcards.model.reissue.CardReissueInfoDataItem
import com.dravilor.mobile.screen.card.cardtokens.CardTokensActivity
import com.dravilor.mobile.screen.card.requisites.CardRequisitesActivity
import com.dravilor.mobile.screen.card.requisites.DetailsConverter
import com.dravilor.mobile.screen.exchange.exchange.ExchangeActivity
import com.dravilor.mobile.screen.mvvm.cards.adapter.data
import com.dravilor.mobile.screen.mvvm.cards.allCards.event.CardsEvent
import com.dravilor.mobile.screen.mvvm.cards.base.CardsBaseFragment
import com.dravilor.mobile.screen.mvvm.cards.dialog.CardOptionsBottomDialog
import com.dravilor.mobile.screen.mvvm.cards.helper.CardClickListener
import com.dravilor.mobile.screen.mvvm.cards.helper.CardDragListener
import com.dravilor.mobile.screen.mvvm.cards.helper.DragDropParams
import com.dravilor.mobile.screen.mvvm.cards.helper.MiniCardDragListener
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.CardSecureActivity
import com.dravilor.mobile.screen.mvvm.cards.setpin.SetPinWebActivity
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.SmsInfoActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.helper.VisaTransfers
import com.dravilor.mobile.screen.myhistory.statement.StatementActivity
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentActivity
import com.dravilor.mobile.screen.other.cardissue.CardIssueActivity
import com.dravilor.mobile.screen.other.inquiry.InquiryActivity
import com.dravilor.mobile.screen.p2p.TransferToCardActivity
import com.dravilor.mobile.screen.p2p.screens.transfer.RepeatTransferArgs
import com.dravilor.mobile.screen.p2p.screens.transfer.TransferType
import com.dravilor.mobile.screen.payment.paymentcategories.PaymentCategoriesActivity
import com.dravilor.mobile.screen.transfer.transferme.TransferMeActivity
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.details.IpakDetailItem
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakConfirmCodeDialog
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.aldavik.analytics.AnalyticsManager
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Abstract, so concrete fragments extend it. CardsBaseFragment inflates R.layout.fragment_uzcard
 * and supplies viewModelFactory, cardsMainViewModel, analyticsManager, _bindingBase and
 * launchLoadCollect.
 */
abstract class AllCardsFragment : CardsBaseFragment(R.layout.fragment_uzcard) {
    companion object {
        /**
         * Passed to startActivityForResult on the host Activity, not on the fragment, so the
         * result goes to that Activity's onActivityResult under this code and never reaches
         * setPinLauncher.
         */
        const val VISA_ALIAS_ACTIVITY_REQUEST_CODE = 101
    }

    /**
     * Scoped to this fragment and created lazily by viewModelFactory on first access. It receives
     * every user action; card lookups go to cardsMainViewModel instead.
     */
    val viewModel by viewModels<AllCardsViewModel> { viewModelFactory }

    /**
     * Set by Injector in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     * It is used only to build wallet details for menu code 9.
     */
    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    /**
     * Injected with dateTimeUtil and passed with it to DetailsConverter when wallet details are
     * shown.
     */
    @Inject
    lateinit var resUtil: ResUtil

    /**
     * Formats the destination text that showCvvSentDialog puts into its message.
     */
    @Inject
    lateinit var textUtil: TextUtil

    /**
     * Internal, so other code in this module can reach it. showSmsConfirmDialog assigns it, and
     * the dialog's own positive listener dismisses it through this field.
     */
    internal var mSmsConfirmDialog: IpakDialog? = null
    /**
     * Assigned from the builder's show() result; the dialog's "go ahead" listener dismisses it
     * through this field at click time. Each new show overwrites the reference.
     */
    private var mNewPasswordDialog: IpakDialog2? = null
    /**
     * Holds the confirmation dialog shown before viewModel.getCvv is called. Its positive listener
     * dismisses it through this field.
     */
    private var mGetCvvDialog: IpakDialog2? = null
    /**
     * Holds the success dialog built by showCvvSentDialog.
     */
    private var mCvvSentDialog: IpakDialog2? = null
    /**
     * Holds the delete confirmation dialog; its positive listener dismisses it through this field
     * before calling viewModel.deleteCard.
     */
    private var mDeleteDialog: IpakDialog2? = null

    /**
     * Block confirmation for both card kinds; see blockUzcard and blockVisa.
     */
    private var mBlockUzcardDialog: IpakDialog2? = null
    /**
     * Unblock confirmation, shown for any state other than VALID.
     */
    private var mUnblockUzcardDialog: IpakDialog2? = null
    /**
     * Dismissed before a replacement is created in onUserActionDetected, so at most one options
     * sheet stays referenced.
     */
    private var cardOptionDialog: CardOptionsBottomDialog? = null
    /**
     * Dialog that asks the user to set a PIN before the card can be used. Both of its buttons
     * dismiss it through this field.
     */
    private var pinNotSetDialog: IpakDialog2? = null
    /**
     * Holds only the card-aware variant from showSmsPhoneNumberDontMatchDialog(userCard). The drag
     * variant keeps no reference.
     */
    private var smsPhoneNumberNotMatchDialog: IpakDialog2? = null


    /**
     * Both flags are nullable. A null pair means a plain tap, which is how NavigateToCardDetails
     * reuses this path.
     */
    val cardClickListener = CardClickListener { id, isMakeMainClick, isVisaAliasClick -> onUserActionDetected(id, isMakeMainClick, isVisaAliasClick) }
    /**
     * Maps both adapter items to DragDropParams. If getUserCard finds no card for an id, its
     * status is taken as VALID. An item whose data is null yields null, and the drag is then
     * ignored.
     */
    val cardDragListener = CardDragListener { sourceItem, destinationItem ->
        val sourceParam = sourceItem.data?.let {
            DragDropParams(
                id = it.id,
                status = cardsMainViewModel.getUserCard(it.id)?.state ?: UserCardStatus.VALID,
                isLocalCard = it.isLocalCurrency,
                isForeignCard = it.isForeignCurrency,
                isWallet = it.isWallet,
                isAtto = it.isAtto
            )
        }
        // Same mapping for the drop target, with the same VALID default when no card is found.
        val destinationParam = destinationItem.data?.let {
            DragDropParams(
                id = it.id,
                status = cardsMainViewModel.getUserCard(it.id)?.state ?: UserCardStatus.VALID,
                isLocalCard = it.isLocalCurrency,
                isForeignCard = it.isForeignCurrency,
                isWallet = it.isWallet,
                isAtto = it.isAtto
            )
        }
        // Both ends must map; dropping on or dragging an item without data does nothing.
        if (sourceParam != null && destinationParam != null)
            onUserDragged(sourceParam, destinationParam)
    }
    /**
     * Same mapping as cardDragListener, used for the mini card view. Any change to the
     * DragDropParams mapping has to be made in both listeners.
     */
    val miniCardDragListener = MiniCardDragListener { sourceItem, destinationItem ->
        val sourceParam = sourceItem.data?.let {
            DragDropParams(
                id = it.id,
                status = cardsMainViewModel.getUserCard(it.id)?.state ?: UserCardStatus.VALID,
                isLocalCard = it.isLocalCurrency,
                isForeignCard = it.isForeignCurrency,
                isWallet = it.isWallet,
                isAtto = it.isAtto
            )
        }
        // Drop target mapping for the mini view, identical to the full-size listener.
        val destinationParam = destinationItem.data?.let {
            DragDropParams(
                id = it.id,
                status = cardsMainViewModel.getUserCard(it.id)?.state ?: UserCardStatus.VALID,
                isLocalCard = it.isLocalCurrency,
                isForeignCard = it.isForeignCurrency,
                isWallet = it.isWallet,
                isAtto = it.isAtto
            )
        }
        // As in cardDragListener, the drag is forwarded only when both ends are mapped.
        if (sourceParam != null && destinationParam != null)
            onUserDragged(sourceParam, destinationParam)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads dateTimeUtil, resUtil or textUtil.
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class owns the binding property; it is set here before loadCollect so
        // collectors can touch the views.
        _bindingBase = FragmentUzcardBinding.bind(view)
        // Called once per view creation. Calling it again for the same view would add duplicate
        // collectors.
        loadCollect()
        // The host Activity can ask for a card refresh through this intent extra. Removing the
        // extra afterwards stops a later view creation in the same Activity instance from
        // refreshing again.
        if (activity?.intent?.getBooleanExtra("update_cards", false) == true) {
            cardsMainViewModel.refreshCards()
            activity?.intent?.removeExtra("update_cards")
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is STARTED,
     * as registerForActivityResult requires. It is shared by the deeplink and web PIN flows.
     */
    private val setPinLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // If data is null, orZero turns the missing value into 0. A missing "card" extra also
        // gives 0.
        val card = it.data?.getLongExtra("card", 0L).orZero()
        // Example: RESULT_OK with card 42 refreshes card 42 only. A cancelled result, or card 0,
        // refreshes nothing.
        if (it.resultCode == Activity.RESULT_OK && card > 0L)
            cardsMainViewModel.refreshSingleCard(card)
    }

    /**
     * Handles one-shot events from viewModel.eventsQueue; any event type not listed falls into the
     * else branch and is ignored.
     */
    internal fun onEvent(event: Event) {
        when (event) {
            is CardsEvent.OpenCardDetailsEvent -> {
                // Copies each label/value pair into IpakDetailItem inside an ArrayList before
                // starting the requisites screen.
                CardRequisitesActivity.startActivity(requireContext(), ArrayList(event.details.map {
                    IpakDetailItem(it.label, it.value)
                }))
            }

            is CardsEvent.OnCardClickEvent -> {
                handleUserAction(event.menuType, event.selectedCardId)
            }
            //Атто
            is CardsEvent.OnAttoFillClickEvent -> {
                val bundle = Bundle().apply {
                    // The "as Parcelable?" cast accepts null but throws ClassCastException for a
                    // non-null model that is not Parcelable.
                    putParcelable("PAYMENT_ACCOUNT_MODEL", event.accountDataModel as Parcelable?)
                    putLong("source_id", event.sourceId)
                }
                IpakComposeActivity.startComposeActivity(requireContext(), Screen.PaymentScreen, bundle)
            }

            is CardsEvent.OpenScreenByDeeplinkEvent -> {
                // A deeplink that cannot be turned into an Intent yields null, and the event is
                // dropped without feedback.
                val screen = event.deeplink.toIntent(requireContext(), false)
                if (screen != null) {
                    // PIN length bounds travel as extras; the result comes back through
                    // setPinLauncher, which refreshes the card only when the target returns a
                    // positive "card" extra.
                    screen.putExtra("min_length", event.pinMinCount)
                    screen.putExtra("max_length", event.pinMaxCount)
                    setPinLauncher.launch(screen)
                }
            }
            
            is CardsEvent.OpenLinkInBrowserEvent -> {
                // The web flow passes the card id itself, so a RESULT_OK that carries the same
                // "card" extra back lets setPinLauncher refresh that card.
                val intent = Intent(requireContext(), SetPinWebActivity::class.java).apply {
                    putExtra("url", event.link)
                    putExtra("card", event.cardId)
                }
                setPinLauncher.launch(intent)
            }

            is CardsEvent.NavigateToCardDetails -> {
                // Goes through the same tap logic, so SMS-mismatch and PIN checks still run before
                // details or the options sheet.
                cardClickListener.onCardClick(event.passedCardId, null, null)
            }

            else -> Unit
        }
    }

    /**
     * Two collectors: the event queue, tied to viewLifecycleOwner, and whatever launchLoadCollect
     * starts.
     */
    private fun loadCollect() {
        with(viewModel) {
            // Event Flow
            eventsQueue.collectWithLifecycle(viewLifecycleOwner, ::onEvent)
        }
        // Collection stops below STARTED and restarts each time the view starts again. It is
        // tied to the view's lifecycle, not the fragment's.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Receives the repeatOnLifecycle scope, so anything it launches there is cancelled
                // when the view stops and started again on the next start.
                launchLoadCollect(this)
            }
        }
    }

    /**
     * Checks run in order: a TECHNICAL_PROBLEMS status on either end wins first, then the source's
     * SMS mismatch, then the source's missing PIN, then the allowed-status test, and finally the
     * "blocked" toast.
     */
    private fun onUserDragged(source: DragDropParams, destination: DragDropParams) {
        if (source.status == UserCardStatus.TECHNICAL_PROBLEMS || destination.status == UserCardStatus.TECHNICAL_PROBLEMS) {
            activity?.let {
                it.showToast(getString(R.string.operation_is_not_possible_one_of_the_card_service_is_not_responding))
            }
        } else {
            when {
                // Uses the no-argument dialog with only an OK button; the tap path can also offer
                // deletion.
                source.status == UserCardStatus.SMS_NUMBER_NOT_MATCH -> showSmsPhoneNumberDontMatchDialog()
                // The dialog appears only if the source id still resolves to a card.
                source.status == UserCardStatus.SHOULD_SET_PIN ->
                    cardsMainViewModel.getUserCard(source.id)?.let { showPinSetDialog(it) }

                // Because && binds tighter than ||, this reads (both VALID) or (destination
                // OVERDUE). Example: source VALID and destination OVERDUE passes, while source
                // OVERDUE and destination VALID falls to the blocked toast.
                source.status == UserCardStatus.VALID && destination.status == UserCardStatus.VALID ||
                    destination.status == UserCardStatus.OVERDUE -> {
                    // Forbidden pairs are tested first so later branches never see them. A pair
                    // that matches no branch does nothing; for example, wallet to wallet or two
                    // cards with no kind flags set.
                    when {
                        //Если оба аттос, то ошибка
                        (source.isAtto && destination.isAtto) ||
                            //Клиент перетащил аттос на кошельки
                            (source.isAtto && destination.isWallet) ||
                            (source.isWallet && destination.isAtto) ||
                            (source.isWallet && destination.isForeignCard) ||
                            (source.isForeignCard && destination.isWallet) ||

                            (source.isForeignCard && destination.isAtto) ||
                            (source.isAtto && destination.isForeignCard) -> {
                            // Shown for the forbidden kind pairs listed above.
                            activity?.let {
                                it.showShortToast(getString(R.string.this_action_cannot_be_done))
                            }
                        }
                        //Переводы Uzcard-Атто
                        source.isLocalCard && destination.isAtto ->
                            viewModel.getAttoSupplierId(destination.id, source.id)

                        // Both drag directions call getAttoSupplierId with the isAtto id first and
                        // the local card id second, so the direction of the drag is not passed on.
                        source.isAtto && destination.isLocalCard ->
                            viewModel.getAttoSupplierId(source.id, destination.id)

                        //Переводы мои счета из uzcard
                        (source.isLocalCard && destination.isWallet) ||
                            (source.isWallet && destination.isLocalCard) ||
                            (source.isLocalCard && destination.isLocalCard) ||
                            //Переводы мои счета из visa
                            (source.isForeignCard && destination.isForeignCard) -> {
                            // TransferMeActivity receives both ids as Strings, while
                            // ExchangeActivity below receives Longs; the receiving screens must
                            // read the matching types.
                            activity?.let {
                                val args = arrayOf(
                                    "selected_source_id" to source.id.toString(),
                                    "selected_destination_id" to destination.id.toString()
                                )
                                val intent = Intent(it, TransferMeActivity::class.java)
                                intent.setArguments(*args)
                                it.startActivity(intent)
                            }
                        }
                        //Конвертация uzcard to visa
                        source.isLocalCard && destination.isForeignCard -> {
                            // Local-to-foreign exchange uses exchange_type "11", the same code
                            // menu 19 uses; the reverse branch below uses "10".
                            context?.let {
                                val args = arrayOf(
                                    Constants.START_FRAGMENT to Constants.EXCHANGE_RATES_FRAGMENT,
                                    "exchange_type" to "11",
                                    "selected_source_id" to source.id,
                                    "selected_destination_id" to destination.id
                                )
                                val intent = Intent(it, ExchangeActivity::class.java)
                                intent.setArguments(*args)
                                it.startActivity(intent)
                            }
                        }

                        //Конвертация visa to uzcard
                        source.isForeignCard && destination.isLocalCard -> {
                            // Foreign-to-local exchange: the same arguments as above, except
                            // exchange_type "10".
                            context?.let {
                                val args = arrayOf(
                                    Constants.START_FRAGMENT to Constants.EXCHANGE_RATES_FRAGMENT,
                                    "exchange_type" to "10",
                                    "selected_source_id" to source.id,
                                    "selected_destination_id" to destination.id
                                )
                                val intent = Intent(it, ExchangeActivity::class.java)
                                intent.setArguments(*args)
                                it.startActivity(intent)
                            }
                        }
                    }

                }
                else -> {
                    // Reached when the source is not VALID and the destination is not OVERDUE,
                    // after the technical, SMS and PIN cases have been ruled out.
                    activity?.let {
                        it.showToast(getString(R.string.operation_is_not_possible_one_of_the_cards_is_blocked))
                    }
                }
            }
        }
    }

    /**
     * Card state checks come first, so a card needing SMS or PIN attention shows that dialog even
     * when a make-main or alias flag is set. If the id is unknown, userCard is null and the state
     * branches are skipped.
     */
    private fun onUserActionDetected(id: Long, isMakeMainClick: Boolean?, isVisaAliasClick: Boolean?) {
        val userCard = cardsMainViewModel.getUserCard(id)
        when {
            userCard?.state == UserCardStatus.SMS_NUMBER_NOT_MATCH -> {
                showSmsPhoneNumberDontMatchDialog(userCard)
            }

            userCard?.state == UserCardStatus.SHOULD_SET_PIN -> {
                showPinSetDialog(userCard)
            }

            isMakeMainClick == true -> {
                // With no card found, this sends editUzCard(0, "", true), because orZero and
                // orEmpty replace the missing values.
                viewModel.editUzCard(userCard?.id.orZero(), userCard?.title.orEmpty(), true)
            }

            // Same call with false. A null flag matches neither this branch nor the previous one.
            isMakeMainClick == false -> {
                viewModel.editUzCard(userCard?.id.orZero(), userCard?.title.orEmpty(), false)
            }

            isVisaAliasClick == true -> {
                // Tracked before the null check, so the event is logged even when no card matches
                // the id.
                analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneClick)

                userCard?.let {
                    context?.let { ctx ->
                        val type = VisaTransfers.VISA_ALIAS_FROM_CARDS
                        val visaId = it.id
                        // The context is cast to Activity, which throws if the fragment's context
                        // is not an Activity. The result is delivered to that Activity under
                        // VISA_ALIAS_ACTIVITY_REQUEST_CODE.
                        val intent = Intent(ctx, VisaUpTransfersActivity::class.java)
                        intent.putExtra("international_transfer_type", type as Serializable)
                        intent.putExtra("visa", visaId as Serializable)
                        (ctx as Activity).startActivityForResult(intent, VISA_ALIAS_ACTIVITY_REQUEST_CODE)
                    }
                }
            }

            else -> {
                // Cards with hasInfo open the compose details screen directly; all others,
                // including an unknown id, get the options sheet.
                if (userCard?.hasInfo == true) {
                    val args = Bundle().also { it.putLong("card_id", userCard.id) }
                    IpakComposeActivity.startComposeActivity(requireContext(), Screen.CardDetailsScreen, args)
                } else {
                    val cardType = userCard?.vendor?.name
                    // With no card, cardType is null and the analytics "type" is the string
                    // "null".
                    analyticsManager.trackEvent(AnalyticsManager.Event.ViewCard, hashMapOf("type" to cardType.toString()))
                    cardOptionDialog?.dismiss()
                    // The sheet gets the raw id, not the looked-up card, and hands the chosen menu
                    // code back to viewModel.userClickOnCard.
                    cardOptionDialog = CardOptionsBottomDialog.newInstance(id) { menuType, selectedCardId ->
                        viewModel.userClickOnCard(menuType, selectedCardId)
                    }
                    cardOptionDialog?.show(childFragmentManager, "bottom sheet")
                }
            }
        }
    }

    /**
     * Looks up the same id as both a card and a wallet; either may be null. Branches that check
     * the wallet first return early after it (codes 15, 20, 16); code 9 does not. Menu codes not
     * listed do nothing.
     */
    private fun handleUserAction(menuType: Int, selectedCardId: Long) {
        val card = cardsMainViewModel.getUserCard(selectedCardId)
        val wallet = cardsMainViewModel.getUserWallet(selectedCardId)
        when (menuType) {
            // Card or wallet details
            9 -> {
                // Wallet details are built locally by DetailsConverter, while card details are
                // requested from viewModel.getCardDetails. If both lookups succeed, both run.
                wallet?.let {
                    CardRequisitesActivity.startActivity(requireContext(), with(DetailsConverter) { wallet.toDetailsModel(resUtil, dateTimeUtil) })
                }
                card?.let { viewModel.getCardDetails(it.id) }
            }
            // Transfer to card
            15 -> {
                // A wallet always uses TransferType.Local and returns, so the card checks below
                // are skipped.
                wallet?.let {
                    activity?.let { context ->
                        val intent = Intent(context, TransferToCardActivity::class.java)
                        intent.setArguments("repeat_object_key" to RepeatTransferArgs(TransferType.Local, it.id.toString()))
                        context.startActivity(intent)
                    }
                    return
                }
                card?.let {
                    // The two ifs are exclusive: UZS cards use TransferType.Local, and every other
                    // currency uses International.
                    if (it.currency == UserCardCurrency.UZS)
                        activity?.let { context ->
                            val intent = Intent(context, TransferToCardActivity::class.java)
                            intent.setArguments("repeat_object_key" to RepeatTransferArgs(TransferType.Local, it.id.toString()))
                            context.startActivity(intent)
                        }
                    if (it.currency != UserCardCurrency.UZS)
                        activity?.let { context ->
                            val intent = Intent(context, TransferToCardActivity::class.java)
                            intent.setArguments("repeat_object_key" to RepeatTransferArgs(TransferType.International, it.id.toString()))
                            context.startActivity(intent)
                        }
                }
            }
            // Exchange
            19 -> {
                // The source is the favourite card's id, which may be null; the tapped card is the
                // destination, with exchange_type "11".
                card?.let {
                    activity?.let { context ->
                        val args = arrayOf(
                            "selected_source_id" to cardsMainViewModel.getFavouriteCard()?.id,
                            "exchange_type" to "11",
                            "selected_destination_id" to it.id
                        )
                        val intent = Intent(context, ExchangeActivity::class.java)
                        intent.setArguments(*args)
                        context.startActivity(intent)
                    }
                }
            }
            // Transfer between own accounts
            20 -> {
                // Moves money from the favourite card to the tapped wallet, with ids passed as
                // Strings. A null favourite card yields a null String argument.
                wallet?.let {
                    context?.let { context ->
                        val args = arrayOf(
                            "selected_source_id" to cardsMainViewModel.getFavouriteCard()?.id?.toString(),
                            "selected_destination_id" to it.id.toString()
                        )
                        val intent = Intent(context, TransferMeActivity::class.java)
                        intent.setArguments(*args)
                        context.startActivity(intent)
                    }
                    return
                }
                // A card takes the one-argument getAttoSupplierId instead of opening
                // TransferMeActivity.
                card?.let { viewModel.getAttoSupplierId(it.id) }
            }
            // Visa alias binding
            21 -> {
                // Same launch as the alias flag in onUserActionDetected, including the Activity
                // cast and request code, but the analytics event is tracked only when a card is
                // found.
                card?.let {
                    analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneClick)
                    context?.let { ctx ->
                        val type = VisaTransfers.VISA_ALIAS_FROM_CARDS
                        val visaId = it.id
                        val intent = Intent(ctx, VisaUpTransfersActivity::class.java)
                        intent.putExtra("international_transfer_type", type as Serializable)
                        intent.putExtra("visa", visaId as Serializable)
                        (ctx as Activity).startActivityForResult(intent, VISA_ALIAS_ACTIVITY_REQUEST_CODE)
                    }
                }
            }
            // NFC payment
            22 -> {
                // Tracked even when no card matches.
                analyticsManager.trackEvent(AnalyticsManager.Event.NfcPayFromMenu)
                card?.let {
                    context?.let { context ->
                        val args = arrayOf("card" to it.id, "nav_from_cards" to true)
                        val intent = Intent(context, NFCPaymentActivity::class.java)
                        intent.setArguments(*args)
                        context.startActivity(intent)
                    }
                }
            }
            // Card statement
            10 -> {
                // Only a card opens the statement here; a wallet id does nothing for this code.
                card?.let {
                    context?.let { context ->
                        val args = arrayOf("card" to it.id)
                        val intent = Intent(context, StatementActivity::class.java)
                        intent.setArguments(*args)
                        context.startActivity(intent)
                    }
                }
            }
            // Wallet statement or card operations history
            16 -> {
                // A wallet opens the same StatementActivity as code 10 and returns. A card instead
                // opens the compose operations history with its id and PAN.
                wallet?.let {
                    context?.let { context ->
                        val args = arrayOf("card" to it.id)
                        val intent = Intent(context, StatementActivity::class.java)
                        intent.setArguments(*args)
                        context.startActivity(intent)
                    }
                    return
                }
                card?.let {
                    val args = Bundle().apply {
                        putLong("card_id", it.id)
                        putString("card_pan", it.pan)
                    }
                    IpakComposeActivity.startComposeActivity(requireContext(), Screen.CardOperationsHistoryScreen, args)
                }
            }
            // Payments
            14 -> {
                activity?.let { context ->
                    val args = emptyArray<Pair<String, Any>>()
                    val intent = Intent(context, PaymentCategoriesActivity::class.java)
                    intent.setArguments(*args)
                    context.startActivity(intent)
                }
            }
            // CVV details
            7 -> {
                // The CVV request is sent only after the user confirms in the dialog.
                card?.let { showGetCvvDialog(it) }
            }
            // Delete card
            18 -> {
                // The message is chosen before the null check. Any state other than VALID gets the
                // blocked-card wording, and with no card no dialog is shown.
                val message = if (card?.state == UserCardStatus.VALID) {
                    getString(R.string.do_you_really_want_to_delete_card)
                } else {
                    getString(R.string.do_you_really_want_to_delete_blocked_card)
                }
                card?.let { showDeleteDialog(message, it) }
            }
            // Set PIN
            12 -> {
                // setNewPassword decides between a direct PIN flow and a confirmation dialog.
                card?.let { setNewPassword(it) }
            }
            // Reset PIN try count
            1 -> {
                card?.let {
                    // Sent straight to the view model with no confirmation.
                    viewModel.resetTryPassword(it)
                }
            }
            // Block or unblock
            0 -> {
                // Each flag is checked on its own; a card with neither flag gets no dialog.
                card?.let {
                    if (it.isLocalCard) blockUzcard(it)
                    if (it.isForeignCard) blockVisa(it)
                }
            }
            // Inquiry
            8 -> {
                card?.let {
                    activity?.let { context ->
                        val args = arrayOf("visa" to it.id)
                        val intent = Intent(context, InquiryActivity::class.java)
                        intent.setArguments(*args)
                        context.startActivity(intent)
                    }
                }
            }
            // Reissue card
            2 -> {
                card?.let {
                    // Only requests the data; openReissueScreen opens the issue screen once the
                    // info is available.
                    viewModel.getReissueInfo(it.id)
                }
            }
            // Card settings
            17 -> {
                card?.let {
                    // Navigates within this navigation graph rather than starting an Activity,
                    // passing the id under "card".
                    findNavController().navigate(R.id.action_cardsFragment2_to_cardSettingsFragment, bundleOf("card" to it.id))
                }
            }
            // Limits
            3 -> {
                // The vendor name is lowercased for analytics; "null" is sent when no card is
                // found.
                val cardType = card?.vendor?.name?.lowercase()
                analyticsManager.trackEvent(AnalyticsManager.Event.CardLimitClick, hashMapOf("type" to cardType.toString()))
                card?.let { viewModel.getLimits(it.id) }
            }
            // Security settings
            6 -> {
                card?.let {
                    activity?.let { context ->
                        val args = arrayOf("visa" to it.id)
                        val intent = Intent(context, CardSecureActivity::class.java)
                        intent.setArguments(*args)
                        context.startActivity(intent)
                    }
                }
            }
            // Card tokens
            4 -> {
                card?.let {
                    activity?.let { context ->
                        val args = arrayOf("card_id" to it.id)
                        val intent = Intent(context, CardTokensActivity::class.java)
                        intent.setArguments(*args)
                        context.startActivity(intent)
                    }
                }
            }
            // SMS info
            23 -> {
                card?.let {
                    context?.let { context ->
                        val args = arrayOf("visa" to it.id)
                        val intent = Intent(context, SmsInfoActivity::class.java)
                        intent.setArguments(*args)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * VALID shows the block confirmation; every other state shows the unblock confirmation.
     */
    private fun blockUzcard(userCard: UserCard) {
        when (userCard.state) {
            UserCardStatus.VALID -> showBlockUzcardDialog(userCard)
            else -> showUnblockUzcardDialog(userCard)
        }
    }

    /**
     * Uses the same two dialogs, and the same state rule, as blockUzcard.
     */
    private fun blockVisa(userCard: UserCard) {
        when (userCard.state) {
            UserCardStatus.VALID -> showBlockUzcardDialog(userCard)
            else -> showUnblockUzcardDialog(userCard)
        }
    }

    /**
     * Foreign cards and UZCARD-vendor cards go straight to onSetPinClick. Other local cards get a
     * confirmation dialog first. A card with neither flag gets nothing.
     */
    private fun setNewPassword(userCard: UserCard) {
        if (userCard.isForeignCard || userCard.vendor == UserCardVendor.UZCARD) {
            viewModel.onSetPinClick(userCard.id)
        } else if (userCard.isLocalCard) {
            showNewPasswordDialog(userCard.id)
        }
    }

    /**
     * Internal entry point that takes reissue info fetched for menu code 2. If the id no longer
     * resolves to a card, nothing opens. The reissue type string follows isLocalCard or
     * isForeignCard, and both are checked.
     */
    internal fun openReissueScreen(data: CardReissueInfoDataItem, selectedCardId: Long) {
        val userCard = cardsMainViewModel.getUserCard(selectedCardId)
        userCard?.let {
            if (it.isLocalCard) {
                activity?.let { ctx ->
                    val intent = Intent(ctx, CardIssueActivity::class.java)
                    intent.setArguments(
                        "card_reissue" to it.id,
                        "card_reissue_type" to "cache_type_uzcard",
                        "card_reissue_info" to data
                    )
                    ctx.startActivity(intent)
                }
            }
            if (it.isForeignCard)
                activity?.let { ctx ->
                    val intent = Intent(ctx, CardIssueActivity::class.java)
                    intent.setArguments(
                        "card_reissue" to it.id,
                        "card_reissue_type" to "cache_type_visacard",
                        "card_reissue_info" to data
                    )
                    ctx.startActivity(intent)
                }
        }
    }

    /**
     * The listener reads mBlockUzcardDialog when clicked, after show() has returned and the field
     * is set, so dismissing through the field reaches this dialog.
     */
    private fun showBlockUzcardDialog(userCard: UserCard) {
        mBlockUzcardDialog = IpakDialog2.Builder()
            .setBoldTitle(getString(R.string.block))
            .setMessage(getString(R.string.do_you_really_want_to_block_card))
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.cancel),
                    type = DialogButtonType.DISMISS,
                    color = R.color.viewBackground,
                    textColor = R.color.textColorBlackWhite
                )
            )
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.block),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            viewModel.blockCard(userCard)
                            mBlockUzcardDialog?.dismiss()
                        }
                    },
                    color = R.color.red_new,
                    textColor = R.color.fixedWhite
                )
            )
            .show(childFragmentManager)
    }

    /**
     * Same pattern as the block dialog: unblockCard is called, then the stored dialog is
     * dismissed.
     */
    private fun showUnblockUzcardDialog(userCard: UserCard) {
        mUnblockUzcardDialog = IpakDialog2.Builder()
            .setBoldTitle(getString(R.string.unblock))
            .setMessage(getString(R.string.do_you_really_want_to_unblock_card))
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.no),
                    type = DialogButtonType.DISMISS,
                    color = R.color.viewBackground,
                    textColor = R.color.textColorBlackWhite
                )
            )
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.yes),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            viewModel.unblockCard(userCard)
                            mUnblockUzcardDialog?.dismiss()
                        }
                    },
                    color = R.color.red_new,
                    textColor = R.color.fixedWhite
                )
            )
            .show(childFragmentManager)
    }

    /**
     * Reached only for local cards outside the direct PIN rule in setNewPassword. Cancel just
     * dismisses.
     */
    private fun showNewPasswordDialog(cardId: Long) {
        mNewPasswordDialog = IpakDialog2.Builder()
            .setMessage(getString(R.string.new_password_dialog_message))
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.go_ahead), type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            viewModel.onSetPinClick(cardId)
                            mNewPasswordDialog?.dismiss()
                        }
                    }
                )
            ).setNegativeButton(
                DialogButton(
                    text = getString(R.string.cancel), type = DialogButtonType.DISMISS
                )
            )
            .show(childFragmentManager)
    }

    /**
     * Information-only dialog with one dismiss button; no reference is kept.
     */
    private fun showVisaCardBlockedByMib() {
        IpakDialog2.Builder()
            .setBoldTitle(getString(R.string.blocked_by_mib))
            .setMessage(getString(R.string.card_blocked_by_mib))
            .setOkButton(
                DialogButton(
                    text = getString(R.string.ok),
                    type = DialogButtonType.DISMISS
                )
            ).show(childFragmentManager)
    }

    /**
     * This listener dismisses before calling getCvv, and isLocalCard tells the view model which
     * card kind to query.
     */
    private fun showGetCvvDialog(userCard: UserCard) {
        mGetCvvDialog = IpakDialog2.Builder()
            .setNormalTitle(getString(R.string.get_details))
            .setMessage(getString(R.string.do_you_really_want_to_get_details))
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.cancel),
                    type = DialogButtonType.DISMISS,
                    color = R.color.viewBackground,
                    textColor = R.color.textColorBlackWhite
                )
            ).setPositiveButton(
                DialogButton(
                    text = getString(R.string.receive),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mGetCvvDialog?.dismiss()
                            viewModel.getCvv(userCard.id, userCard.isLocalCard)
                        }
                    },
                    color = R.color.viewBackground,
                    textColor = R.color.textColorBlackWhite
                )
            )
            .show(childFragmentManager)
    }

    /**
     * Internal, for the CVV result flow. The raw destination is formatted by textUtil before being
     * put into the message resource.
     */
    internal fun showCvvSentDialog(sendTo: String) {
        mCvvSentDialog = IpakDialog2.Builder()
            .setNormalTitle(getString(R.string.success))
            .setMessage(getString(R.string.card_details_were_sent_to, textUtil.getSentToText(sendTo)))
            .setOkButton(
                DialogButton(
                    text = getString(R.string.ok),
                    type = DialogButtonType.DISMISS
                )
            ).show(childFragmentManager)
    }

    /**
     * The caller supplies the message, so the same dialog serves valid and blocked cards.
     */
    fun showDeleteDialog(message: String, userCard: UserCard) {
        mDeleteDialog = IpakDialog2.Builder()
            .setBoldTitle(getString(R.string.delete_card))
            .setMessage(message)
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.delete),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mDeleteDialog?.dismiss()
                            viewModel.deleteCard(userCard)
                        }
                    },
                    color = R.color.red_new,
                    textColor = R.color.fixedWhite
                )
            ).setNegativeButton(
                DialogButton(
                    text = getString(R.string.cancel),
                    type = DialogButtonType.DISMISS,
                    color = R.color.viewBackground,
                    textColor = R.color.textColorBlackWhite
                )
            )
            .show(childFragmentManager)
    }

    /**
     * The code entered by the user arrives as Any and is passed on as its toString() after the
     * dialog is dismissed.
     */
    fun showSmsConfirmDialog(sendTo: String?, callBack: (String) -> Unit) {
        mSmsConfirmDialog = IpakConfirmCodeDialog.Builder()
            .setSentTo(sendTo)
            .setPositiveButtonClickListener(object : DialogClickListener {
                override fun onClick(result: Any) {
                    mSmsConfirmDialog?.dismiss()
                    callBack(result.toString())
                }
            })
            .show(childFragmentManager)
    }

    /**
     * Virtual cards get only an OK button; other cards also get a delete button that removes the
     * card.
     */
    private fun showSmsPhoneNumberDontMatchDialog(userCard: UserCard) {
        smsPhoneNumberNotMatchDialog = IpakDialog2.Builder()
            .setMessage(getString(R.string.sms_phone_number_dont_match_error_message))
            .apply {
                if (userCard.isVirtual) {
                    setOkButton(
                        DialogButton(
                            text = getString(R.string.ok),
                            type = DialogButtonType.DISMISS,
                            color = R.color.viewBackground,
                            textColor = R.color.textColorBlackWhite
                        )
                    )
                } else {
                    setNegativeButton(
                        DialogButton(
                            text = getString(R.string.ok),
                            type = DialogButtonType.DISMISS,
                            color = R.color.viewBackground,
                            textColor = R.color.textColorBlackWhite
                        )
                    ).setPositiveButton(
                        DialogButton(
                            text = getString(R.string.delete),
                            type = DialogButtonType.CLICK,
                            clickListener = object : DialogClickListener {
                                override fun onClick(result: Any) {
                                    smsPhoneNumberNotMatchDialog?.dismiss()
                                    viewModel.deleteCard(userCard)
                                }
                            },
                            color = R.color.red_new,
                            textColor = R.color.fixedWhite
                        )
                    )
                }
            }
            .show(childFragmentManager)
    }

    /**
     * Uses IpakDialog, not IpakDialog2, and keeps no reference, so repeated errors stack separate
     * dialogs.
     */
    internal fun showErrorDialog(message: String) {
        IpakDialog.Builder()
            .setMessage(message)
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.ok),
                    type = DialogButtonType.DISMISS
                )
            )
            .show(childFragmentManager)

    }

    /**
     * Drag-path variant with no card, so it can only offer OK.
     */
    private fun showSmsPhoneNumberDontMatchDialog() {
        IpakDialog2.Builder()
            .setMessage(getString(R.string.sms_phone_number_dont_match_error_message))
            .setOkButton(
                DialogButton(
                    text = getString(R.string.ok),
                    type = DialogButtonType.DISMISS,
                    color = R.color.viewBackground,
                    textColor = R.color.textColorBlackWhite
                )
            )
            .show(childFragmentManager)
    }

    private fun showPinSetDialog(userCard: UserCard) {
        // Local cards can be deleted from this dialog; other cards only cancel.
        @StringRes val cancelText = if (userCard.isLocalCard) R.string.delete_card else R.string.cancel
        // HUMO cards reuse the new-password message as the title; all other vendors get the
        // generic "set a PIN" title.
        @StringRes val title = if (userCard.vendor == UserCardVendor.HUMO) R.string.new_password_dialog_message else R.string.to_use_the_card_need_to_set_a_pin
        pinNotSetDialog = IpakDialog2.Builder()
            .setBoldTitle(getString(title))
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.set_pin),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            pinNotSetDialog?.dismiss()
                            viewModel.onSetPinClick(userCard.id)
                        }
                    },
                    color = R.color.colorAccent,
                    textColor = R.color.fixedWhite
                )
            )
            .setNegativeButton(
                DialogButton(
                    text = getString(cancelText),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        // The negative button is a CLICK type so it can delete; for non-local
                        // cards it only dismisses.
                        override fun onClick(result: Any) {
                            pinNotSetDialog?.dismiss()
                            if (userCard.isLocalCard)
                                viewModel.deleteCard(userCard)
                        }
                    },
                    color = R.color.red_new,
                    textColor = R.color.fixedWhite
                )
            )
            .show(childFragmentManager)
    }
}
