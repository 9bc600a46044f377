/*
 * Shows a rounded, padded card row with a bold heading and a smaller explanatory line about a
 * limit being calculated, next to a 40 dp loading indicator from the shared card-list module. A
 * separate Loader plays a Lottie animation in a loop at the same 40 dp size. The two previews
 * render each one on its own.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.processing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dravilor.mobile.cardList.shared.IpakLoadingComponent
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun CreditCardProcessingComponent(modifier: Modifier = Modifier) {
    // Background is applied before padding, so the rounded fill covers the 20 dp inset around the
    // content.
    Row(
        modifier = modifier
            .background(IpakAppTheme.colors.light100, RoundedCornerShape(20.dp))
            .padding(20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            IpakText(
                stringResource(R.string.credit_card_calculating_limit),
                style = IpakAppTheme.typography.bodySmallSemibold
            )
            IpakText(
                stringResource(R.string.credit_card_calculating_limit_info),
                style = IpakAppTheme.typography.bodySmall
            )
        }
        IpakLoadingComponent(Modifier.size(40.dp))
    }
}

@Composable
fun Loader(resId: Int = com.dravilor.mobile.f_credit_card.R.raw.ic_loading) {
    // The composition loads asynchronously and is null until it is ready, so nothing is drawn at
    // first.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
    LottieAnimation(
        composition,
        modifier = Modifier.size(40.dp),
        iterations = LottieConstants.IterateForever,
        applyOpacityToLayers = true,
        enableMergePaths = true
    )
}

@Preview
@Composable
private fun LoaderPrev() {
    Loader()
}


@Preview
@Composable
private fun CreditCardProcessingComponentPrev() {
    // The theme wrapper is needed because the component reads IpakAppTheme colors and typography.
    IpakAppTheme {
        CreditCardProcessingComponent()
    }
}
