/*
 * Shows one confirmation row that swipes from end to start to reveal a red delete button. The
 * reveal state and a coroutine scope are remembered across recompositions. Tapping the button
 * closes the row if it is open and passes these params to onDeleteClick.
 */
package com.dravilor.mobile.screen.myhome.payAll.confirmation.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.RevealDirection
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.RevealSwipe
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.RevealValue
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.reset
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.rememberRevealState

import kotlinx.coroutines.launch

@Composable
fun SwipeableAllPayConfirmationItem(
    params: AllPayConfirmationItemParam,
    isLast: Boolean,
    onDeleteClick: (AllPayConfirmationItemParam) -> Unit,
) {
    // Remembered state keeps the row open or closed across recompositions. The delete handler
    // reads it to decide whether a reset is needed.
    val revealedState = rememberRevealState()
    // reset runs inside launch, so it needs a scope tied to this composition. The click handler
    // itself runs outside any coroutine.
    val composeScope = rememberCoroutineScope()

    // With only EndToStart in directions, only hiddenContentEnd can be revealed.
    RevealSwipe(
        enableSwipe = true,
        backgroundStartActionLabel = "Mark entry as favorite",
        backgroundEndActionLabel = "Delete entry",
        closeOnContentClick = true,
        closeOnBackgroundClick = true,
        animateBackgroundCardColor = true,
        directions = setOf(RevealDirection.EndToStart),
        state = revealedState,
        hiddenContentEnd = {
            Image(
                painterResource(id = R.drawable.ic_delete_my_home),
                "",
                modifier = Modifier
                    .width(77.dp)
                    .background(colorResource(id = R.color.red_new))
                    .padding(22.dp)
                    .fillMaxHeight()
                    .clickable {
                        // The reset only starts here and does not finish first: onDeleteClick runs
                        // right away, while the row may still be animating closed.
                        if (revealedState.targetValue != RevealValue.Default) {
                            composeScope.launch { revealedState.reset() }
                        }
                        onDeleteClick(params)
                    }
            )
        }
    ) {
        // The visible row content, which the swipe moves aside to uncover the delete button.
        AllPayConfirmationItem(params, isLast)
    }
}
