/*
 * Wraps a screen in a Material modal bottom sheet that is either hidden or fully expanded, with a
 * drag handle, a title row and a close icon above caller-supplied sheet content. One
 * ModalBottomSheetState is remembered per composition and passed to both modalView and
 * contentView, so the screen can open the sheet and the sheet content can close it. Hiding is a
 * suspend call, so the back press and the close icon both launch it in a composition-scoped
 * coroutine.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.bottomSheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because ModalBottomSheetLayout and its state API are marked experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetView(
    title: String,
    modalView: @Composable (ModalBottomSheetState) -> Unit,
    contentView: @Composable (ModalBottomSheetState) -> Unit
) {
    // Coroutines launched here are cancelled when this composable leaves composition, which stops
    // any hide animation still running.
    val coroutineScope = rememberCoroutineScope()

    // The sheet is either hidden or fully expanded, never half-expanded
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )

    // The handler is enabled only while the sheet is visible, so a back press on the hidden sheet
    // falls through to other handlers instead of being swallowed.
    BackHandler(modalSheetState.isVisible) {
        coroutineScope.launch { modalSheetState.hide() }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            Column() {
                // Drag handle
                Box(
                    modifier = Modifier
                        .padding(top = 17.dp, bottom = 15.dp)
                        .width(40.dp)
                        .height(4.dp)
                        .align(alignment = Alignment.CenterHorizontally)
                        .background(
                            colorResource(id = R.color.modal_line),
                            RoundedCornerShape(5.dp)
                        )
                ) {}

                // The extra start padding stacks with the horizontal one, so the title sits 28dp
                // from the left edge while the close icon sits 18dp from the right.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp)
                        .padding(start = 10.dp), horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        color = colorResource(id = R.color.text_primary),
                        fontSize = 18.sp,
                        fontWeight = FontWeight(700)
                    )
                    // The icon is drawn in the inner 20dp of its 40dp slot; since clickable comes
                    // after padding, only that inner 20dp area reacts to taps.
                    Image(
                        painter = painterResource(id = R.drawable.cancel_icon),
                        modifier = Modifier
                            .size(40.dp)
                            .padding(10.dp)
                            .clickable {
                                coroutineScope.launch {
                                    modalSheetState.hide()
                                }
                            },
                        contentScale = ContentScale.Crop,
                        contentDescription = null
                    )
                }

                // Caller content gets the sheet state so it can hide the sheet itself, for example
                // after a choice is made.
                modalView(modalSheetState)
            }
        },
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        sheetBackgroundColor = colorResource(R.color.main_color),
        sheetElevation = if (modalSheetState.isVisible) 16.dp else 0.dp,
        scrimColor = colorResource(id = R.color.modal_back)
    ) {
        // Content behind the sheet is covered by the scrim while the sheet shows; it gets the
        // state so it can call show() to open the sheet.
        contentView(modalSheetState)
    }
}
