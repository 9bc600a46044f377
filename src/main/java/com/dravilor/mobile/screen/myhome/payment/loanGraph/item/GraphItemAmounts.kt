/*
 * Renders the amount rows of a loan graph item inside an animated-visibility block: a thin
 * divider, then the main, percent and remaining amounts. Each row is an IpakDetail made from a
 * string resource title and the model's value turned into text with toString. The model itself may
 * be null.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph.item

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.R
import com.dravilor.mobile.base.IpakDetail

internal class GraphItemAmounts(
    private val model: GraphItemModel?
) {

    @Composable
    fun Content(
        scope: AnimatedVisibilityScope,
    ) {

        with(scope) {
            // The 14 dp top padding here spaces the divider from the content above, and the same
            // padding on the first row spaces the rows from the divider.
            Column(
                modifier = Modifier.padding(top = 14.dp)
            ) {
                Divider(
                    thickness = 0.5.dp,
                )

                // When model or an amount is null, the value stays null, so GraphInfoItem
                // shows its fallback.
                GraphInfoItem(
                    IpakDetail(
                        title = stringResource(id = R.string.main_amount),
                        value = model?.mainAmount?.toString()
                    ),
                    modifier = Modifier
                        .padding(top = 14.dp)
                )
                GraphInfoItem(
                    IpakDetail(
                        title = stringResource(id = R.string.persent_amount),
                        value = model?.percentAmount?.toString()
                    )
                )
                // Only the remaining amount passes a color, taken from the red_new resource; the
                // other two rows pass none.
                GraphInfoItem(
                    IpakDetail(
                        title = stringResource(id = R.string.remain_amount),
                        value = model?.remainAmount?.toString()
                    ),
                    color = colorResource(id = R.color.red_new)
                )
            }
        }
    }
}
