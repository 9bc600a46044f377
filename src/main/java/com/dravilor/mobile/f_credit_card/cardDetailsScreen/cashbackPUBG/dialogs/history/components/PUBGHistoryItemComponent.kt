/*
 * Renders one entry of a history list as a round icon beside a two-line text block, with an error
 * message added underneath when the entry failed. The public composable takes a UI model and hands
 * its fields to a private overload of the same name, which lays out the text. Two `when` mappers
 * turn the item's status into a label string resource and a label color. Three previews render the
 * row once for each status.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents.CardStateErrorMessage
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents.MessageStateCards
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.PUBGLabelComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGHistoryItemUiModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGLabelColor
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGLabelSize
import com.dravilor.mobile.i_credit_card.domain.model.PUBGHistoryItemModel
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun PUBGHistoryItemComponent(
    data: PUBGHistoryItemUiModel,
) {
    // The outer column stacks the main row and the optional error message, and the smallContent
    // gap is applied only between children that are present, so a non-error item is just the row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = IpakAppTheme.spaces.smallContent,
                vertical = IpakAppTheme.spaces.elements,
            ),
        verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
        ) {
            PUBGUcCircleIcon()
            // The named arguments uid, uc, dateTime and status match only the private overload, so
            // the call resolves there rather than recursing. weight(1F) gives the text block all
            // the width left after the 40dp icon and the row spacing.
            PUBGHistoryItemComponent(
                uid = data.uid,
                uc = data.uc,
                dateTime = data.dateTime,
                status = data.status,
                modifier = Modifier.weight(1F),
            )
        }
        // Only Error adds the message below the row; Pending and Success show nothing beyond their
        // status label.
        if (data.status == PUBGHistoryItemModel.Status.Error) {
            // The message text comes from a fixed string resource, not from the item's data, so
            // every failed entry shows the same wording.
            CardStateErrorMessage(
                Modifier.fillMaxWidth(),
                message = MessageStateCards.ErrorMessage(
                    text = stringResource(id = R.string.state_error_message),
                ),
            )
        }
    }
}

@Composable
private fun PUBGHistoryItemComponent(
    uid: String,
    uc: String,
    dateTime: String,
    status: PUBGHistoryItemModel.Status,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier carries the weight, which is what lets this column fill the remaining
    // width of the row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.content),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // uc has no weight, so it is measured at its natural width first; dateTime then takes
            // the leftover width and TextAlign.End pushes it against the right edge.
            IpakText(
                text = uc,
                style = IpakAppTheme.typography.bodySmallBold,
            )
            IpakText(
                text = dateTime,
                modifier = Modifier.weight(1F),
                color = IpakAppTheme.colors.black80,
                textAlign = TextAlign.End,
                style = IpakAppTheme.typography.bodySmall,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.content),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The uid is formatted into the uid_with_args resource. Its weight(1F) makes it take
            // whatever space the label leaves, which keeps the label pinned to the right end.
            IpakText(
                text = stringResource(id = R.string.uid_with_args, uid),
                modifier = Modifier.weight(1F),
                style = IpakAppTheme.typography.bodySmall,
            )

            // Label text and color come from the same status through two separate mappers, so both
            // must be kept in step.
            PUBGLabelComponent(
                text = stringResource(id = getLabel(status)),
                size = PUBGLabelSize.Medium,
                color = getPubgLabelColor(status),
            )
        }
    }
}

/**
 * This `when` has no else branch, so it compiles only while it covers every status. Adding a new
 * status stops the build until it is mapped here and in getPubgLabelColor.
 */
private fun getLabel(status: PUBGHistoryItemModel.Status) = when (status) {
    PUBGHistoryItemModel.Status.Pending -> R.string.state_pending
    PUBGHistoryItemModel.Status.Error -> R.string.state_error
    PUBGHistoryItemModel.Status.Success -> R.string.state_success
}

/**
 * Follows the same exhaustive pattern as getLabel: Pending gets the default color, Error red and
 * Success green.
 */
private fun getPubgLabelColor(status: PUBGHistoryItemModel.Status) = when (status) {
    PUBGHistoryItemModel.Status.Pending -> PUBGLabelColor.Default
    PUBGHistoryItemModel.Status.Error -> PUBGLabelColor.Red
    PUBGHistoryItemModel.Status.Success -> PUBGLabelColor.Green
}

@Composable
private fun PUBGUcCircleIcon() {
    // A 40dp circle filled with circleSelected; the icon sits centered and inset by xSmallContent
    // on every side, so it is drawn at 40dp minus twice that padding.
    Box(
        modifier = Modifier
            .size(40.dp)
            .background(
                color = IpakAppTheme.colors.circleSelected,
                shape = CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Color.Unspecified keeps the drawable's own colors instead of tinting them, and the null
        // contentDescription leaves the icon out of accessibility announcements.
        Icon(
            painter = painterResource(id = com.dravilor.mobile.f_credit_card.R.drawable.ic_uc),
            contentDescription = null,
            modifier = Modifier.padding(IpakAppTheme.spaces.xSmallContent),
            tint = Color.Unspecified,
        )
    }
}

/**
 * There is one preview per status, and only the Error preview shows the extra message under the
 * row.
 */
@Preview(showBackground = true)
@Composable
private fun PUBGHistoryItemComponentSuccessPrev() {
    IpakAppTheme {
        PUBGHistoryItemComponent(
            PUBGHistoryItemUiModel(
                uid = "1234567",
                uc = "50 UC",
                dateTime = "17/11/2024 15:34",
                status = PUBGHistoryItemModel.Status.Success,
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PUBGHistoryItemComponentPendingPrev() {
    IpakAppTheme {
        PUBGHistoryItemComponent(
            PUBGHistoryItemUiModel(
                uid = "1234567",
                uc = "50 UC",
                dateTime = "17/11/2024 15:34",
                status = PUBGHistoryItemModel.Status.Pending,
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PUBGHistoryItemComponentErrorPrev() {
    IpakAppTheme {
        PUBGHistoryItemComponent(
            PUBGHistoryItemUiModel(
                uid = "1234567",
                uc = "50 UC",
                dateTime = "17/11/2024 15:34",
                status = PUBGHistoryItemModel.Status.Error,
            )
        )
    }
}
