/*
 * Shows a loading state for the card details screen: an animated loader from a raw resource, a
 * title and a centered info text, stacked in the middle of a column. The column takes all clicks,
 * so content underneath cannot be tapped while it is shown. A preview renders it inside the app
 * theme.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.R as SharedR
import com.dravilor.mobile.f_credit_card.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.processing.Loader
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun LoadingComponent(
    modifier: Modifier,
) {
    // The caller's modifier comes first, so fillMaxSize only fills the space it leaves. In the
    // preview, the 300 dp height stays and the width fills the parent.
    Column(
        modifier = modifier
            .fillMaxSize()
            .clickable {
                // No-op: Prevent click events from passing to elements behind the loader.
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Loader(R.raw.large_loading)
        // The padding puts the title 16 dp below the loader and 36 dp above the info text.
        IpakText(
            text = stringResource(SharedR.string.card_loading),
            modifier = Modifier.padding(
                top = 16.dp,
                bottom = 36.dp,
            ),
        )
        IpakText(
            text = stringResource(SharedR.string.card_loading_info),
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun LoadingComponentPrev() {
    IpakAppTheme {
        LoadingComponent(
            modifier = Modifier.height(300.dp),
        )
    }
}
