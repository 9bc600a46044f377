/*
 * Reports a credit card's state as a flow, and keeps polling the remote source while the card
 * stays in processing. execute calls makeRequest once and emits either a failure or the data. A
 * PROCESSING state starts a loop that requests again, emits, waits 5 seconds and repeats until the
 * state changes or an error reply arrives. For example, the replies PROCESSING, PROCESSING and
 * then another state give three successes.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.i_credit_card.domain.model.CreditCardStateDataModel
import com.dravilor.mobile.i_credit_card.domain.model.CreditCardStateModel
import com.dravilor.mobile.i_credit_card.domain.model.CreditState
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetCreditCardStateUseCaseImpl @Inject constructor(
    private val creditCardRemoteDataSource: CreditCardRemoteDataSource
) : GetCreditCardStateUseCase {

    override fun execute(param: String): Flow<Result<CreditCardStateModel>> = channelFlow {
        var state = makeRequest(param)

        // A reply whose stateItem is "error" becomes a failure. Its message is errorTextItem and
        // its cause carries codeItem as text; the flow then ends without sending data.
        if (state.stateItem == "error") {
            send(
                Result.failure(
                    Throwable(
                        message = state.errorTextItem,
                        cause = Throwable(state.codeItem.toString())
                    )
                )
            )
            return@channelFlow
        } else {
            send(Result.success(state.data))
        }

        // Only PROCESSING needs polling; any other state ends the flow after this single emission.
        if (state.data.state != CreditState.PROCESSING) return@channelFlow

        // This second request follows the first at once, with no delay.
        state = makeRequest(param)

        // Keep polling every 5 seconds while the card is still being processed.
        while (true) {
            if (state.stateItem == "error") {
                send(
                    Result.failure(
                        Throwable(
                            message = state.errorTextItem,
                            cause = Throwable(state.codeItem.toString())
                        )
                    )
                )
                return@channelFlow
            }
            send(Result.success(state.data))

            // The wait comes after the emission and before the state check. The flow therefore
            // ends 5 seconds after emitting a non-processing state.
            delay(5000)
            if (state.data.state != CreditState.PROCESSING) return@channelFlow

            state = makeRequest(param)
        }
    }

    private suspend fun makeRequest(param: String): CreditCardStateDataModel {
        return creditCardRemoteDataSource.getCreditCardState(param)
    }
}
