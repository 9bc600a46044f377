/*
 * Wraps a list of HistoryDataItem so it can travel as a Parcelable. writeToParcel stores the item
 * count and then each item through writeSerializable. Creator.createFromParcel reads them back in
 * that same order.
 */
package com.dravilor.mobile.screen.history.pie_chart

import android.os.Parcel
import android.os.Parcelable
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryDataItem

data class HistoryDataForChart(
    val data: List<HistoryDataItem>
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The count goes first so createFromParcel knows how many items to read; both sides must
        // keep this layout.
        parcel.writeInt(data.size)

        data.forEach { item ->
            parcel.writeSerializable(item)
        }
    }

    class Creator : Parcelable.Creator<HistoryDataForChart> {
        override fun createFromParcel(parcel: Parcel): HistoryDataForChart {
            val size = parcel.readInt()
            // Items come back as Any? and are cast to HistoryDataItem only when the list is
            // wrapped.
            val list = ArrayList<Any?>(size)

            repeat(size) {
                list.add(
                    parcel.readSerializable()
                )
            }

            // Items are stored unchecked, as read from the parcel
            @Suppress("UNCHECKED_CAST")
            return HistoryDataForChart(list as List<HistoryDataItem>)
        }

        override fun newArray(size: Int): Array<HistoryDataForChart?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryDataForChart> = Creator()
    }

}
