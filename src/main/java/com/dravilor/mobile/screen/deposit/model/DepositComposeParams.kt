/*
 * Bundles the inputs for the deposit compose flow as a hand-written Parcelable. writeToParcel and
 * createFromParcel must follow the same sequence: id, branch, dep, currency, minAmount, the
 * amounts count and its values, then the action type. The list has no built-in parcel form, so it
 * travels as a length prefix followed by its longs.
 */
package com.dravilor.mobile.screen.deposit.model

import android.os.Parcel
import android.os.Parcelable
import com.dravilor.mobile.domain.usecase.deposit.model.DepositComposeActionType

data class DepositComposeParams(
    val id: Long = 0,
    val branch: String = "",
    val dep: String,
    val currency: String,
    val minAmount: Long,
    val amounts: List<Long>,
    val depositType: DepositComposeActionType
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(branch)
        dest.writeString(dep)
        dest.writeString(currency)
        dest.writeLong(minAmount)
        // The size is written first so the reader knows how many longs follow.
        dest.writeInt(amounts.size)
        amounts.forEach { dest.writeLong(it) }
        // The action type goes last and is nested as its own Parcelable, so it must itself
        // implement Parcelable.
        dest.writeParcelable(depositType, flags)
    }

    companion object CREATOR : Parcelable.Creator<DepositComposeParams> {
        override fun createFromParcel(parcel: Parcel): DepositComposeParams {
            val id = parcel.readLong()
            val branch = parcel.readString()!!
            val dep = parcel.readString()!!
            val currency = parcel.readString()!!
            val minAmount = parcel.readLong()
            // This count drives both the list's initial capacity and the number of longs read.
            // With a count of 3, exactly three longs are consumed before the action type.
            val count = parcel.readInt()
            val amounts = ArrayList<Long>(count).apply  {
                for (i in 0 until count) {
                    add(parcel.readLong())
                }
            }
            return DepositComposeParams(
                id,
                branch,
                dep,
                currency,
                minAmount,
                amounts,
                parcel.readParcelable<DepositComposeActionType>(DepositComposeParams::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<DepositComposeParams?> {
            return arrayOfNulls(size)
        }
    }
}
