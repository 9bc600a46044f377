/*
 * Holds a composable lambda that shows a three-item IpakCheckList in a Surface, where the first
 * item's completion flag toggles on a timer.
 */
package com.dravilor.uikit.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.dravilor.uikit.R
import kotlinx.coroutines.delay

internal val ipakCheckListLambda1: @Composable () -> Unit = {
    val completedState = remember { mutableStateOf(false) }

    // Flip the first item's state every 3 seconds
    LaunchedEffect(Unit) {
        repeat(Int.MAX_VALUE) {
            delay(3000)
            // Writing the state recomposes the list, so the first item goes from false to true at
            // 3 s and back to false at 6 s.
            completedState.value = !completedState.value
        }
    }
    Surface {
        IpakCheckList(
            items = listOf(
                IpakCheckListItemData(
                    textRes = R.string.loader_title,
                    completed = completedState.value
                ),
                IpakCheckListItemData(
                    textRes = R.string.loader_title,
                    completed = true,
                ),
                IpakCheckListItemData(
                    textRes = R.string.loader_title,
                    completed = true
                )
            )
        )
    }
}
