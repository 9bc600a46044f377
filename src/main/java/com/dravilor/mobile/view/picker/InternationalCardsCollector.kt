/*
 * Collects results from a user-card flow. Each successful emission replaces the picker's items
 * with the mapped card parameters and shows them. A failure shows the error instead. Both paths
 * clear the progress flag.
 */
package com.dravilor.mobile.view.picker

import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToIpakCardParams
import kotlinx.coroutines.flow.FlowCollector

class InternationalCardsCollector(private val picker: IpakItemPicker) : FlowCollector<Result<List<UserCard>>> {

	override suspend fun emit(value: Result<List<UserCard>>) {
		if (value.isSuccess) {
			val cards = value.getOrThrow()

			picker.mItems.clear()
			picker.mItems.addAll(cards.map { card ->
				card.mapToIpakCardParams(picker.cardsHelper, picker.textUtil, picker.dateTimeUtil)
			})

			picker.inProgress = false
			picker.showItems()
		}
		value.exceptionOrNull()?.let { throwable ->
			picker.inProgress = false
			picker.showError(throwable)
		}
	}

}
