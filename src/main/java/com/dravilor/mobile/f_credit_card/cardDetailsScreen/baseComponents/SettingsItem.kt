/*
 * Draws one card action as a tappable row: an icon in a circle, the action's title, then an arrow.
 * The row reads isEnabled, title and the icon links from the given CardActionModel. A tap hands
 * the whole action back to the caller, so one listener can serve every row in a list.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.ImageWithCircleBg
import com.dravilor.mobile.f_credit_card.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.bounceClick
import com.dravilor.mobile.i_credit_card.domain.model.CardActionModel
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
internal fun SettingsItem(
    action: CardActionModel,
    onClickListener: (CardActionModel) -> Unit
) = with(action) {
    // A disabled action is drawn at half opacity; because alpha is set on the Row, the icon and
    // arrow fade with the title.
    val alpha = if (isEnabled) 1f else .5f
    // isEnabled goes to bounceClick as its enabled flag; the lambda passes the full action, not a
    // field of it.
    Row(
        modifier = Modifier
            .bounceClick(enabled = isEnabled) {  onClickListener(action) }
            .alpha(alpha),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the light link of the icon is read here, whatever the app theme is.
        ImageWithCircleBg(
            modifier = Modifier.size(40.dp),
            iconUrl = action.icon.links.light,
            placeholderRes = R.drawable.ic_card_error_placeholder,
        )
        // weight(1f) gives the title all the width left after the 40dp icon and the arrow, which
        // keeps the arrow at the end of the row.
        IpakText(
            text = title,
            color = IpakAppTheme.colors.black90,
            modifier = Modifier.weight(1f)
        )
        // The arrow is decorative, so its content description is null.
        Image(
            painterResource(R.drawable.ic_arrow),
            null
        )
    }
}

@Preview(name = "Uz - light",
    showSystemUi = false,
    locale = "uz",
    device = Devices.PIXEL_4,
    showBackground = true,
    wallpaper = Wallpapers.NONE,
    backgroundColor = 0x000,
    fontScale = 0.8f
)

@Composable
private fun SettingsItemPrev() = IpakAppTheme {
}
