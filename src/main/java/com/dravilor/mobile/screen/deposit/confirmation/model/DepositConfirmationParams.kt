/*
 * Packs a screen's parameters (key-value rows, header text and icon, deposit identity, amount,
 * recipient and code) into a Parcelable so they can travel between Android components.
 * writeToParcel and the Parcel constructor must handle the fields in the same order and with
 * matching types, and CREATOR sends unparcelling back to that constructor.
 */
package com.dravilor.mobile.screen.deposit.confirmation.model

import android.os.Parcel
import android.os.Parcelable
import com.dravilor.mobile.domain.usecase.deposit.model.DepositComposeActionType
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel

data class DepositConfirmationParams(
    val data: List<KeyValueModel>,
    val headerTitle: String,
    val headerIcon: String,
    val dep: String? = null,
    val depositType: DepositComposeActionType,
    val from: String? = null,
    val fromMfo: String? = null,
    val depositId: Long,
    val depositBranch: String,
    val amount: String,
    val sendTo: String,
    val code: String,
): Parcelable {
    /**
     * readParcelable returns nullable items, so the built list is cast to List<KeyValueModel>; the
     * suppression silences that unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        // List is stored as its size followed by each item as a Parcelable
        List(parcel.readInt()) {
            parcel.readParcelable<KeyValueModel>(DepositConfirmationParams::class.java.classLoader)
        } as List<KeyValueModel>,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readParcelable(DepositConfirmationParams::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size is written first so the constructor knows how many items follow; three rows
        // write 3, then three parcelables.
        parcel.writeInt(data.size)
        for (item in data) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeString(headerTitle)
        parcel.writeString(headerIcon)
        // dep, from and fromMfo may be null; the constructor reads them back without !!.
        parcel.writeString(dep)
        parcel.writeParcelable(depositType, flags)
        parcel.writeString(from)
        parcel.writeString(fromMfo)
        // Changing the order of any write here shifts every later read in the constructor.
        parcel.writeLong(depositId)
        parcel.writeString(depositBranch)
        parcel.writeString(amount)
        parcel.writeString(sendTo)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through its CREATOR name when it rebuilds instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DepositConfirmationParams> {
        override fun createFromParcel(parcel: Parcel): DepositConfirmationParams {
            return DepositConfirmationParams(parcel)
        }

        override fun newArray(size: Int): Array<DepositConfirmationParams?> {
            return arrayOfNulls(size)
        }
    }
}
