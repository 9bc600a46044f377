/*
 * Shows one card's details screen: it collects the view model's state flows, keeps local dialog
 * flags, and passes both to CardDetailOptionsScreenContent inside the app theme. Loads run in
 * lifecycle-bound effects keyed on the card id and on the card type, and they run again each time
 * the screen comes back to STARTED. One-shot view model events become navigation, callback calls
 * or dialog flags. PUBG bottom sheet results arrive through an observer on the current back stack
 * entry. Dialog visibility lives in remembered MutableState values that both the dialogs here and
 * the content composable can change.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.usecase.cards.model.CardReissueInfoModel
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid.PUBGUidBottomSheetDialogEvent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.PUBGCashbackTransferScreenRoute
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.Event
import com.dravilor.mobile.f_credit_card.dialog.CardSecurityDialog
import com.dravilor.mobile.f_credit_card.dialog.CardStateInfoDialog
import com.dravilor.mobile.f_credit_card.dialog.CreditCardInfoDialog
import com.dravilor.mobile.f_credit_card.dialog.DeleteCardDialog
import com.dravilor.mobile.f_credit_card.dialog.MessageInfoDialog
import com.dravilor.mobile.f_credit_card.dialog.model.creditCardInfoModelList
import com.dravilor.mobile.f_credit_card.dialog.model.cashbackInfoModelList
import com.dravilor.mobile.i_credit_card.domain.model.ActionTypeModel
import com.dravilor.mobile.i_credit_card.domain.model.CardWidgetType
import com.dravilor.mobile.i_credit_card.domain.model.SecurityMenuModel
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.analytics.AnalyticsManager

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

const val CardDetailOptionsScreenRoute = "CardDetailOptionsScreenRoute"

/**
 * model defaults to a view model built with viewModelFactory for the nearest ViewModelStoreOwner,
 * so a caller may pass its own instance instead. cardId is the id given to every load, refresh,
 * delete, menu action and transfer route below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CardDetailOptionsScreen(
    viewModelFactory: ViewModelProvider.Factory,
    model: CardDetailsViewModel = viewModel(factory = viewModelFactory),
    navController: NavController,
    cardId: Long,
    onItemClick: (ActionTypeModel, String) -> Unit,
    onPaymentClick: (Long, Long) -> Unit,
    openCardReissue: (cardDetails: CardReissueInfoModel, isForeignCard: Boolean) -> Unit,
    openVisaAlias: (cardId: Long) -> Unit,
    onHandleError: (Throwable) -> Unit,
    onBackClick: () -> Unit,
    onTrackEvent: (event: AnalyticsManager.Event, params: Map<String, String>) -> Unit
) {
    val cardWidgetState by model.cardWidgetsState.collectAsState()
    val creditCardState by model.creditCardState.collectAsState()
    val cashbackState by model.cashbackState.collectAsState()
    // These two are kept as State holders rather than read with by: the PUBG state is handed to
    // the content composable as a holder, and the meta state is read later through a delegate.
    val pubgCashbackState = model.pubgCashbackState.collectAsState()
    val cardMetaState = model.cardMeta.collectAsState()

    val lifecycleOwner = LocalLifecycleOwner.current
    val isLoading by model.loadingState.collectAsState()
    val isFullScreenLoading by model.fullScreenLoading.collectAsState()
    val balanceIsHidden by model.isBalanceHide.collectAsState()
    // This is the card value at this composition, and it is null until the view model supplies
    // one, hence the ?. reads below.
    val cardInfo = model.userCard.collectAsState().value
    // A non-null menu shows CardSecurityDialog with that menu, and setting it back to null hides
    // the dialog.
    val showSheet: MutableState<SecurityMenuModel?> = remember { mutableStateOf(null) }
    // A non-null message shows MessageInfoDialog, and null hides it.
    val showInfoDialog: MutableState<String?> = remember { mutableStateOf(null) }
    val cashbackInfoDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    var showSuccessDialog by remember { mutableStateOf(false) }
    // These three flags start false. The first two are handed to the content composable so it can
    // open those dialogs; the delete flag is set only by CardDeleteEvent.
    val showCardInfo: MutableState<Boolean> = remember { mutableStateOf(false) }
    val showCreditCardInfo: MutableState<Boolean> = remember { mutableStateOf(false) }
    val showCardDeleteDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    val cardCredential by model.cardCredential.collectAsState()
    val isRefreshing by model.isRefreshing.collectAsState()

    // The indicator follows the view model's isRefreshing flow, and a pull only asks the model to
    // refresh this card.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh = {
        model.refresh(cardId = cardId)
    })
    // Both titles are resolved here because stringResource is composable and cannot run inside the
    // derivedStateOf lambda.
    val creditCardTitle = stringResource(id = R.string.card_credit_card)
    val debetCardTitle = stringResource(id = R.string.card_debet_card)
    val cardMeta by cardMetaState
    // The meta title wins when present. Otherwise "debit" gives the debit title, and "credit", any
    // other type or a null card gives the credit title. For example, with meta null and type
    // "debit", the debit title is used. The State is rebuilt whenever cardMeta or cardInfo
    // changes.
    val cardTitle = remember(cardMeta, cardInfo) {
        derivedStateOf {
            cardMeta?.title
                ?: when (cardInfo?.type) {
                    "credit" -> creditCardTitle
                    "debit" -> debetCardTitle
                    else -> creditCardTitle
                }
        }
    }

    // This flag is opened by the content composable through showCashbackInfoDialog and cleared
    // only on dismiss.
    if (cashbackInfoDialog.value) CreditCardInfoDialog(
        onDismiss = { cashbackInfoDialog.value = false },
        list = cashbackInfoModelList,
    )

    // Sends CardLayoutClick with a one-entry map built from the pair, for example the CREDIT_LIMIT
    // type mapped to "pay_minimal".
    fun showAnalytic(event: Pair<String, String>) {
        onTrackEvent(
            AnalyticsManager.Event.CardLayoutClick,
            hashMapOf(event)
        )
    }

    // Handles the view model's one-shot events with this composition's state and callbacks.
    fun handleCardEvent(event: Event) {
        // Payment events log analytics and then call onPaymentClick. The message, settings and
        // delete events only set dialog state. Reissue passes isForeignCard, falling back to false
        // when there is no card. A successful delete leaves the screen through onBackClick.
        when (event) {
            is CardEvents.OpenMinPaymentScreen -> {
                // Minimum and maximum payment both forward destinationSource and amount unchanged;
                // they differ only in the analytics label.
                showAnalytic(Pair(CardWidgetType.CREDIT_LIMIT.type, "pay_minimal"))
                onPaymentClick(event.destinationSource, event.amount)
            }

            is CardEvents.OpenMaxPaymentScreen -> {
                showAnalytic(Pair(CardWidgetType.CREDIT_LIMIT.type, "pay_all"))
                onPaymentClick(event.destinationSource, event.amount)
            }

            is CardEvents.OpenDeepLinkEvent -> onItemClick(ActionTypeModel.DEEPLINK, event.deepLink)
            is CardEvents.OpenBrowserEvent -> onItemClick(ActionTypeModel.BROWSER, event.link)
            is CardEvents.OpenLinkEvent -> onItemClick(ActionTypeModel.LINK, event.link)
            is CardEvents.OnHandleError -> onHandleError(event.error)
            is CardEvents.OpenCardDetailsScreen -> {
                // The requisites are stored on the current entry before navigate pushes the new
                // one. If there is no current entry, the data is dropped but navigation still
                // happens.
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "RequisitesScreenParam",
                    event.cardDetails.map { KeyValueModel(it.label, it.value) }
                )
                navController.navigate("RequisitesScreenRoute")
            }
            is CardEvents.OpenDialogEvent -> showInfoDialog.value = event.message
            is CardEvents.OpenSettingDialogEvent -> showSheet.value = event.menu
            is CardEvents.OpenReissueInfoEvent -> openCardReissue(
                event.data,
                cardInfo?.isForeignCard.orFalse()
            )

            is CardEvents.OpenVisaAliasEvent -> openVisaAlias(event.cardId)
            is CardEvents.OpenSuccessDialogEvent -> showSuccessDialog = true
            is CardEvents.CardDeleteEvent -> showCardDeleteDialog.value = true
            is CardEvents.CardSuccessDeletedEvent -> onBackClick()
        }
    }

    // One-shot events are collected once while the screen is shown, in its own scope, and handled only while the
    // lifecycle allows collection, so navigation and dialogs are not triggered in the background.
    val onCardEvent by rememberUpdatedState<(Event) -> Unit> { handleCardEvent(it) }
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Events go through onCardEvent, so each one reaches the latest handleCardEvent, with
            // the current cardInfo and callbacks, without restarting the collector.
            model.eventsQueue.collect(this) { onCardEvent(it) }
        }
    }

    // coroutineScope waits for all three loads. repeatOnLifecycle cancels them when the screen
    // stops and starts them again on each return to STARTED, so state, credentials (isShow = true)
    // and PUBG info reload every time the screen comes back. A new cardId restarts the effect.
    LaunchedEffect(key1 = cardId) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            coroutineScope {
                launch { model.getCreditCardState(creditCardId = cardId) }
                launch { model.getCardCredential(creditCardId = cardId, isShow = true) }
                launch { model.getPUBGCashbackInfo(cardId) }
            }
        }
    }

    // This effect runs first with whatever type is present and runs again each time cardInfo's
    // type changes, for example from null to "credit" after card info arrives. It reloads card,
    // credit and cashback data.
    LaunchedEffect(key1 = cardInfo?.type) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            coroutineScope {
                launch { model.getCardInfo(cardId = cardId) }
                launch { model.getCreditCardInfo(creditCardId = cardId) }
                launch { model.getCashbackInfo(creditCardId = cardId) }
                launch { model.getCreditCardState(creditCardId = cardId) }
            }
        }
    }

    // A blank message falls back to the generic error title.
    showInfoDialog.value?.let {
        MessageInfoDialog(
            title = it.ifBlank { stringResource(id = R.string.card_credit_error_happened) },
            onDismiss = { showInfoDialog.value = null }
        )
    }

    // This dialog opens only on OpenSuccessDialogEvent.
    if (showSuccessDialog) MessageInfoDialog(
        title = stringResource(id = R.string.success_dialog_message),
        onDismiss = { showSuccessDialog = false }
    )

    // Delete asks the model to delete the card and closes the dialog at once. The screen leaves
    // only when CardSuccessDeletedEvent arrives.
    if (showCardDeleteDialog.value) {
        DeleteCardDialog(
            onCancel = { showCardDeleteDialog.value = false },
            onDelete = {
                model.deleteCard(cardId = cardId)
                showCardDeleteDialog.value = false
            }
        )
    }

    // The content composable opens this dialog through showCreditCardInfo.
    if (showCreditCardInfo.value) CreditCardInfoDialog(
        onDismiss = { showCreditCardInfo.value = false },
        list = creditCardInfoModelList
    )

    // Each click logs the menu's key mapped to the chosen action key, then forwards the action
    // with cardId. The sheet stays open until it is dismissed.
    showSheet.value?.let {
        CardSecurityDialog(
            actions = it,
            onClick = { action, key ->
                onTrackEvent(AnalyticsManager.Event.CardLayoutClick, hashMapOf(it.key to key))
                model.onItemClick(action, cardId)
            },
            onDismiss = { showSheet.value = null }
        )
    }

    // The content composable opens this dialog through showCardInfo.
    if (showCardInfo.value) {
        CardStateInfoDialog(
            onDismiss = { showCardInfo.value = false }
        )
    }

    // Handles results from the PUBG UID bottom sheet. Top-up opens the transfer route for this
    // card, and launchSingleTop keeps a repeated event from stacking a second copy when that route
    // is already on top. Refresh reloads the PUBG cashback info.
    fun handleEvent(event: PUBGUidBottomSheetDialogEvent) {
        when (event) {
            PUBGUidBottomSheetDialogEvent.OpenTopUpScreen -> {
                navController.navigate(route = PUBGCashbackTransferScreenRoute(cardId)) {
                    launchSingleTop = true
                }
            }

            PUBGUidBottomSheetDialogEvent.RefreshCashbackInfo -> model.getPUBGCashbackInfo(cardId)
        }
    }

    // Receives results delivered back to the current destination while it is attached
    navController.currentBackStackEntry?.let { backStackEntry ->
        val onEventHandler = rememberUpdatedState(::handleEvent)
        // Keyed on the entry, so a new current entry disposes this effect and registers a new
        // observer. The observer reads the handler through rememberUpdatedState, so it always
        // calls the newest handleEvent.
        DisposableEffect(backStackEntry) {
            val observer = CardDetailNavResultObserver(navController, backStackEntry, onEventHandler)
            val lifecycle = backStackEntry.lifecycle
            lifecycle.addObserver(observer)
            CardDetailNavResultDisposable(backStackEntry, observer)
        }
    }

    // The content receives the view model, the NavController and the MutableState flags
    // themselves, so it can read screen state and open or close the dialogs declared above.
    IpakAppTheme {
        CardDetailOptionsScreenContent(
            pullRefreshState = pullRefreshState,
            isRefreshing = isRefreshing,
            fullScreenLoading = isFullScreenLoading,
            onBackClick = onBackClick,
            toolbarTitleState = cardTitle,
            userCard = cardInfo,
            creditCardState = creditCardState,
            onTrackEvent = onTrackEvent,
            showCardInfo = showCardInfo,
            isHidden = balanceIsHidden,
            viewModel = model,
            showCreditCardInfo = showCreditCardInfo,
            cardId = cardId,
            cardActions = cardWidgetState,
            cardCredential = cardCredential,
            cashbackState = cashbackState,
            showSheet = showSheet,
            isLoading = isLoading,
            navController = navController,
            showCashbackInfoDialog = cashbackInfoDialog,
            pubgCashbackState = pubgCashbackState
        )
    }
}
