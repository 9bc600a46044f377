/*
 * Declares resetting PIN attempts as a SuspendedUseCase with Unit for both types.
 */
package com.dravilor.featurepin.api

import com.dravilor.common.usecase.SuspendedUseCase

interface ResetPinAttemptsUseCase : SuspendedUseCase<Unit, Unit>
