/*
 * Shows the empty state of the My Home screen: a centered image, a bold title that includes the
 * home's name, a grey subtitle and a button pinned to the bottom that reports a click through a
 * callback. The preview renders the same layout with sample data.
 */
package com.dravilor.mobile.screen.myhome.myHome.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakWhiteButton
import com.dravilor.mobile.theme.roboto

/**
 * A null model still renders; the title then gets an empty string in place of the name. The
 * callback takes Unit, so each button press invokes it with Unit.
 */
@Composable
fun EmptyMyHome(
    modifier: Modifier,
    model: MyHomeDataModel?,
    onAddAccountClick: (Unit) -> Unit
) {
    // The Box fills the available space so the column can be centered while the button is placed
    // separately at the bottom.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.viewBackground)),
    ) {
        Column(modifier = Modifier.align(Alignment.Center), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // A null contentDescription marks the 130dp square image as decorative, so
            // accessibility services skip it.
            Image(
                painter = painterResource(R.drawable.ic_home_empty),
                contentDescription = null,
                modifier = Modifier
                    .height(130.dp)
                    .width(130.dp)
            )
            // The home's name is formatted into the title string, and an empty string is used when
            // the model is absent.
            IpakComposeText(
                text = stringResource(R.string.my_home_added_successful, (model?.name ?: "")),
                modifier = Modifier.padding(12.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = roboto,
                textAlign = TextAlign.Center
            )
            IpakComposeText(
                text = stringResource(R.string.my_home_added_successful_subtitle),
                modifier = Modifier.padding(start = 18.dp, end = 18.dp),
                color = colorResource(id = R.color.textColorBlack66Grey),
                fontSize = 18.sp,
                fontFamily = roboto,
                textAlign = TextAlign.Center
            )
        }
        // Because this is a direct child of the Box and not of the Column, it sits at the bottom
        // edge no matter how tall the centered content is.
        IpakWhiteButton(
            modifier = Modifier
                .padding(start = 18.dp, end = 18.dp)
                .align(Alignment.BottomStart),
            onClick = { onAddAccountClick(Unit) },
            text = stringResource(R.string.add_payment_for_my_home),
            textColor = colorResource(R.color.green)
        )
    }
}

@Composable
@Preview(showBackground = true)
fun EmptyMyHomePreview() {
    // The model is built with placeholder values and the click handler is a no-op.
    EmptyMyHome(Modifier, MyHomeDataModel(1, "1", "", "", null, arrayListOf(), IconResourceModel(), false), {})
}
