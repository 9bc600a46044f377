/*
 * Draws an empty-state card as a centered column holding an illustration, a bold title, a grey
 * subtitle and a white button whose label starts with a plus sign. The button is the only
 * interactive part and forwards taps to the caller's onClick, while the preview renders the card
 * with a no-op handler.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakWhiteButton
import com.dravilor.mobile.theme.roboto

@Composable
fun EmptyMyHomeDialogItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first, so its constraints come before the full width and
    // the 20dp rounded background. The shape only paints the background and does not clip the
    // children.
    Column(modifier = modifier
        .fillMaxWidth()
        .background(colorResource(R.color.viewBackground2), RoundedCornerShape(20.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // Because size comes before padding, the 23dp padding is taken inside the 200dp box, which
        // leaves the picture about 154dp square (200 - 2 × 23).
        Image(
            painter = painterResource(id = R.drawable.my_home_empty_list),
            contentDescription = "",
            modifier = Modifier
                .size(200.dp)
                .padding(23.dp)
        )
        // The 10dp top padding here and the 5dp on the subtitle set the vertical gaps, because the
        // column adds no spacing between its children.
        IpakComposeText(
            text = stringResource(id = R.string.my_home_empty_subtitle),
            modifier = Modifier.padding(start = 18.dp, end = 18.dp, top = 10.dp),
            fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = roboto, textAlign = TextAlign.Center)

        IpakComposeText(
            text = stringResource(id = R.string.empty_home_dialog_subtitle),
            modifier = Modifier.padding(start = 18.dp, end = 18.dp, top = 5.dp),
            fontSize = 18.sp, color = colorResource(R.color.textColorBlack66Grey),
            fontFamily = roboto,
            textAlign = TextAlign.Center)

        // The label is built during composition as "+ " followed by the localized add text, and
        // the lambda calls onClick only when the button is tapped.
        IpakWhiteButton(modifier = Modifier.padding(vertical = 20.dp, horizontal = 16.dp),
            onClick = { onClick() },
            text = "+ ${stringResource(id = R.string.add_my_home_text)}",
            textColor = colorResource(id = R.color.in_done))
    }
}

@Preview
@Composable
fun EmptyMyHomeDialogItemPrev() {
    EmptyMyHomeDialogItem(onClick = {})
}
