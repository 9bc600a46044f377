/*
 * Shows a modal dialog built entirely from a DialogState. It draws a rounded card holding an
 * optional icon, a centred title, an optional subtitle, an optional list of tappable underlined
 * link texts, and a grid of buttons. Dismissing the dialog from outside calls onDismiss. Each link
 * and button runs its own onClick, so the dialog does not close itself when they are tapped. The
 * state's button orientation picks the number of grid columns.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple

@Composable
fun IpakBaseComposeDialog(dialogState: DialogState, onDismiss: () -> Unit) {
    // Setting usePlatformDefaultWidth to false removes the platform's default dialog width limit,
    // so fillMaxWidth(0.95f) measures against the whole window. On a 400dp-wide window the card is
    // 380dp wide, and that width includes 16dp of padding on each side.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )

    ) {

        Card(
            modifier = Modifier
                .fillMaxWidth(0.95f)
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = colorResource(id = R.color.viewBackground)
        ) {
            // The top padding is 30dp while the other sides are 10dp, which leaves extra room
            // above the icon, or above the title when there is no icon.
            Column(
                modifier = Modifier.padding(
                    start = 10.dp,
                    top = 30.dp,
                    bottom = 10.dp,
                    end = 10.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {


                // The icon's resource id is nullable. When it is null no image is drawn and the
                // title becomes the first element. A null contentDescription marks the image as
                // decorative for accessibility services.
                dialogState.icon.icon?.let {
                    Image(painter = painterResource(id = it), contentDescription = null)
                }



                // The title is always drawn, spans the full card width and is centred, whatever
                // else the state holds.
                IpakComposeText(
                    text = dialogState.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp, bottom = 10.dp),
                    color = colorResource(id = R.color.textColorBlackWhite),
                    fontSize = 20.sp,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center
                )

                // A null subtitle is skipped entirely, which also removes its 20dp top and bottom
                // spacing.
                dialogState.subtitle?.let {
                    IpakComposeText(
                        text = it,
                        modifier = Modifier.padding(top = 20.dp, bottom = 20.dp),
                        color = colorResource(id = R.color.textColorBlack66Grey),
                        fontSize = 18.sp,
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center,
                    )
                }



                // A null links list draws nothing. An empty list still creates a LazyColumn with
                // no rows.
                dialogState.links?.let {
                    LazyColumn {
                        items(it.size) { item ->
                            IpakComposeText(
                                text = it[item].text,
                                modifier = Modifier
                                    .clickableWithoutRipple {
                                        // Each link looks up its entry by index and triggers that
                                        // entry's callback through clickableWithoutRipple, so the
                                        // tap shows no ripple feedback.
                                        it[item].onClick()
                                    }
                                    .padding(16.dp),
                                color = colorResource(id = R.color.in_done),
                                fontSize = 18.sp,
                                fontWeight = FontWeight(600),
                                textAlign = TextAlign.Center,
                                textDecoration = TextDecoration.Underline
                            )
                        }
                    }
                }


                // VERTICAL stacks buttons in one column, and any other orientation gives two
                // columns. With two columns, three buttons fill one row of two and put the third
                // alone in a second row. The grid is always composed, even with no buttons.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(
                        if (dialogState.buttonOrientation == ComposeDialogButtonOrientation.VERTICAL)
                            1 else 2
                    ),
                    contentPadding = PaddingValues(
                        bottom = 10.dp
                    )
                ) {

                    // When buttons is null the grid has no items and only its 10dp bottom padding
                    // takes space.
                    dialogState.buttons?.let {
                        items(it.size) { item ->
                            Button(
                                onClick = it[item].onClick,
                                // weight comes from the enclosing Column's scope
                                modifier = Modifier
                                    .weight(1f)
                                    .height(IntrinsicSize.Max)
                                    .padding(5.dp),
                                elevation = ButtonDefaults.elevation(defaultElevation = 6.dp),
                                shape = RoundedCornerShape(10.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = colorResource(id = it[item].backgroundColor)
                                )
                            ) {
                                // Each button takes its background and text colours from the
                                // resource ids on its own entry. The label is aligned vertically
                                // inside the Button's row content.
                                IpakComposeText(
                                    text = it[item].title,
                                    modifier = Modifier
                                        .align(alignment = Alignment.CenterVertically)
                                        .padding(5.dp),
                                    color = colorResource(id = it[item].textColor),
                                    fontWeight = FontWeight.SemiBold,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
