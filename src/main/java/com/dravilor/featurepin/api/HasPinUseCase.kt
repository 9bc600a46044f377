/*
 * Declares the has-PIN query as a SuspendedUseCase typed with Unit and Boolean.
 */
package com.dravilor.featurepin.api

import com.dravilor.common.usecase.SuspendedUseCase

interface HasPinUseCase : SuspendedUseCase<Unit, Boolean>
