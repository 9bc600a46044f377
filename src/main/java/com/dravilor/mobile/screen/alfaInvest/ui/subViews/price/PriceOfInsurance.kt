/*
 * Draws a rounded card with a two-colour gradient that shows a label, the policy price and,
 * optionally, a "step X of Y" line with a divider after it. The price text is the price formatted
 * with a pattern from string resources, then a space, then a currency label. The preview shows all
 * three parts with step 2 of 3.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.price

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R

import java.text.DecimalFormat

@Composable
fun PriceOfInsurance(
    current: Int? = null,
    total: Int? = null,
    price: Int
) {
    // Padding comes after background in the modifier chain, so the gradient fills the whole card
    // and the text sits 20dp in from the sides and 16dp in from the top and bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        colorResource(id = R.color.price_gradient_1),
                        colorResource(id = R.color.price_gradient_2)
                    )
                ),
                shape = RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.policy_price),
            modifier = Modifier
                .padding(bottom = 6.dp),
            color = colorResource(id = R.color.text_secondary),
            fontSize = 14.sp,
            fontWeight = FontWeight(400)
        )
        // A new DecimalFormat is built from the pattern resource on each recomposition, so
        // changing that resource changes how every price is grouped.
        Text(
            text = "${DecimalFormat(stringResource(R.string.decimal_format_pattern)).format(
                price
            )} ${stringResource(R.string.som)}",
            color = colorResource(R.color.accent_color),
            fontSize = 18.sp,
            fontWeight = FontWeight(700)
        )
        // Both values must be non-null for the step row to appear; if either is missing the row is
        // skipped entirely rather than shown half-filled.
        if (current != null && total != null) {
            Row(
                modifier = Modifier.padding(top = 20.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // The step resource gets current and total as format arguments in that order, for
                // example 2 and 3 in the preview.
                Text(
                    text = stringResource(id = R.string.step, current, total),
                    color = colorResource(id = R.color.accent_color),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(400)
                )
                // The offset moves the divider up 5dp when drawn without changing the space it
                // takes in the bottom-aligned row.
                Divider(
                    color = colorResource(id = R.color.divider_color),
                    modifier = Modifier
                        .padding(start = 7.dp)
                        .offset(x = 0.dp, y = (-5).dp)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PriceViewPreview() {
    PriceOfInsurance(current = 2, total = 3, 56000)
}
