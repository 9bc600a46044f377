/*
 * Declares the phone submission use case as a FlowUseCase from AuthSubmitPhoneUseCaseParams to an
 * AuthSubmitResult.
 */
package com.dravilor.auth.api.usecase

import com.dravilor.auth.api.models.AuthSubmitResult
import com.dravilor.common.usecase.FlowUseCase

interface AuthSubmitPhoneUseCase : FlowUseCase<AuthSubmitPhoneUseCaseParams, AuthSubmitResult>
