/*
 * Declares the user info use case as a FlowUseCase from UserInfoUseCaseParams to a UserInfoResult.
 */
package com.dravilor.auth.api.usecase

import com.dravilor.auth.api.models.UserInfoResult
import com.dravilor.common.usecase.FlowUseCase

interface UserInfoUseCase : FlowUseCase<UserInfoUseCaseParams, UserInfoResult>
