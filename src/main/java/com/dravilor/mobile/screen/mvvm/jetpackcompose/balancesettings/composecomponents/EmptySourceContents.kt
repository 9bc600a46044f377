/*
 * Shows an empty-state screen that switches on a currency string between a card layout and an
 * account layout. Both layouts use ConstraintLayout in the same way: two texts are packed into a
 * vertical chain, and that chain is centred in the space above an action area pinned to the
 * bottom. The card layout builds up to three tappable rows through ActionButtonContent, and the
 * account layout shows a single green button. Every click handler is built from the BaseActivity
 * taken from LocalContext, which may be null.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.Currency
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.asSpannedText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple

@Composable
internal fun BalanceSettingsEmptyContent(currency: String) {
    // Only the UZS and USD Currency values lead to the card layout. Any other string, including an
    // empty or unknown one, falls through to the account layout.
    if (currency == Currency.UZS.value || currency == Currency.USD.value) {
        // isVisa is true only for USD. That hides the add-card row, so USD shows two actions and
        // UZS shows three.
        EmptyComposeViewForCards(currency == Currency.USD.value)
    } else {
        EmptyComposeViewForAccounts()
    }
}

@Composable
internal fun EmptyComposeViewForCards(
    isVisa: Boolean = false
) {
    // The as? cast gives null when the composition context is not a BaseActivity. That null is
    // passed to the action objects rather than failing here.
    val baseActivity = LocalContext.current as? BaseActivity
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        val (unavailableTxt, subtitleTxt, actions) = createRefs()
        IpakComposeText(
            modifier = Modifier.constrainAs(unavailableTxt) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Linking this text's bottom to the subtitle's top, together with the chain below,
                // keeps the two texts stacked as one unit.
                bottom.linkTo(subtitleTxt.top)
            },
            text = stringResource(id = R.string.card_not_available),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold
        )
        // The localized free word and a green SpanStyle are handed to asSpannedText together with
        // the subtitle text.
        val styledSubtitle = stringResource(id = R.string.order_card_with_free_delivery_or_opn_virtual_in_two_minutes)
            .asSpannedText(
                stringResource(id = R.string.free),
                SpanStyle(color = colorResource(id = R.color.textColorGreen))
            )
        IpakComposeText(
            modifier = Modifier.constrainAs(subtitleTxt) {
                top.linkTo(unavailableTxt.bottom)
                bottom.linkTo(actions.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            text = styledSubtitle,
            textAlign = TextAlign.Center
        )
        // The packed chain holds the two texts together. Pinning the chain between parent.top and
        // actions.top centres the pair in the space left above the actions column.
        val textChain = createVerticalChain(unavailableTxt, subtitleTxt, chainStyle = ChainStyle.Packed)
        constrain(textChain) {
            top.linkTo(parent.top)
            bottom.linkTo(actions.top)
        }
        Column(
            modifier = Modifier.constrainAs(actions) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When the add-card row is skipped, the Spacer below is still emitted, so the column
            // then begins with a 10 dp gap.
            if (!isVisa) {
                ActionButtonContent(
                    R.drawable.ic_add_new_card,
                    R.string.add_card,
                    Modifier
                        .fillMaxWidth()
                        .clickableWithoutRipple(onClick = OpenAddCardsAction(baseActivity))
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            ActionButtonContent(
                R.drawable.ic_order_card,
                R.string.order_card,
                Modifier
                    .fillMaxWidth()
                    .clickableWithoutRipple(onClick = OpenCardProductsAction(baseActivity))
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The virtual-card row is added regardless of isVisa.
            ActionButtonContent(
                R.drawable.svg_open_virtual_card,
                R.string.open_visa_virtual,
                Modifier
                    .fillMaxWidth()
                    .clickableWithoutRipple(onClick = OpenVirtualCardProductsAction(baseActivity)),
            )
        }
    }
}

@Composable
internal fun PreviewBalanceSettingsEmptyContentForCards() {
    // Passing false renders all three action rows.
    EmptyComposeViewForCards(false)
}

@Composable
internal fun PreviewBalanceSettingsEmptyContentForAccounts() {
    EmptyComposeViewForAccounts()
}

/**
 * Draws one action row with a circular icon, a title and a trailing arrow. Width and click
 * handling come entirely from actionModifier. The padding is applied after that modifier, so the
 * clickable area includes the 10 dp horizontal padding.
 */
@Composable
private fun ActionButtonContent(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    actionModifier: Modifier
) {
    Row(
        modifier = actionModifier
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 40 dp circle filled with viewBackground2 sits behind a 25 dp icon tinted with
        // colorAccent. A null contentDescription marks the icon as decorative for accessibility.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(colorResource(id = R.color.viewBackground2), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                modifier = Modifier.size(25.dp),
                painter = painterResource(id = iconRes),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.colorAccent)),
                contentDescription = null
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) gives the title all width not used by the icon, spacers and arrow, which
        // keeps the arrow at the far end however long the title is.
        IpakComposeText(
            modifier = Modifier.weight(1f),
            text = stringResource(id = titleRes)
        )
        Spacer(modifier = Modifier.width(10.dp))
        Image(
            painter = painterResource(id = R.drawable.svg_long_right_arrow),
            contentDescription = null
        )
    }
}

@Composable
internal fun EmptyComposeViewForAccounts() {
    val baseActivity = LocalContext.current as? BaseActivity
    // This layout pads itself horizontally by 10 dp. The card layout has no such padding because
    // its rows carry their own padding.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 10.dp)
    ) {
        val (title, content,  button) = createRefs()
        // In this layout the second text is bold and the first is plain, which is the reverse of
        // the card layout.
        IpakComposeText(
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(content.top)
            },
            text = stringResource(id = R.string.account_not_available),
            textAlign = TextAlign.Center
        )
        IpakComposeText(
            modifier = Modifier.constrainAs(content) {
                top.linkTo(title.bottom)
                bottom.linkTo(button.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            text = stringResource(id = R.string.want_to_open_an_account),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold
        )
        // The same packed-chain arrangement as the card layout centres the two texts above the
        // button.
        val textChain = createVerticalChain(title, content, chainStyle = ChainStyle.Packed)
        constrain(textChain) {
            top.linkTo(parent.top)
            bottom.linkTo(button.top)
        }
        // The button is pinned to the bottom and centred horizontally. Its click goes to
        // OpenAccountsAction built from the possibly-null baseActivity.
        IpakGreenButton(
            Modifier.constrainAs(button) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            text = stringResource(id = R.string.open_an_account),
            onClick = OpenAccountsAction(baseActivity))
    }
}
