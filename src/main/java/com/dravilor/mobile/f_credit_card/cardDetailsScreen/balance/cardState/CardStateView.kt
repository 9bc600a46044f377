/*
 * Renders a card's status block on the card details balance screen: a title, a tappable row of
 * status badges, a small card image and an optional message below them. The card's state drives
 * three parallel choices: which badge icon appears, which flags the card image gets, and which
 * message getCardBlockMessage returns. A null card, or a state not listed in a branch, yields no
 * status icon and no message. getCardBlockMessage is composable because it reads string resources,
 * so it can only be called during composition.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.balance.cardState

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents.CardStateErrorMessage
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents.MessageStateCards
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun CardStateView(
    modifier: Modifier = Modifier,
    onStateClick: () -> Unit,
    userCard: UserCard?,
) {
    // Picks the status badge. VALID, a null card and any unlisted state give null, so only the
    // main-card badge can appear then. PIN_OUT, SMS_NUMBER_NOT_MATCH, SMS_IS_OFF and WRONG_CARD
    // all share the warning icon.
    val iconRes = when (userCard?.state) {
        UserCardStatus.VALID -> null
        UserCardStatus.EXPIRED -> R.drawable.ic_expired_outlined
        UserCardStatus.BLOCKED_BY_USER -> R.drawable.ic_freeze_outlined
        UserCardStatus.BLOCKED_BY_BANK -> R.drawable.ic_locked_outlined
        UserCardStatus.PIN_OUT -> R.drawable.ic_warning_outlined
        UserCardStatus.SMS_NUMBER_NOT_MATCH -> R.drawable.ic_warning_outlined
        UserCardStatus.SMS_IS_OFF -> R.drawable.ic_warning_outlined
        UserCardStatus.WRONG_CARD -> R.drawable.ic_warning_outlined
        UserCardStatus.OVERDUE -> R.drawable.ic_overdue_icon
        UserCardStatus.TECHNICAL_PROBLEMS -> R.drawable.ic_techwork_outlined
        else -> null
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column the width left over after the fixed 100dp card image
            // and the 10dp row spacing.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(start = 20.dp,),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                IpakText(
                    text = userCard?.title ?: "",
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    color = IpakAppTheme.colors.black90,
                    style = IpakAppTheme.typography.bodySmallSemibold
                )
                // The badge row reacts to taps only when it has something to show. For example, a
                // VALID card that is not the main card has a null iconRes and isMain false, so
                // taps do nothing.
                FlowRow(
                    modifier = Modifier
                        .clickable(
                            enabled = userCard?.isMain == true || iconRes != null,
                            onClick = onStateClick
                        )
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // The main-card badge is drawn before the status icon, and a main card with a
                    // problem state shows both badges side by side.
                    if (userCard?.isMain == true) {
                        Image(
                            painter = painterResource(id = com.dravilor.mobile.f_credit_card.R.drawable.ic_main_outlined),
                            contentDescription = ""
                        )
                    }
                    iconRes?.let { resId ->
                        Image(
                            painter = painterResource(id = resId),
                            contentDescription = ""
                        )
                    }
                }
            }
            // grayscale is set for the four warning-icon states plus OVERDUE. BLOCKED_BY_USER gets
            // showSnowflake instead. EXPIRED, BLOCKED_BY_BANK and TECHNICAL_PROBLEMS get neither
            // flag, so their image is passed unchanged and only the badge and message mark them.
            CreditCardImage(
                modifier = Modifier.size(100.dp),
                cardUrl = userCard?.cardBackgroundLinkMini ?: "",
                grayscale = userCard?.state == UserCardStatus.PIN_OUT ||
                        userCard?.state == UserCardStatus.SMS_NUMBER_NOT_MATCH ||
                        userCard?.state == UserCardStatus.SMS_IS_OFF ||
                        userCard?.state == UserCardStatus.WRONG_CARD ||
                        userCard?.state == UserCardStatus.OVERDUE,
                showSnowflake = userCard?.state == UserCardStatus.BLOCKED_BY_USER
            )
        }
        // The message sits below the title and image row, and nothing is added when the mapping
        // returns null.
        getCardBlockMessage(userCard?.state)?.let {
            CardStateErrorMessage(message = it)
        }
    }
}

/**
 * Maps a card state to the message shown under the card. PIN_OUT is the only state that yields a
 * WarningMessage, and every other listed problem state yields an ErrorMessage. VALID,
 * BLOCKED_BY_USER, null and unlisted states yield no message.
 */
@Composable
fun getCardBlockMessage(cardStatus: UserCardStatus?): MessageStateCards? =
    when (cardStatus) {
        UserCardStatus.VALID -> null
        UserCardStatus.EXPIRED -> MessageStateCards.ErrorMessage(
            text = stringResource(R.string.state_card_expired)
        )
        UserCardStatus.SMS_NUMBER_NOT_MATCH -> MessageStateCards.ErrorMessage(
            text = stringResource(R.string.state_phone_dont_match)
        )
        UserCardStatus.WRONG_CARD -> MessageStateCards.ErrorMessage(
            text = stringResource(R.string.state_token_expire)
        )
        UserCardStatus.PIN_OUT -> MessageStateCards.WarningMessage(
            text = stringResource(R.string.blocked_by_pin_error_message)
        )
        UserCardStatus.BLOCKED_BY_BANK -> MessageStateCards.ErrorMessage(
            text = stringResource(R.string.state_is_blocked)
        )
        UserCardStatus.SMS_IS_OFF -> MessageStateCards.ErrorMessage(
            text = stringResource(R.string.state_sms_info_is_off)
        )
        UserCardStatus.OVERDUE -> MessageStateCards.ErrorMessage(
            text = stringResource(R.string.card_status_overdue_message)
        )
        UserCardStatus.TECHNICAL_PROBLEMS -> MessageStateCards.ErrorMessage(
            text = stringResource(R.string.state_technical_problems)
        )
        // A card frozen by the user gets no text. Its state is shown only through the freeze badge
        // and the snowflake on the card image.
        UserCardStatus.BLOCKED_BY_USER -> null
        else -> null
    }

@Composable
private fun CardStateViewPrev() {
    IpakAppTheme {

    }
}
