/*
 * Models two kinds of payment source: a Wallet with account and branch, or a Card with PAN,
 * expiry, state and type. Both share an id, title, balance, currency and three optional images.
 */
package com.dravilor.mobile.data.trasfers.domain.model

sealed class PaymentItem {

	abstract val id: String
	abstract val title: String
	abstract val balance: Long
	abstract val currency: String
	/**
	 * This is the only mutable shared property, so the service icon can be replaced after
	 * construction.
	 */
	abstract var serviceIcon: ImageResource?
	abstract val backgroundRes: ImageResource?
	abstract val bankIcon: ImageResource?

	data class Wallet(
		val account: String,
		val branch: String,
		override val id: String,
		override val title: String,
		override val balance: Long,
		override val currency: String,
		override var serviceIcon: ImageResource?,
		override val backgroundRes: ImageResource?,
		override val bankIcon: ImageResource?,
	) : PaymentItem()

	/**
	 * Unlike Wallet, Card is not a data class, so two Cards are equal only by reference.
	 */
	class Card(
		val isMain: Boolean,
		val pan: String,
		val expirationDate: String,
		val cardState: CardState,
		val cardType: CardType,
		override val id: String,
		override val title: String,
		override val balance: Long,
		override val currency: String,
		override var serviceIcon: ImageResource?,
		override val backgroundRes: ImageResource?,
		override val bankIcon: ImageResource?
	) : PaymentItem()

}
