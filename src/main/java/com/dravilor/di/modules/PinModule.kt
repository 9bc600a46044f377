/*
 * Binds nine PIN and biometrics use-case interfaces from the featurepin API package to
 * implementations in the pin.usecase package. Through these bindings the auth graph can check,
 * save, clear and reset PINs, and read or set the biometrics enabled and rejected flags.
 */
package com.dravilor.di.modules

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
internal abstract class PinModule {

    @Binds
    abstract fun bindSetBiometricsEnabledUseCase(
        setBiometricsEnabledUseCaseImpl: SetBiometricsEnabledUseCaseImpl,
    ): SetBiometricsEnabledUseCase

    /**
     * Enabled and rejected are separate flags, and each has its own setter and checker interface.
     */
    @Binds
    abstract fun bindSetBiometricsRejectedUseCase(
        setBiometricsRejectedUseCaseImpl: SetBiometricsRejectedUseCaseImpl,
    ): SetBiometricsRejectedUseCase

    @Binds
    abstract fun bindCheckBiometricsEnabledUseCaseImpl(
        checkBiometricsEnabledUseCaseImpl: CheckBiometricsEnabledUseCaseImpl,
    ): CheckBiometricsEnabledUseCase

    /**
     * A duplicate binding for any interface in this module would fail Dagger's compile-time
     * validation. So each interface must appear once across all of the component's modules.
     */
    @Binds
    abstract fun bindCheckBiometricsRejectedUseCase(
        setBiometricsEnabledUseCaseImpl: CheckBiometricsRejectedUseCaseImpl,
    ): CheckBiometricsRejectedUseCase

    /**
     * Checking, saving, cleaning and querying the PIN are split into separate interfaces. A screen
     * can therefore depend only on the operation it uses.
     */
    @Binds
    abstract fun bindCheckPinUseCase(
        checkPinUseCaseImpl: CheckPinUseCaseImpl,
    ): CheckPinUseCase

    @Binds
    abstract fun bindSavePinUseCase(
        checkPinUseCaseImpl: SavePinUseCaseImpl,
    ): SavePinUseCase

    @Binds
    abstract fun bindCleanPinUseCase(
        cleanPinUseCaseImpl: CleanPinUseCaseImpl,
    ): CleanPinUseCase

    @Binds
    abstract fun bindHasPinUseCase(
        hasPinUseCaseImpl: HasPinUseCaseImpl,
    ): HasPinUseCase

    /**
     * This is the module's only attempt-related binding. It has no setter or checker counterpart.
     */
    @Binds
    abstract fun bindResetPinAttemptsUseCase(
        resetPinAttemptsUseCase: ResetPinAttemptsUseCaseImpl,
    ): ResetPinAttemptsUseCase

}
