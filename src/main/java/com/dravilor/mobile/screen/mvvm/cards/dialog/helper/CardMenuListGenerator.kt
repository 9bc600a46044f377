/*
 * Builds the ordered menu items for a user's card or wallet. toActionsMenuList picks a builder by
 * the source's runtime type, and the card builders then branch on issue state, vendor, currency
 * and the isVirtual, isLocalCard and isForeignCard flags. The wallet and normal-card builders put
 * a PRIMARY row first, whose nested items come from getPrimaryActions. Each item pairs string and
 * icon resources with an integer actionType, and one actionType can appear under different labels.
 */
package com.dravilor.mobile.screen.mvvm.cards.dialog.helper

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserSource
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.screen.mvvm.cards.dialog.model.CardActionTypes
import com.dravilor.mobile.screen.mvvm.cards.dialog.model.CardActionsItem

/**
 * UserCard is tested before UserWallet, and any other UserSource subtype yields an empty list
 * rather than an error.
 */
fun UserSource.toActionsMenuList(): List<CardActionsItem> {
	return when {
		this is UserCard -> getCardActions(this)
		this is UserWallet -> getWalletActions()
		else -> emptyList()
	}
}

/**
 * The PRIMARY row is built with isWallet = true, so it holds transfer, put-money and requisites;
 * the history item reuses actionType 16 under a wallet label.
 */
private fun getWalletActions(): List<CardActionsItem> {
	val actions = listOf(
		CardActionsItem(
			type = CardActionTypes.PRIMARY,
			primaryActions = getPrimaryActions(isWallet = true)
		),
		CardActionsItem(
			textResId = R.string.transaction_history,
			iconResId = R.drawable.svg_transaction_history,
			actionType = 16
		)
	)

	return actions
}

private fun getCardActions(userCard: UserCard): List<CardActionsItem> {
	return when {
		// AWAITING_ISSUE is checked first, so a card still being issued gets the reduced menu even
		// if its vendor is ATTO. Its isForeignCard value goes into the parameter named isVisaCard.
		userCard.state == UserCardStatus.AWAITING_ISSUE -> getAwaitingIssueCardActions(userCard.isForeignCard)
		userCard.vendor == UserCardVendor.ATTO -> getAttoCardActions()
		else -> getNormalCardActions(userCard)
	}
}

/**
 * ATTO cards get a fixed list with no PRIMARY row: refill (20), settings (17) and delete (18).
 */
private fun getAttoCardActions(): List<CardActionsItem> {
	return listOf(
		CardActionsItem(
			textResId = R.string.fill_balance,
			iconResId = R.drawable.ic_refill,
			actionType = 20
		),
		CardActionsItem(
			textResId = R.string.settings,
			iconResId = R.drawable.ic_settings,
			actionType = 17
		),
		CardActionsItem(
			textResId = R.string.delete_card,
			iconResId = R.drawable.svg_delete_red,
			isIconSpecial = true,
			actionType = 18
		)
	)
}

/**
 * The list order is exactly the order of the add calls below, so moving a call reorders the menu.
 */
private fun getNormalCardActions(userCard: UserCard): MutableList<CardActionsItem> {
	// Both flags passed to getPrimaryActions come from one currency test, so exactly one branch
	// applies: a UZS card gets pay, and any other currency gets exchange in its place.
	val actions = mutableListOf<CardActionsItem>()

	//Add primary actions
	actions.add(
		CardActionsItem(
			type = CardActionTypes.PRIMARY,
			primaryActions = getPrimaryActions(
				isVisaCard = userCard.currency != UserCardCurrency.UZS,
				isLocalCard = userCard.currency == UserCardCurrency.UZS
			)
		)
	)

	//Add transactions
	actions.add(
		CardActionsItem(
			textResId = R.string.card_transaction_history,
			iconResId = R.drawable.svg_transaction_history,
			actionType = 16
		)
	)

	// Any state other than VALID, such as EXPIRED, shows the unblock label, but both labels carry
	// actionType 0.
	actions.add(
		CardActionsItem(
			textResId = if (userCard.state != UserCardStatus.VALID) R.string.unblock_1 else R.string.block_1,
			iconResId = R.drawable.ic_block,
			actionType = 0
		)
	)

	// Skip for virtual cards
	if (!userCard.isVirtual) {
		// Only non-virtual cards reach this point; foreign cards get the unblock-PIN label and
		// others the reset label, both as actionType 1.
		actions.add(
			CardActionsItem(
				textResId = if (userCard.isForeignCard) R.string.unblock_pin_code else R.string.reset_pin_code,
				iconResId = R.drawable.ic_reset,
				actionType = 1
			)
		)
	}

	//Add change pin codes
	if (!userCard.isVirtual) {
		actions.add(
			CardActionsItem(
				textResId = R.string.set_new_pin_code,
				iconResId = R.drawable.ic_set_new_pass,
				actionType = 12
			)
		)
	}

	// Both VISA and VISA_SUM vendors get the phone-linking item.
	if (userCard.vendor == UserCardVendor.VISA || userCard.vendor == UserCardVendor.VISA_SUM) {
		actions.add(
			CardActionsItem(
				textResId = R.string.link_phone_number_to_a_card,
				iconResId = R.drawable.svg_visa_plus_logo,
				isIconSpecial = true,
				actionType = 21
			)
		)
	}

	if (userCard.isForeignCard)
		actions.add(
			CardActionsItem(
				textResId = R.string.secure_card,
				iconResId = R.drawable.ic_secury,
				actionType = 6
			)
		)

	actions.add(//Add reissue
		CardActionsItem(
			textResId = R.string.reissue_card,
			iconResId = R.drawable.ic_reissue,
			actionType = 2
		)
	)

	if (userCard.vendor == UserCardVendor.HUMO) {
		actions.add(
			CardActionsItem(
				textResId = R.string.nfc_payment,
				iconResId = R.drawable.ic_humo_pay,
				actionType = 22
			)
		)
	}

	//Skip for virtual cards
	if (!userCard.isVirtual)
		// This nested if binds to the outer one even without braces, so limits appear only for
		// cards that are non-virtual and local.
		if (userCard.isLocalCard)
			actions.add(
				CardActionsItem(
					textResId = R.string.limits_management,
					iconResId = R.drawable.ic_limit,
					actionType = 3
				)
			)

	if (!userCard.isVirtual) {
		if (userCard.isLocalCard)
			actions.add(
				CardActionsItem(
					textResId = R.string.token_users,
					iconResId = R.drawable.ic_app_list,
					actionType = 4
				)
			)
	}

	if (userCard.isForeignCard)
		actions.add(
			CardActionsItem(
				textResId = R.string.inquiry,
				iconResId = R.drawable.ic_inquiry,
				actionType = 8
			)
		)

	actions.add(
		CardActionsItem(
			textResId = R.string.get_details,
			iconResId = R.drawable.ic_get_cvv,
			actionType = 7
		)
	)

	actions.add(
		CardActionsItem(
			textResId = R.string.settings,
			iconResId = R.drawable.ic_settings,
			actionType = 17
		)
	)

	// && binds tighter than ||, so this reads (EXPIRED and not virtual) or isLocalCard. A VALID
	// virtual local card still gets delete, while an expired virtual non-local card does not.
	if (userCard.state == UserCardStatus.EXPIRED && !userCard.isVirtual || userCard.isLocalCard)
		actions.add(
			CardActionsItem(
				textResId = R.string.delete_card,
				iconResId = R.drawable.svg_delete_red,
				isIconSpecial = true,
				actionType = 18
			)
		)

	return actions
}

/**
 * The flags are nullable and compared with == true, so null acts as false. The first true flag
 * wins in the order visa, local, wallet, and if all are false the result is empty.
 */
private fun getPrimaryActions(
	isVisaCard: Boolean? = false,
	isLocalCard: Boolean? = false,
	isWallet: Boolean? = false
): List<CardActionsItem> {
	return when {
		isVisaCard == true -> listOf(
			CardActionsItem(
				textResId = R.string.exchange,
				iconResId = R.drawable.ic_exchange,
				actionType = 19
			),
			CardActionsItem(
				textResId = R.string.transfer3,
				iconResId = R.drawable.ic_transfer,
				actionType = 15
			),
			CardActionsItem(
				textResId = R.string.requisites,
				iconResId = R.drawable.ic_requisites,
				actionType = 9
			)
		)

		isLocalCard == true -> listOf(
			CardActionsItem(
				textResId = R.string.pay,
				iconResId = R.drawable.ic_pay,
				actionType = 14
			),
			CardActionsItem(
				textResId = R.string.transfer3,
				iconResId = R.drawable.ic_transfer,
				actionType = 15
			),
			CardActionsItem(
				textResId = R.string.requisites,
				iconResId = R.drawable.ic_requisites,
				actionType = 9
			)
		)

		isWallet == true -> listOf(
			CardActionsItem(
				textResId = R.string.transfer3,
				iconResId = R.drawable.ic_transfer,
				actionType = 15
			),
			CardActionsItem(
				textResId = R.string.put_money,
				iconResId = R.drawable.ic_refill,
				actionType = 20
			),
			CardActionsItem(
				textResId = R.string.requisites,
				iconResId = R.drawable.ic_requisites,
				actionType = 9
			)
		)
		else -> emptyList()
	}
}

/**
 * The list is mutable so that delete can be appended last, and only when the flag is false.
 */
private fun getAwaitingIssueCardActions(isVisaCard: Boolean): MutableList<CardActionsItem> {
	val actions = arrayListOf(
		CardActionsItem(
			textResId = R.string.requisites,
			iconResId = R.drawable.ic_requisites,
			actionType = 9
		),
		CardActionsItem(
			textResId = R.string.limits_management,
			iconResId = R.drawable.ic_limit,
			actionType = 3
		),
		CardActionsItem(
			textResId = R.string.token_users,
			iconResId = R.drawable.ic_app_list,
			actionType = 4
		),
		CardActionsItem(
			textResId = R.string.get_details,
			iconResId = R.drawable.ic_get_cvv,
			actionType = 7
		),
		CardActionsItem(
			textResId = R.string.settings,
			iconResId = R.drawable.ic_settings,
			actionType = 17
		)
	)

	if (!isVisaCard) {
		actions += CardActionsItem(
			textResId = R.string.delete_card,
			iconResId = R.drawable.svg_delete_red,
			isIconSpecial = true,
			actionType = 18
		)
	}

	return actions
}
