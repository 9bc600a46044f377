/*
 * Once the flow is collected, asks the login data source to recreate the user for the session and
 * emits the returned result wrapped in Result.success.
 */
package com.dravilor.usecase

import com.dravilor.auth.api.datasource.AuthLoginDataSource
import com.dravilor.auth.api.models.RecreateUserResult
import com.dravilor.auth.api.usecase.RecreateUserUseCase
import com.dravilor.auth.api.usecase.RecreateUserUseCaseParams

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class RecreateUserUseCaseImpl @Inject constructor(
    private val dataSource: AuthLoginDataSource
) : RecreateUserUseCase {
    override fun execute(param: RecreateUserUseCaseParams): Flow<Result<RecreateUserResult>> = flow {
        // A thrown error reaches the collector as an exception instead of becoming Result.failure.
        dataSource.recreateUser(param.sessionId).also { emit(Result.success(it)) }
    }

}
