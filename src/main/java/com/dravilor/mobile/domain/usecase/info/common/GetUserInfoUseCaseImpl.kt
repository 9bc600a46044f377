/*
 * Loads the user profile remotely and maps it to a single Result. On success, before emitting, it
 * copies the profile fields into Prefs and records in LocalDataSource whether the user counts as
 * identified. An error state becomes a failure whose cause message holds the numeric code. Because
 * this is a cold flow, each collection repeats the request and the writes.
 */
package com.dravilor.mobile.domain.usecase.info.common

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource
import com.dravilor.mobile.domain.usecase.info.common.model.UserInfoModel
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserInfoUseCaseImpl @Inject constructor(
    private val infoRemoteDataSource: InfoRemoteDataSource,
    private val prefs: Prefs,
    private val localDataSource: LocalDataSource,
) : GetUserInfoUseCase {
    override fun execute(param: Unit): Flow<Result<UserInfoModel>> = flow {
        val response = infoRemoteDataSource.getUserInfo()
        // A stateItem other than "success" or "error" emits nothing, so the flow completes without
        // a value.
        when (response.stateItem) {
            "success" -> {
                if (response is UserInfoModel) {
                    with(response.data) {
                        // data may be null, and then every field is passed as null.
                        prefs.setUserInfo(
                            idClient = this?.idClient,
                            family = this?.family,
                            firstName = this?.firstName,
                            patronymic = this?.patronymic,
                            remoteAuth = this?.remoteAuth,
                            userLogin = this?.userLogin
                        )
                        // The user counts as identified only when idClient is non-null and
                        // non-empty. For example, "" or null data give false, and "42" gives true.
                        localDataSource.setUserIdentified(!this?.idClient.isNullOrEmpty())
                    }
                    // Success is emitted only after both stores have been written.
                    emit(Result.success(response))
                } else {
                    emit(
                        Result.failure(
                            Throwable(
                                response.errorTextItem, Throwable(
                                    response.codeItem.toString()
                                )
                            )
                        )
                    )
                }
            }
            "error" -> {
                // Code 102 and all other codes produce the same failure shape, with the text as
                // the message and the code as the cause's message.
                if (response.codeItem == 102) {
                    emit(
                        Result.failure(
                            Throwable(
                                response.errorTextItem, Throwable(
                                    response.codeItem.toString()
                                )
                            )
                        )
                    )
                } else {
                    emit(
                        Result.failure(
                            Throwable(
                                response.errorTextItem, Throwable(
                                    response.codeItem.toString()
                                )
                            )
                        )
                    )
                }
            }
            else -> Unit
        }
    }
}
