/*
 * Draws a screen header with a back arrow at the start edge and a title centred across the full
 * width. Tapping the arrow hides the soft keyboard, then sends a back press through the hosting
 * activity's dispatcher, so the arrow does nothing without an MvvmActivity host.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.rememberNavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.theme.roboto

@Composable
fun ActionBar(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Kept across recompositions so the clickable has one stable interaction source; with
    // indication = null below, a tap draws no ripple.
    val source = remember { MutableInteractionSource() }
    // This cast yields null unless the composable is hosted in an MvvmActivity; back presses go
    // through its dispatcher.
    val activity = LocalContext.current as? MvvmActivity
    // Null where no keyboard controller is provided, hence the safe call in the click handler.
    val controller = LocalSoftwareKeyboardController.current

    // Box stacks its children, so the full-width title is centred over the whole bar, not in the
    // space beside the arrow.
    Box(
        modifier = modifier
            .padding(top = 10.dp)
            .wrapContentHeight(),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Click order matters: the keyboard is hidden first, then the back press is dispatched;
        // each step is skipped if its target is null.
        Icon(
            painter = painterResource(id = R.drawable.ic_back_18),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 22.dp)
                .clickable(
                    interactionSource = source,
                    indication = null,
                    onClick = {
                        controller?.hide()
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    },
                ),
            tint = colorResource(id = R.color.textColorBlackWhite),
        )
        // The title overlaps the icon's area, so long text can run beneath the arrow.
        IpakComposeText(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 18.sp,
            fontFamily = roboto,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
fun ActionBarPreView() {
    val navController = rememberNavController()
    ActionBar("title", Modifier)
}
