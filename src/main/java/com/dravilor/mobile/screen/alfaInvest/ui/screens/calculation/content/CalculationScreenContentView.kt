/*
 * Builds the insurance calculation form as a scrolling list. The list holds selectable parameters
 * and start and end dates, and once a result exists it adds a price and an offer-acceptance row,
 * with a floating action button laid over it. CalculationScreenContentView collects the view
 * model's calculation state and passes it to CalculationViewContent. Both share one LazyListState,
 * so the button can expand at the bottom of the list and either one can scroll to the end. While
 * there is no result the button calls calculate; once there is one, it navigates to the owner
 * check.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.content

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.core.AlfaInvestScreens
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.vm.CalculationScreenViewModel
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.actionBar.ActionBar
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.dtp.datePicker
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.dtp.datePickerForAndroid8Plus
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.price.PriceOfInsurance
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.scrollGif.ShrinkingButton
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.selectFromList.SelectFromListView

import iyb.alfainvest.insurance_app.core.remote.provider.Extensions.isNullOrZero
import iyb.alfainvest.insurance_app.core.utils.sheet.BottomSheetMode
import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoModel
import iyb.alfainvest.insurance_app.domain.calculation.details.CalculationDetailsModel

import kotlinx.coroutines.launch

/**
 * offerAccepted and onCheckBoxChanged are owned by the caller. Here they only decide the button
 * highlight and are passed down to the acceptance row, so toggling acceptance has to happen
 * outside this composable.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CalculationScreenContentView(
    navController: NavController,
    modalState: ModalBottomSheetState,
    viewModel: CalculationScreenViewModel,
    offerAccepted: Boolean,
    onCheckBoxChanged: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ActionBar(stringResource(id = R.string.alfa_invest), navController)

        // This one state is shared by the list, the button's expanded flag and both scroll-to-end
        // calls, so all of them see the same position.
        val scrollState = rememberLazyListState()
        val scope = rememberCoroutineScope()

        // Reading .value subscribes this composable to calculationState, so each emission
        // recomposes it. A null data means no calculation result yet and selects the "calculate"
        // phase everywhere below.
        val insuranceState = viewModel.calculationState.collectAsState().value

        // Keyed on data, so the effect runs again only when a different result object arrives. A
        // null data, or an insuranceId that is null or zero, skips the block entirely.
        LaunchedEffect(insuranceState.data) {
            if (!insuranceState.data?.responseData?.insuranceId.isNullOrZero()) {
                // Copies the dates, driver type and result into AppVariables at the moment a valid
                // result appears, so they match the values the price was calculated for.
                AppVariables.insuranceStartDate = viewModel.formattedDate.value
                AppVariables.insuranceEndDate = viewModel.formattedDateAfterYear.value
                AppVariables.chosenDriverType = viewModel.driverTypeId.value
                AppVariables.calculatedData = insuranceState.data?.responseData
                // Passing the total item count as the target index moves the list to its end. That
                // reveals the price and offer rows just added for the new result.
                scope.launch {scrollState.animateScrollToItem(scrollState.layoutInfo.totalItemsCount)}
            }
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            CalculationViewContent(
                navController = navController,
                calculationInfo = insuranceState.data,
                modalState = modalState,
                viewModel = viewModel,
                scrollState = scrollState,
                offerAccepted = offerAccepted,
                onCheckBoxChanged = onCheckBoxChanged
            )

            // expanded becomes true once the list cannot scroll forward any further, that is, at
            // the bottom. Tapping the gif part scrolls there instead of running the main action.
            ShrinkingButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(18.dp),
                expanded = !scrollState.canScrollForward,
                highlighted = viewModel.checkButtonEnabled(offerAccepted),
                btnText = stringResource(
                    id = if (insuranceState.data != null) R.string.get_policy else R.string.calculate
                ),
                onClickGif = {
                    scope.launch {
                        scrollState.animateScrollToItem(scrollState.layoutInfo.totalItemsCount)
                    }
                }
            ) {
                // This is a two-phase action. With no result it asks the view model to calculate.
                // With a result it leaves for CheckOwner.
                if (insuranceState.data == null) {
                    viewModel.calculate()
                } else {
                    // The calculating flag and the calculation state are reset before navigating,
                    // so the view model is cleared while this screen is still the current
                    // destination.
                    viewModel.calculating.value = false
                    viewModel.resetCalculationInfoState()
                    navController.navigate(AlfaInvestScreens.CheckOwner)
                }
            }
        }
    }
}

/**
 * Holds the list content. It reads the terms state itself but gets the calculation result as a
 * parameter from the parent, which keeps the button label and the result rows keyed on the same
 * value.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CalculationViewContent(
    navController: NavController,
    calculationInfo: CalculationInfoModel?,
    modalState: ModalBottomSheetState,
    viewModel: CalculationScreenViewModel,
    scrollState: LazyListState,
    offerAccepted: Boolean,
    onCheckBoxChanged: () -> Unit
) {
    val scope = rememberCoroutineScope()

    // The terms come from a separate view-model flow. Only its data is kept here, so a missing or
    // loading state reads as null.
    val termsState: CalculationDetailsModel? = viewModel.stateTerms.collectAsState().value.data

    // Only the first entry's name is shown. getOrNull(0) turns an empty list, as well as a null
    // response, into null, which then displays as an empty string.
    val termsDetailsState = termsState?.responseData?.getOrNull(0)?.name

    val vehicleTypeTitle = stringResource(id = R.string.vehicle_type)
    val regionTypeTitle = stringResource(id = R.string.region_type)
    val driverTypeTitle = stringResource(id = R.string.drivers_type)
    val privilegeTypeTitle = stringResource(id = R.string.privilege_type)
    val termsTypeTitle = stringResource(id = R.string.terms_type)

    // The list is rebuilt on every recomposition from the current view-model values. A null
    // selection displays as an empty string. Each of the four clickable rows writes the sheet
    // title and BottomSheetMode before the item click shows the sheet, so the sheet opens for the
    // mode just set. The terms row is marked not clickable and has no onClick.
    val listOfItems: List<CalculationScreenContentParams> = listOf(
        CalculationScreenContentParams(vehicleTypeTitle, viewModel.vehicleTypeId.value?.name ?: "",
            true, onClick = {
                viewModel.title.value = vehicleTypeTitle
                viewModel.modalMode.value = BottomSheetMode.VEHICLE_TYPES
            }),
        CalculationScreenContentParams(regionTypeTitle, viewModel.regionId.value?.name ?: "",
            true, onClick = {
                viewModel.title.value = regionTypeTitle
                viewModel.modalMode.value = BottomSheetMode.REGION
            }
        ),
        CalculationScreenContentParams(driverTypeTitle, viewModel.driverTypeId.value?.name ?: "",
            true, onClick = {
                viewModel.title.value = driverTypeTitle
                viewModel.modalMode.value = BottomSheetMode.DRIVERS_TYPES
            }
        ),
        CalculationScreenContentParams(privilegeTypeTitle, viewModel.discountId.value?.name ?: "",
            true, onClick = {
                viewModel.title.value = privilegeTypeTitle
                viewModel.modalMode.value = BottomSheetMode.PRIVILEGES
            }
        ),
        CalculationScreenContentParams(termsTypeTitle, termsDetailsState ?: "",
            false
        )
    )

    // The bottom padding keeps the last items clear of the floating button overlaid at the bottom
    // of the Box. It grows by 20 dp, from 84 to 104, once a result is shown.
    LazyColumn(
        modifier = Modifier,
        state = scrollState,
        contentPadding = PaddingValues(
            start = 18.dp,
            top = 0.dp,
            end = 18.dp,
            bottom = if (calculationInfo == null) 84.dp else 104.dp
        ),
        verticalArrangement = Arrangement.Top
    ) {
        item {
            TopImage()
        }

        // element.onClick is null for the terms row, so the safe call skips the view-model update
        // there. The modal sheet is shown from this handler, after the mode has been set.
        items(listOfItems) { element ->
            SelectFromListView(label = element.label,
                value = element.input,
                selected = element.clickable,
                onClick = {
                    element.onClick?.invoke()

                    scope.launch { modalState.show() }
                })
        }

        item {
            // This flag is remembered inside the item, so it survives recomposition but resets if
            // the item leaves composition. It alone drives whether the picker is visible.
            val showing: MutableState<Boolean> = remember { mutableStateOf(false) }

            // Android 8+ uses the material dialog picker, older versions the platform one
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The submit callback closes the picker first and then passes the picked value to
                // onChangeDate.
                val datePickerModel = datePickerForAndroid8Plus(
                    onDismiss = {
                        showing.value = false
                    }, onSubmit = {
                        showing.value = false
                        viewModel.onChangeDate(it)
                    }
                )

                // show or hide is called on every recomposition to keep the dialog in line with
                // the flag.
                if (showing.value) datePickerModel.show() else datePickerModel.hide()
            } else {
                // Here onSelect only passes the date on. The flag is cleared only through
                // onDismiss.
                val basicDate = datePicker(onDismiss = {
                    showing.value = false
                }, onSelect = {
                    viewModel.onChangeDate(it)
                })

                if (showing.value) basicDate.show() else basicDate.hide()
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only the start date opens the picker. The end date is shown from the view
                // model's derived formattedDateAfterYear and has no click handler.
                SelectFromListView(modifier = Modifier
                    .weight(1f)
                    .padding(end = 5.dp),
                    label = stringResource(id = R.string.start_date),
                    value = viewModel.formattedDate.value,
                    selected = true,
                    onClick = {
                        showing.value = true
                    })

                SelectFromListView(modifier = Modifier
                    .weight(1f)
                    .padding(start = 5.dp),
                    label = stringResource(id = R.string.end_date),
                    value = viewModel.formattedDateAfterYear.value,
                    selected = false)
            }
        }

        // These rows exist only while a result is present. They are the items the scroll-to-end
        // calls are meant to reveal.
        if (calculationInfo != null) {
            item {
                // The price is taken straight from the result's responseData amount.
                PriceOfInsurance(price = calculationInfo.responseData.amount)
            }

            item {
                Row(
                    modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The two checkbox states act differently. The filled tick calls
                    // onCheckBoxChanged. The empty outlined box opens the Offer screen rather than
                    // calling onCheckBoxChanged.
                    if (offerAccepted) {
                        // Accepted offer
                        Image(
                            painter = painterResource(id = R.drawable.tick_icon),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 21.dp)
                                .size(28.dp)
                                .background(
                                    color = colorResource(id = R.color.accent_color),
                                    shape = RoundedCornerShape(6.dp)
                                )
                                .clickable { onCheckBoxChanged() },
                            contentScale = ContentScale.Inside
                        )
                    } else {
                        // Not accepted offer
                        Box(
                            modifier = Modifier
                                .padding(end = 21.dp)
                                .size(28.dp)
                                .border(
                                    width = 2.dp,
                                    color = colorResource(id = R.color.accent_color),
                                    shape = RoundedCornerShape(6.dp)
                                )
                                .clickable { navController.navigate(AlfaInvestScreens.Offer) }
                                .background(Color.Transparent)
                        )
                    }

                    // The text is built from two styled spans. The trailing space keeps the plain
                    // sentence apart from the underlined offer link, and tapping anywhere on the
                    // text opens the Offer screen.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(style = SpanStyle(color = colorResource(id = R.color.text_primary))) {
                                append("${stringResource(id = R.string.agree_with_terms)} ")
                            }

                            withStyle(
                                style = SpanStyle(
                                    color = colorResource(id = R.color.accent_color),
                                    textDecoration = TextDecoration.Underline
                                )
                            ) {
                                append(stringResource(id = R.string.public_offer))
                            }
                        },
                        modifier = Modifier
                            .clickable {
                                navController.navigate(AlfaInvestScreens.Offer)
                            }
                    )
                }
            }
        }
    }
}

// Header of the list: the insurance logo, as on the insurance list screen.
@Composable
private fun TopImage() {
    // The logo is drawn at a fixed 50 dp with 20 dp of vertical padding. As the first lazy item,
    // it scrolls away with the list.
    Image(
        painter = painterResource(id = R.drawable.alfa_invest),
        contentDescription = null,
        modifier = Modifier
            .padding(vertical = 20.dp)
            .size(50.dp)
    )
}
