/*
 * Builds the inquiry screen's app bar with a back icon and an "archive" text action, where one
 * flag both greys out the action label and turns off its click handling. The two previews render
 * the enabled and disabled states.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dravilor.inquiry.impl.R
import com.dravilor.uikit.composables.IpakAppBar
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme
import com.dravilor.uikit.utils.mask.clickableWithoutRipple

/**
 * The defaulted flag comes before the required callbacks, so callers pass the callbacks by name,
 * as both previews do.
 */
@Composable
fun InquiryTopBar(
    isActionsEnabled: Boolean = true,
    onBackClick: () -> Unit,
    onArchiveClick: () -> Unit
) {
    // The label colour and the click guard below read the same flag, so a disabled action looks
    // inactive (black50 instead of green100) and also ignores taps.
    val textColor = if (isActionsEnabled) IpakAppTheme.colors.green100 else IpakAppTheme.colors.black50
    IpakAppBar(
        title = stringResource(R.string.inquiry),
        onBackIconClick = onBackClick,
        actions = {
            IpakText(
                text = stringResource(R.string.archive),
                modifier = Modifier.clickableWithoutRipple(
                    isEnabled = isActionsEnabled,
                    onClick = onArchiveClick
                ),
                style = IpakAppTheme.typography.body,
                color = textColor
            )
        }
    )
}

@Composable
@Preview
private fun InquiryTopBarPrev() {
    IpakAppTheme {
        InquiryTopBar(
            onBackClick = {},
            onArchiveClick = {}
        )
    }
}

/**
 * Pins down the disabled look; the enabled preview above relies on the default value of true.
 */
@Composable
@Preview
private fun InquiryTopBarDisabledPrev() {
    IpakAppTheme {
        InquiryTopBar(
            isActionsEnabled = false,
            onBackClick = {},
            onArchiveClick = {}
        )
    }
}
