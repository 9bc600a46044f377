/*
 * Declares the user recreation use case as a FlowUseCase from RecreateUserUseCaseParams to a
 * RecreateUserResult.
 */
package com.dravilor.auth.api.usecase

import com.dravilor.auth.api.models.RecreateUserResult
import com.dravilor.common.usecase.FlowUseCase

interface RecreateUserUseCase : FlowUseCase<RecreateUserUseCaseParams, RecreateUserResult>
