/*
 * Declares the biometrics-rejected check as a SuspendedUseCase typed with Unit and Boolean.
 */
package com.dravilor.featurepin.api

import com.dravilor.common.usecase.SuspendedUseCase

interface CheckBiometricsRejectedUseCase : SuspendedUseCase<Unit, Boolean>
