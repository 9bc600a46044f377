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
            runtimeTokenHolder.tokenPair = result.tokenData
            userStorage.id = result.userData.id
            userStorage.userType = result.userData.userType
            userStorage.userLogin = result.userData.userLogin
            userStorage.userEmail = result.userData.userEmail
            userStorage.userPhone = result.userData.userPhone
            userStorage.setUserInfo(result.userData.userInfoData)
            emit(Result.success(result.userData.id ?: ""))
        }

    }
}
