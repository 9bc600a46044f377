/*
 * Looks up a stored user card by its Long id in the local card source and, if one is found,
 * converts it to mini card parameters using the cards helper.
 */
package com.dravilor.inquiry.impl.data.usecase

import com.dravilor.inquiry.impl.domain.usecase.GetUserCardByIdUseCase
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.cards.helpers.IpakMiniCardParams
import com.dravilor.mobile.cards.helpers.uiMapper.mapToMiniCardParams
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import javax.inject.Inject

class GetUserCardByIdUseCaseImpl @Inject constructor(
    private val cardsLocalDataSource: UserCardsLocalDataSource,
    private val cardsHelper: CardsHelperApi
) : GetUserCardByIdUseCase {

    override suspend fun execute(param: Long): IpakMiniCardParams? {
        val card = cardsLocalDataSource.getSingleCard(param)
        // A missing card yields null instead of an exception, so callers must handle the absent
        // case.
        return if (card != null)
            card.mapToMiniCardParams(cardsHelper)
        else null
    }
}
