/*
 * Declares the login use case as a FlowUseCase from AuthLoginUseCaseParams to a String result.
 */
package com.dravilor.auth.api.usecase

import com.dravilor.common.usecase.FlowUseCase

interface AuthLoginUseCase : FlowUseCase<AuthLoginUseCaseParams, String>
