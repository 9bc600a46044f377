/*
 * Declares the password reset use case as a FlowUseCase from ResetPasswordUseCaseParams to a
 * ResetPasswordResult.
 */
package com.dravilor.auth.api.usecase

import com.dravilor.auth.api.models.ResetPasswordResult
import com.dravilor.common.usecase.FlowUseCase

interface ResetPasswordUseCase : FlowUseCase<ResetPasswordUseCaseParams, ResetPasswordResult>
