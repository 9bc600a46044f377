/*
 * Builds the SMS-info screen inside a ConstraintLayout scope: a top bar, then either an error
 * block or the status and phone rows, and a bottom button to turn the service on or off. All
 * inputs arrive through the constructor, and invoke() is the composable body run for the scope.
 * Clicks go back to the view model with cardId or set showSheet, so this code only draws state and
 * forwards actions. Each pass resets the scope's constraints, rebuilds them, and reports helper
 * changes through onHelpersChanged.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.usecase.myhome.model.SmsInfoModel
import com.dravilor.mobile.helpers.formatPhone
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.item.ErrorStateItem
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.item.SmsInfoItem
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.item.SmsInfoItemParams
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakRedButton
import com.dravilor.mobile.theme.Roboto

/**
 * Holds only read-only references, so a different status, error flag or phone needs a new instance
 * or a recomposition with new arguments; nothing here changes them.
 */
internal class SmsInfoConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isErrorSmsInfo: Boolean,
    private val isConnected: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val activity: MvvmActivity,
    private val showSheet: MutableState<Boolean>,
    private val viewModel: SmsInfoViewModel,
    private val cardId: Int,
    private val smsInfo: SmsInfoModel?,
) {
    @Suppress("LongMethod")
    @Composable
    operator fun invoke() {
        // Writes to contentTracker on every call, even when nothing below changes; the value is
        // always Unit, so only the write itself matters.
        contentTracker.value = Unit
        // The hash is read before reset() and compared at the end, so any change made while the
        // constraints are rebuilt can be detected.
        val helpersHashCode = scope.helpersHashCode
        // Start a fresh set of constraints for this composition pass
        scope.reset()
        with(scope) {
            // Three references are used: the bar at the top, the info area under it and the button
            // pinned to the bottom of the parent.
            val (barBackRef, infoLayoutRef, buttonRef) = createRefs()
            Box(
                modifier = Modifier
                    .constrainAs(barBackRef, FillWidthConstraints)
                    .padding(top = 8.dp)
                    .height(56.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // With indication = null there is no ripple on press; both bar icons share the
                // same interactionSource.
                Icon(
                    painter = painterResource(id = R.drawable.ic_back_18),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 16.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = FinishActivity(activity)
                        ),
                    tint = colorResource(id = R.color.textColorBlackWhite)
                )
                IpakComposeText(
                    text = stringResource(id = R.string.sms_info_text),
                    modifier = Modifier
                        .padding(start = 40.dp, end = 40.dp)
                        .align(Alignment.Center),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = Roboto,
                    textAlign = TextAlign.Center
                )
                // This only sets showSheet to true; nothing in this code sets it back to false.
                Icon(
                    painter = painterResource(id = R.drawable.ic_sms_info),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                        .size(40.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {
                                showSheet.value = true
                            }
                        ),
                    tint = colorResource(id = R.color.in_done)
                )
            }

            // In the error state only the error block is placed under the bar, and no bottom
            // button is drawn.
            if (isErrorSmsInfo) {
                ErrorStateItem(
                    modifier = Modifier.constrainAs(infoLayoutRef) {
                        top.linkTo(barBackRef.bottom)
                    },
                    onUpdateClick = {
                        viewModel.getSmsInfoState(cardId)
                    }
                )
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.constrainAs(infoLayoutRef) {
                        top.linkTo(barBackRef.bottom)
                    }
                ) {
                    // All three values follow isConnected; for example, when false the row shows
                    // not_connected with ic_close_28, and red_new tints both the icon and the
                    // subtitle.
                    val statusText = if (isConnected) R.string.connected else R.string.not_connected
                    val statusColor = if (isConnected) R.color.in_done else R.color.red_new
                    val icon = if (isConnected) R.drawable.ic_done else R.drawable.ic_close_28
                    SmsInfoItem(
                        data = SmsInfoItemParams(
                            icon = icon,
                            title = stringResource(id = R.string.status),
                            subtitle = stringResource(id = statusText),
                            iconTintColor = statusColor,
                            subtitleColor = statusColor,
                        )
                    )
                    SmsInfoItem(
                        data = SmsInfoItemParams(
                            icon = R.drawable.ic_phone_connect_24,
                            title = stringResource(id = R.string.number_for_sms),
                            subtitle = smsInfo?.phone.orEmpty().formatPhone(),
                            iconTintColor = R.color.in_done,
                        )
                    )
                }
                // The button shows the action that reverses the current status: red to turn the
                // service off when connected, green to turn it on when not.
                if (isConnected) {
                    IpakRedButton(
                        onClick = {
                            viewModel.turnOffService(cardId)
                        },
                        text = stringResource(id = R.string.turn_off_service),
                        modifier = Modifier
                            .constrainAs(buttonRef) {
                                // Linking start and end to the parent centers the button
                                // horizontally, and the bottom link keeps it 8dp above the
                                // parent's bottom edge.
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom, margin = 8.dp)
                            }
                            .padding(horizontal = 18.dp)
                    )
                } else {
                    // Uses the same constraints and padding as the red button, so switching status
                    // swaps the button without moving it.
                    IpakGreenButton(
                        modifier = Modifier
                            .constrainAs(buttonRef) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom, margin = 8.dp)
                            }
                            .padding(horizontal = 18.dp),
                        text = stringResource(id = R.string.connect_to_the_service),
                        onClick = {
                            viewModel.turnOnService(cardId)
                        }
                    )
                }
            }
        }
        // If rebuilding the constraints changed the scope's helper hash, onHelpersChanged is run
        // as a SideEffect, after this composition is applied and not during it.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
