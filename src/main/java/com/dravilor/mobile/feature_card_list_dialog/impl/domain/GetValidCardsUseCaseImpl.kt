/*
 * Builds a flow of mini-card display parameters from the user's cards, wallets and accounts,
 * querying only the sources the parameter asks for. The requested source flows are combined, and a
 * failed result counts as an empty list. Each combined emission is split by type, filtered by card
 * status, currency and hidden ids, then mapped. One success list is emitted per update, ordered
 * cards, wallets, accounts.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.domain

import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.cards.helpers.IpakMiniCardParams
import com.dravilor.mobile.cards.helpers.uiMapper.mapToMiniCardParams
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseParams
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

import okhttp3.internal.toLongOrDefault

class GetValidCardsUseCaseImpl @Inject constructor(
    private val getUserCardsUseCase: GetUserCardsUseCase,
    private val getUserWalletsUseCase: GetUserWalletsUseCase,
    private val getUserAccountsUseCase: GetUserAccountsUseCase,
    private val cardsHelper: CardsHelperApi
): GetValidCardsUseCase {

    override fun execute(param: GetValidCardsUseCaseParam): Flow<Result<List<IpakMiniCardParams>>> = flow {
        // A source is queried only when its list in the parameter is non-empty; the wallet and
        // account lists are reused below as currency allowlists.
        val cardParams = listOf(
            param.cardTypes.takeIf { it.isNotEmpty() }?.let { getUserCardsUseCase.invoke(GetUserCardsUseCaseParams(it)) },
            param.wallets.takeIf { it.isNotEmpty() }?.let { getUserWalletsUseCase.invoke(Unit) },
            param.accounts.takeIf { it.isNotEmpty() }?.let { getUserAccountsUseCase.invoke(true) },
        )
            .filterNotNull()
            .takeIf { it.isNotEmpty() } ?: run {
            // With no source requested, this guarantees a single empty success before the flow
            // ends.
            emit(Result.success(emptyList()))
            return@flow
        }

        // After every source has emitted once, any source update re-emits the whole merged list.
        combine(cardParams) { array ->
            array
                .map { it.getOrNull().orEmpty() }
                .flatten()
        }
            .collect { sources ->
                val cards = sources.filterIsInstance<UserCard>()
                    .filterNot {
                        // При isShowOverdue остаются только карты VALID и OVERDUE, иначе при filterValidity — только VALID
                        if (param.isShowOverdue) {
                            // For example, an EXPIRED card is dropped here whatever filterValidity
                            // says.
                            it.state != UserCardStatus.VALID && it.state != UserCardStatus.OVERDUE
                        } else {
                            // With filterValidity off, nothing is removed at this step, so expired
                            // cards are left to filterExpire.
                            param.filterValidity && it.state != UserCardStatus.VALID
                        }
                    }
                    .filterNot { param.filterExpire && it.state == UserCardStatus.EXPIRED }
                    .filterNot { param.sourceIdsToHide.contains(it.id) }
                val wallets = sources.filterIsInstance<UserWallet>()
                    .filter { it.currency in param.wallets }
                    .filterNot { param.sourceIdsToHide.contains(it.id) }
                val accounts = sources.filterIsInstance<UserAccount>()
                    .filter { account -> account.currency in param.accounts }
                    .filterNot { param.sourceIdsToHide.contains(it.id.toLongOrDefault(0L)) }

                // Only cards need cardsHelper to be mapped.
                val cardsResult = cards.map { it.mapToMiniCardParams(cardsHelper) }
                val walletsResult = wallets.map { it.mapToMiniCardParams() }
                val accountsResult = accounts.map { it.mapToMiniCardParams() }

                val result = cardsResult + walletsResult + accountsResult

                // Each emission carries the full rebuilt list, not a change from the last one.
                emit(Result.success(result))
            }
    }
}
