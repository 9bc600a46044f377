/*
 * Shows the deposit products offered to the user and starts opening one of them. The screen asks
 * the view model to load products for the given product id, then shows what the model's state
 * flows hold: a loading view, a selectable product list, and the selected product's name, term,
 * interest, minimum amount and detail texts. Pressing the open button shows an agreement dialog.
 * Agreeing stores the selected product's parameters on the navigation back stack and moves to the
 * deposit opening screen. The public offer link asks the model for the offer, and any URL the
 * model emits on its PDF flow is opened in the PDF viewer while the screen is at least started.
 */
package com.dravilor.mobile.screen.deposit.depositProducts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.deposit.model.DepositComposeActionType
import com.dravilor.mobile.screen.deposit.depositProducts.components.DepositProductsDetailsComponent
import com.dravilor.mobile.screen.deposit.depositProducts.components.DepositProductsInformationComponent
import com.dravilor.mobile.screen.deposit.depositProducts.components.DepositProductsInformationParams
import com.dravilor.mobile.screen.deposit.deposits.components.DepositsActionBar
import com.dravilor.mobile.screen.deposit.deposits.components.UserDepositsList
import com.dravilor.mobile.screen.deposit.model.DepositIntentParam
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.dialog.ComposeDialogButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.dialog.ComposeDialogButtonOrientation
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.dialog.ComposeDialogLinkModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.dialog.DialogState
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.dialog.IpakBaseComposeDialog
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.extensions.space
import com.dravilor.mobile.screen.myhome.LocalPdfViewerFeatureApi
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.util.TextUtil
import com.dravilor.pdfviewer.api.models.ResourceType
import de.belraria.composestateevents.EventEffect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The hosting context must be an MvvmActivity, because the cast below throws otherwise; productId
 * is passed unchanged to getAllProducts.
 */
@Composable
fun DepositProductsScreen(
    navController: NavController,
    factory: ViewModelProvider.Factory?,
    model: DepositProductsViewModel = viewModel(factory = factory),
    productId: String,
) {
    val activity = LocalContext.current as MvvmActivity
    // Each collectAsState read subscribes this composable to a model flow, so any change in the
    // model recomposes the screen.
    val uiState = model.viewState.collectAsState().value
    val products = model.products.collectAsState().value
    val selectedProduct = model.selectedProduct.collectAsState().value
    val selectedProductId = model.selectedProductId.collectAsState().value
    // Whether the agreement dialog is shown is kept only in this composition; it is not held by
    // the view model.
    val showSheet: MutableState<Boolean> = remember { mutableStateOf(false) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val pdfViewerFeatureApi = LocalPdfViewerFeatureApi.current

    LaunchedEffect(Unit) {
        // The Unit key runs the load once when the screen enters composition, not again on
        // recomposition.
        model.getAllProducts(productId)
    }

    LaunchedEffect(Unit) {
        // Collection runs only while the lifecycle is at least STARTED. It is cancelled when the
        // screen stops and starts again on restart.
        lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            launch {
                // With collectLatest, a new URL emitted while the viewer is still being started
                // cancels that start and handles the newer URL.
                model.onProcessOpenPdf.collectLatest {
                    pdfViewerFeatureApi.pdfViewerFeatureStarter().startFeature(
                        context = activity,
                        resourceType = ResourceType.Remote(it),
                        isZoomEnable = true,
                        null
                    )
                }
            }
        }
    }


    // Every button and the outside-dismiss path set showSheet back to false, so the dialog closes
    // after any choice.
    if (showSheet.value) {
        IpakBaseComposeDialog(
            dialogState = DialogState.CustomDialog(
                myTitle = stringResource(id = R.string.agreement),
                mySubtitle = stringResource(id = R.string.operation_terms_message),
                myButtonOrientation = ComposeDialogButtonOrientation.HORIZONTAL,
                myButtons = listOf(
                    ComposeDialogButton(
                        title = stringResource(id = R.string.cancel),
                        textColor = R.color.textColorBlackWhite,
                        backgroundColor = R.color.viewBackground
                    ) { showSheet.value = false },
                    ComposeDialogButton(
                        title = stringResource(id = R.string.agree),
                        textColor = R.color.white,
                        backgroundColor = R.color.in_done
                    ) {
                        // This must run before navigate. At this point currentBackStackEntry is
                        // still this screen's entry, so the parameters sit on it rather than on
                        // the destination. If no product is selected, the fields fall back to
                        // empty values and zero.
                        navController.currentBackStackEntry?.savedStateHandle?.set(
                            key = Screen.DepositOpenScreen.key,
                            value = DepositIntentParam(
                                dep = selectedProduct?.dep.orEmpty(),
                                minAmount = selectedProduct?.minAmount.orZero(),
                                currency = selectedProduct?.currency.orEmpty(),
                                amounts = selectedProduct?.defaultAmount.orEmpty(),
                                depositType = DepositComposeActionType.OPEN
                            )
                        )
                        navController.navigate(Screen.DepositOpenScreen)
                        showSheet.value = false
                    }
                ),
                myLinks = listOf(
                    ComposeDialogLinkModel(
                        text = stringResource(id = R.string.public_offer),
                        onClick = {
                            model.getOfferByCode(dep = selectedProduct?.dep)
                            showSheet.value = false
                        }
                    )
                )
            ),
            onDismiss = { showSheet.value = false }
        )
    }

    // The list is rebuilt on every recomposition from the current selectedProduct, so the three
    // rows follow any change of selection. Missing values become empty text or zero.
    val productInfoParamList = mutableListOf(
        DepositProductsInformationParams(
            title = R.string.term,
            text = selectedProduct?.term.orEmpty()
                .space(selectedProduct?.termUnit.orEmpty()),
            icon = R.drawable.ic_date
        ),
        DepositProductsInformationParams(
            title = R.string.interest_without_percent,
            text = selectedProduct?.interest.orZero().toString().space("%"),
            icon = R.drawable.ic_rate
        ),
        DepositProductsInformationParams(
            title = R.string.min_amount,
            text = TextUtil().tiyinToSum(
                tiyin = selectedProduct?.minAmount.orZero(),
                fraction = true
            )
                .space(selectedProduct?.currency.orEmpty()),
            icon = R.drawable.ic_amount
        )
    )

    // The lambda is remembered per activity so EventEffect gets a stable action. A null error is
    // skipped, and setUiStateConsumed clears the event so it is not handled twice.
    EventEffect(
        event = uiState.processErrorEvent,
        onConsumed = model::setUiStateConsumed,
        action = remember(activity) { { it?.let { error -> activity.handleError(error) } } }
    )

    when {
        // While loading, the whole content, including the action bar, is replaced by the loading
        // view.
        uiState.isLoading -> LoadingView()
        else -> Column(
            modifier = Modifier
                .imePadding()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            DepositsActionBar(title = stringResource(R.string.deposits))
            // Until products arrive, only the action bar is drawn, with no list and no open
            // button.
            if (products != null) {
                // Weight 1f gives the list all the height left over after the action bar and the
                // button, which keeps the button pinned at the bottom.
                LazyColumn(
                    modifier = Modifier.weight(1f)
                ) {
                    item {
                        // selectedProductId serves as the starting index of the list, falling back
                        // to 0 when it is null. Changing the selection calls back into the model,
                        // and that updates selectedProduct.
                        UserDepositsList(
                            listOfData = products.data,
                            initialIndex = selectedProductId.orZero(),
                            onChangeSelectedItem = model::setSelectedProduct,
                            itemContent = depositProductItem
                        )
                    }
                    item {
                        IpakComposeText(
                            text = selectedProduct?.name.orEmpty(),
                            modifier = Modifier.padding(horizontal = 18.dp, vertical = 20.dp),
                            fontSize = 18.sp,
                            fontWeight = FontWeight(600)
                        )
                    }

                    // Only the row at index 1, the interest row, gets 14dp of vertical padding,
                    // which spaces it from its neighbours. For example, indices 0, 1 and 2 get
                    // 0dp, 14dp and 0dp. indexOf works here because each row has a different
                    // title.
                    items(productInfoParamList) { params ->
                        DepositProductsInformationComponent(
                            modifier = Modifier.padding(
                                horizontal = 18.dp, vertical = if (productInfoParamList.indexOf(
                                        params
                                    ) == 1
                                ) 14.dp else 0.dp
                            ),
                            info = params
                        )
                    }
                    item {
                        // Detail texts from the selected product appear below the information
                        // rows, or an empty list when no product is selected.
                        DepositProductsDetailsComponent(
                            modifier = Modifier.padding(top = 30.dp),
                            details = selectedProduct?.texts.orEmpty()
                        )
                    }
                }
                // The button only shows the agreement dialog. Navigation happens only after the
                // user agrees inside it.
                IpakGreenButton(
                    modifier = Modifier.padding(horizontal = 18.dp),
                    text = stringResource(R.string.open_deposit),
                    onClick = { showSheet.value = true }
                )
            }
        }
    }
}
