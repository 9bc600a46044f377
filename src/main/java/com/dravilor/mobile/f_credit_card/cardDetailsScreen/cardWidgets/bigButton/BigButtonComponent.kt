/*
 * Draws one card action as a fixed-height tile, with the title at the top and, along the bottom,
 * an optional green badge on the left and an SVG icon on the right. The action's badge and
 * isEnabled values set how it looks: a badge switches the border to a theme gradient, and a
 * disabled action is dimmed and has its flag passed to bounceClick. The tap handler sends the
 * action's ActionModel and key to the caller's callback.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.bigButton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dravilor.mobile.f_credit_card.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.bounceClick
import com.dravilor.mobile.i_credit_card.domain.model.ActionModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionModel
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun BigButtonComponent(
    action: CardActionModel,
    modifier: Modifier,
    onActionClick: (ActionModel, String) -> Unit
) {

    // A non-blank badge draws the border with the theme's gradient3. Otherwise the two stops are
    // both light100, so the vertical gradient is one flat colour that matches the tile background
    // and the border does not show.
    val gradients = if (action.badge.isNotBlank()) IpakAppTheme.gradients.gradient3
    else listOf(
        IpakAppTheme.colors.light100,
        IpakAppTheme.colors.light100
    )

    // For example, a disabled action gets 0.5f. Because alpha comes last in the modifier chain, it
    // fades only the children (title, badge and icon), not the shadow, border or background drawn
    // before it.
    val alpha = if (action.isEnabled) 1f else 0.5f

    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .bounceClick(action.isEnabled) {
                // The callback gets both the ActionModel and the action's key string, so the
                // caller can tell which tile fired.
                onActionClick(action.action, action.key)
            }
            .height(136.dp)
            .shadow(
                elevation = 40.dp,
                shape = RoundedCornerShape(20.dp),
                ambientColor = IpakAppTheme.colors.grey25
            )
            .border(1.dp, Brush.verticalGradient(gradients), RoundedCornerShape(20.dp))
            .background(IpakAppTheme.colors.light100, shape = RoundedCornerShape(20.dp))
            .padding(20.dp)
            .alpha(alpha)
    ) {
        //Title
        IpakText(
            text = action.title,
            color = IpakAppTheme.colors.black90,
            style = IpakAppTheme.typography.bodySmallSemibold
        )

        // This weighted spacer takes the free height and pushes the badge and icon row to the
        // bottom. That leaves 136dp minus 2 × 20dp padding, so 96dp is shared between the title
        // and the row.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // A blank or whitespace-only badge leaves out the pill. The weighted spacer below
            // still keeps the icon at the right edge.
            if (action.badge.isNotBlank()) {
                Text(
                    modifier = Modifier
                        .background(IpakAppTheme.colors.green100, RoundedCornerShape(60.dp))
                        .padding(10.dp, 7.dp, 10.dp, 5.dp),
                    text = action.badge,
                    color = IpakAppTheme.colors.white100,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // The SVG is loaded from the light-theme link, with the memory cache on. The
            // placeholder drawable shows while it loads and the error drawable shows if the
            // request fails.
            AsyncImage(
                modifier = Modifier.size(50.dp),
                model = ImageRequest.Builder(LocalContext.current)
                    .decoderFactory(SvgDecoder.Factory())
                    .data(action.icon.links.light)
                    .crossfade(true)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .build(),
                alignment = Alignment.CenterEnd,
                contentScale = ContentScale.FillWidth,
                placeholder = painterResource(id = R.drawable.ic_image_placeholder),
                error = painterResource(id = R.drawable.ic_card_error_placeholder),
                contentDescription = null
            )
        }


    }
}

/**
 * This preview uses the sample action and a click callback that does nothing.
 */
@Preview
@Composable
private fun BigButtonComponentPrev() {
    IpakAppTheme {
        BigButtonComponent(action = CardActionModel.sampleCardActionModel(), modifier = Modifier) { _, _ -> }
    }
}
