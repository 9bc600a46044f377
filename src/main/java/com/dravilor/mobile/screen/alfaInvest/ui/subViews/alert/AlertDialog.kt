/*
 * Shows a modal message dialog on top of the MaterialDialog library, with a bold title, a lighter
 * message, an optional full-width image and a row of one or two equal-width text buttons. The
 * caller owns the MaterialDialogState and opens the dialog through it. Each button runs its
 * callback first and then calls state.hide(), so a callback still sees the dialog as shown. The
 * same onClick handler serves both the OK button and close requests.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.alert

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.MaterialDialogState

import com.dravilor.mobile.R

/**
 * The title default is read from string resources during composition, while message has no default
 * and must always be passed. A null painter or a null negativeButton leaves out the image or the
 * second button.
 */
@Composable
fun Alert(
    state: MaterialDialogState,
    title: String = stringResource(R.string.error_occurred),
    message : String,
    painter : Painter? = null,
    negativeButton : String? = null,
    onClickNegativeButton : () -> Unit = {},
    onClick: () -> Unit = {}
) {
    // autoDismiss is off, so the dialog only closes through state.hide(). A close request
    // runs onClick but does not hide the dialog itself.
    MaterialDialog(
        dialogState = state,
        backgroundColor = colorResource(R.color.main_color),
        shape = RoundedCornerShape(20.dp),
        autoDismiss = false,
        onCloseRequest = { onClick() }
    ) {

        // Swallow the system back press while the dialog is shown
        BackHandler {}

        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = title,
                color = colorResource(id = R.color.text_primary),
                fontSize = 20.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
            )

            // The bottom padding depends on the image. With an image, the message sits 12dp above
            // it and the image adds its own 30dp, so the buttons end up 42dp below the message.
            // Without one, the 40dp gap alone separates the message from the buttons.
            Text(
                text = message,
                modifier = Modifier
                    .padding(horizontal = 18.dp)
                    .padding(top = 20.dp, bottom = if (painter != null) 12.dp else 40.dp),
                color = colorResource(id = R.color.text_secondary),
                fontSize = 18.sp,
                fontWeight = FontWeight(300),
                textAlign = TextAlign.Center,
            )

            // Crop scaling fills the full width and cuts off any overflow. The null
            // contentDescription keeps the image out of accessibility services.
            painter?.let {
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 30.dp),
                    contentScale = ContentScale.Crop
                )
            }

            // Each button has weight 1f. Two buttons therefore split the row's width equally, and
            // the OK button alone takes all of it.
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {

                negativeButton?.let {
                    // Modifier order shapes the button. The first padding is an outer 10dp gap
                    // that stays outside the shadow, background and click area. The padding after
                    // clickable lies inside it, so the whole 16.5dp vertical band responds to
                    // taps.
                    Text(
                        modifier = Modifier
                            .weight(weight = 1f, fill = true)
                            .padding(horizontal = 10.dp, vertical = 0.dp)
                            .shadow(
                                elevation = 6.dp,
                                shape = RoundedCornerShape(10.dp),
                                ambientColor = colorResource(R.color.button_shadow_color)
                            )
                            .background(colorResource(R.color.main_color))
                            .clickable {
                                onClickNegativeButton()
                                // Hiding comes after the callback, so the callback runs while the
                                // dialog is still shown.
                                state.hide()
                            }
                            .padding(horizontal = 0.dp, vertical = 16.5.dp),
                        text = it,
                        color = Color.Red,
                        fontSize = 18.sp,
                        fontWeight = FontWeight(600),
                        textAlign = TextAlign.Center
                    )
                }

                // The label is uppercased with the default locale. Color.Unspecified makes the
                // Text fall back to the style or content color instead of a fixed one.
                Text(
                    modifier = Modifier
                        .weight(weight = 1f, fill = true)
                        .padding(horizontal = 10.dp, vertical = 0.dp)
                        .shadow(
                            elevation = 6.dp,
                            shape = RoundedCornerShape(10.dp),
                            ambientColor = colorResource(R.color.button_shadow_color)
                        )
                        .background(colorResource(R.color.main_color))
                        .clickable {
                            // onClick also runs on a close request. In that path nothing hides the
                            // dialog, so the handler cannot assume the dialog is already closed.
                            onClick()
                            state.hide()
                        }
                        .padding(horizontal = 0.dp, vertical = 16.5.dp),
                    text = stringResource(R.string.ok).uppercase(),
                    color = Color.Unspecified,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
