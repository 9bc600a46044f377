/*
 * Builds the picker's list from UZS cards. Only the UZS cards from the result are stored in
 * userCardsList. They are mapped alongside the picker's stored wallets, and the cards are listed
 * first, then the wallets. For the friend-pay picker type, a trailing FriendPayDataItem is added.
 * Failures show the error and clear the progress flag.
 */
package com.dravilor.mobile.view.picker

import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToIpakCardParams
import com.dravilor.mobile.screen.payment.payment.model.friendpay.FriendPayDataItem

class UzcardLambda(private val picker: IpakItemPicker) {

	operator fun invoke(it: Result<List<UserCard>>) {
		if (it.isSuccess) {
			picker.userCardsList = it.getOrThrow().filter { userCard ->
				userCard.currency == UserCardCurrency.UZS
			}

			picker.mItems.clear()
			val usedCards: List<Any> = picker.userCardsList.map { userCard ->
				userCard.mapToIpakCardParams(picker.cardsHelper, picker.textUtil, picker.dateTimeUtil)
			}
			// Wallets come from the list already stored on the picker, not from this result.
			val notUsedWallets: List<Any> = picker.userWalletsList.map { userWallet: UserWallet ->
				userWallet.mapToIpakCardParams(picker.textUtil, picker.resUtil)
			}
			picker.mItems.addAll(usedCards + notUsedWallets)
			picker.mPickerType?.let {
				if (it == Constants.IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_FRIEND_PAY) {
					picker.mItems.add(FriendPayDataItem())
				}
			}

			picker.inProgress = false
			picker.showItems()
		}
		it.exceptionOrNull()?.let { error ->
			picker.showError(error)
			picker.inProgress = false
		}
	}
}
