/*
 * Delivers a result left by the PUBG UID bottom sheet to this screen. On start or resume it takes
 * the event from the current back stack entry's saved state and hands it to the latest listener.
 * On destroy it unregisters itself from the observed entry.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid.PUBGUidBottomSheetDialogEvent

class CardDetailNavResultObserver(
    private val navController: NavController,
    private val backStackEntry: NavBackStackEntry,
    private val currentListenerDelegate: State<(PUBGUidBottomSheetDialogEvent) -> Unit>,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> {
                // The listener is read from State on each event, so a listener replaced by
                // recomposition is the one that gets called.
                val listener = currentListenerDelegate.value
                // The navigator's current entry is checked, not the observed one; when there is
                // none, nothing happens.
                val currentBackStackEntry = navController.currentBackStackEntry ?: return
                // The result is stored under the event's class name and consumed once
                if (currentBackStackEntry.savedStateHandle.contains(PUBGUidBottomSheetDialogEvent::class.java.name)) {
                    // A stored value of another type makes this cast throw.
                    listener(
                        currentBackStackEntry.savedStateHandle
                            .remove<Any>(PUBGUidBottomSheetDialogEvent::class.java.name) as PUBGUidBottomSheetDialogEvent
                    )
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                // This lets the observer detach even if the effect never disposes it.
                backStackEntry.lifecycle.removeObserver(this)
            }

            else -> {}
        }
    }
}
