/*
 * Draws a full-screen message made of an illustration above a bold, centred text, both taken from
 * resources, on the view background colour. The outer Box applies fixed padding, and the inner
 * Column centres its children both ways. A preview function renders it without arguments.
 */
package com.dravilor.mobile.screen.myhome.search.item

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R

@Composable
fun EmptySearchView() {
    // TopStart has no visible effect, because the Column fills the padded Box and centres its own
    // content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.viewBackground))
            .padding(start = 18.dp, top = 20.dp, end = 18.dp, bottom = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_empty_search),
                contentDescription = null
            )
            // The text sits 20 dp below the image, matching the outer vertical padding, and
            // FontWeight(700) equals bold.
            Text(
                text = stringResource(id = R.string.search_screen_empty_text),
                modifier = Modifier.padding(top = 20.dp),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center,
                    color = colorResource(id = R.color.textColorBlackWhite)
                )
            )
        }
    }
}

/**
 * showBackground draws a default backdrop behind the view in the IDE preview.
 */
@Preview(showBackground = true)
@Composable
fun EmptySearchViewPreview() {
    EmptySearchView()
}
