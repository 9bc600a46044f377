/*
 * Draws a card-details panel with the card number, expiry and an optional CVV, each shown or
 * masked according to CardInfoState. The state sets the toggle label and every field's isVisible
 * flag. Tapping the toggle does not change anything here. It only passes a Boolean to onClick, so
 * the caller must supply a new state for the view to change. While isLoading is true, a spinner
 * replaces the toggle.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.cardList.shared.IpakLoadingComponent
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents.OutlinedHideEditText
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardInfo.state.CardInfoState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.bounceClick
import com.dravilor.mobile.i_credit_card.domain.model.CardCredentialModel
import com.dravilor.mobile.screen.myhome.payment.items.MyVisualTransformation
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * The pattern has sixteen # slots in four groups, matching the 16-character pan used in the
 * previews. It formats state.info.pan, not a phone number.
 */
private val PhoneNumberMask = MyVisualTransformation(pattern = "#### #### #### ####")
/**
 * Four # slots, matching four-character expiry values such as "1227" in the previews.
 */
private val ExpiryMask = MyVisualTransformation(pattern = "## / ##")

@Composable
fun CartInfoComponent(
    state: CardInfoState,
    isLoading: Boolean,
    onClick: (Boolean) -> Unit
) {
    // The label names the action, not the current state: visible info offers the hidden string,
    // hidden info offers show. The when has no else branch, so these two cases must cover every
    // state.
    val toggleText = when (state) {
        is CardInfoState.VisibleInfo -> stringResource(R.string.hidden)
        is CardInfoState.HiddenInfo -> stringResource(R.string.show)
    }
    // This flag drives both the value sent on a tap and isVisible on all three fields.
    val isHidden = state is CardInfoState.HiddenInfo
    // Modifier order matters here: the shadow is drawn before the rounded background, and padding
    // comes after the background so the content sits inside the card.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(20.dp),
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 40.dp,
                shape = RoundedCornerShape(20.dp),
                ambientColor = IpakAppTheme.colors.grey25
            )
            .background(IpakAppTheme.colors.light100, RoundedCornerShape(20.dp))
            .padding(20.dp)
    ) {
        // The fixed 24dp height equals the loader's size, so swapping the loader and the toggle
        // text does not change the header's height.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            modifier = Modifier.height(24.dp)
        ) {
            IpakText(
                text = stringResource(R.string.card_data),
                modifier = Modifier.weight(1f),
                fontSize = 18.sp
            )
            // While loading, the toggle is not composed at all, so no new request can be sent
            // until isLoading is false.
            if (isLoading) {
                IpakLoadingComponent(modifier = Modifier.size(24.dp))
            } else {
                // Worked example: in HiddenInfo isHidden is true, so a tap sends false; in
                // VisibleInfo a tap sends true.
                IpakText(
                    text = toggleText,
                    modifier = Modifier.bounceClick {
                        // Request the opposite visibility of the current state
                        onClick.invoke(!isHidden)
                    },
                    color = IpakAppTheme.colors.green100,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Right
                )
            }
        }
        // The raw pan is passed in, and the mask only changes how it is displayed.
        OutlinedHideEditText(
            text = state.info.pan,
            label = stringResource(R.string.card_number),
            transformation = PhoneNumberMask,
            isVisible = !isHidden
        )
        // Top alignment is overridden by each child's align(Bottom), which lines up the fields'
        // bottoms.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Both fields take weight 1f and split the row. When the CVV field is omitted, expiry
            // takes the full width.
            OutlinedHideEditText(
                label = stringResource(R.string.card_expiration),
                text = state.info.expiry,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.Bottom),
                isVisible = !isHidden,
                transformation = ExpiryMask
            )
            // An empty or whitespace-only cvv removes the field instead of showing an empty box.
            if (state.info.cvv.isNotBlank()) {
                OutlinedHideEditText(
                    label = stringResource(R.string.cvc_cvv),
                    text = state.info.cvv,
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.Bottom),
                    isVisible = !isHidden
                )
            }
        }
    }
}

/**
 * Preview of the hidden state with sample data.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF2F4F5)
@Composable
private fun CartInfoComponentPrev() {
    IpakAppTheme {
        CartInfoComponent(
            onClick = { _ -> },
            isLoading = false,
            state = CardInfoState.HiddenInfo(cardInfo = CardCredentialModel(pan = "8600123456789012", expiry = "1227", cvv = "123"))
        )
    }
}

/**
 * Preview of the visible state with the same sample data.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF2F4F5)
@Composable
private fun CartInfoComponentVisiblePrev() {
    IpakAppTheme {
        CartInfoComponent(
            onClick = { _ -> },
            isLoading = false,
            state = CardInfoState.VisibleInfo(cardInfo = CardCredentialModel(pan = "8600123456789012", expiry = "1227", cvv = "123"))
        )
    }
}
