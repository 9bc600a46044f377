/*
 * Holds loan balance, debt, interest and amount figures as Longs plus a branch string, and makes
 * them Parcelable so Android can carry the object between components. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import android.os.Parcel
import android.os.Parcelable

data class LoanInfoModel(
    val arrearsInterest: Long,
    val mainAccBalance: Long,
    val recommendedAmount: Long,
    val overdueDebt: Long,
    val termDebtInterest: Long,
    val principalBalance: Long,
    val maxAmount: Long,
    val arrearsOnPrincipal: Long,
    val requestId: Long,
    val branch: String,
    val overdueInterest: Long
) : Parcelable {

    /**
     * Writes the fields in constructor order with branch tenth, so any reordering must be mirrored
     * in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(arrearsInterest)
        dest.writeLong(mainAccBalance)
        dest.writeLong(recommendedAmount)
        dest.writeLong(overdueDebt)
        dest.writeLong(termDebtInterest)
        dest.writeLong(principalBalance)
        dest.writeLong(maxAmount)
        dest.writeLong(arrearsOnPrincipal)
        dest.writeLong(requestId)
        dest.writeString(branch)
        dest.writeLong(overdueInterest)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanInfoModel> {
        override fun createFromParcel(parcel: Parcel): LoanInfoModel {
            // Reads the values back by position in write order. Because branch is a non-null
            // property, the !! on its read matches what writeToParcel stored.
            return LoanInfoModel(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        /**
         * The framework calls this to allocate arrays of this type, and every entry starts as
         * null.
         */
        override fun newArray(size: Int): Array<LoanInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
