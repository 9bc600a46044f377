/*
 * Hands a typed result back to the previous screen through its SavedStateHandle.
 * navigateBackWithResult stores the value and pops, so that entry becomes the current one.
 * onNavResult watches the current entry's lifecycle and, on start or resume, calls
 * handleResultIfPresent to take the stored value and pass it to the listener.
 */
package com.dravilor.utils.extentions.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

inline fun <reified R : Any> NavController.navigateBackWithResult(result: R, key: String? = R::class.java.name) {
    // The value is written before popping so it is already waiting when the previous entry becomes
    // current.
    previousBackStackEntry?.savedStateHandle?.set(key.orEmpty(), result)
    popBackStack()
}

@Composable
inline fun <reified R : Any> NavController.onNavResult(noinline listener: (R) -> Unit) {
    val navBackStackEntry = currentBackStackEntry ?: return
    // Lets the observer call the newest listener without being registered again on recomposition.
    val currentListener by rememberUpdatedState(listener)
    DisposableEffect(navBackStackEntry) {
        // Delivers a pending result whenever the entry becomes visible again
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // Both events try delivery, but the first one removes the value, so the second
                    // finds nothing.
                    Lifecycle.Event.ON_START,
                    Lifecycle.Event.ON_RESUME -> this@onNavResult.handleResultIfPresent(currentListener)
                    Lifecycle.Event.ON_DESTROY -> navBackStackEntry.lifecycle.removeObserver(this)
                    else -> { }
                }
            }
        }
        navBackStackEntry.lifecycle.addObserver(observer)
        onDispose {
            navBackStackEntry.lifecycle.removeObserver(observer)
        }
    }
}

inline fun <reified R : Any> NavController.handleResultIfPresent(listener: (R) -> Unit) {
    val navBackStackEntry = currentBackStackEntry ?: return
    val navHandle = navBackStackEntry.savedStateHandle
    // Only the class name of R is read, which is the default key of navigateBackWithResult.
    if (navHandle.contains(R::class.java.name)) {
        listener(navBackStackEntry.savedStateHandle.remove<R>(R::class.java.name) as R)
    }
}
