/*
 * Declares marking biometrics as rejected as a SuspendedUseCase with Unit for both types.
 */
package com.dravilor.featurepin.api

import com.dravilor.common.usecase.SuspendedUseCase

interface SetBiometricsRejectedUseCase : SuspendedUseCase<Unit, Unit>
