/*
 * Shows the empty-archive state: a picture with a centered message below it, filling all available
 * space on a light background. The layout reads its colour, padding and type style from
 * IpakAppTheme. A private preview renders it inside that theme.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.inquiry.impl.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun InquiryEmptyArchive() {
    // The spacedBy arrangement with CenterVertically puts a 15 dp gap between the picture and the
    // text and centers the pair as one block in the column's height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(IpakAppTheme.colors.light100)
            .padding(IpakAppTheme.spaces.content),
        verticalArrangement = Arrangement.spacedBy(15.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The null content description marks the picture as decorative, so screen readers skip it
        // and read only the message.
        Image(painterResource(R.drawable.empty_result), null)
        // fillMaxWidth lets TextAlign.Center center every line of a wrapped message across the
        // whole padded column, not just within the text's own width.
        IpakText(
            text = stringResource(R.string.empty_certificates_message),
            modifier = Modifier.fillMaxWidth(),
            style = IpakAppTheme.typography.b2P300,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun InquiryEmptyArchivePreview() {
    // Wrapping the preview in IpakAppTheme gives it the theme that the composable's colour,
    // spacing and type lookups read from.
    IpakAppTheme { InquiryEmptyArchive() }
}
