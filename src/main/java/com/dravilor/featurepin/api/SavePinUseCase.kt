/*
 * Declares PIN saving as a SuspendedUseCase typed with String and Unit.
 */
package com.dravilor.featurepin.api

import com.dravilor.common.usecase.SuspendedUseCase

interface SavePinUseCase : SuspendedUseCase<String, Unit>
