/*
 * Shows a horizontally scrolling row of chips, one per option, each labelled from its string
 * resource. The chip equal to the selected option gets a different border color, and tapping any
 * chip passes its option to the caller, which keeps the selection. Two previews show the row with
 * and without a selection.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dravilor.inquiry.impl.ui.models.ChipOption
import com.dravilor.inquiry.impl.ui.models.DateRangeOption
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
internal fun <Option : ChipOption> IpakSuggestionChips(
    modifier: Modifier = Modifier,
    options: List<Option>,
    option: Option? = null,
    onOptionSelected: (Option) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        state = rememberLazyListState(),
        horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
    ) {
        items(options) { currentOption ->
            val text = stringResource(currentOption.textResId)
            // Selection is matched by equality, so a null option highlights no chip and every chip
            // uses grey10.
            val border = if (currentOption == option) {
                IpakAppTheme.colors.border
            } else {
                IpakAppTheme.colors.grey10
            }
            IpakSuggestionChip(
                text = text,
                onClick = { onOptionSelected(currentOption) },
                color = border,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun IpakSuggestionChipsPreview() {
    IpakAppTheme {
        IpakSuggestionChips(
            options = listOf(DateRangeOption.Monthly, DateRangeOption.SemiAnnual),
            onOptionSelected = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun IpakSuggestionChipsWithSelectedPreview() {
    IpakAppTheme {
        IpakSuggestionChips(
            option = DateRangeOption.Monthly,
            options = listOf<DateRangeOption>(DateRangeOption.Monthly, DateRangeOption.SemiAnnual),
            onOptionSelected = {},
        )
    }
}
