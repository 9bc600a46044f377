/*
 * Shows a centered placeholder block: a fixed-size image, a title and a message, stacked with the
 * theme's element spacing. The caller passes in a drawable id and already resolved strings. The
 * previews reuse the block for an empty state and an error state, changing only the image and the
 * string resources.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.f_credit_card.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun PUBGMessageComponent(
    image: Int,
    title: String,
    message: String,
    modifier: Modifier = Modifier
) {

    // fillMaxWidth is chained after the caller's modifier, so the column always takes the full
    // width. CenterHorizontally then places the image and the title in the middle.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elements),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is always drawn at 120 by 80dp, whatever the drawable's own proportions. It is
        // decorative, with no content description.
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier = Modifier
                .width(120.dp)
                .height(80.dp)
        )

        IpakText(
            text = title,
            style = IpakAppTheme.typography.subtitle,
            color = IpakAppTheme.colors.black90
        )

        // Only the message sets TextAlign.Center, which centers each wrapped line. The title
        // passes no textAlign.
        IpakText(
            text = message,
            style = IpakAppTheme.typography.bodyXSmall,
            color = IpakAppTheme.colors.black80,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Preview of the empty state, using the no-data image and the empty-message strings.
 */
@Preview
@Composable
private fun PUBGMessageEmptyComponentPrev() {
    IpakAppTheme {
        PUBGMessageComponent(
            image = R.drawable.img_no_data,
            title = stringResource(R.string.loyalty_program_empty_message_component_title),
            message = stringResource(R.string.loyalty_program_empty_message_component_message)
        )
    }
}

/**
 * Preview of the error state, using the same layout with the error image and the error strings.
 */
@Preview
@Composable
private fun PUBGMessageErrorComponentPrev() {
    IpakAppTheme {
        PUBGMessageComponent(
            image = R.drawable.img_error,
            title = stringResource(R.string.loyalty_program_error_message_component_title),
            message = stringResource(R.string.loyalty_program_error_message_component_message)
        )
    }
}
