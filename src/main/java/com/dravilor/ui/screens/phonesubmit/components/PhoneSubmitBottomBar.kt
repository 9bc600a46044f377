/*
 * Draws the bottom bar of the phone-submit screen: a terms and policy row above a continue button
 * that is enabled by isChecked and shows loading by isLoading. phoneSubmitBottomBarContent hosts
 * the bar inside IpakScaffold and keeps its own remembered flags. Tapping the public-offer row
 * toggles the flag that enables the button. Tapping the button sets the loading flag to true, and
 * nothing in this file sets it back. A preview draws the bar with the button enabled and not
 * loading.
 */
package com.dravilor.ui.screens.phonesubmit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dravilor.uikit.composables.IpakScaffold
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dravilor.auth.impl.R
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * An empty content lambda, so the scaffold draws nothing except the bottom bar.
 */
private val bottomBarPlaceholder: @Composable () -> Unit = {}

/**
 * Both flags start false, so the button starts disabled and not loading until the offer row is
 * tapped.
 */
val phoneSubmitBottomBarContent: @Composable () -> Unit = {
    var isLoading by remember { mutableStateOf(false) }
    var isPhoneValid by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar's callbacks write straight into the remembered flags, so each tap recomposes the
        // bar with the new isChecked or isLoading.
        IpakScaffold(
            bottomBar = {
                PhoneSubmitBottomBar(
                    isLoading = isLoading,
                    isChecked = isPhoneValid,
                    onSubmit = { isLoading = true },
                    onPublicOfferClick = { isPhoneValid = !isPhoneValid }
                )
            },
            content = bottomBarPlaceholder
        )
    }
}

@Composable
fun PhoneSubmitBottomBar(
    isChecked: Boolean,
    isLoading: Boolean,
    onSubmit: () -> Unit,
    onPublicOfferClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            horizontal = IpakAppTheme.spaces.content,
            vertical = IpakAppTheme.spaces.elements
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The public-offer click handler is passed through unchanged, so the caller decides what
        // the tap does.
        TermsPolicyComponent(onPublicOfferClick)
        Spacer(modifier = Modifier.height(IpakAppTheme.spaces.elementsLarge))
        // The button stays disabled while isChecked is false, and a click goes straight to
        // onSubmit.
        IpakButton(
            stringResource(R.string.phone_number_screen_continue_button_title),
            Modifier.testTag("continue_button"),
            enabled = isChecked,
            isLoading = isLoading,
            onClick = onSubmit
        )
    }
}

@Composable
@Preview
private fun PhoneSubmitBottomBarPreview() {
    IpakAppTheme {
        // The trailing lambda fills onPublicOfferClick with a no-op.
        PhoneSubmitBottomBar(isChecked = true, isLoading = false, onSubmit = { }) {

        }
    }
}
