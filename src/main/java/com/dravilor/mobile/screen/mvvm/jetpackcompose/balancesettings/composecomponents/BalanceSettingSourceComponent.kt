/*
 * Draws one selectable balance-source row as a bordered, rounded card: a logo (with a lock overlay
 * when blocked), the title and pan on one line, a balance line below, and a trailing checkmark or
 * add icon. The component holds no state. Its look comes from the passed BalanceSettingSourceParam
 * and the screen-wide isBalanceHidden flag, and any click on the card is forwarded to
 * params.onClick. A ConstraintLayout places the parts, chained from logo to title to pan to the
 * trailing icon.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple

@Composable
fun BalanceSettingComponent(
    params: BalanceSettingSourceParam,
    isBalanceHidden: Boolean,
) {

    // Border and background come before padding, so they span the full card width. The click
    // handler comes after padding, so it covers the padded content area.
    val clickableModifier =
        Modifier.border(1.dp, colorResource(R.color.sessions_item_border_color), RoundedCornerShape(10.dp))
            .background(
                colorResource(
                    if (params.isBlocked) {
                        R.color.balanceSettingsBlockedCardGradientStartBgColor
                    } else {
                        R.color.transparent
                    }
                ),
                RoundedCornerShape(10.dp)
            )
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 8.dp)
            .clickableWithoutRipple { params.onClick.invoke() }

    ConstraintLayout(modifier = clickableModifier) {
        // The addButton ref is shared by whichever trailing icon is drawn, and pan anchors its end
        // to it.
        val (logo, title, balance, pan, addButton) = createRefs()

        Box(
            Modifier.constrainAs(logo) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }.padding(3.dp)
        ) {
            Image(
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.Center),
                painter = painterResource(params.cardLogo),
                contentDescription = null
            )
            // The 43dp overlay is slightly larger than the 40dp logo, so it covers the logo
            // completely. A lock icon is centred on top of it.
            if (params.isBlocked) {
                Box(
                    Modifier
                        .background(colorResource(R.color.black_60))
                        .size(43.dp)
                        .align(Alignment.Center)
                ) {
                    Image(
                        painter = painterResource(R.drawable.svg_card_lock_2),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }


        // fillToConstraints makes the title take exactly the space between the logo and the pan,
        // with 10dp gaps, so a long title gets narrower instead of pushing the pan aside.
        IpakComposeText(
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                bottom.linkTo(balance.top)
                start.linkTo(logo.end, 10.dp)
                end.linkTo(pan.start, 10.dp)
                width = Dimension.fillToConstraints
            },
            text = params.title,
            color = colorResource(R.color.textColorBlack66Grey)
        )

        // The order of checks sets precedence. When isBalanceHidden is true, the hidden text shows
        // even if showBalance is true. Otherwise showBalance false gives empty text, and the
        // remaining case joins the values, for example "1,000,000 UZS" in the preview.
        val details = when {
            isBalanceHidden -> stringResource(R.string.card_balance_hidden)
            !params.showBalance -> ""
            else -> "${params.balance} ${params.currency}"
        }


        // Only the start edge is tied to the title, so the balance text has no end constraint and
        // is not limited to the title's width.
        IpakComposeText(
            modifier = Modifier.constrainAs(balance) {
                top.linkTo(title.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(title.start)
            },
            text = details,
            color = colorResource(R.color.textColorBlackWhite),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        IpakComposeText(
            modifier = Modifier.constrainAs(pan) {
                top.linkTo(title.top)
                bottom.linkTo(title.bottom)
                end.linkTo(addButton.start, 10.dp)
            },
            text = params.pan,
            color = colorResource(R.color.textColorBlack66Grey)
        )

        // Both branches constrain the same addButton ref with identical links, so the pan's anchor
        // exists in either state. Only the drawable changes between the checked and unchecked
        // states.
        if (params.isChecked) {
            Image(
                modifier = Modifier
                    .constrainAs(addButton) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .size(24.dp),
                painter = painterResource(R.drawable.svg_checkmark_green),
                contentDescription = null
            )
        } else {
            Image(
                modifier = Modifier
                    .constrainAs(addButton) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .size(24.dp),
                painter = painterResource(R.drawable.ic_zk_add_state),
                contentDescription = null
            )
        }
    }
}

@Preview
@Composable
fun BalanceSettingComponentPreview() {
    // The preview sets isChecked and isBlocked to true, so it shows the tinted background, the
    // lock overlay and the checkmark together. The trailing lambda is empty.
    BalanceSettingComponent(
        params = BalanceSettingSourceParam(
            "1",
            "My Card",
            pan = "**** 1234",
            balance = "1,000,000",
            currency = "UZS",
            cardLogo = R.drawable.uzcard_logo,
            showBalance = true,
            isChecked = true,
            isBlocked = true
        ) {},
        isBalanceHidden = false
    )
}
