/*
 * When collected, submits the phone number and emits the returned AuthSubmitResult wrapped in
 * Result.success.
 */
package com.dravilor.usecase

import com.dravilor.auth.api.datasource.AuthByPhoneDataSource
import com.dravilor.auth.api.models.AuthSubmitResult
import com.dravilor.auth.api.usecase.AuthSubmitPhoneUseCase
import com.dravilor.auth.api.usecase.AuthSubmitPhoneUseCaseParams
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthSubmitPhoneUseCaseImpl @Inject constructor(
    private val authByPhoneDataSource: AuthByPhoneDataSource
) : AuthSubmitPhoneUseCase {
    override fun execute(param: AuthSubmitPhoneUseCaseParams): Flow<Result<AuthSubmitResult>> = flow {
        // Exceptions from submitPhoneNumber propagate to the collector instead of becoming
        // Result.failure.
        val result = authByPhoneDataSource.submitPhoneNumber(param.phoneNumber)
        emit(Result.success(result))
    }
}
