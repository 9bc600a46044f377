/*
 * Shows a modal bottom sheet listing Uzbek, Russian and English options, highlighting the tile
 * that matches selectedLanguage. The caller owns all state: showSheet decides whether the sheet is
 * composed, taps report the chosen LanguageUiItem through onLanguageSelected, and dismissal calls
 * onCloseClick. Choosing a language does not hide the sheet by itself, so the caller must set
 * showSheet to false.
 */
package com.dravilor.onboarding.shared.language

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dravilor.onboarding.shared.R
import com.dravilor.uikit.composables.IpakBottomSheet
import com.dravilor.uikit.composables.IpakCircleIcon
import com.dravilor.uikit.composables.IpakListTile
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun LanguageBottomSheet(
    showSheet: Boolean,
    selectedLanguage: LanguageUiItem,
    onCloseClick: () -> Unit,
    onLanguageSelected: (LanguageUiItem) -> Unit
) {
    // The same state is passed to IpakBottomSheet.
    val modalBottomSheetState = rememberModalBottomSheetState()

    // When showSheet is false nothing is drawn, but the sheet state above is still remembered
    // because it is created outside this branch.
    if (showSheet) {
        IpakBottomSheet(
            onDismissRequest = onCloseClick,
            title = stringResource(R.string.language_selection_title),
            state = modalBottomSheetState
        ) {
            // Highlighting compares by equality, so exactly one of the three tiles is highlighted
            // when selectedLanguage is UZBEK, RUSSIAN or ENGLISH.
            LanguageListTile(
                titleRes = R.string.language_uz_option_title,
                iconResId = R.drawable.ic_language_uz,
                isSelected = selectedLanguage == LanguageUiItem.UZBEK,
                onClick = { onLanguageSelected(LanguageUiItem.UZBEK) }
            )

            LanguageListTile(
                titleRes = R.string.language_ru_option_title,
                iconResId = R.drawable.ic_language_ru,
                isSelected = selectedLanguage == LanguageUiItem.RUSSIAN,
                onClick = { onLanguageSelected(LanguageUiItem.RUSSIAN) }
            )

            LanguageListTile(
                titleRes = R.string.language_en_option_title,
                iconResId = R.drawable.ic_language_en,
                isSelected = selectedLanguage == LanguageUiItem.ENGLISH,
                onClick = { onLanguageSelected(LanguageUiItem.ENGLISH) }
            )
        }
    }
}

/**
 * Shared row layout for one language: localized title, selection highlight and a circular
 * flag-style icon on the trailing side.
 */
@Composable
private fun LanguageListTile(
    @StringRes titleRes: Int,
    @DrawableRes iconResId: Int,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    IpakListTile(
        title = stringResource(titleRes),
        isHighlighted = isSelected,
        trailing = {
            IpakCircleIcon(
                content = {
                    Icon(
                        painter = painterResource(iconResId),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            )
        },
        onClick = onClick
    )
}

/**
 * Renders the sheet already open with Uzbek selected and callbacks that do nothing.
 */
@Preview
@Composable
fun SupportBottomSheetPreview() {
    IpakAppTheme {
        LanguageBottomSheet(
            showSheet = true,
            selectedLanguage = LanguageUiItem.UZBEK,
            onCloseClick = { },
            onLanguageSelected = { _ -> }
        )
    }
}
