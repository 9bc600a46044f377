/*
 * Declares setting the biometrics flag as a SuspendedUseCase typed with Boolean and Unit.
 */
package com.dravilor.featurepin.api

import com.dravilor.common.usecase.SuspendedUseCase

interface SetBiometricsEnabledUseCase : SuspendedUseCase<Boolean, Unit>
