/*
 * Draws the foreground of a payment row, the layer the swipe state moves, with AccountPaymentInfo
 * filling it over the viewBackground color. The swipe state is reset once when this content enters
 * composition, so the row shows up collapsed. selectable and draggable are passed to
 * AccountPaymentInfo unchanged.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.RevealValue
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.reset

internal class AccountPaymentItemShapeContent(
    private val revealedState: SwipeableState<RevealValue>,
    private val params: AccountPaymentItemParams,
    private val selectable: AccountPaymentSelectable?,
    private val draggable: Boolean
) {
    @Composable
    operator fun invoke(shape: Shape) {
        // The Unit key makes this run once each time the content enters composition, not on every
        // recomposition, so a row reused in a list does not keep an earlier open position.
        LaunchedEffect(Unit) {
            revealedState.reset()
        }
        Box {
            // fillMaxSize with an opaque background makes the info cover the whole Box rather than
            // leaving parts of it see-through.
            AccountPaymentInfo(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize()
                    .background(colorResource(R.color.viewBackground)),
                params = params,
                selectable = selectable,
                draggable = draggable
            )
        }
    }
}
