/*
 * Declares the PIN check as a SuspendedUseCase typed with String and Boolean.
 */
package com.dravilor.featurepin.api

import com.dravilor.common.usecase.SuspendedUseCase

interface CheckPinUseCase : SuspendedUseCase<String, Boolean>
