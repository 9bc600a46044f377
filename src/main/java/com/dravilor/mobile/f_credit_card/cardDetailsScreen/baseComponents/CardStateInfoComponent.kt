/*
 * Shows a descriptive card-state panel with an icon beside a title and a subtitle. All three are
 * resource ids taken from a CardStateInfoModel and resolved with painterResource and
 * stringResource while composing. The panel fills the width and sits on a rounded gradient from
 * the app theme. It takes no modifier parameter, so a caller cannot change its size or add click
 * handling.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.f_credit_card.R
import com.dravilor.mobile.f_credit_card.dialog.CardStateInfoModel
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun CardStateInfoComponent(model: CardStateInfoModel) {
    // The background is applied before the padding, so the gradient also fills the 20dp inset. The
    // 20dp spacing separates the icon from the text column. Top alignment keeps the icon level
    // with the title when the subtitle wraps onto several lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.linearGradient(
                    colors = IpakAppTheme.gradients.gradient1
                ), shape = RoundedCornerShape(20.dp)
            )
            .padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(painter = painterResource(id = model.icon), contentDescription = "")
        // Title and subtitle are stacked 10dp apart, with the darker black90 for the heading and
        // black80 for the body text.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            IpakText(
                text = stringResource(id = model.name),
                color = IpakAppTheme.colors.black90,
                style = IpakAppTheme.typography.h3
            )
            IpakText(
                text = stringResource(id = model.subtitle),
                color = IpakAppTheme.colors.black80,
                style = IpakAppTheme.typography.bodySmall
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CardStateInfoComponentPrev() {
    IpakAppTheme {
        // The preview passes drawable and string ids from this module's R class, in the same form
        // real callers supply them.
        CardStateInfoComponent(
            model = CardStateInfoModel(
                icon = R.drawable.im_sleeping_cat,
                name = R.string.text_name_of_card_state1,
                subtitle = R.string.text_about_card_state1
            )
        )
    }
}
