/*
 * Asks the remote data source for icons using the given string, then emits one Result: a failure
 * when the response state is "error", otherwise the model itself.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.IconsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetIconsListUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : GetIconsListUseCase {
    /**
     * The flow is cold, so each collection calls getIcons again, and if that call throws, the
     * exception reaches the collector instead of being emitted.
     */
    override fun execute(param: String): Flow<Result<IconsModel>> = flow {
        val model = myHomeRemoteDataSource.getIcons(param)
        // The message is the error text, and the cause carries the code as text, e.g. code 17
        // gives the cause message "17".
        if (model.stateItem == "error") {
            emit(
                Result.failure(
                    Throwable(
                        model.errorTextItem,
                        Throwable(model.codeItem.toString())
                    )
                )
            )
        } else {
            emit(Result.success(model))
        }
    }
}
