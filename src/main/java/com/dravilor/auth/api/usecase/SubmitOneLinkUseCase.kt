/*
 * Declares a SuspendedUseCase that takes a plain String and returns Unit.
 */
package com.dravilor.auth.api.usecase

import com.dravilor.common.usecase.SuspendedUseCase

interface SubmitOneLinkUseCase : SuspendedUseCase<String, Unit>
