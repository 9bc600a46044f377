/*
 * Shows the result of a finished payment from the ConfirmationUiModel that the previous back-stack
 * entry stored under Screen.ThankYouPageScreen.key. It lists the payment's detail rows above a
 * fixed bottom bar of action tiles and an exit button. Local remembered flags decide whether the
 * homes sheet and the two success dialogs are composed. The view model's flows flip those flags
 * and report errors, and other flows are collected while the screen is at least STARTED. Both
 * system back and exit send the user to the main screen, with RESULT_OK set on the hosting
 * activity.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import android.app.Activity

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.efects.bounceAppearanceEffect
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetBehaviorProperties
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialogProperties
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialog
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel
import com.dravilor.mobile.screen.myhome.payment.thankYouPage.dialog.IpakSuccessDialog
import com.dravilor.mobile.screen.myhome.payment.thankYouPage.item.ThankYouPageItem
import com.dravilor.mobile.screen.myhome.payment.thankYouPage.item.ThankYouPageItemParam
import com.dravilor.mobile.screen.myhome.screensInfo.Screen

import de.belraria.composestateevents.EventEffect
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.app.startPdfActivity
import com.dravilor.mobile.domain.usecase.myhome.model.IpakDetailModel
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.addService.item.DetailAmountDialogItem
import com.dravilor.mobile.screen.myhome.addService.item.DetailDialogItem
import com.dravilor.mobile.screen.myhome.myHomeList.state.MyHomeListUiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The view model is created through the given factory only when the caller passes no viewModel of
 * its own.
 */
@Composable
fun ThankYouPageScreen(
    navController: NavController,
    factory: ViewModelProvider.Factory?,
    viewModel: ThankYouPageViewModel = viewModel(
        factory = factory
    )
) {
    // Read from the previous entry's saved state rather than from this screen's arguments. If it
    // is absent, model is null: the details list is empty and the tiles receive a null model.
    val model = navController.previousBackStackEntry
        ?.savedStateHandle
        ?.get<ConfirmationUiModel>(
            Screen.ThankYouPageScreen.key
        )
    // Scroll state for the payment details list. The homes list in the sheet uses listState,
    // declared further down.
    val scrollState = rememberLazyListState()
    // Set by the save tile. It is cleared on dismiss, when the sheet list is scrolled off its
    // first offset, or after a home is chosen.
    var showSheet by remember {
        mutableStateOf(false)
    }
    var showSuccessDialog by remember {
        mutableStateOf(false)
    }
    var showSuccessAddedToHome by remember {
        mutableStateOf(false)
    }
    // Guards against adding the payment to several homes. Once set, further taps on a home do
    // nothing while this screen stays composed.
    var isClicked by remember { mutableStateOf(false) }
    val myHomeListState by viewModel.myHomeListState.collectAsState()
    val onReviewInfo by viewModel.onReviewInfo.collectAsState()
    val context = LocalContext.current
    // The screen must be hosted by an MvvmActivity; any other context makes this cast throw.
    val activity = context as MvvmActivity
    // Runs on every composition, so the activity result is already OK before the user leaves by
    // back or exit.
    activity.setResult(Activity.RESULT_OK)

    // Restarts whenever onReviewInfo changes. A null value starts no review flow.
    LaunchedEffect(key1 = onReviewInfo, block = {
        onReviewInfo?.let { viewModel.reviewManager.launchReviewFlow(activity, it) }
    })

    // Always enabled, so system back does not pop the navigation stack and opens the main screen
    // instead.
    BackHandler(true) {
        activity.openMainScreen()
    }
    val viewState = viewModel.viewState.collectAsState()

    val listState = rememberLazyListState()
    // Each error event is handed to the activity once and then marked consumed, so it is not
    // replayed after recomposition; a null throwable is ignored.
    EventEffect(
        event = viewState.value.processErrorEvent,
        onConsumed = viewModel::setUiStateConsumed,
        action = { throwable ->
            if (throwable != null) {
                activity.handleError(throwable)
            }
        }
    )

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The collectors run only while the lifecycle is at least STARTED and are restarted on each
    // return to STARTED.
    LaunchedEffect(key1 = Unit, block = {
        lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            // Launched as a child because collectLatest never returns on its own. Collected
            // inline, it would block the home-added collector on the next line from ever starting.
            launch { viewModel.onProcessSuccess.collectLatest { showSuccessDialog = true } }
            viewModel.onProcessSuccessHome.collectLatest { showSuccessAddedToHome = true }
        }
    })
    // This collection runs in its own coroutine, independent of the success collectors above.
    LaunchedEffect(key1 = Unit, block = {
        lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            launchCollectSharePdfFlow(viewModel, activity)
            // Each emitted value is passed to startPdfActivity; collectLatest drops handling of an
            // older value if a newer one arrives first.
            viewModel.onProcessOpenPdf.collectLatest { activity.startPdfActivity(it) }
        }
    })

    // sheet
    if (showSheet) {
        // Opens already expanded. Its dismiss callback only clears the flag; the sheet stays until
        // recomposition removes it.
        BottomSheetDialog(
            { showSheet = false },
            properties = BottomSheetDialogProperties(
                dismissWithAnimation = true,
                behaviorProperties = BottomSheetBehaviorProperties(
                    state = BottomSheetBehaviorProperties.State.Expanded
                )
            )
        ) {
            BottomSheetContainer {
                Column {
                    // The title reuses the save tile's label.
                    SheetTitle(
                        title = stringResource(id = R.string.save_payment),
                        titleLarge()
                    )
                    // Keyed on the sheet list's scroll offset: any nonzero offset, even a scroll
                    // of one pixel inside the first row, closes the sheet.
                    LaunchedEffect(key1 = listState.firstVisibleItemScrollOffset, block = {
                        if (listState.firstVisibleItemScrollOffset != 0) showSheet =
                            false
                    })
                    Spacer(modifier = Modifier.padding(vertical = 8.dp))
                    MyHomeListSheetContent(
                        items = myHomeListState,
                        scrollState = listState,
                        navController = navController,
                        data = model,
                        onClick = { id ->
                            if (!isClicked) {
                                model?.allPaymentData?.transferId?.let {
                                    isClicked = true
                                    viewModel.addAccountToMyHome(
                                        homeId = id,
                                        transferId = it
                                    )
                                    showSheet = false
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    // The two dialogs have separate flags, so the favorite and home messages are shown and
    // dismissed independently.
    if (showSuccessDialog) {
        IpakSuccessDialog(
            onDismiss = { showSuccessDialog = false },
            title = stringResource(id = R.string.added_to_favorite)
        )
    }

    if (showSuccessAddedToHome) {
        IpakSuccessDialog(
            onDismiss = { showSuccessAddedToHome = false },
            title = stringResource(id = R.string.added_to_my_home)
        )
    }

    // The insets padding keeps the content clear of the status bar, the keyboard and the
    // navigation bar.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .imePadding()
            .navigationBarsPadding()
            .background(colorResource(id = R.color.darkBg))
    ) {
        // The list runs from the top down to the top of the button column and fills that height,
        // so only the details scroll while the buttons stay at the bottom.
        val (infoList, ctaButtons) = createRefs()
        LazyColumn(
            modifier = Modifier
                .bounceAppearanceEffect(false)
                .constrainAs(infoList) {
                    top.linkTo(parent.top)
                    bottom.linkTo(ctaButtons.top)
                    height = Dimension.fillToConstraints
                },
            state = scrollState
        ) {
            // A null model or null data gives an empty list, and null rows are skipped; the index
            // is not used.
            itemsIndexed(model?.data.orEmpty()) { _, item ->
                if (item != null) {
                    ConfirmationItem(
                        model = item,
                        Modifier
                    )
                }
            }
        }

        Column(
            modifier = Modifier
                .bounceAppearanceEffect()
                .constrainAs(ctaButtons) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(start = 18.dp, end = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every tile has weight 1f, so the tiles split the row equally: a quarter each with
            // the QR tile, a third each without it.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The QR tile appears only when the payment carries a non-empty terminal id.
                val terminalId = model?.allPaymentData?.gniDataItem?.terminalId
                if (!terminalId.isNullOrEmpty()) {
                    ThankYouPageItem(
                        param = ThankYouPageItemParam(
                            stringResource(R.string.qr_code_text),
                            R.drawable.ic_qr_scan
                        ),
                        click = OpenQrLink(activity, model),
                        modifier = Modifier.weight(1f)
                    )
                }
                // Opens the sheet and requests the homes in the same click. The sheet shows
                // whatever state myHomeListState holds and updates as it loads.
                ThankYouPageItem(
                    param = ThankYouPageItemParam(
                        stringResource(R.string.save_payment),
                        R.drawable.ic_favorite_30
                    ),
                    click = {
                        showSheet = true
                        viewModel.getMyHomes()
                    },
                    modifier = Modifier.weight(1f)
                )
                ThankYouPageItem(
                    param = ThankYouPageItemParam(
                        stringResource(R.string.share),
                        R.drawable.ic_other_share
                    ),
                    click = ShareBillAction(model, viewModel),
                    modifier = Modifier.weight(1f)
                )
                ThankYouPageItem(
                    param = ThankYouPageItemParam(
                        stringResource(R.string.save_as_pdf),
                        R.drawable.ic_pdf
                    ),
                    click = OpenBillAction(model, viewModel),
                    modifier = Modifier.weight(1f)
                )
            }
            // Leads to the same destination as system back; setting the result again repeats what
            // composition already did.
            IpakGreenButton(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(id = R.string.exit),
                onClick = {
                    activity.openMainScreen()
                    activity.setResult(Activity.RESULT_OK)
                }
            )
        }
    }
}

/**
 * The sheet's surface: top corners rounded on the view background, like the other My Home sheets.
 */
@Composable
private fun BottomSheetContainer(content: @Composable () -> Unit) {
    // Clip comes before background so the fill takes the rounded corners. Padding comes after it,
    // so the space stays inside the coloured surface.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(colorResource(id = R.color.viewBackground))
            .padding(top = 18.dp, bottom = 22.dp)
    ) {
        content()
    }
}

@Composable
private fun SheetTitle(title: String, style: TextStyle) {
    // Uses the same 18dp horizontal inset as the home rows below it, so the text lines up.
    Text(text = title, style = style, modifier = Modifier.padding(horizontal = 18.dp))
}

/**
 * Composable only because colorResource needs a composition; each call builds a new style with the
 * current theme colour.
 */
@Composable
private fun titleLarge() = TextStyle(
    color = colorResource(id = R.color.textColorBlackWhite),
    fontSize = 16.sp,
    fontWeight = FontWeight(700)
)

/**
 * The homes to add the payment to: a row per home once loaded, the add-home item when there is
 * none. The add-home item leaves the transfer id on the current entry for AddMyHome.
 */
@Composable
private fun MyHomeListSheetContent(
    items: MyHomeListUiState,
    scrollState: LazyListState,
    navController: NavController,
    data: ConfirmationUiModel?,
    onClick: (Long) -> Unit
) {
    LazyColumn(state = scrollState) {
        // Any state other than Loaded or Empty adds no items, so the sheet shows only its title
        // until loading finishes.
        when (items) {
            is MyHomeListUiState.Loaded -> items(items.data) { home ->
                IpakComposeText(
                    text = home.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClick(home.id) }
                        .padding(horizontal = 18.dp, vertical = 14.dp)
                )
            }

            is MyHomeListUiState.Empty -> item(content = emptyMyHomeItemContent(navController, data))
            else -> Unit
        }
    }
}

/**
 * A detail row of the finished payment; the total amount gets the amount row.
 */
@Composable
private fun ConfirmationItem(model: KeyValueModel, modifier: Modifier) {
    if (model.isTotalAmount) {
        // The amount row gets an extra 10dp on top and is built from IpakDetail, which carries no
        // icon.
        DetailAmountDialogItem(
            modifier = modifier.padding(start = 28.dp, end = 28.dp, top = 10.dp),
            ipakDetail = IpakDetail(title = model.id, value = model.value)
        )
    } else {
        // Plain rows keep the model's icon resource and get no top padding.
        DetailDialogItem(
            modifier = modifier.padding(start = 28.dp, end = 28.dp),
            ipakDetail = IpakDetailModel(title = model.id, value = model.value, iconResourceModel = model.iconResourceModel)
        )
    }
}
