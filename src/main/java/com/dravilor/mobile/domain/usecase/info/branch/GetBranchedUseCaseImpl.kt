/*
 * Wraps one branches call in a cold flow that emits exactly one Result, so each collection fetches
 * again.
 */
package com.dravilor.mobile.domain.usecase.info.branch

import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.BranchModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBranchedUseCaseImpl @Inject constructor(
    private val infoRemoteDataSource: InfoRemoteDataSource,
) : GetBranchedUseCase {
    override fun execute(param: String): Flow<Result<BranchModel>> = flow {
        infoRemoteDataSource.branches(param).let {
            // Only the exact string "error" is treated as failure. Any other stateItem value is
            // emitted as success, model included.
            if (it.stateItem == "error") {
                emit(
                    Result.failure(
                        Throwable(
                            it.errorTextItem, Throwable(
                                it.codeItem.toString()
                            )
                        )
                    )
                )
            } else {
                emit(Result.success(it))
            }
        }
    }
}
