/*
 * Sends a card edit to the remote source and, on a success response carrying an EditUserCardModel,
 * copies the result into the local card store. The outcome is emitted as one Result in a cold
 * flow. Each collection repeats the remote call, and a failed edit leaves local data untouched.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.EditUserCardModel
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EditUserCardUseCaseImpl @Inject constructor(
    private val cardsRemoteDataSource: UserCardsRemoteDataSource,
    private val cardsLocalDataSource: UserCardsLocalDataSource
) : EditUserCardUseCase {

    override fun execute(param: EditUserCardParams): Flow<Result<Unit>> =
        flow {
            // An exception thrown here is not wrapped in a Result; it ends the flow and reaches
            // the collector.
            val response: BaseDataModel = cardsRemoteDataSource.editUserCard(
                param.cardId.toString(),
                param.isMain,
                param.isHidden,
                param.order,
                param.title
            )
            if (response.stateItem == "success") {
                if (response is EditUserCardModel) {
                    // When the edited card is main, the previous main card loses its main flag
                    // before the edited card is stored
                    val mainCard = cardsLocalDataSource.getMainCard()
                    // If the stored main card is the edited card, the next write sets its flag
                    // back, so it stays main.
                    if (mainCard != null && response.data.isMain == true) {
                        cardsLocalDataSource.editCard(
                            mainCard.id, false,
                            isHidden = false, title = mainCard.title, order = 0
                        )
                    }
                    cardsLocalDataSource.editCard(
                        response.data.id, response.data.isMain,
                        isHidden = false, title = response.data.title, order = 0
                    )

                    emit(Result.success(Unit))
                } else {
                    emit(Result.failure(ClassCastException()))
                }
            } else if (response.stateItem == "error") {
                // Code 102 yields a failure with no message or cause. Other codes carry the server
                // text and, in the cause, the code as text. Any other state emits nothing.
                if (response.codeItem == 102) {
                    emit(Result.failure(Throwable()))
                } else {
                    emit(
                        Result.failure(
                            Throwable(
                                response.errorTextItem,
                                Throwable(response.codeItem.toString())
                            )
                        )
                    )
                }
            }
        }

}
