/*
 * Renders a supplier search screen: typed text is passed to the view model, and the matching
 * suppliers are shown as a result count and a three-column grid. The view model's uiSuppliersList
 * flow feeds both the count and the grid, while viewState carries error events that are handed to
 * the hosting activity. Tapping a result hides the keyboard, sends an analytics event and picks a
 * destination from the item's provider and transferType. Arguments for the next screen are written
 * into the current back stack entry's savedStateHandle before navigate is called, so the
 * destination can read them from its previous entry.
 */
package com.dravilor.mobile.screen.myhome.search

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.UiState
import com.dravilor.mobile.screen.myhome.composeViews.OutlinedEditText
import com.dravilor.mobile.screen.myhome.myHomeCategories.MyHomeCategoriesActionBar
import com.dravilor.mobile.screen.myhome.myHomeCategories.item.CategoryItem
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoScreenArgs
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.search.item.EmptySearchView
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.screen.p2p.TransferToCardActivity
import com.dravilor.mobile.theme.roboto
import com.aldavik.analytics.AnalyticsManager
import de.belraria.composestateevents.EventEffect

/**
 * A null type falls back to ADD_SUPPLIER everywhere except the p2l branch, which passes it through
 * unchanged.
 */
@Composable
fun SearchSuppliersScreen(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    model: SearchSuppliersViewModel = viewModel(factory = viewModelFactory),
    type: SuppliersActionType?
) {
    val suppliersList by model.uiSuppliersList.collectAsState()

    val controller = LocalSoftwareKeyboardController.current
    // The unchecked cast means this screen must be hosted by an MvvmActivity; any other host
    // throws ClassCastException on first composition.
    val context = (LocalContext.current as MvvmActivity)
    val uiState: UiState by model.viewState.collectAsState()

    // The block runs once per new processErrorEvent, and onConsumed then clears it so a
    // recomposition does not report the same error again.
    EventEffect(
        event = uiState.processErrorEvent,
        onConsumed = model::setUiStateConsumed
    ) {
        if (it != null) {
            context.handleError(it)
        }
    }

    Surface(modifier = Modifier
        .fillMaxSize()
        .background(colorResource(R.color.viewBackground))
        .statusBarsPadding()
        .imePadding()
        .navigationBarsPadding()) {

        Column(
            modifier = Modifier.background(colorResource(R.color.viewBackground))
        ) {

            MyHomeCategoriesActionBar(
                stringResource(R.string.payments_services),
                navController = navController
            )

            // Every change to the text triggers a new search, so the list and count below update
            // as the user types.
            OutlinedEditText(
                hint = stringResource(id = R.string.search),
                onValueChange = {
                    model.searchSuppliers(
                        it,
                        type ?: SuppliersActionType.ADD_SUPPLIER
                    )
                },
                startImage = R.drawable.ic_search_gray
            )

            // The count always reflects the current list, so an empty result shows the count
            // together with EmptySearchView.
            IpakComposeText(
                text = stringResource(id = R.string.results_found, suppliersList.size),
                modifier = Modifier
                    .padding(start = 18.dp, end = 18.dp)
                    .fillMaxWidth(),
                fontSize = 12.sp,
                fontFamily = roboto
            )

            if (suppliersList.isEmpty()) {
                EmptySearchView()
            } else {
                IpakComposeText(
                    text = stringResource(id = R.string.payments),
                    modifier = Modifier.padding(start = 18.dp, end = 18.dp, top = 18.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto
                )
            }
        }

        // The grid is drawn inside the Surface beside the Column, not within it, so the fixed
        // 200dp top padding is what keeps the first row clear of the action bar, search field and
        // headings.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.padding(start = 14.dp, end = 14.dp, top = 200.dp)
        ) {
            // Each index is read from the same suppliersList snapshot that supplied the size, so
            // the lookup stays in range for that composition.
            items(suppliersList.size) { i ->
                val item = suppliersList[i]
                CategoryItem(item) { clickedItem ->
                    controller?.hide()
                    model.triggerEvent(AnalyticsManager.Event.MhAddNew)
                    // Items with provider "front" are routed by transferType, and a transferType
                    // other than pmo, p2p or p2l does nothing after the analytics event. Every
                    // other provider goes to the MNP or add-service flow.
                    when (clickedItem.provider) {
                        "front" -> {

                            when(clickedItem.transferType) {
                                "pmo" -> {
                                    // If no supplier matches the id, the tap ends here with no
                                    // navigation.
                                    val accountModel = model.getSupplierById(clickedItem.id)
                                    if (accountModel != null) {
                                        // The account model is stored only when the first menu's
                                        // first parameter has at least one value. Otherwise the
                                        // PMO screen receives no myHomeAccountModel entry and must
                                        // cope without it.
                                        if (accountModel.menus.firstOrNull()?.parameters?.firstOrNull()?.values.isNullOrEmpty().not()) {
                                            navController.currentBackStackEntry?.savedStateHandle?.set(
                                                "myHomeAccountModel",
                                                accountModel
                                            )
                                        }
                                        // These args carry the category id and the resolved action
                                        // type, and they are stored whether or not the account
                                        // model was stored.
                                        val pmoArgs = PmoScreenArgs(
                                            0L,
                                            clickedItem.categoryId,
                                            type ?: SuppliersActionType.ADD_SUPPLIER,
                                            null
                                        )
                                        navController.currentBackStackEntry?.savedStateHandle?.set(
                                            "PMO_SCREEN_ARGS",
                                            pmoArgs
                                        )

                                        navController.navigate(Screen.PmoTuitScreen(clickedItem.categoryId))
                                    }
                                }
                                "p2p" -> {
                                    // MAKE_PAYMENT leaves the navigation graph and starts
                                    // TransferToCardActivity. Any other type, including null,
                                    // stays in the graph with ADD_SUPPLIER forced.
                                    if (type == SuppliersActionType.MAKE_PAYMENT) {
                                        val intent = Intent(context, TransferToCardActivity::class.java)
                                        intent.setArguments()
                                        context.startActivity(intent)
                                    } else {
                                        navController.currentBackStackEntry?.savedStateHandle?.set(
                                            "SUPPLIER_ACTION_TYPE",
                                            SuppliersActionType.ADD_SUPPLIER
                                        )

                                        navController.navigate(Screen.P2PScreen(clickedItem.categoryId))
                                    }

                                }
                                "p2l" -> {
                                    // Unlike the other branches, type is stored as-is and may be
                                    // null, and the route is keyed by the item id rather than
                                    // categoryId.
                                    navController.currentBackStackEntry?.savedStateHandle?.set(
                                        "SUPPLIER_ACTION_TYPE",
                                        type
                                    )
                                    navController.navigate(Screen.P2lScreen(clickedItem.id))
                                }
                            }
                        }

                        else -> {
                            // Category id "1" opens MnpPaymentScreen, and every other category
                            // opens AddServiceScreen for the item id. Both branches store the same
                            // action type beforehand.
                            if (clickedItem.categoryId == "1") {
                                navController.currentBackStackEntry?.savedStateHandle?.set(
                                    "SUPPLIER_ACTION_TYPE",
                                    type ?: SuppliersActionType.ADD_SUPPLIER
                                )
                                navController.navigate(Screen.MnpPaymentScreen)
                            } else {
                                navController.currentBackStackEntry?.savedStateHandle?.set(
                                    "SUPPLIER_ACTION_TYPE",
                                    type ?: SuppliersActionType.ADD_SUPPLIER
                                )
                                navController.navigate(Screen.AddServiceScreen(clickedItem.id))
                            }
                        }
                    }
                }
            }
        }
    }
}
