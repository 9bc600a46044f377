/*
 * Draws a full-width total-amount block: a label from string resources on the left and the
 * caller's amount text on the right, with a thin divider above and below. The amount is shown
 * exactly as passed in, so the caller must format it. The preview wraps the block in the app
 * theme.
 */
package com.example.f_card_operations_history.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.f_card_operations_history.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
public fun OperationTotalAmountRow(amount: String) {
    // spacedBy puts 10dp between each pair of neighbouring children, giving two gaps: divider to
    // row, and row to divider.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        HorizontalDivider(
            thickness = .5.dp,
            color = IpakAppTheme.colors.grey20
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both texts use weight 1f, so each gets half the row width, whatever the length of
            // its text.
            IpakText(
                modifier = Modifier.weight(1f),
                text = stringResource( R.string.total_amount),
                style = IpakAppTheme.typography.bodyXSmall,
                color = IpakAppTheme.colors.black80
            )
            // TextAlign.End keeps the amount flush right within its half.
            IpakText(
                modifier = Modifier.weight(1f),
                text = amount,
                textAlign = TextAlign.End,
                style = IpakAppTheme.typography.bodyLargeSemibold,
                color = IpakAppTheme.colors.black90
            )
        }
        HorizontalDivider(
            thickness = .5.dp,
            color = IpakAppTheme.colors.grey20
        )
    }
}

@Preview
@Composable
fun OperationTotalAmountRowPreview() {
    // IpakAppTheme wraps the preview because the row reads its colors and typography.
    IpakAppTheme {
        OperationTotalAmountRow("5 587,00 UZS")
    }
}
