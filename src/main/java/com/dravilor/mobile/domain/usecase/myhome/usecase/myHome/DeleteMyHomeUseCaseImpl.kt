/*
 * Deletes a home by id remotely, mapping an "error" reply to a failure Result and otherwise
 * flagging the local home list before emitting success.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteMyHomeUseCaseImpl @Inject constructor(
    private val myHomeDataSource: MyHomeRemoteDataSource,
    private val localDataSource: LocalDataSource
    ) : DeleteMyHomeUseCase {
    override fun execute(param: Long): Flow<Result<MyHomeModel>> = flow {
        val response = myHomeDataSource.deleteMyHome(param)
        // Any stateItem value other than exactly "error" is treated as success, so the flag gets
        // set.
        if (response.stateItem == "error") {
            emit(
                Result.failure(
                    Throwable(
                        response.errorTextItem,
                        Throwable(response.codeItem.toString())
                    )
                )
            )
        } else {
            // Flag the home list as changed so it is reloaded
            localDataSource.setUpdateMyHome(true)
            // The flag is written before this emit, so a collector reacting to success already
            // sees it set.
            emit(Result.success(response))
        }


    }
}
