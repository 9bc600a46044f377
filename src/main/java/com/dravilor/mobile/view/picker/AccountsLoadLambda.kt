/*
 * Turns a loaded account list into picker entries. On success it rebuilds the picker's items from
 * the mapped accounts, narrowed by the picker's currency settings. It then reapplies the earlier
 * selection's id and shows the list. On failure it shows the error. Both paths clear the progress
 * flag, and the same Result is returned unchanged.
 */
package com.dravilor.mobile.view.picker

import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToIpakCardParams
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams

class AccountsLoadLambda(private val picker: IpakItemPicker) {

	operator fun invoke(it: Result<List<UserAccount>>, isBlockedAccountNormalized: Boolean): Result<List<UserAccount>> {
		if (it.isSuccess) {
			val accounts = it.getOrThrow()
			// Read before the list is cleared, so that the selected entry's id can be restored
			// after the rebuild.
			val selected = picker.getSelectedItem() as? IpakCardParams

			picker.mItems.clear()
			val accParams = accounts.map { acc ->
				acc.mapToIpakCardParams(picker.textUtil, isBlockedAccountNormalized)
			}
			when {
				// Branch order matters: the UZS and non-UZS type filters take priority over
				// mCurrency. A null or empty mCurrency keeps every account.
				picker.mCurrencyType == "type_uzs" -> {
					picker.mItems.addAll(accParams.filter { cardParams ->
						cardParams.currency == "UZS"
					})
				}
				picker.mCurrencyType == "type_not_uzs" -> {
					picker.mItems.addAll(accParams.filter { cardParams ->
						cardParams.currency != "UZS"
					})
				}
				(picker.mCurrency != null) -> {
					if (picker.mCurrency!!.isNotEmpty()) {
						picker.mItems.addAll(accParams.filter { cardParams ->
							cardParams.currency == picker.mCurrency
						})
					} else {
						picker.mItems.addAll(accParams)
					}
				}
				else -> {
					picker.mItems.addAll(accParams)
				}
			}
			picker.inProgress = false
			selected?.let { params ->
				picker.mSelectedItemId = params.id.toString()
			}
			picker.showItems()
		}
		it.exceptionOrNull()?.let { error ->
			picker.showError(error)
			picker.inProgress = false
		}
		return it
	}
}
