/*
 * Draws a stateless labelled pick-from-list field in Compose: a caption line, then a rounded,
 * shadowed card showing the chosen value or a placeholder beside a down arrow. An empty `value`
 * means nothing is chosen yet. That shows a mark after the caption and a lighter, hint-coloured
 * placeholder in the card. `selected` sets both the card's background colour and whether taps
 * reach `onClick`, so the caller owns all state.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.selectFromList

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R

/**
 * When `selected` is false, taps are ignored even if `onClick` is set. When it is true and
 * `onClick` is null, the card still reacts to taps but runs nothing.
 */
@Composable
fun SelectFromListView(
    modifier: Modifier = Modifier,
    label: String,
    value: String = "",
    selected: Boolean,
    onClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(start = 20.dp, bottom = 6.dp),
            text = buildAnnotatedString {
                // The label span sets the same secondary colour as the Text's own `color`. Only
                // the mark span differs.
                withStyle(style = SpanStyle(color = colorResource(id = R.color.text_secondary))) {
                    append(label)
                }

                // The mark is shown after the label while no value is chosen
                if (value.isEmpty())
                    withStyle(style = SpanStyle(color = colorResource(id = R.color.mark_color))) {
                        append(stringResource(id = R.string.mark))
                    }
            },
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            color = colorResource(id = R.color.text_secondary)
        )

        // Modifier order matters here. The bottom padding comes first, so the 24dp gap sits
        // outside the shadow and background. `clickable` follows the background, so the tap area
        // covers the card. The last padding is inner spacing inside the tappable card.
        Row(
            modifier = Modifier.padding(bottom = 24.dp)
                .shadow(
                    elevation = 5.dp,
                    shape = RoundedCornerShape(10.dp),
                    ambientColor = colorResource(id = R.color.list_item_shadow)
                )
                .background(
                    color = colorResource(id = if (selected) R.color.main_color else R.color.bg_selection_inactive),
                    shape = RoundedCornerShape(10.dp)
                )
                .clickable(enabled = selected) { onClick?.invoke() }
                .padding(start = 20.dp, end = 10.dp, top = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `weight(1f)` makes the text take all width left after the icon, which keeps the
            // arrow at the far end. Empty input shows the placeholder at weight 300 in hint
            // colour; otherwise the value shows at 500 in primary colour.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 10.dp),
                text = if (value.isEmpty()) stringResource(id = R.string.choose_from_list) else value,
                fontSize = 16.sp,
                fontWeight = FontWeight(if (value.isEmpty()) 300 else 500),
                color = colorResource(id = if (value.isEmpty()) R.color.hint_color else R.color.text_primary)
            )
            // The arrow has a null content description, so accessibility services skip it.
            Icon(
                painter = painterResource(id = R.drawable.arrow_down),
                contentDescription = null,
            )
        }
    }
}
