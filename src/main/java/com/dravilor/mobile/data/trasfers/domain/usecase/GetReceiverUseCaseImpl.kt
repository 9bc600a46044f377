/*
 * Looks up receiver details by phone or card number, choosing the remote call from the input's
 * prefix. The reply is unwrapped inside a flow: an error state throws, otherwise the receiver data
 * is emitted once, or nothing is emitted when data is null.
 */
package com.dravilor.mobile.data.trasfers.domain.usecase

import com.dravilor.mobile.data.trasfers.domain.TransfersRemoteDataSource
import com.dravilor.mobile.data.trasfers.domain.model.ReceiverData
import com.dravilor.mobile.data.trasfers.domain.model.ReceiverDataModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetReceiverUseCaseImpl @Inject constructor(
    private val dataSource: TransfersRemoteDataSource
) : GetReceiverUseCase {

    override fun execute(param: String): Flow<Result<ReceiverData>> = flow {
        fetchReceiverData(card = param).run {
            // Unlike the prepayment use case, an error here is thrown rather than emitted as a
            // failure Result, so collectors must catch it.
            when (stateItem) {
                "error" -> throw Throwable(
                    message = errorTextItem,
                    cause = Throwable(codeItem.toString())
                )
                else -> data?.let { response ->
                    emit(Result.success(response))
                }
            }
        }
    }

    private suspend fun fetchReceiverData(card: String): ReceiverDataModel {
        return if (checkIsPhoneNumber(card)) {
            dataSource.getReceiverDataByPhone(phone = card)
        } else {
            dataSource.getReceiverDataByPan(pan = card)
        }
    }

    private fun checkIsPhoneNumber(str: String): Boolean = str.startsWith(PHONE_PREFIX)

    private companion object {
        @Deprecated("")
        const val PHONE_PREFIX = "998"
    }
}
