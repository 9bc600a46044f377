/*
 * Shows an SMS-code confirmation screen for an insurance application. On entry it requests
 * pre-confirmation data from the view model, shows the number the code was sent to, and enables
 * the confirm button once the typed code has OTP_CODE_LENGTH characters. A countdown value,
 * currentTime, is shared between the screen and its content: while it is above zero a timer is
 * shown, and after that a resend link appears. A non-zero application number in the confirm result
 * navigates to the finish screen, and errors from either request go to the hosting activity's
 * error dialog.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.preConfirm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants.OTP_CODE_LENGTH
import com.dravilor.mobile.screen.alfaInvest.core.AlfaInvestScreens
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity
import com.dravilor.mobile.screen.alfaInvest.ui.screens.preConfirm.vm.InsurancePreConfirmationScreenVM
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.actionBar.ActionBar
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.mainButton.MainButton
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.loading.LoadingView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.smsConfirmation.SMSConfirmationField
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.timer.DownTimerView
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.vanpra.composematerialdialogs.rememberMaterialDialogState
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions

@Composable
fun InsurancePreConfirm(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    vm: InsurancePreConfirmationScreenVM = viewModel(factory = viewModelFactory)
) {
    val state = vm.preConfirmState.collectAsState().value
    val confirmState = vm.confirmState.collectAsState().value
    val handlerDialog = rememberMaterialDialogState()
    // Starts at 60000 and is remembered across recompositions; the content reads it to choose
    // between the timer and the resend link, and the screen only writes it to restart after a
    // resend.
    val currentTime = remember { mutableLongStateOf(60000L) }

    // Keyed on Unit, so the pre-confirmation request runs once when this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        vm.getPreConfirmData()
    }

    // Once the confirmation returns an application number, move on to the finish screen
    LaunchedEffect(confirmState.data?.data?.applicationNumber) {
        // The check runs inside with(Extensions) so that isNullOrZero is in scope. Keying the
        // effect on the number means navigation happens once per new value, not on each
        // recomposition.
        if (!with(Extensions) { confirmState.data?.data?.applicationNumber.isNullOrZero() })
            navController.navigate(AlfaInvestScreens.Finish)
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ActionBar(
            text = stringResource(R.string.confirmation),
            navController = navController
        )

        InsuranceConfirmContent(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 40.dp, vertical = 0.dp),
            input = vm.smsCode,
            state.data?.data?.sendTo ?: "",
            currentTime = currentTime
        ) {
            // Clears the old pre-confirmation data before asking again, then sets the countdown
            // back to 60000 so the content swaps the resend link for the timer.
            vm.resetPreConfirmationData()
            vm.getPreConfirmData()
            currentTime.value = 60000L
        }

        // Enabled only when the code length equals OTP_CODE_LENGTH exactly; both shorter and
        // longer input keep it disabled.
        MainButton(
            Modifier.padding(horizontal = 18.dp),
            stringResource(R.string.confirm),
            enabled = vm.smsCode.value.length == OTP_CODE_LENGTH
        ) {
            vm.getConfirmData()
        }
    }

    // The loader shows while the pre-confirm request loads, or while both the view model's
    // isLoading flag and the confirm state report loading. The error branch is checked only when
    // neither is true.
    if (state.isLoading || (vm.isLoading.value && confirmState.isLoading))
        LoadingView()
    else if (state.error != null || confirmState.error != null) {
        handlerDialog.show()

        // Errors are handled only when the composition's context is an AlfaInvestActivity; with
        // any other context, activity stays null and no dialog is shown.
        val context = LocalContext.current
        var activity: AlfaInvestActivity? = null

        if (context is AlfaInvestActivity)
            activity = context

        // Keyed on both errors, so handleError runs again whenever either one changes. When both
        // are set, the pre-confirm error is the one passed.
        LaunchedEffect(state.error, confirmState.error) {
        activity?.handleError(state.error ?: confirmState.error!!, object : DialogClickListener {
            override fun onClick(result: Any) {
                // If pre-confirmation data arrived, only the confirmation data is reset so the
                // user can enter the code again. Without that data, the screen is left.
                if (state.data?.data != null) {
                    vm.resetConfirmationData()
                } else navController.popBackStack()
            }
        })
        }
    }
}

@Composable
private fun InsuranceConfirmContent(
    modifier: Modifier = Modifier,
    input: MutableState<String>,
    phoneNumber: String,
    currentTime: MutableState<Long>,
    onClickResend: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The number gets a leading space before it is inserted into the string resource. It is
        // empty when sendTo is null.
        Text(
            stringResource(R.string.sent_to_number, " $phoneNumber"),
            color = colorResource(id = R.color.text_primary),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center
        )

        SMSConfirmationField(input)

        // At zero or below, the hint and timer are replaced by the resend link. A resend resets
        // the value to 60000, which switches them back.
        if (currentTime.value > 0) {
            Text(
                stringResource(id = R.string.get_sms_code),
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 14.dp),
                color = colorResource(id = R.color.text_secondary),
                fontSize = 14.sp,
                fontWeight = FontWeight(400)
            )

            DownTimerView(
                60000L,
                currentTime,
                colorResource(R.color.field_cancel_back),
                colorResource(R.color.accent_color),
                Modifier
                    .size(36.dp)
            )
        } else {
            // Remembered so the same source survives recomposition. Passing null as the indication
            // gives the link no press effect.
            val interaction = remember { MutableInteractionSource() }
            Text(
                modifier = Modifier.clickable(interaction, null, onClick = {
                    onClickResend()
                }),
                text = stringResource(id = R.string.resend_sms_code),
                color = colorResource(id = R.color.accent_color),
                fontWeight = FontWeight(700),
                fontSize = 14.sp
            )
        }
    }
}
