/*
 * Draws a full-width rounded clickable row holding a circular card icon, a fixed label from
 * R.string.choose and a trailing down arrow. Taps anywhere on the row go to onClick. The function
 * takes no modifier, so callers cannot change its outer size or spacing.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.chooseFromCard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R

@Composable
fun ChooseFromCardButton(
    onClick: () -> Unit
) {
    // Shadow and background share a 10 dp corner shape. Because clickable comes before padding,
    // the padded margin responds to taps too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 5.dp,
                shape = RoundedCornerShape(10.dp),
                ambientColor = colorResource(R.color.payment_history_shadow)
            )
            .background(
                color = colorResource(R.color.main_color),
                shape = RoundedCornerShape(10.dp)
            )
            .clickable { onClick() }
            .padding(start = 18.dp, top = 12.dp, end = 20.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 36 dp icon is clipped to a circle before its background is drawn, so the back colour
        // is round. Inside scaling leaves smaller drawables at their own size.
        Image(
            painter = painterResource(R.drawable.card_icon),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(colorResource(R.color.card_icon_back)),
            contentScale = ContentScale.Inside
        )

        // weight(1f) gives the label all the width left after both images, which pushes the arrow
        // to the right edge. With no colour set, the label uses the surrounding Material content
        // colour.
        Text(
            text = stringResource(R.string.choose),
            modifier = Modifier
                .weight(1f)
                .padding(start = 13.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight(400)
        )

        // The arrow is decorative (null description) and is drawn at its intrinsic size.
        Image(painter = painterResource(R.drawable.arrow_down), contentDescription = null)
    }
}
