/*
 * Subcomponent injecting PinCodeActivity; its argument-free factory means bindings come only from
 * the two listed modules or the parent graph.
 */
package com.dravilor.mobile.di.feature.pin

import com.dravilor.mobile.screen.auth.pin.PinCodeActivity
import dagger.Subcomponent

@PinCodeActivityScope
@Subcomponent(modules = [PinCodeViewModelModule::class, PinCodeUseCaseModule::class])
interface PinCodeComponent {

    fun inject(activity: PinCodeActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): PinCodeComponent
    }
}
