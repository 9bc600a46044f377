/*
 * Draws a screen's top bar. A back icon at the start edge runs the given callback when tapped, and
 * a title is centered across the full width of the bar.
 */
package com.dravilor.mobile.screen.survey.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.theme.roboto

@Composable
fun SurveyActionBar(text: String, onClick: () -> Unit) {
    // A Box lets the title span the whole width while the icon sits over its start edge, so the
    // title is centered on the bar rather than on the space left beside the icon.
    Box(
        modifier = Modifier
            .padding(top = 10.dp)
            .wrapContentHeight(),
        contentAlignment = Alignment.CenterStart
    ) {
        // Tapping the icon calls onClick without ripple feedback; the 22dp start padding sets the
        // icon apart from the screen edge.
        Icon(
            painter = painterResource(R.drawable.ic_back_18),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 22.dp)
                .clickableWithoutRipple(onClick = onClick),
            tint = colorResource(R.color.textColorBlackWhite)
        )
        // fillMaxWidth together with TextAlign.Center keeps the title centered on the bar whatever
        // the length of the title text.
        IpakComposeText(
            text = text,
            modifier = Modifier
                .fillMaxWidth(),
            fontSize = 18.sp,
            fontFamily = roboto,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight(400)
        )
    }
}
