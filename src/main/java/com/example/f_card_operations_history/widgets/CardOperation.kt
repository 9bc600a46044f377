/*
 * Renders one card-operation row: an optional date header above a tappable row with an icon, a
 * title over a subtitle, and an amount followed by its currency at the right edge. All text and
 * the icon link come from CardOperationParams. Tapping the row passes that params' details list to
 * the caller's onClick.
 */
package com.example.f_card_operations_history.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.example.f_card_operations_history.ext.clickableWithoutRipple
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.composables.image.IpakAsyncImageView
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun CardOperation(
    modifier: Modifier,
    params: CardOperationParams,
    showDate: Boolean,
    onClick: (details: List<OperationDetailParam>) -> Unit,
) {
    // The column always gets a bare Modifier. The caller's modifier is applied only to the row
    // below, so anything passed in does not wrap the date header.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When showDate is false, only the row is drawn and params.date is not shown.
        if (showDate)
            IpakText(
                params.date,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(IpakAppTheme.colors.light100),
                color = IpakAppTheme.colors.black90,
                style = IpakAppTheme.typography.bodySmallBold.copy(fontSize = 17.sp)
            )

        // The click modifier comes before padding, so the 10dp top and 15dp bottom padding are
        // part of the tap area.
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .clickableWithoutRipple { onClick(params.details) }
                .padding(top = 10.dp, bottom = 15.dp)
        ) {
            // The icon is centred vertically at the start, the title and subtitle stack to its
            // right, and the amount and currency share the subtitle's line at the end.
            val (icon, title, subTitle, amount, currency) = createRefs()
            IpakAsyncImageView(
                params.iconLink,
                modifier = Modifier
                    .constrainAs(icon) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .size(25.dp)
            )

            // The title's bottom links to the subtitle's top, and the subtitle's top links back to
            // the title's bottom. This forms a vertical chain between the parent's top and bottom,
            // so the two lines are centred as a pair.
            IpakText(
                params.title,
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    bottom.linkTo(subTitle.top)
                    start.linkTo(icon.end, 10.dp)
                },
                color = IpakAppTheme.colors.black80,
                style = IpakAppTheme.typography.bodyXSmall
            )
            IpakText(
                params.subTitle,
                modifier = Modifier.constrainAs(subTitle) {
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(amount.start, 10.dp)
                    // fillToConstraints gives the subtitle the width from the title's start to
                    // 10dp before the amount, so a long subtitle is bounded by the amount.
                    width = Dimension.fillToConstraints
                },
                color = IpakAppTheme.colors.black90,
                style = IpakAppTheme.typography.bodyXSmallSemibold.copy(fontWeight = FontWeight.Medium)
            )
            IpakText(
                params.amount,
                modifier = Modifier.constrainAs(amount) {
                    top.linkTo(subTitle.top)
                    bottom.linkTo(subTitle.bottom)
                    // Because the amount is anchored by its end, 5dp before the currency, it grows
                    // leftward.
                    end.linkTo(currency.start, 5.dp)
                },
                color = IpakAppTheme.colors.black90,
                style = IpakAppTheme.typography.bodyXSmallSemibold.copy(fontWeight = FontWeight.Normal)
            )
            IpakText(
                params.currency,
                modifier = Modifier.constrainAs(currency) {
                    top.linkTo(amount.top)
                    bottom.linkTo(amount.bottom)
                    // The currency is pinned to the parent's end, making it the right-hand anchor
                    // of that line.
                    end.linkTo(parent.end)
                },
                color = IpakAppTheme.colors.black80
            )
        }
    }

}

@Preview
@Composable
private fun CardOperationPreview() {
    val list = listOf(
        OperationDetailParam("Key1", "Value1"),
        OperationDetailParam("Key2", "Value2"),
        OperationDetailParam("Key3", "Value3"),
        OperationDetailParam(
            "Key4",
            "Value4",
            infoText = "this is an info text\nthis is an info text"
        ),
        OperationDetailParam("Key5", "Value5"),
        OperationDetailParam("Key6", "Value6")
    )
    val params = CardOperationParams("12.02.2023", "22:59 Успешно", "WIldberries", "-44.50", "KZT", "", list)
    IpakAppTheme {
        // The preview hides the date and passes an empty click handler.
        CardOperation(Modifier, params, false) {

        }
    }
}
