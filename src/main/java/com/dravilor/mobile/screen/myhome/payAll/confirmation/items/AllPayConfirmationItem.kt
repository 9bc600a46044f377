/*
 * Renders one row of a pay-all confirmation list with a Compose ConstraintLayout. An icon sits on
 * the left, and a right-aligned details column sits on the right, showing the type name, the
 * value, a fixed label and the amount. The title fills the gap between the icon and that column. A
 * thin divider is drawn below the details column unless the caller marks the row as the last one,
 * and the private preview renders a sample row.
 */
package com.dravilor.mobile.screen.myhome.payAll.confirmation.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.uikit.composables.image.IpakAsyncImageView

/**
 * The caller passes isLast as true only for the final row, which suppresses the divider beneath
 * it.
 */
@Composable
fun AllPayConfirmationItem(params: AllPayConfirmationItemParam, isLast: Boolean) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        val (icon, title, details, divider) = createRefs()
        // Linking both top and bottom to the parent centres the icon vertically. Because padding
        // comes before size, the 30dp image sits inside 15dp padding, so the icon occupies 60dp of
        // width.
        IpakAsyncImageView(params.icon, modifier = Modifier
            .constrainAs(icon) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            }
            .padding(15.dp)
            .size(30.dp)
        )
        // The column is anchored to the parent's end and centred vertically. Its left edge is the
        // end constraint for the title, so its width decides how much room the title gets.
        Column(
            modifier = Modifier
                .constrainAs(details) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                .padding(top = 10.dp, end = 34.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // Each of the four texts is capped at 140dp and one line, with overflow ellipsized.
            // The column is therefore at most 140dp wide plus its 34dp end padding, however long
            // the strings are.
            IpakComposeText(
                params.typeName,
                modifier = Modifier.widthIn(max = 140.dp),
                color = colorResource(id = R.color.textColorBlack66Grey),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Right,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            IpakComposeText(
                params.value,
                modifier = Modifier.widthIn(max = 140.dp),
                color = colorResource(id = R.color.textColorBlackWhite),
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Right,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            IpakComposeText(
                "Сумма к оплате",
                modifier = Modifier.widthIn(max = 140.dp),
                color = colorResource(id = R.color.textColorBlack66Grey),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Right,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The amount is joined to the sum string resource with a single space. For the amount
            // "30 000", the text is "30 000 " followed by that resource's text.
            IpakComposeText(
                params.amount + " " + stringResource(R.string.sum),
                modifier = Modifier.widthIn(max = 140.dp),
                color = colorResource(id = R.color.in_done),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Right,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The title is declared after the details column but constrained between icon.end and
        // details.start. With fillToConstraints, its width equals that gap, and with no maxLines
        // it wraps rather than overlapping either neighbour.
        IpakComposeText(
            params.title,
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(details.start)
                    start.linkTo(icon.end)
                    width = Dimension.fillToConstraints
                }
                .padding(end = 4.dp),
            color = colorResource(id = R.color.textColorBlack66Grey)
        )
        if (!isLast) {
            Divider(
                modifier = Modifier
                    .padding(start = 18.dp, top = 16.dp, end = 18.dp)
                    .constrainAs(divider) {
                        // The divider hangs off the bottom of the details column rather than the
                        // parent. Its 16dp top padding adds to the column's own 10dp bottom
                        // padding.
                        top.linkTo(details.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                thickness = 0.5.dp,
                color = colorResource(id = R.color.chatDividerColor)
            )
        }
    }
}

/**
 * The sample row passes isLast as false, so the divider is visible.
 */
@Composable
private fun AllPayConfirmationItemPreview() {
    AllPayConfirmationItem(
        params = AllPayConfirmationItemParam(
            "",
            "https://cdn.example:5444/api-live/images/suppliers/sonetpincard.png",
            "Beeline",
            "Номер телефона",
            "(90) 123 45 67",
            "30 000 сум"
        ),
        isLast = false
    )
}
