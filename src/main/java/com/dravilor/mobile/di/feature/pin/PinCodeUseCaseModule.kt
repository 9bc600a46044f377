/*
 * Maps each pin and biometrics use-case interface to its implementation for the PinCodeComponent
 * graph. Every binding except ResetPinAttemptsUseCase is scoped to PinCodeActivityScope, so within
 * one component instance each of those interfaces resolves to a single shared implementation
 * object. The abstract methods only declare these mappings for Dagger and have no bodies.
 */
package com.dravilor.mobile.di.feature.pin

import com.dravilor.featurepin.api.CheckBiometricsEnabledUseCase
import com.dravilor.featurepin.api.CheckBiometricsRejectedUseCase
import com.dravilor.featurepin.api.CheckPinUseCase
import com.dravilor.featurepin.api.CleanPinUseCase
import com.dravilor.featurepin.api.HasPinUseCase
import com.dravilor.featurepin.api.ResetPinAttemptsUseCase
import com.dravilor.featurepin.api.SavePinUseCase
import com.dravilor.featurepin.api.SetBiometricsEnabledUseCase
import com.dravilor.featurepin.api.SetBiometricsRejectedUseCase
import com.dravilor.pin.usecase.CheckBiometricsEnabledUseCaseImpl
import com.dravilor.pin.usecase.CheckBiometricsRejectedUseCaseImpl
import com.dravilor.pin.usecase.CheckPinUseCaseImpl
import com.dravilor.pin.usecase.CleanPinUseCaseImpl
import com.dravilor.pin.usecase.HasPinUseCaseImpl
import com.dravilor.pin.usecase.ResetPinAttemptsUseCaseImpl
import com.dravilor.pin.usecase.SavePinUseCaseImpl
import com.dravilor.pin.usecase.SetBiometricsEnabledUseCaseImpl
import com.dravilor.pin.usecase.SetBiometricsRejectedUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class PinCodeUseCaseModule {

    /**
     * Putting the scope on the Binds method caches the implementation per component even if the
     * Impl class declares no scope of its own.
     */
    @Binds
    @PinCodeActivityScope
    abstract fun bindCheckBiometricsEnabledUseCaseImpl(
        checkBiometricsEnabledUseCaseImpl: CheckBiometricsEnabledUseCaseImpl
    ): CheckBiometricsEnabledUseCase

    /**
     * Dagger must find its own binding for each Impl type, such as an Inject constructor, because
     * Binds only aliases one type to another.
     */
    @Binds
    @PinCodeActivityScope
    abstract fun bindCheckBiometricsRejectedUseCase(
        setBiometricsEnabledUseCaseImpl: CheckBiometricsRejectedUseCaseImpl
    ): CheckBiometricsRejectedUseCase

    @Binds
    @PinCodeActivityScope
    abstract fun bindCheckPinUseCase(
        checkPinUseCaseImpl: CheckPinUseCaseImpl
    ): CheckPinUseCase

    @Binds
    @PinCodeActivityScope
    abstract fun bindCleanPinUseCase(
        cleanPinUseCaseImpl: CleanPinUseCaseImpl
    ): CleanPinUseCase

    @Binds
    @PinCodeActivityScope
    abstract fun bindHasPinUseCase(
        hasPinUseCaseImpl: HasPinUseCaseImpl
    ): HasPinUseCase

    /**
     * Carries no scope annotation, so an instance is reused only if ResetPinAttemptsUseCaseImpl
     * declares a scope itself; otherwise each injection point gets a new object.
     */
    @Binds
    abstract fun bindResetPinAttemptsUseCase(
        resetPinAttemptsUseCase: ResetPinAttemptsUseCaseImpl
    ): ResetPinAttemptsUseCase

    @Binds
    @PinCodeActivityScope
    abstract fun bindSavePinUseCase(
        checkPinUseCaseImpl: SavePinUseCaseImpl
    ): SavePinUseCase

    @Binds
    @PinCodeActivityScope
    abstract fun bindSetBiometricsEnabledUseCase(
        setBiometricsEnabledUseCaseImpl: SetBiometricsEnabledUseCaseImpl
    ): SetBiometricsEnabledUseCase

    @Binds
    @PinCodeActivityScope
    abstract fun bindSetBiometricsRejectedUseCase(
        setBiometricsRejectedUseCaseImpl: SetBiometricsRejectedUseCaseImpl
    ): SetBiometricsRejectedUseCase
}
