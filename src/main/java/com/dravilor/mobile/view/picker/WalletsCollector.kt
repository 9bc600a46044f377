/*
 * Updates an IpakItemPicker from each result of a wallets flow. On success it stores the wallets,
 * rebuilds the picker's item list and tells the picker to show it. On failure it passes the error
 * to the picker. A Result is either success or failure, so only one branch runs per emission.
 */
package com.dravilor.mobile.view.picker

import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToIpakCardParams
import com.dravilor.mobile.screen.payment.payment.model.friendpay.FriendPayDataItem

import kotlinx.coroutines.flow.FlowCollector

internal class WalletsCollector constructor(
    private val picker: IpakItemPicker
) : FlowCollector<Result<List<UserWallet>>> {

    override suspend fun emit(value: Result<List<UserWallet>>) {
        if (value.isSuccess) {
            picker.userWalletsList = value.getOrThrow()

            // The list is cleared and refilled rather than appended to. The cards already held in
            // userCardsList come first, followed by the new wallets, so each emission replaces the
            // whole list.
            picker.mItems.clear()
            picker.mItems.addAll(
                picker.userCardsList.map { it.mapToIpakCardParams(picker.cardsHelper, picker.textUtil, picker.dateTimeUtil) }
                    +
                    picker.userWalletsList.map { it.mapToIpakCardParams(picker.textUtil, picker.resUtil) }
            )

            // The friend-pay picker type also offers paying a friend
            if (picker.mPickerType == Constants.IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_FRIEND_PAY) picker.mItems.add(FriendPayDataItem())

            // Called only after every item, including the optional friend-pay entry, has been
            // added, so the picker renders a complete list.
            picker.showItems()
        }

        value.exceptionOrNull()?.let {
            picker.showError(it)
        }
    }

}
