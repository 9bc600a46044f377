package com.dravilor.mobile.screen.myhome

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Usable wherever a () -> CreationExtras is expected; each invoke re-runs the producer, nothing is
 * cached.
 */
class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    // Uses the supplied extras, falling back to the activity's defaults.
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
