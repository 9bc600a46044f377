/*
 * Renders one saved card limit as a rounded card. It shows a title row with an edit icon, the
 * description and the limit amount, plus the remaining amount with a colored progress bar only
 * when a balance is present. Amounts pass through TextUtil.tiyinToSum and get the currency
 * appended, and a null title, description, value or currency shows as empty text or zero. The
 * composable keeps no state of its own, so everything is read from the CardLimitModel passed in on
 * each recomposition.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.composableviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitModel
import com.dravilor.mobile.util.TextUtil
import kotlin.math.roundToInt

@Composable
fun SavedLimitComposeView(
    cardLimitItem: CardLimitModel,
    onclick: (cardLimitModel: CardLimitModel) -> Unit,
    textUtil: TextUtil
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                colorResource(R.color.limitBackgroundColor),
                RoundedCornerShape(15.dp)
            )
            .padding(15.dp)

    ) {
        Row(
            modifier = Modifier.padding(top = 5.dp, bottom = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the title all width left over after the icon, which keeps the edit
            // icon at the row's end.
            IpakComposeText(
                text = cardLimitItem.title ?: "",
                modifier = Modifier.weight(1f),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Image(
                painter = painterResource(id = R.drawable.svg_edit),
                contentDescription = "edit limit",
                modifier = Modifier.clickable {
                    // Only the icon is clickable, not the whole card, and it passes back the same
                    // item this view was given.
                    onclick(cardLimitItem)
                },
                colorFilter = ColorFilter.tint(colorResource(id = R.color.iconTintGreen))
            )
        }

        Spacer(modifier = Modifier.height(5.dp))

        IpakComposeText(
            text = cardLimitItem.description ?: "",
            color = colorResource(R.color.textColorBlack66Grey),
            modifier = Modifier.fillMaxWidth(0.8f)
        )
        
        Spacer(modifier = Modifier.height(20.dp))

        // A null value is shown as zero rather than hiding the amount line.
        IpakComposeText(
            text = textUtil.tiyinToSum((cardLimitItem.value ?: 0L), true) + " " + (cardLimitItem.currency
                ?: ""), fontSize = 17.sp, modifier = Modifier.fillMaxWidth(0.8f)
        )

        Spacer(modifier = Modifier.height(20.dp))

        // When balance is null this whole block is skipped, so the card ends after the limit
        // amount with no remaining row and no bar.
        cardLimitItem.balance?.let { balance ->
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top
            ) {

                IpakComposeText(
                    text = stringResource(id = R.string.remain_amount),
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = R.color.textColorBlack66Grey)
                )

                IpakComposeText(
                    text = textUtil.tiyinToSum(
                        (cardLimitItem.balance ?: 0L), true
                    ) + " " + (cardLimitItem.currency ?: ""), fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // A zero or null limit gives 0.0 to avoid dividing by zero. Otherwise the result is
            // balance over value, for example 25000 / 100000 = 0.25, and it can exceed 1 if the
            // balance is larger than the limit.
            val balancePercent = if (cardLimitItem.value == 0L || cardLimitItem.value == null) 0.0
            else cardLimitItem.balance!!.toDouble() / cardLimitItem.value!!.toDouble()

            // Rounds to two decimals. For example, 0.6789 becomes 67.89, then 68, then 0.68.
            val balancePercentageRounded =
                ((balancePercent * 100.0).roundToInt() / 100.0).toFloat()

            // Both comparisons are strict. A ratio of 0.68 is accent colored, 0.67 or 0.5 gets the
            // medium color, and 0.34 or below is red.
            val progressColor = when {
                balancePercentageRounded > 0.67f -> { // more than 67 percent
                    colorResource(id = R.color.colorAccent)
                }
                balancePercentageRounded > 0.34f -> { // more than 34 percent
                    colorResource(id = R.color.limit_progress_medium_color)
                }
                else -> { // otherwise red color
                    colorResource(id = R.color.red_new)
                }
            }

            Spacer(modifier = Modifier.height(5.dp))

            // The bar uses the same rounded ratio as the color choice, so its fill and color
            // always agree. Clipping rounds the ends of the 5dp track.
            LinearProgressIndicator(
                progress = balancePercentageRounded,
                color = progressColor,
                backgroundColor = colorResource(id = R.color.grey_d7d7d7),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp)
                    .clip(RoundedCornerShape(10.dp)),
            )
        }

    }
}
