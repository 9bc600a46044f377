/*
 * Use case contract with Unit input and output, implemented by ClearCacheUseCaseImpl.
 */
package com.dravilor.other.impl.domain.usecase

import com.dravilor.core.usecase.ResultUseCase

interface ClearCacheUseCase : ResultUseCase<Unit, Unit>
