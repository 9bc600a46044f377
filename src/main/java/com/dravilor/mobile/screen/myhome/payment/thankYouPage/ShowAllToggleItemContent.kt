/*
 * Builds the list item holding the show-all or hide-all toggle. The shared flag is both the
 * animation target and the state the label flips.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

fun showAllToggleItemContent(
    myHomeListState: MutableState<Boolean>,
): @Composable LazyItemScope.() -> Unit = {
    AnimatedContent(
        targetState = myHomeListState.value,
        label = "",
        content = showAllToggleLabel(myHomeListState)
    )

}
