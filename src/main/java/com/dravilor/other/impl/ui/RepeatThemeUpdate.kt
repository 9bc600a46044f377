/*
 * Asks the view model to refresh its theme each time the lifecycle reaches STARTED.
 */
package com.dravilor.other.impl.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/** Lifecycle STARTED bo'lganda takroriy ravishda theme update */
suspend fun repeatThemeUpdate(lifecycleOwner: LifecycleOwner, viewModel: OtherViewModel) =
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Runs again after every stop and restart. The call suspends until the lifecycle is
        // destroyed.
        viewModel.onEvent(OtherUiEvent.UpdateThemeComponent)
    }
