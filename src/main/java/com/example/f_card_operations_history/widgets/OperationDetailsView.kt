/*
 * Shows the details of one card operation as a scrolling list, followed by a footer with close and
 * PDF actions. Each OperationDetailParam becomes either a total-amount row or a labelled detail
 * row. The footer is one extra lazy item placed after all of them. The composable holds no state:
 * the caller supplies isPdfLoading and handles clicks through onCloseClick and onPdfClick.
 */
package com.example.f_card_operations_history.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.example.f_card_operations_history.ext.clickableWithoutRipple
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme
import com.dravilor.mobile.f_card_operations_history.R

@Composable
fun OperationDetailsView(list: List<OperationDetailParam>, isPdfLoading: Boolean, onCloseClick: () -> Unit, onPdfClick: () -> Unit) {
    // The background comes before the inset and fixed paddings, so it also fills the status bar
    // and keyboard space. The 20dp top and 10dp side margins are added on top of those insets.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(IpakAppTheme.colors.light100)
            .statusBarsPadding()
            .imePadding()
            .padding(top = 20.dp)
            .padding(horizontal = 10.dp)
    ) {
        items(list) { item ->
            if (item.isTotal) OperationTotalAmountRow(item.value) else {
                OperationDetailRow(item.key, item.value, item.infoText)
                Spacer(modifier = Modifier.height(15.dp))
            }
        }
        item {
            // Both children have weight 1f, so the close text and the PDF control each take half
            // the row.
            Row(
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .height(30.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IpakText(
                    text = stringResource(R.string.close),
                    modifier = Modifier
                        .weight(1f)
                        .clickableWithoutRipple { onCloseClick() },
                    color = IpakAppTheme.colors.black90,
                    textAlign = TextAlign.Center,
                    style = IpakAppTheme.typography.bodySmall,
                )
                // While the PDF is being prepared, a spinner replaces the PDF button
                if (isPdfLoading)
                    // The Box keeps the spinner's half of the row, so the close text does not
                    // shift when loading starts or stops.
                    Box(modifier = Modifier.weight(1f)) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(20.dp)
                                .align(Alignment.Center),
                            strokeWidth = 3.dp,
                            color = IpakAppTheme.colors.green100,
                        )
                    }
                else Image(
                    modifier = Modifier
                        .weight(1f)
                        .clickableWithoutRipple { onPdfClick() },
                    painter = painterResource(id = R.drawable.ic_pdf),
                    contentDescription = ""
                )
            }
        }
    }
}

/**
 * The preview applies only the theme and does not call OperationDetailsView.
 */
@Preview
@Composable
fun OperationDetailsViewPreview() {
    IpakAppTheme {
    }
}
