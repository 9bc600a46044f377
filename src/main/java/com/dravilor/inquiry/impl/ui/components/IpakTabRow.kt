/*
 * Draws a horizontal row of text tabs for a list of TabOption values, with a thick rounded green
 * indicator under the selected tab and no divider. The row keeps no selection state. The caller
 * passes selectedIndex, gets the tapped index back through onTabSelected, and recomposes with the
 * new index.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dravilor.inquiry.impl.ui.models.TabOption
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Used by the indicator; 5.dp corners on a 5.dp-tall bar round its short ends.
 */
private val TabIndicatorShape = RoundedCornerShape(5.dp)

@Composable
fun <Option : TabOption> IpakTabRow(
    modifier: Modifier = Modifier,
    tabs: List<Option>,
    selectedIndex: Int,
    onTabSelected: (index: Int) -> Unit,
) {
    // With matchContentSize false and an unspecified width, the indicator spans the selected tab's
    // full width, not just its label; the empty divider slot removes the row's bottom line.
    PrimaryTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        containerColor = IpakAppTheme.colors.green0,
        indicator = {
            TabRowDefaults.PrimaryIndicator(
                modifier = Modifier
                    .tabIndicatorOffset(selectedIndex, matchContentSize = false),
                width = Dp.Unspecified,
                height = 5.dp,
                color = IpakAppTheme.colors.green100,
                shape = TabIndicatorShape,
            )
        },
        divider = {},
    ) {
        tabs.forEachIndexed { index, tab ->
            val selected = index == selectedIndex

            // The selected tab gets the darker colour and semibold style; the others get the
            // lighter colour and regular style.
            val (textColor, textStyle) = if (selected) {
                IpakAppTheme.colors.black90 to IpakAppTheme.typography.bodySmallSemibold
            } else {
                IpakAppTheme.colors.black80 to IpakAppTheme.typography.bodySmall
            }

            // Keyed on the callback and index, so each tab keeps the same click lambda across
            // recompositions until either one changes.
            val handleTabSelected = remember(onTabSelected, index) {
                { onTabSelected(index) }
            }

            Tab(
                selected = selected,
                onClick = handleTabSelected,
                text = {
                    IpakText(
                        text = stringResource(tab.labelResId),
                        modifier = Modifier.padding(vertical = IpakAppTheme.spaces.content),
                        color = textColor,
                        style = textStyle,
                    )
                },
                selectedContentColor = Color.Transparent,
            )
        }
    }
}

@Preview
@Composable
private fun IpakTabRowPreview() {
    IpakAppTheme {
    }
}
