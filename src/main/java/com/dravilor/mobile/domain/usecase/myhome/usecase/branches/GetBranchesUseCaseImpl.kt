/*
 * Fetches branch data from the remote data source inside a cold flow and emits one Result: failure
 * when the response state is "error", success with its data otherwise. Nothing runs until the flow
 * is collected.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.branches

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.BranchDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBranchesUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : GetBranchesUseCase {
    override fun execute(param: Unit): Flow<Result<BranchDataModel>> = flow {
        // The Unit param is ignored. An exception thrown here reaches the collector unwrapped,
        // with no Result emitted.
        val branchesModel = myHomeRemoteDataSource.getBranches("branch")
        // The error text becomes the failure's message, and the numeric code, as a string, becomes
        // its cause's message.
        if (branchesModel.stateItem == "error") {
            emit(
                Result.failure(
                    Throwable(
                        branchesModel.errorTextItem,
                        Throwable(branchesModel.codeItem.toString())
                    )
                )
            )
        } else {
            emit(Result.success(branchesModel.data))
        }
    }
}
