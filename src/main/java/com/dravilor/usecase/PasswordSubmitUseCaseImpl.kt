/*
 * Once the returned flow is collected, sends the session id and the toMd5 form of the password to
 * the data source. It then stores the returned tokens and user fields and emits the user id. An
 * exception from the data source escapes the flow, so nothing is stored and no failure Result is
 * emitted.
 */
package com.dravilor.usecase

import com.dravilor.auth.api.datasource.AuthByPhoneDataSource
import com.dravilor.auth.api.usecase.PasswordSubmitUseCase
import com.dravilor.auth.api.usecase.PasswordSubmitUseCaseParams
import com.dravilor.session.RuntimeAuthDataHolder
import com.dravilor.userstorage.UserStorage
import com.dravilor.utils.toMd5

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class PasswordSubmitUseCaseImpl @Inject constructor(
    private val dataSource: AuthByPhoneDataSource,
    private val runtimeTokenHolder: RuntimeAuthDataHolder,
    private val userStorage: UserStorage
) : PasswordSubmitUseCase {

    override fun execute(param: PasswordSubmitUseCaseParams): Flow<Result<String>> = flow {
        dataSource.submitPassword(param.sessionId, param.password.toMd5()).let { result ->
            runtimeTokenHolder.setTokenPair(result.tokenData)
            // Each null field is stored as an empty string rather than being skipped.
            userStorage.id = result.userData.id.orEmpty()
            userStorage.userType = result.userData.userType.orEmpty()
            userStorage.userLogin = result.userData.userLogin.orEmpty()
            userStorage.userEmail = result.userData.userEmail.orEmpty()
            userStorage.userPhone = result.userData.userPhone.orEmpty()
            // When user info is null, setUserInfo is not called at all.
            result.userData.userInfoData?.let { userStorage.setUserInfo(it) }
            emit(Result.success(result.userData.id ?: ""))
        }

    }
}
