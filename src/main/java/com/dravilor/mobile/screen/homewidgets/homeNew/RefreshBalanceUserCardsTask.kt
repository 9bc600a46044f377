/*
 * Invokes the user cards use case with default params and drains its flow, ignoring every emitted
 * value.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseParams
import kotlinx.coroutines.flow.collect

internal class RefreshBalanceUserCardsTask(private val viewModel: HomeWidgetViewModel) {
    suspend operator fun invoke() {
        // The no-argument collect suspends until the flow completes.
        viewModel.getUserCardsUseCase
            .invoke(GetUserCardsUseCaseParams())
            .collect()
    }
}
