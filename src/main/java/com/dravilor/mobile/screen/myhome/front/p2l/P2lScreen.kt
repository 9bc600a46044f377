/*
 * Renders the loan-payment supplier form, where the user picks a repayment type and a bank branch
 * and enters a contract number, then adds, pays or edits an account depending on the action type.
 * P2lScreen reads all displayed state from P2lViewModel flows and sends every edit back through
 * view-model methods, so the view model holds the form state. On first composition it loads the
 * supplier and any loan data, and while the screen is at least STARTED it runs three view-model
 * routines that take the navigation callbacks. The private ConstrainScope helpers hold the
 * ConstraintLayout links for the supplier header.
 */
package com.dravilor.mobile.screen.myhome.front.p2l

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.addService.item.ParamsChooserItem
import com.dravilor.mobile.screen.myhome.addService.item.ParamsChooserItemParams
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.screen.myhome.front.p2l.model.LoanUiModel
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.uikit.composables.image.IpakAsyncImageView
import de.belraria.composestateevents.EventEffect
import kotlinx.coroutines.launch

/**
 * The action type and the loan being edited can come from the previous back-stack entry's saved
 * state as well as from parameters, and the saved-state action type takes precedence over the type
 * argument.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun P2lScreen(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    viewModel: P2lViewModel = viewModel(factory = viewModelFactory),
    account: Long,
    supplierId: String,
    type: SuppliersActionType = SuppliersActionType.ADD_SUPPLIER,
    loanUiModel: LoanUiModel?,
    onPopUpToMyHomeScreen: () -> Unit,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val isValid by viewModel.isValid.collectAsState()
    val uiState by viewModel.viewState.collectAsState()
    val supplierModel: SupplierModel? by viewModel.supplier.collectAsState()
    val suppBr by viewModel.branches.collectAsState()
    // Branches are rebuilt as KeyValueModel items on each recomposition so ParamsChooserItem can
    // list them, passing bank, name and mfo to the constructor in that order.
    val branches = suppBr.map {
        KeyValueModel(it.bank, it.name, it.mfo)
    }
    val myLoanId by viewModel.loanId.collectAsState()
    val activity = LocalContext.current as MvvmActivity
    val actionBarTitle by viewModel.title.collectAsState()
    val buttonTitle by viewModel.buttonTitle.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val mfo by viewModel.mfo.collectAsState()
    val isEarly by viewModel.isEarly.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    // Pulling down calls viewModel.refresh, and the indicator shows while the view model reports
    // isRefreshing as true.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, { viewModel.refresh() })
    // The saved-state value under "SUPPLIER_ACTION_TYPE" wins when present; otherwise the type
    // argument is used, which defaults to ADD_SUPPLIER.
    val supplierActionType =
        navController.previousBackStackEntry?.savedStateHandle?.get<SuppliersActionType>(
            "SUPPLIER_ACTION_TYPE"
        )
            ?: type
    // Keyed by the LoanUiModel class name; null when the previous entry stored nothing under that
    // key or when there is no previous entry.
    val editLoanUiModel =
        navController.previousBackStackEntry?.savedStateHandle?.get<LoanUiModel>(LoanUiModel::class.java.name)

    // Each error event is handed to the hosting activity's handleError and then marked consumed
    // through setUiStateConsumed, so the same error is not shown again on the next recomposition.
    EventEffect(
        event = uiState.processErrorEvent,
        onConsumed = viewModel::setUiStateConsumed
    ) {
        it?.let(activity::handleError)
    }

    // The Unit key makes this run once when the screen enters composition, not on recomposition.
    // Both the loanUiModel argument and the saved-state loan are passed so the view model can use
    // either.
    LaunchedEffect(Unit) {
        viewModel.requestSupplierById(supplierId, supplierActionType)
        viewModel.addLoanData(loanUiModel, editLoanUiModel)
    }

    // repeatOnLifecycle cancels these three routines when the lifecycle drops below STARTED and
    // restarts them when it returns, so they only act on navController or the pop-up callback
    // while the screen is visible.
    LaunchedEffect(Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each routine gets its own coroutine so they run side by side and none waits for
            // another to finish.
            launch {
                viewModel.popUpOnProcessSuccessEdit(onPopUpToMyHomeScreen)
            }
            launch {
                viewModel.popBackOnProcessSuccess(navController)
            }
            launch {
                viewModel.navigateToPaymentOnAccountSuccess(navController)
            }
        }
    }

    // The inset paddings come before pullRefresh, so the pull gesture covers only the area inside
    // the status bar, navigation bar and keyboard insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.viewBackground))
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
            .pullRefresh(pullRefreshState)
    ) {
        ActionBar(actionBarTitle)

        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
        )

        // Until the supplier has loaded, only the action bar and refresh indicator are drawn, with
        // no form and no button.
        supplierModel?.let { supplier ->

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f)
                    .verticalScroll(rememberScrollState())
            ) {
                val (row, logo, category, title, line) = createRefs()

                // The top padding is applied before constrainAs and the 15dp padding after it, so
                // the constraint positions the padded box and the 30dp image sits inside it.
                IpakAsyncImageView(
                    url = supplier.iconResourceModel.links.light,
                    darkUrl = supplier.iconResourceModel.links.dark,
                    modifier = Modifier
                        .padding(top = 23.dp)
                        .constrainAs(logo) {
                            constraintImage(row)
                        }
                        .padding(15.dp)
                        .size(30.dp)
                )

                IpakComposeText(
                    text = supplier.categoryModel.name,
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.textColorBlack66Grey),
                    modifier = Modifier
                        .constrainAs(category) {
                            constraintName(logo)
                        }
                        .padding(top = 23.dp, start = 10.dp, end = 18.dp),
                )

                IpakComposeText(
                    text = supplier.title,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                    color = colorResource(id = R.color.textColorBlackWhite),
                    modifier = Modifier
                        .constrainAs(title) {
                            constraintTitle(
                                startConstraintRef = logo,
                                endConstraintRef = category
                            )
                        }
                        .padding(start = 10.dp, end = 18.dp)
                )

                Column(
                    modifier = Modifier
                        .padding(top = 30.dp)
                        .constrainAs(line) {
                            constraintLine(title)
                        }
                ) {
                    val typeText = stringResource(id = R.string.repayment_type)
                    val versions = viewModel.listOfVersion
                    // String.toBoolean gives true only for "true", ignoring case, and false for
                    // any other id. For example, ids "true" and "false" map to early and regular
                    // repayment. If no id matches isEarly, the default is null.
                    val currentVersion = versions.firstOrNull { it.id.toBoolean() == isEarly }
                    ParamsChooserItem(
                        params = ParamsChooserItemParams(
                            title = typeText,
                            listVersions = versions,
                            default = currentVersion
                        ),
                        onSelected = { viewModel.addEarly(it.id.toBoolean()) }
                    )

                    val branchText = stringResource(id = R.string.bank_code_filial)
                    // The first branch whose display equals either the loan's branch or the
                    // current mfo is preselected. For example, with a loan branch of "01234", that
                    // branch is chosen even if mfo holds another value listed earlier.
                    val branch = branches.firstOrNull {
                        it.display == loanUiModel?.branch || it.display == mfo
                    }
                    ParamsChooserItem(
                        params = ParamsChooserItemParams(
                            title = branchText,
                            listVersions = branches,
                            default = branch
                        ),
                        onSelected = { viewModel.addMfo(it.display) },
                        enabled = loanUiModel == null
                    )

                    val contractNumberText = stringResource(id = R.string.contract_number)
                    IpakComposeText(
                        text = contractNumberText,
                        modifier = Modifier.padding(start = 36.dp, top = 18.dp, bottom = 2.dp)
                    )

                    val shape = RoundedCornerShape(10.dp)
                    val colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = colorResource(id = R.color.textColorBlackWhite),
                        unfocusedTextColor = colorResource(id = R.color.textColorBlackWhite),
                        disabledTextColor = colorResource(id = R.color.textColorBlackWhite),
                        focusedBorderColor = colorResource(id = R.color.green),
                        unfocusedBorderColor = colorResource(id = R.color.outlined_text_border),
                        disabledBorderColor = colorResource(id = R.color.outlined_text_border),
                        cursorColor = colorResource(id = R.color.colorAccent),
                    )
                    // KeyboardType.Number only chooses the on-screen keyboard, and
                    // OutlinedTextField itself does not reject other characters, for example
                    // pasted ones.
                    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    OutlinedTextField(
                        value = myLoanId,
                        onValueChange = viewModel::addLoanId,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 18.dp,
                                end = 18.dp
                            )
                            .height(52.dp),
                        enabled = loanUiModel == null,
                        placeholder = {
                            IpakComposeText(text = stringResource(id = R.string.contract_number))
                        },
                        trailingIcon = {
                            // Clear button, only while the loan number can still be edited
                            if (loanUiModel == null && myLoanId.isNotEmpty()) {
                                // Clearing goes through addLoanId, the same path as typing, so the
                                // view model handles an empty value exactly like an edited one.
                                IconButton(onClick = { viewModel.addLoanId("") }) {
                                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                                }
                            }
                        },
                        keyboardOptions = keyboardOptions,
                        singleLine = true,
                        shape = shape,
                        colors = colors
                    )
                }
            }
            // The button sits outside the weighted, scrolling ConstraintLayout, so it stays below
            // the form instead of scrolling with it. It is clickable only while isValid is true.
            IpakGreenButton(
                modifier = Modifier.padding(horizontal = 18.dp),
                text = buttonTitle,
                enabled = isValid,
                onClick = {
                    keyboardController?.hide()
                    when (supplierActionType) {
                        SuppliersActionType.ADD_SUPPLIER -> viewModel.addAccount(account)

                        SuppliersActionType.MAKE_PAYMENT -> viewModel.getAccount()

                        // Editing sends the account id of the loan read from saved state, or an
                        // empty string when that loan is absent.
                        SuppliersActionType.EDIT_ACCOUNT -> viewModel.editAccount(account, editLoanUiModel?.accountId.orEmpty())
                    }
                }
            )
        }
    }
}

/**
 * Puts the view under the bottom of anchor and against the parent's start edge.
 */
private fun ConstrainScope.constraintImage(anchor: ConstrainedLayoutReference) {
    top.linkTo(anchor.bottom)
    start.linkTo(parent.start)
}

/**
 * Puts the view at the top of the parent, just after the logo's end edge.
 */
private fun ConstrainScope.constraintName(logo: ConstrainedLayoutReference) {
    top.linkTo(parent.top)
    start.linkTo(logo.end)
}

/**
 * Puts the view below endConstraintRef and after startConstraintRef's end. In the header, this
 * places the title under the category text and beside the logo.
 */
private fun ConstrainScope.constraintTitle(
    startConstraintRef: ConstrainedLayoutReference,
    endConstraintRef: ConstrainedLayoutReference
) {
    top.linkTo(endConstraintRef.bottom)
    start.linkTo(startConstraintRef.end)
}

/**
 * Only the top edge is linked, so the view sits below the title and has no horizontal constraint
 * of its own.
 */
private fun ConstrainScope.constraintLine(title: ConstrainedLayoutReference) {
    top.linkTo(title.bottom)
}
