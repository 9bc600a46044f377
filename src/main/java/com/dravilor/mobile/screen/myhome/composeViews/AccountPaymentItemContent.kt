/*
 * Renders one account payment row as a card that swipes to reveal actions on its trailing side.
 * Content wraps RevealSwipe in a full-width Box and passes the same revealedState to the hidden
 * actions and to the foreground shape content, so both follow one swipe position. Only the actions
 * receive composeScope. The caller owns state, a Boolean that content clicks toggle.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.RevealDirection
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.RevealSwipe
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.RevealValue

import kotlinx.coroutines.CoroutineScope

/**
 * Holds only the inputs given to the constructor and computes nothing from them; Content forwards
 * them into child composables. Because editable is nullable, passing null turns off content click
 * handling altogether.
 */
@ExperimentalMaterialApi
class AccountPaymentItemContent @ExperimentalFoundationApi constructor(
    private val isSelectable: Boolean,
    private val params: AccountPaymentItemParams,
    private val revealedState: SwipeableState<RevealValue>,
    private val composeScope: CoroutineScope,
    private val draggable: Boolean,
    private val onClick: (String) -> Unit,
    private val state: MutableState<Boolean>,
    private val selectable: AccountPaymentSelectable?,
    private val editable: AccountPaymentEditable?
) {
    /**
     * On each recomposition this builds new AccountPaymentItemActions and
     * AccountPaymentItemShapeContent objects from the stored fields and invokes them at once, so
     * it must run inside a composition.
     */
    @ExperimentalFoundationApi
    @Composable
    fun Content() {
        // The Box sets the width, and RevealSwipe fills the Box and is centred in it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Swiping is enabled only when isSelectable is false, and only from end to start, so
            // the actions open on the trailing side, 150.dp wide. Content clicks register only
            // when editable is non-null and draggable is false. Each click first flips state, then
            // passes params.id to onClick.
            RevealSwipe(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(),
                directions = setOf(RevealDirection.EndToStart),
                state = revealedState,
                hiddenContentEnd = {
                    AccountPaymentItemActions(revealedState, composeScope, editable, params).run { invoke() }
                },
                onContentClick = if (editable != null && draggable.not()) {
                    {
                        // The toggle is written before onClick runs, so a callback that reads
                        // state sees the flipped value.
                        state.value = !state.value
                        if (!draggable)
                            onClick.invoke(params.id)
                    }
                } else null,
                backgroundStartActionLabel = "Mark entry as favorite",
                backgroundEndActionLabel = "Delete entry",
                enableSwipe = isSelectable.not(),
                closeOnContentClick = true,
                maxRevealDp = 150.dp
            ) { shape ->
                AccountPaymentItemShapeContent(revealedState, params, selectable, draggable)(shape)
            }
        }
    }
}
