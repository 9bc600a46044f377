/*
 * Declares the OTP request use case as a FlowUseCase from RequestOtpUseCaseParams with a Unit
 * result.
 */
package com.dravilor.auth.api.usecase

import com.dravilor.common.usecase.FlowUseCase

interface RequestOtpUseCase : FlowUseCase<RequestOtpUseCaseParams, Unit>
