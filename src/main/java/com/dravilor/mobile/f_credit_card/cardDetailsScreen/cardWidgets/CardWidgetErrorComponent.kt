/*
 * Shows a centred error block for a card widget: an error icon, a heading, a hint line and a
 * primary button. Both texts and the button label come from the shared string resources. The only
 * output is onUpdateClick, which runs when the button is pressed. The caller's modifier is applied
 * first, then fillMaxWidth.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.f_credit_card.R
import com.dravilor.uikit.composables.IpakBaseButtonComponentState
import com.dravilor.uikit.composables.IpakButtonComponent
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme
import com.dravilor.mobile.cardList.shared.R as SharedR

@Composable
fun CardWidgetErrorComponent(
    modifier: Modifier = Modifier,
    onUpdateClick: () -> Unit
) {
    // spacedBy puts 20dp between every pair of children, the Spacer included, so the gap from the
    // hint to the button is 20 + 60 + 20 = 100dp.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_error_state_icon),
            contentDescription = "",
        )
        // The heading uses the subtitle style in black90, one shade darker than the black80 hint
        // below.
        IpakText(
            text = stringResource(id = SharedR.string.error_something_went_wrong),
            style = IpakAppTheme.typography.subtitle,
            color = IpakAppTheme.colors.black90
        )
        IpakText(
            text = stringResource(id = SharedR.string.error_update_page),
            style = IpakAppTheme.typography.body,
            color = IpakAppTheme.colors.black80
        )
        // Adds the extra 60dp above the button on top of the column's spacing.
        Spacer(modifier = Modifier.height(60.dp))
        // The onClick lambda calls onUpdateClick again on every press; this component keeps no
        // state of its own.
        IpakButtonComponent(
            state = IpakBaseButtonComponentState.PrimaryButton(
                text = stringResource(id = SharedR.string.update),
                onClick = { onUpdateClick() }
            )
        )
    }
}

/**
 * Preview setup: the uz locale, a Pixel 4 and a font scale of 0.8.
 */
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
private fun CardWidgetErrorComponentPrev() {
    IpakAppTheme {}
}
