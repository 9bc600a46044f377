/*
 * Draws one tappable row for a user's payment card in a list: a vendor logo, the card title and
 * balance, an optional primary-card badge, and the card number tail with a virtual marker. All
 * content comes from the passed UserCard, and every tap is passed to the caller's onClick.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import java.text.DecimalFormat

/**
 * The listIsExtended flag only changes the gap under the row, from 6.dp to 20.dp. Any vendor other
 * than HUMO falls back to the uzcard logo.
 */
@Composable
fun CardsListItem(
    data: UserCard,
    listIsExtended: Boolean = false,
    onClick: () -> Unit, //itemclick
) {
    // Modifier order matters here. The first padding sits outside the shadow and background, so it
    // spaces rows apart. The last padding sits inside clickable, so the whole 10.dp border is part
    // of the tap area. The balance column's weight(1f) takes the leftover width, which pushes the
    // badge and number column to the right edge.
    Row(
        modifier = Modifier
            .padding(bottom = if (listIsExtended) 20.dp else 6.dp)
            .shadow(
                elevation = 6.dp,
                shape = RoundedCornerShape(10.dp),
                ambientColor = colorResource(id = R.color.button_shadow_color)
            )
            .background(
                colorResource(id = R.color.main_color),
                shape = RoundedCornerShape(10.dp)
            )
            .clickable { onClick.invoke() }
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Logo
        Image(
            painter = painterResource(id = if (data.vendor == UserCardVendor.HUMO) R.drawable.humo else R.drawable.uzcard),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.size(50.dp)
        )
        // Balance
        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 4.dp)
                .weight(1f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Long titles are cut to one line with an ellipsis so the row height stays fixed.
            Text(
                text = data.title,
                color = colorResource(id = R.color.text_secondary),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The balance is divided by 100 and then formatted with the pattern from string
            // resources, followed by a space and the currency. For example, with a pattern like
            // "#,##0.00", a balance of 123456 that divides to 1234.56 would show as "1,234.56"
            // plus the currency.
            Text(
                text = "${
                    DecimalFormat(
                        stringResource(id = R.string.decimal_format_pattern)
                    ).format((data.balance) / 100)
                } ${data.currency}",
                color = colorResource(id = R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // Primary
        if (data.isMain) Image(
            painter = painterResource(id = R.drawable.main_card_icon),
            contentDescription = null,
            contentScale = ContentScale.Inside,
            modifier = Modifier
                .size(22.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(colorResource(id = R.color.main_card_icon_back))
        )
        // Pan
        Column(
            modifier = Modifier
                .padding(vertical = 5.dp)
                .padding(start = 10.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // drop(8) removes the first eight characters, so a 16-character pan shows its last
            // eight. A pan of eight characters or fewer shows as an empty string without failing.
            Text(
                text = data.pan.drop(8),
                color = colorResource(id = R.color.text_secondary),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400
            )
            // Non-virtual cards still get an empty Text, so the column keeps two rows and the
            // layout lines up across cards.
            Text(
                text = if (data.isVirtual) stringResource(
                    id = R.string.virtual
                )
                else "",
                color = colorResource(id = R.color.text_primary),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400
            )
        }
    }
}
