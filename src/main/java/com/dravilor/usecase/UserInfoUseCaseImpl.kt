/*
 * Looks up the user info for a session in the login data source and returns it as a flow that
 * emits one successful result.
 */
package com.dravilor.usecase

import com.dravilor.auth.api.datasource.AuthLoginDataSource
import com.dravilor.auth.api.models.UserInfoResult
import com.dravilor.auth.api.usecase.UserInfoUseCase
import com.dravilor.auth.api.usecase.UserInfoUseCaseParams

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class UserInfoUseCaseImpl @Inject constructor(
    private val authLoginDataSource: AuthLoginDataSource,
) : UserInfoUseCase {

    override fun execute(param: UserInfoUseCaseParams): Flow<Result<UserInfoResult>> = flow {
        // The lookup runs again on each collection; if it throws, the exception goes to the
        // collector rather than being wrapped in a failure result.
        emit(Result.success(authLoginDataSource.userInfo(param.sessionId)))
    }
}
