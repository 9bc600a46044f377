/*
 * Builds a centred header: a 60 dp icon that Coil loads from a URL, with 10 dp gaps above and
 * below it, and the title text underneath. The public composable supplies only the image; the
 * private column does the layout and takes the icon as a slot.
 */
package com.dravilor.mobile.screen.myhome.payment.items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text

import coil.compose.AsyncImage

import com.dravilor.mobile.R

/**
 * Header of the confirmation and result screens: the icon of the payment or product, loaded
 * from [iconUrl], centred above its [title].
 */
@Composable
fun CommonImageTitleItem(
    modifier: Modifier = Modifier,
    iconUrl: String,
    title: String,
) {
    // contentDescription is null, so accessibility services skip the icon and read only the title.
    ImageTitleColumn(modifier, title) {
        AsyncImage(model = iconUrl, contentDescription = null, modifier = Modifier.size(60.dp))
    }
}

@Composable
private fun ImageTitleColumn(modifier: Modifier, title: String, icon: @Composable () -> Unit) {
    // fillMaxWidth is added after the caller's modifier, and the column centres its children
    // across that width.
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(10.dp))
        icon()
        Spacer(modifier = Modifier.height(10.dp))
        // Centre alignment keeps a wrapped title's lines centred under the icon as well.
        Text(
            text = title,
            color = colorResource(id = R.color.textColorBlackWhite),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}
