/*
 * Adds both pin view models to the qualified map that PinCodeViewModelFactory reads, and exposes
 * that factory under the same qualifier, scoped per component.
 */
package com.dravilor.mobile.di.feature.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravilor.mobile.screen.auth.pin.PinCodeActivityViewModel
import com.dravilor.pin.screen.PinCodeViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PinCodeViewModelModule {

    /**
     * The entry has no scope, so whether create returns a new view model each time depends on the
     * view model class's own binding.
     */
    @PinCodeViewModelMap
    @Binds
    @IntoMap
    @PinCodeViewModelKey(PinCodeViewModel::class)
    abstract fun bindPinCodeViewModel(pinCodeViewModel: PinCodeViewModel): ViewModel

    @PinCodeViewModelMap
    @Binds
    @IntoMap
    @PinCodeViewModelKey(PinCodeActivityViewModel::class)
    abstract fun bindPinCodeActivityViewModel(pinCodeViewModel: PinCodeActivityViewModel): ViewModel

    @Binds
    @PinCodeActivityScope
    @PinCodeViewModelMap
    abstract fun bindPinCodeViewModelFactory(factory: PinCodeViewModelFactory): ViewModelProvider.Factory
}
