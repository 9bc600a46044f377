/*
 * Shows one row with a localized language label on the left and the shared LanguageSelector on the
 * right, passing the current item and click callback through unchanged. The preview renders it
 * inside the app theme with the default item.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dravilor.inquiry.impl.R
import com.dravilor.onboarding.shared.language.LanguageSelector
import com.dravilor.onboarding.shared.language.LanguageUiItem
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * The composable holds no selection state. When no item is passed it shows LanguageUiItem.RUSSIAN,
 * so the caller must supply a new item after onClick to change what is displayed.
 */
@Composable
internal fun InquiryLanguageSelector(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    item: LanguageUiItem = LanguageUiItem.RUSSIAN
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label only the width left after the selector is measured, so a long
        // translation narrows the label instead of pushing the selector out of the row.
        IpakText(
            text = stringResource(id = R.string.inquiry_language),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = IpakAppTheme.spaces.smallContent),
            color = IpakAppTheme.colors.black80,
            style = IpakAppTheme.typography.bodySmallSemibold
        )
        LanguageSelector(
            item = item,
            onClick = onClick
        )
    }
}

@Composable
private fun InquiryLanguageSelectorPreview() {
    IpakAppTheme {
        InquiryLanguageSelector(onClick = {})
    }
}
