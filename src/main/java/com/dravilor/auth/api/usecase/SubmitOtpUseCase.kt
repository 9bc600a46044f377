/*
 * Declares the OTP submission use case as a FlowUseCase from SubmitOtpUseCaseParams with a Unit
 * result.
 */
package com.dravilor.auth.api.usecase

import com.dravilor.common.usecase.FlowUseCase

interface SubmitOtpUseCase : FlowUseCase<SubmitOtpUseCaseParams, Unit>
