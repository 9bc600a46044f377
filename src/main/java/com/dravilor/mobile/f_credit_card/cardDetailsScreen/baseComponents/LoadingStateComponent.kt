/*
 * Draws a full-screen, translucent overlay with a spinner, a title and a centered info line, and
 * gives a themed preview of it. The overlay swallows taps so the content underneath stays inactive
 * while it is shown.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.IpakLoadingComponent
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * The caller's modifier comes first, so the background, full size and click handling are applied
 * after anything the caller sets.
 */
@Composable
fun LoadingStateComponent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(IpakAppTheme.colors.light100.copy(0.8f))
            .fillMaxSize()
            // consumes clicks so the content underneath can't be touched while loading
            .clickable(onClick = {}),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IpakLoadingComponent(Modifier.size(63.dp))
        // The vertical padding spaces the title away from the spinner above and the info text
        // below.
        IpakText(
            text = stringResource(R.string.card_loading),
            modifier = Modifier.padding(top = 16.dp, bottom = 36.dp),
            color = IpakAppTheme.colors.green100
        )

        // Center alignment keeps wrapped lines of the longer info text centered under the title.
        IpakText(
            text = stringResource(R.string.card_loading_info),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
@Preview
private fun LoadingStateComponentPrev() {
    // The theme wrapper is needed because the component reads colors from IpakAppTheme.
    IpakAppTheme {
        LoadingStateComponent()
    }
}
