/*
 * Draws a full-screen placeholder for the home list when it has nothing to show: a centred picture
 * above a bold title and a grey subtitle, all taken from app resources. The preview function
 * renders the same placeholder in the IDE.
 */
package com.dravilor.mobile.screen.myhome.myHomeList.state

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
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
import com.dravilor.mobile.theme.roboto

@Composable
fun EmptyMyHomeList() {
    MaterialTheme {
        // The Surface fills the whole screen and takes its colour from the viewBackground
        // resource, so the placeholder background covers the screen rather than just the column.
        Surface(
            modifier = Modifier
                .fillMaxSize(),
            color = colorResource(id = R.color.viewBackground)
        ) {
            // Children stack top to bottom and are centred horizontally, and Arrangement.Center
            // groups them in the middle of the column's height.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Padding comes after size, so it sits inside the 200 dp box and the picture is
                // drawn in 200 − 2×23 = 154 dp.
                Image(
                    modifier = Modifier
                        .size(200.dp)
                        .padding(23.dp),
                    painter = painterResource(R.drawable.my_home_empty_list),
                    contentDescription = ""
                )
                // The title uses bold 20 sp text, and its 18 dp side padding keeps long centred
                // lines away from the screen edges.
                IpakComposeText(
                    modifier = Modifier.padding(top = 10.dp, start = 18.dp, end = 18.dp),
                    text = stringResource(id = R.string.my_home_empty_title),
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto
                )
                // The subtitle uses the same side padding as the title, so both wrap to the same
                // width, with a smaller 5 dp gap and lighter grey text.
                IpakComposeText(
                    modifier = Modifier.padding(top = 5.dp, start = 18.dp, end = 18.dp),
                    text = stringResource(id = R.string.my_home_empty_subtitle),
                    fontSize = 18.sp,
                    fontFamily = roboto,
                    textAlign = TextAlign.Center,
                    color = colorResource(
                        id = R.color.textColorBlack66Grey
                    )
                )
            }
        }
    }
}

/**
 * showBackground paints a background behind the preview.
 */
@Preview(showBackground = true)
@Composable
fun EmptyMyHomeListPreview() {
    EmptyMyHomeList()
}
