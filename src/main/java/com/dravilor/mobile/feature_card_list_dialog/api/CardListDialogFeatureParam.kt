/*
 * Carries the filter options for the card list dialog: vendors, currency names for wallets and
 * accounts, source ids to hide, an amount and several flags. Callers chain setters on Builder and
 * call build. The object is flattened into a Parcel and rebuilt from it. The parcel holds no field
 * names, so writeToParcel and Creator.createFromParcel must handle fields in the same order, and a
 * new field must go at the same position in both.
 */
package com.dravilor.mobile.feature_card_list_dialog.api

import android.os.Parcel
import android.os.Parcelable

import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor

/**
 * The constructor is private, so instances come only from Builder.build or from Creator.
 */
class CardListDialogFeatureParam private constructor(
    val filterValidity: Boolean,
    val filterExpire: Boolean,
    val cardTypes: List<UserCardVendor>,
    val wallets: List<String>,
    val accounts: List<String>,
    val sourceIdsToHide: List<Long>,
    val isShowOverdue: Boolean,
    val amount: Long,
    val overdraftAllowed: Boolean
): Parcelable {
    /**
     * Every field defaults to false, empty or zero, so an option that is never set stays off. Each
     * setter returns the builder itself via apply, and calling one twice keeps the last value.
     */
    data class Builder(
        private var filterValidity: Boolean = false,
        private var filterExpire: Boolean = false,
        private var cardTypes: List<UserCardVendor> = emptyList(),
        private var wallets: List<String> = emptyList(),
        private var accounts: List<String> = emptyList(),
        private var sourceIdsToHide: List<Long> = emptyList(),
        private var isShowOverdue: Boolean = false,
        private var amount: Long = 0,
        private var overdraftAllowed: Boolean = false,
    ) {
        fun filterValidity(filterValidity: Boolean) = apply { this.filterValidity = filterValidity }
        fun filterExpire(filterExpire: Boolean) = apply { this.filterExpire = filterExpire }
        fun cardTypes(vararg cardTypes: UserCardVendor) =
            apply { this.cardTypes = cardTypes.toList() }

        /**
         * Only currency names are kept, so passing two currencies stores a two-element list of
         * name strings, later parcelled as a plain string list.
         */
        fun wallets(vararg wallets: UserCardCurrency) = apply {
            this.wallets = wallets.map { currency -> currency.name }
        }

        fun accounts(vararg accounts: UserCardCurrency) = apply {
            this.accounts = accounts.map { currency -> currency.name }
        }

        /**
         * The given list is stored as passed, whereas the vararg setters build new lists with
         * toList or map.
         */
        fun sourceIdsToHide(sourceIdsToHide: List<Long>) =
            apply { this.sourceIdsToHide = sourceIdsToHide }

        fun isShowOverdue(isShowOverdue: Boolean) = apply { this.isShowOverdue = isShowOverdue }
        fun setAmount(amount: Long) = apply { this.amount = amount }

        fun overdraftAllowed(overdraftAllowed: Boolean) =
            apply { this.overdraftAllowed = overdraftAllowed }

        fun build() = CardListDialogFeatureParam(
            filterValidity = filterValidity,
            filterExpire = filterExpire,
            cardTypes = cardTypes,
            wallets = wallets,
            accounts = accounts,
            sourceIdsToHide = sourceIdsToHide,
            isShowOverdue = isShowOverdue,
            amount = amount,
            overdraftAllowed = overdraftAllowed,
        )
    }

    companion object {
        @JvmField
        public val CREATOR : Parcelable.Creator<CardListDialogFeatureParam> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans go out as 1 or 0 and are read back as a nonzero check.
        dest.writeInt(if (filterValidity) 1 else 0)
        dest.writeInt(if (filterExpire) 1 else 0)
        // Vendor and id lists are written as a count followed by each element, so two vendors
        // write the int 2 and then two name strings; the reader takes the count first to size its
        // List.
        dest.writeInt(cardTypes.size)
        cardTypes.forEach { dest.writeString(it.name) }
        dest.writeStringList(wallets)
        dest.writeStringList(accounts)
        dest.writeInt(sourceIdsToHide.size)
        sourceIdsToHide.forEach { dest.writeLong(it) }
        dest.writeInt(if (isShowOverdue) 1 else 0)
        dest.writeLong(amount)
        dest.writeInt(if (overdraftAllowed) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CardListDialogFeatureParam> {
        override fun createFromParcel(parcel: Parcel): CardListDialogFeatureParam = CardListDialogFeatureParam(
            filterValidity = parcel.readInt() != 0,
            filterExpire = parcel.readInt() != 0,
            cardTypes = List(parcel.readInt()) {
                // Each name goes back through valueOf, so it must match a vendor name exactly. A
                // null string becomes empty before the lookup.
                UserCardVendor.valueOf(parcel.readString().orEmpty())
            },
            wallets = parcel.createStringArrayList() ?: emptyList(),
            accounts = parcel.createStringArrayList() ?: emptyList(),
            sourceIdsToHide = List(parcel.readInt()) {
                parcel.readLong()
            },
            isShowOverdue = parcel.readInt() != 0,
            amount = parcel.readLong(),
            overdraftAllowed = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<CardListDialogFeatureParam?> = arrayOfNulls(size)

    }
}
