/*
 * Declares PIN clearing as a SuspendedUseCase with Unit for both types.
 */
package com.dravilor.featurepin.api

import com.dravilor.common.usecase.SuspendedUseCase

interface CleanPinUseCase : SuspendedUseCase<Unit, Unit>
