/*
 * Draws the phone-submit app bar at a fixed height. The back button sits at the start, and a
 * weighted spacer pushes the support selector to the end. The selector is disabled while isLoading
 * is true, so support can't be opened during loading. backIcon is a separate, standalone back icon
 * that uses the uikit drawable. phoneSubmitTopBarContent and the preview draw the bar not loading,
 * with no-op callbacks.
 */
package com.dravilor.ui.screens.phonesubmit.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.dravilor.uikit.R as uikitR
import com.dravilor.uikit.theme.IpakAppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dravilor.auth.impl.R
import com.dravilor.uikit.composables.DEFAULT_APP_BAR_HEIGHT
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.composables.IpakSelector

/**
 * Uses the uikit back drawable with a null contentDescription, so screen readers skip it. The bar
 * below uses this module's ic_back with a spoken label instead.
 */
internal val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(uikitR.drawable.ic_navigation_back),
        tint = IpakAppTheme.colors.black90,
        contentDescription = null
    )
}

/**
 * The arguments are positional, in this order: isLoading, title, onBackPressed, onSupportClick and
 * onChangeApiLevel.
 */
val phoneSubmitTopBarContent: @Composable () -> Unit = {
    PhoneSubmitTopBar(false, "api-live", {}, {}, {})
}

@Composable
fun PhoneSubmitTopBar(
    isLoading: Boolean,
    title: String,
    onBackPressed: () -> Unit,
    onSupportClick: () -> Unit,
    onChangeApiLevel: () -> Unit
) {
    // The bar takes the shared DEFAULT_APP_BAR_HEIGHT, and CenterStart keeps the row vertically
    // centred within that height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(DEFAULT_APP_BAR_HEIGHT),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is fixed at 24dp and has a localized accessibility label, so the back
            // action is announced.
            IconButton(onBackPressed) {
                Icon(
                    painter = painterResource(R.drawable.ic_back),
                    modifier = Modifier.size(24.dp),
                    contentDescription =
                    stringResource(R.string.accessibility_navigate_back),
                    tint = IpakAppTheme.colors.black90
                )
            }
            // This spacer takes all the width left in the row, which pushes the support selector
            // against the end edge.
            Spacer(modifier = Modifier.weight(1f))
            // Enabled is the inverse of isLoading. The end padding keeps the selector off the
            // screen edge, and the test tag lets UI tests find it.
            IpakSelector(
                text = stringResource(R.string.support_title),
                painter = painterResource(R.drawable.ic_support),
                onClick = onSupportClick,
                modifier = Modifier
                    .padding(end = IpakAppTheme.spaces.content)
                    .testTag("support_button"),
                enabled = !isLoading
            )
        }
    }
}

@Composable
@Preview
private fun PhoneSubmitTopBarPreview() {
    IpakAppTheme {
        // Draws the bar in the not-loading state so the support selector shows as enabled.
        PhoneSubmitTopBar(false, "ApiLevel PROD", { }, { }, {})
    }
}
