/*
 * Renders one entry of a loan payment schedule as a card that expands and collapses on tap.
 * GraphItem decides the paid styling from the model's status, keeps its own expanded flag and puts
 * a GraphInfoItem header above an animated GraphItemAmounts section. GraphInfoItem is a reusable
 * label-and-amount row that turns null title or value into empty strings. Two previews render both
 * composables with sample data.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph.item

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.composeViews.ChangeableAmountComposeView

// Status value of a schedule entry that has already been paid
const val IS_PAID_LOAN = "Факт"

@Composable
fun GraphItem(model: GraphItemModel?, modifier: Modifier = Modifier) {
    // A null model has a null status, so it never matches IS_PAID_LOAN and falls back to the
    // unpaid colours and elevation.
    val isPaid = model?.status == IS_PAID_LOAN
    val background = if (isPaid) colorResource(id = R.color.loan_paid_item_bg)
     else colorResource(id = R.color.loan_un_paid_item_bg)
    // remember has no key, so the model's expanded value is read only on first composition; later
    // changes to model.expanded do not reset the flag once the user has toggled it.
    val isExpanded = remember { mutableStateOf(model?.expanded ?: false) }

    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // This one flag drives both the card border and the AnimatedVisibility below, so
                // the two always change together.
                isExpanded.value = !isExpanded.value
            },
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = background),
        elevation = CardDefaults.cardElevation(defaultElevation = if (isPaid) 0.dp else 6.dp),
        border = if (isExpanded.value) BorderStroke(
            width = if (isExpanded.value) 1.dp else 0.dp, color = colorResource(id = R.color.borderColor)
        )
        else null
    ) {
        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 14.dp, end = 10.dp, bottom = 14.dp)
                .fillMaxWidth()
        ) {
            // The month's date and total; a tap shows its principal, interest and remainder.
            GraphInfoItem(IpakDetail(title = model?.date, value = model?.totalAmount))
            // Shows or hides the amounts with the default enter and exit animations.
            AnimatedVisibility(visible = isExpanded.value) {
                // Passes the AnimatedVisibilityScope receiver to Content.
                GraphItemAmounts(model).Content(this)
            }
        }
    }
}

@Composable
fun GraphInfoItem(
    ipakDetail: IpakDetail,
    color: Color = colorResource(id = R.color.textColorBlackWhite),
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title and amount each take weight 1f, so each gets half the row width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The title is aligned to the row's bottom, so it lines up with the amount text when
            // the two differ in height.
            IpakComposeText(
                text = ipakDetail.title ?: "",
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.Bottom),
                color = colorResource(id = R.color.textColorBlack66Grey),
                fontSize = 14.sp,
                fontWeight = FontWeight.W300
                )

            ChangeableAmountComposeView(
                modifier = Modifier.weight(1f),
                count = ipakDetail.value ?: "",
                color = color
            )
        }
    }
}

@Preview
@Composable
private fun GraphInfoItemPreview() {
    GraphInfoItem(ipakDetail = IpakDetail("", "texttexttexttext", "texttexttext"))
}

@Preview
@Composable
private fun GraphItemPreview() {
    // The sample model is built inline, so the preview needs no view model or data source.
    GraphItem(model = GraphItemModel("20.03.2023", "1575675", IS_PAID_LOAN, "24166667", "17325000", "549675", true))
}
