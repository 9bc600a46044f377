/*
 * Renders the payment step, where the user picks a card from a bottom sheet and taps pay to
 * request insurance creation. Each piece of PaymentScreenVM state is collected as Compose state,
 * so any change in the view model recomposes the screen. Picking a card goes through
 * vm.setSelectedCard, and the pay button calls vm.createInsurance. The outcome comes back through
 * createInsuranceState: a result with a chosen card leads to the Details screen, and an error is
 * passed to the hosting activity's error handling.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.alfaInvest.core.AlfaInvestScreens
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity
import com.dravilor.mobile.screen.alfaInvest.ui.screens.payment.modal.PaymentScreenModalView
import com.dravilor.mobile.screen.alfaInvest.ui.screens.payment.vm.PaymentScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.actionBar.ActionBar
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.bottomSheet.BottomSheetView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.chooseFromCard.ChooseFromCardButton
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.mainButton.MainButton
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.cards.CardsListItem
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.loading.LoadingView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.price.PriceOfInsurance
import com.dravilor.mobile.view.dialog.DialogClickListener
import de.belraria.composestateevents.EventEffect
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider

@Composable
fun PaymentScreen(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    vm: PaymentScreenVM = viewModel(factory = viewModelFactory)
) {
    val uiState by vm.viewState.collectAsState()
    val cards by vm.cards.collectAsState()
    val createInsuranceState by vm.createInsuranceState.collectAsState()
    val card by vm.chosenCard.collectAsState()
    val creatingInsurance by vm.creatingInsurance.collectAsState()
    val context = LocalContext.current
    // This is null when the screen is not hosted in AlfaInvestActivity, and then every
    // activity?.handleError call below does nothing, so errors are not shown.
    val activity = context as? AlfaInvestActivity
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the card list is requested once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        vm.getAllCards()
    }

    // This runs on first composition and again each time isLoading changes; whenever it is false,
    // the view model's own loading flag is cleared too.
    LaunchedEffect(createInsuranceState.isLoading) {
        if (!createInsuranceState.isLoading)
            vm.setLoading(false)
    }

    LaunchedEffect(createInsuranceState.data) {
        // Both a result and a chosen card are needed. A result without a card does nothing.
        if (createInsuranceState.data != null && card != null) {
            AppVariables.chosenCard = card!!
            navController.navigate(AlfaInvestScreens.Details)
            // The card is saved to AppVariables.chosenCard before navigating, and vm.reset() is
            // called only after navigate.
            vm.reset()
        }
    }

    // After the handler runs, vm::setUiStateConsumed marks the event as consumed.
    EventEffect(event = uiState.processErrorEvent,
        onConsumed = vm::setUiStateConsumed
    ) {
        if (it != null)
            activity?.handleError(it)
    }

    BottomSheetView(
        title = stringResource(R.string.my_cards),
        modalView = { modalState ->
            PaymentScreenModalView(
                cardsList = cards,
                onSelectCard = { card ->
                    coroutineScope.launch {
                        // The card is set first, then the sheet is hidden; the launch is needed
                        // because modalState.hide() is a suspend call.
                        vm.setSelectedCard(card)
                        modalState.hide()
                    }
                }
            )
        },
        contentView = { sheetState ->
            Column(
                modifier = Modifier
            ) {
                ActionBar(stringResource(R.string.application), navController)
                PaymentScreenContent(
                    modifier = Modifier.weight(1f),
                    sheetState = sheetState,
                    card = card,
                    onClickButton = vm::createInsurance
                )
            }
        }
    )

    // It is drawn after the bottom sheet, so it sits on top while the screen or insurance creation
    // is loading.
    if (uiState.isLoading || creatingInsurance) LoadingView()

    // This runs once each time the error changes to a non-null value; clicking the dialog calls
    // vm.reset().
    LaunchedEffect(createInsuranceState.error) {
        createInsuranceState.error?.let { error ->
            activity?.handleError(
                throwable = error,
                clickListener = object : DialogClickListener {
                    override fun onClick(result: Any) {
                        vm.reset()
                    }
                }
            )
        }
    }
}

@Composable
private fun PaymentScreenContent(
    modifier: Modifier,
    sheetState: ModalBottomSheetState,
    card: UserCard?,
    onClickButton: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    Column(modifier = modifier
        .padding(horizontal = 18.dp)
        .padding(top = 20.dp)
    ) {
        // If no calculated data exists, the amount shown falls back to 0.
        PriceOfInsurance(2, 3, AppVariables.calculatedData?.amount ?: 0)
        Text(
            text = stringResource(R.string.payment),
            modifier = Modifier
                .padding(20.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight(700)
        )
        Text(
            text = stringResource(R.string.get_from),
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 4.dp),
            color = colorResource(R.color.text_primary),
            fontSize = 14.sp,
            fontWeight = FontWeight(600)
        )
        // CardsListItem returns Unit, not null, so the ChooseFromCardButton branch is taken only
        // when card is null. Both branches open the same sheet so the user can pick or change a
        // card.
        card?.let {
            CardsListItem(
                data = it,
                onClick = { coroutineScope.launch { sheetState.show() } }
            )
        } ?: ChooseFromCardButton {
            coroutineScope.launch {
                sheetState.show()
            }
        }
    }
    // This is placed after the Column rather than inside it, and it stays disabled until a card is
    // chosen, so createInsurance cannot be called without one.
    MainButton(
        modifier = Modifier.padding(horizontal = 18.dp),
        text = stringResource(R.string.pay),
        enabled = card != null
    ) {
        onClickButton()
    }
}
