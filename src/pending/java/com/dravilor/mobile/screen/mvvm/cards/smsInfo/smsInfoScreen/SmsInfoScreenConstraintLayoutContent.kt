/*
 * Builds the body of an SMS-info screen inside a ConstraintLayout scope that the caller supplies.
 * The body has a header with back and info icons, then either an error block with a retry action
 * or a status list with a connect or turn-off button. Every value the content needs comes in
 * through the constructor, so invoke takes no arguments and reads only fields. Each click action
 * is wrapped in a handler object that receives the activity, the sheet state or the view model
 * with the card id. After the children are emitted, a side effect passes the scope, the start and
 * end reference holders and the channel to ConstraintLayoutSideEffect.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.usecase.myhome.model.SmsInfoModel
import com.dravilor.mobile.helpers.formatPhone
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.item.ErrorStateItem
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.item.SmsInfoItem
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.item.SmsInfoItemParams
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakRedButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.theme.roboto
import kotlinx.coroutines.channels.Channel

/**
 * The constructor mixes layout plumbing (tracker, composition source, scope, reference holders,
 * channel) with screen data. isErrorSmsInfo picks the branch and isConnected picks the texts,
 * colours and button, and both stay fixed for the life of the instance.
 */
class SmsInfoScreenConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any?>,
    private val start: MutableState<ConstrainedLayoutReference?>,
    private val end: MutableState<ConstrainedLayoutReference?>,
    private val isErrorSmsInfo: Boolean,
    private val isConnected: Boolean,
    private val mutableInteractionSource: MutableInteractionSource,
    private val activity: MvvmActivity,
    private val showSheet: MutableState<Boolean>,
    private val viewModel: SmsInfoViewModel,
    private val cardId: Int,
    private val smsInfo: SmsInfoModel?
) {

    @Composable
    fun invoke() {
        // The tracker state is written on every run of this composable, so it records each
        // recomposition of the content and invalidates anything that reads contentTracker.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that has already been set keeps its
        // value.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before refs are created so each composition starts from fresh
        // references instead of adding to the previous set.
        scope.reset()
        // All three refs are created on every run, but the error branch constrains only box and
        // content and leaves button unused.
        val (box, content, button) = scope.createRefs()

        with(scope) {
            Box(
                modifier = Modifier
                    .constrainAs(box, ConstrainTopBlock)
                    .padding(top = 8.dp)
                    .height(56.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Both icons share mutableInteractionSource and pass a null indication, so tapping
                // them shows no ripple. The back tap goes to BackClickHandler with the activity.
                Icon(
                    painter = painterResource(id = R.drawable.ic_back_18),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 16.dp)
                        .clickable(
                            interactionSource = mutableInteractionSource,
                            indication = null,
                            onClick = BackClickHandler(activity)
                        ),
                    tint = colorResource(id = R.color.textColorBlackWhite)
                )
                // The title is centred in the 56 dp header with 40 dp padding on each side.
                IpakComposeText(
                    text = stringResource(id = R.string.sms_info_text),
                    modifier = Modifier
                        .padding(start = 40.dp, end = 40.dp)
                        .align(Alignment.Center),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = roboto,
                    textAlign = TextAlign.Center
                )
                // Tapping this 40 dp icon goes to InfoClickHandler, which receives the showSheet
                // state.
                Icon(
                    painter = painterResource(id = R.drawable.ic_sms_info),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                        .size(40.dp)
                        .clickable(
                            interactionSource = mutableInteractionSource,
                            indication = null,
                            onClick = InfoClickHandler(showSheet)
                        ),
                    tint = colorResource(id = R.color.in_done)
                )
            }

            // In the error case, the content ref holds ErrorStateItem and no button is composed.
            // The retry handler gets the view model and the card id.
            if (isErrorSmsInfo) {
                ErrorStateItem(
                    modifier = Modifier
                        .constrainAs(content, ConstrainErrorBlock(box)),
                    errorRetryHandler = ErrorRetryHandler(viewModel, cardId)
                )
            } else {
                Column(
                    modifier = Modifier
                        .constrainAs(content, ConstrainStatusBlock(box)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With isConnected true, the row gets the connected text, the in_done colour
                    // and the ic_done icon. With false, it gets not_connected, red_new and
                    // ic_close_28. colorRes serves as both the icon background and the tint.
                    val textRes = if (isConnected) R.string.connected else R.string.not_connected
                    val colorRes = if (isConnected) R.color.in_done else R.color.red_new
                    val iconRes = if (isConnected) R.drawable.ic_done else R.drawable.ic_close_28
                    SmsInfoItem(
                        params = SmsInfoItemParams(
                            icon = iconRes,
                            name = stringResource(id = R.string.status),
                            value = stringResource(id = textRes),
                            iconBackgroundColor = colorRes,
                            tint = colorRes
                        )
                    )
                    // A null smsInfo or a null phone becomes an empty string before formatPhone is
                    // called.
                    SmsInfoItem(
                        params = SmsInfoItemParams(
                            icon = R.drawable.ic_phone_connect_24,
                            name = stringResource(id = R.string.number_for_sms),
                            value = (smsInfo?.phone ?: "").formatPhone(),
                            tint = R.color.in_done
                        )
                    )
                }
                // Both buttons are constrained with the same button ref, and only one of them is
                // composed on each run, chosen by isConnected. Each button's handler gets the view
                // model and the card id.
                if (isConnected) {
                    IpakRedButton(
                        onClick = TurnOffHandler(viewModel, cardId),
                        text = stringResource(id = R.string.turn_off_service),
                        modifier = Modifier
                            .constrainAs(button, ConstrainTurnOffBlock)
                            .padding(horizontal = 18.dp)
                    )
                } else {
                    IpakGreenButton(
                        text = stringResource(id = R.string.connect_to_the_service),
                        modifier = Modifier
                            .constrainAs(button, ConstrainConnectBlock)
                            .padding(horizontal = 18.dp),
                        onClick = ConnectHandler(viewModel, cardId)
                    )
                }
            }
        }

        // SideEffect runs after each successful composition, so ConstraintLayoutSideEffect sees
        // the refs created during this pass.
        SideEffect(ConstraintLayoutSideEffect(scope, start, end, channel))
    }
}
