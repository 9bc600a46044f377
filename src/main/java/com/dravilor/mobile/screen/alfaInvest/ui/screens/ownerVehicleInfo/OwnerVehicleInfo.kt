/*
 * Shows the owner's vehicle details with the insurance price and moves on to the next step of the
 * application. On entry it loads the vehicle data. When that data arrives, it compares the
 * vehicle's region and vehicle type with AppVariables.calculateBody and requests a new calculation
 * only if either one differs. Any calculation result is copied into AppVariables.calculatedData.
 * Errors from either request go once to the hosting activity, whose dialog callback pops the back
 * stack.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.ownerVehicleInfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.alfaInvest.core.AlfaInvestScreens
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity
import com.dravilor.mobile.screen.alfaInvest.ui.screens.ownerVehicleInfo.vm.OwnerVehicleInfoScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.actionBar.ActionBar
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.mainButton.MainButton
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.mainButton.MainButtonType
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.loading.LoadingView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.price.PriceOfInsurance
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.vehicleInfoContent.VehicleInfoContentView
import com.dravilor.mobile.view.dialog.DialogClickListener
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions
import iyb.alfainvest.insurance_app.remote.vehicleInfo.models.response.VehicleInfoData

@Composable
fun OwnerVehicleInfo(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    vm: OwnerVehicleInfoScreenVM = viewModel(factory = viewModelFactory)
) {
    val viewModel = vm
    val state by viewModel.state.collectAsState()
    val calculateState by viewModel.calculateState.collectAsState()

    // Keyed on Unit, so getData runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.getData()
    }

    LaunchedEffect(state.data) {
        if (state.data != null) {
            // orZero turns a missing id into 0 for the comparison, so a vehicle with no region or
            // type id matches a calculation body whose value is 0.
            if ((
                state.data?.data?.regionId.orZero() == AppVariables.calculateBody.regionId
                ) &&
                (
                    state.data?.data?.vehicleTypeId.orZero()
                        == AppVariables.calculateBody.vehicleTypeId
                    )
            ) {
                // Both ids match, so the existing price still applies and no recalculation is
                // made; clearing this flag also hides the loading overlay below.
                viewModel.isLoading.value = false
            } else {
                viewModel.getCalculationInfoData()
            }
        }
    }

    // Stores the newest calculation globally, so the content price fallback and later screens read
    // the same amount.
    LaunchedEffect(calculateState.data) {
        if (calculateState.data != null) {
            AppVariables.calculatedData = calculateState.data?.responseData
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ActionBar(
            stringResource(R.string.application),
            navController
        )

        OwnerVehicleInfoContent(
            Modifier.weight(1F),
            viewModel
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label depends on whether the owner has exactly one vehicle.
            MainButton(
                modifier = Modifier.padding(horizontal = 18.dp),
                text = stringResource(
                    if (AppVariables.ownerVehicles.size == 1) R.string.make_out else R.string.go_on
                )
            ) {
                // If no vehicle data has loaded, an empty VehicleInfoData mapped to the domain
                // type is stored, so chosenVehicle is still assigned.
                AppVariables.chosenVehicle = state.data?.data ?: with(Extensions) { VehicleInfoData().mapToDomain() }

                // drivers
                when (AppVariables.chosenDriverType?.id) {
                    2 -> {
                        navController.navigate(AlfaInvestScreens.Drivers)
                    }

                    else -> {
                        navController.navigate(AlfaInvestScreens.CheckDriver)
                    }
                }
            }

            // The option to add another vehicle is offered only when the owner has exactly one
            // vehicle.
            if (AppVariables.ownerVehicles.size == 1) {
                MainButton(
                    modifier = Modifier.padding(horizontal = 18.dp),
                    text = stringResource(R.string.get_for_other_vehicle),
                    MainButtonType.WHITE
                ) {
                    navController.navigate(AlfaInvestScreens.AddingVehicle)
                }
            }
        }
    }

    if ((state.isLoading || calculateState.isLoading) && viewModel.isLoading.value) {
        LoadingView()
    }

    if (state.error != null || calculateState.error != null) {
        val activity = LocalContext.current as? AlfaInvestActivity
        // The screen's own error wins over the calculation error; the !! holds because the
        // enclosing check ensures one of them is non-null.
        val error = state.error ?: calculateState.error!!
        // Keyed on the error, so the handler fires once per distinct error instead of on each
        // recomposition; if the context is not an AlfaInvestActivity, nothing is shown.
        LaunchedEffect(error) {
        activity?.handleError(
            error,
            object : DialogClickListener {
                override fun onClick(result: Any) {
                    navController.popBackStack()
                }
            }
        )
        }
    }
}

/**
 * Renders the price and the vehicle details from the same view model state as the parent, inside
 * the scrollable area the parent sizes with weight.
 */
@Composable
private fun OwnerVehicleInfoContent(
    modifier: Modifier,
    vm: OwnerVehicleInfoScreenVM
) {
    val state by vm.state.collectAsState()
    val calculateState by vm.calculateState.collectAsState()

    // Prefers the fresh calculation amount, then the cached global amount, then 0, e.g. before any
    // calculation exists the price shows 0.
    val calculatedDataAmount = calculateState.data?.responseData?.amount
        ?: AppVariables.calculatedData?.amount.orZero()

    LazyColumn(
        modifier = modifier
            .padding(horizontal = 18.dp)
            .padding(top = 20.dp)
    ) {
        item {
            PriceOfInsurance(price = calculatedDataAmount)
            VehicleInfoContentView(
                title = if (AppVariables.ownerVehicles.size == 1) {
                    stringResource(R.string.user_vehicle_question)
                } else {
                    null
                },
                model = state.data?.data,
                request = vm.requestData
            )
        }
    }
}
