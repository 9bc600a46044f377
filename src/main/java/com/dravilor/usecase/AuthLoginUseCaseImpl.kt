/*
 * Logs in with a session id and the password passed through toMd5. It then stores the returned
 * token pair in the runtime holder, copies the user fields into UserStorage and emits the user id.
 * Nothing runs until the cold flow is collected.
 */
package com.dravilor.usecase

import com.dravilor.auth.api.datasource.AuthLoginDataSource
import com.dravilor.auth.api.usecase.AuthLoginUseCase
import com.dravilor.auth.api.usecase.AuthLoginUseCaseParams
import com.dravilor.session.RuntimeAuthDataHolder
import com.dravilor.userstorage.UserStorage
import com.dravilor.utils.toMd5
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthLoginUseCaseImpl @Inject constructor(
    private val dataSource: AuthLoginDataSource,
    private val runtimeTokenHolder: RuntimeAuthDataHolder,
    private val userStorage: UserStorage
) : AuthLoginUseCase {
    override fun execute(param: AuthLoginUseCaseParams): Flow<Result<String>> = flow {
      // If authLogin throws, the exception reaches the collector and no Result.failure is emitted.
      val result=  dataSource.authLogin(param.sessionId, param.password.toMd5())

        runtimeTokenHolder.setTokenPair(result.tokenData)
        with(userStorage) {
            // Null fields are written as empty strings, so every field is overwritten on each
            // login.
            id = result.userData.id.orEmpty()
            userType = result.userData.userType.orEmpty()
            userLogin = result.userData.userLogin.orEmpty()
            userEmail = result.userData.userEmail.orEmpty()
            userPhone = result.userData.userPhone.orEmpty()
            // User info is only set when present, so otherwise any earlier stored info stays.
            result.userData.userInfoData?.let { setUserInfo(it) }
        }
        emit(Result.success(result.userData.id.orEmpty()))
    }
}
