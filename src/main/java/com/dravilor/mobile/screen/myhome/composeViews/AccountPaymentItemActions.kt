/*
 * Draws two fixed-width action panels, edit and then delete, for the caller's Row, each 75dp wide
 * and as tall as the row, so together they take 150dp. A tap on either icon first collapses the
 * shared swipe state if it is not heading to Default, then passes params to the matching callback
 * on editable. The collapse is started on composeScope and is not awaited, so the callback runs in
 * the same tap even while the panels are still sliding shut. With a null editable, a tap only
 * collapses.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.RevealValue
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.reset
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AccountPaymentItemActions(
    private val revealedState: SwipeableState<RevealValue>,
    private val composeScope: CoroutineScope,
    private val editable: AccountPaymentEditable?,
    private val params: AccountPaymentItemParams
) {

    /**
     * As a RowScope extension this can only be called inside a Row's content, which lays the two
     * Boxes out side by side in call order.
     */
    @Composable
    operator fun RowScope.invoke() {
        // The edit panel uses the in_done background; its icon is tinted white and kept at 20dp.
        Box(
            modifier = Modifier
                .width(75.dp)
                .fillMaxHeight()
                .background(colorResource(R.color.in_done))
        ) {
            Image(
                painter = painterResource(R.drawable.svg_edit),
                contentDescription = "",
                colorFilter = ColorFilter.tint(colorResource(R.color.white)),
                alignment = Alignment.Center,
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp)
                    .align(Alignment.Center)
                    .clickableWithoutRipple {
                        // Collapse the revealed actions before handling the click
                        if (revealedState.targetValue != RevealValue.Default) {
                            // The click handler is not a coroutine, so reset is started on
                            // composeScope; the handler goes on at once without waiting for it to
                            // finish.
                            composeScope.launch {
                                revealedState.reset()
                            }
                        }
                        // This runs whether or not a collapse was started; a null editable makes
                        // the tap collapse-only.
                        editable?.onEditClick(params)
                    }
            )
        }
        // The delete panel's icon has no tint, so the drawable keeps its own colors, and it is
        // drawn at 50dp rather than 20dp.
        Box(
            modifier = Modifier
                .width(75.dp)
                .fillMaxHeight()
                .background(colorResource(R.color.red_new))
        ) {
            Image(
                painter = painterResource(R.drawable.ic_delete_my_home),
                contentDescription = "",
                alignment = Alignment.Center,
                modifier = Modifier
                    .width(50.dp)
                    .height(50.dp)
                    .align(Alignment.Center)
                    .clickableWithoutRipple {
                        // targetValue is checked rather than currentValue, so a row still
                        // animating toward an open position is also collapsed.
                        if (revealedState.targetValue != RevealValue.Default) {
                            composeScope.launch {
                                revealedState.reset()
                            }
                        }
                        editable?.onDeleteClick(params)
                    }
            )
        }
    }
}
