/*
 * Once the flow is collected, runs the login data source's password reset for the session and
 * emits the returned result as a success.
 */
package com.dravilor.usecase

import com.dravilor.auth.api.datasource.AuthLoginDataSource
import com.dravilor.auth.api.models.ResetPasswordResult
import com.dravilor.auth.api.usecase.ResetPasswordUseCase
import com.dravilor.auth.api.usecase.ResetPasswordUseCaseParams

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ResetPasswordUseCaseImpl @Inject constructor(
    private val dataSource: AuthLoginDataSource
) : ResetPasswordUseCase {
    override fun execute(param: ResetPasswordUseCaseParams): Flow<Result<ResetPasswordResult>> =
        flow {
            // The result is emitted unchanged, and an exception from resetPassword skips the emit.
            dataSource.resetPassword(param.sessionId).also { emit(Result.success(it)) }
        }
}
