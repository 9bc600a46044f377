/*
 * Declares the password submission use case as a FlowUseCase from PasswordSubmitUseCaseParams to a
 * String result.
 */
package com.dravilor.auth.api.usecase

import com.dravilor.common.usecase.FlowUseCase

interface PasswordSubmitUseCase : FlowUseCase<PasswordSubmitUseCaseParams, String>
