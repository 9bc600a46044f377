/*
 * Shows a list of relatives for the current driver, sends a driver-info request for the chosen
 * one, and handles the reply. RelationshipToOwner collects the view model's state and builds a
 * DriverInfoRequest from shared AppVariables data when RelationshipToOwnerContent reports the
 * chosen id. Effects keyed on state.data and state.error handle the reply. A successful reply
 * appends the driver and the matching relative to shared AppVariables lists before navigating. An
 * error opens the activity's error dialog.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.addRelationship

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.alfaInvest.core.AlfaInvestScreens
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addRelationship.viewModel.RelationshipToOwnerViewModel
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.actionBar.ActionBar
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.mainButton.MainButton
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.loading.LoadingView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.relationship.list.RelationshipList
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.extensions.extractDate
import com.dravilor.mobile.view.dialog.DialogClickListener
import iyb.alfainvest.insurance_app.remote.driverInfo.models.request.DriverInfoRequest
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun RelationshipToOwner(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    model: RelationshipToOwnerViewModel = viewModel(factory = viewModelFactory)
) {
    val state = model.state.collectAsState().value
    val activity = LocalContext.current as? AlfaInvestActivity
    // Holds the id sent with the last request so the success effect can look up that relative. It
    // is written only when the button fires and is separate from the content's own selection.
    val selectedId = remember {
        mutableIntStateOf(0)
    }
    // Read from the previous back stack entry's saved state. It is null when there is no previous
    // entry or the key is unset, and the check below treats null the same as false.
    val isDriver = navController
        .previousBackStackEntry?.savedStateHandle
        ?.get<Boolean>("userIsDriverForSearching")

    // Runs on first composition and on every change of state.data, so the local loading flag is
    // also cleared on entry. The appends and navigation happen only when the reply carries a
    // non-null payload.
    LaunchedEffect(state.data) {
        model.isLoading.value = false
        state.data?.data?.let { item ->
            AppVariables.vehicleDrivers += item
            // Matches on the id captured at click time. If no relative has that id, firstOrNull
            // yields null, and that null is what gets appended.
            AppVariables.vehicleDriversRelationship += AppVariables.relatives.firstOrNull { it?.id == selectedId.intValue }
            // When true, navigates to Drivers and pops the entries above CheckDriver while
            // CheckDriver itself stays. Otherwise it returns to the Drivers entry already on the
            // stack and keeps that entry.
            if (isDriver == true) {
                navController.navigate(AlfaInvestScreens.Drivers) {
                    popUpTo(AlfaInvestScreens.CheckDriver)
                }
            } else
                navController.popBackStack(
                    AlfaInvestScreens.Drivers,
                    inclusive = false
                )
        }
    }

    LaunchedEffect(state.error) {
        model.isLoading.value = false
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ActionBar(stringResource(R.string.add_driver), navController)
        // The request is built at click time from the shared current driver. It uses the birthDate
        // passed through extractDate with yyyy-MM-dd on both sides, and the insurance id, or zero
        // when calculatedData or its id is null. It also uses the document without its first two
        // characters, the document without its last seven, and the chosen id.
        RelationshipToOwnerContent(
            modifier = Modifier
                .weight(1f),
            onClickButton = { id ->
                selectedId.intValue = id
                model.getData(
                    DriverInfoRequest(
                        extractDate(
                            dateStr = AppVariables.currentDriver.birthDate,
                            inputFormat = SimpleDateFormat(
                                "yyyy-MM-dd", Locale.getDefault()
                            ),
                            outputFormat = SimpleDateFormat(
                                "yyyy-MM-dd", Locale.getDefault()
                            )
                        ),
                        AppVariables.calculatedData?.insuranceId.orZero(),
                        AppVariables.currentDriver.document.drop(2),
                        AppVariables.currentDriver.document.dropLast(7),
                        id
                    )
                )
            }
        )
    }

    // The spinner shows only while both the local flag and the state flag are true. Either effect
    // above clears the local flag once a reply or error arrives.
    if (model.isLoading.value && state.isLoading) {
        LoadingView()
    }

    // Opens the error dialog for each new non-null error, and its click pops one back stack entry.
    // Nothing is shown when the context is not an AlfaInvestActivity.
    LaunchedEffect(state.error) {
    state.error?.let {
        activity?.handleError(
            throwable = it,
            clickListener = object : DialogClickListener {
                override fun onClick(data: Any) {
                    navController.popBackStack()
                }

            }
        )
    }
    }
}

/**
 * Owns the selection and passes it to onClickButton only when the button is pressed, so 0 is sent
 * if nothing was picked.
 */
@Composable
private fun RelationshipToOwnerContent(
    modifier: Modifier,
    onClickButton: (id: Int) -> Unit,
) {
    val selectedId = remember {
        mutableIntStateOf(0)
    }

    Column(
        modifier = modifier.padding(horizontal = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading argument joins the current driver's Latin last, first and middle names with
        // single spaces.
        Text(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 20.dp),
            text = stringResource(
                R.string.relative_of_driver,
                "${
                    AppVariables
                        .currentDriver.lastNameLatin
                } ${
                    AppVariables
                        .currentDriver.firstNameLatin
                } ${
                    AppVariables
                        .currentDriver.middleNameLatin
                }"
            ),
            fontWeight = FontWeight(700),
            fontSize = 20.sp
        )

        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 20.dp),
            contentPadding = PaddingValues(0.dp)
        ) {
            // Null entries in the shared relatives list are skipped and render nothing.
            items(AppVariables.relatives) { item ->
                item?.let {
                    RelationshipList(
                        data = it,
                        selectedId = selectedId.intValue,
                        onClickItem = {
                            selectedId.intValue = id
                        }
                    )
                }
            }
        }
    }

    // Emitted after the Column, so it is placed in the caller's Column below the weighted content.
    MainButton(
        modifier = Modifier.padding(horizontal = 18.dp),
        text = stringResource(R.string.add),
        onClick = {
            onClickButton.invoke(selectedId.intValue)
        }
    )
}
