/*
 * Carries one prepayment's category, supplier, receiver, status and key-value parameters as an
 * Android Parcelable that is also Serializable. The nested Creator and writeToParcel must agree
 * field by field on order and encoding. Strings go in declaration order, partials as a
 * serializable, and parameters as a count followed by the items. The type is stored by enum name,
 * and isBudget as a presence marker followed by its value.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.payment

import android.os.Parcel
import android.os.Parcelable
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.domain.usecase.myhome.model.PartialsModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentStatus
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import java.io.Serializable

data class GetPrepaymentDetailsInfoModel(
        val id: String,
        val categoryName: String,
        val categoryId: String,
        val partials: PartialsModel?,
        val parameters: List<KeyValueModel>,
        val supplierId: String,
        val type: PaymentType,
        val supplierMenuId: String,
        val receiver: String,
        val receiverMfo: String,
        var amount: String? = null,
        var status: PaymentStatus = PaymentStatus.Waiting,
        var isDeletable: Boolean = false,
        val isBudget: Boolean? = null
) : Parcelable, Serializable {
    class Creator : Parcelable.Creator<GetPrepaymentDetailsInfoModel> {
        override fun createFromParcel(parcel: Parcel): GetPrepaymentDetailsInfoModel {
            // Reads values back in exactly the order writeToParcel wrote them. Any non-null string
            // or status that arrives as null fails on its !! assertion.
            return GetPrepaymentDetailsInfoModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as PartialsModel?,
                    mutableListOf<KeyValueModel>().apply {
                        (0 until parcel.readInt()).forEach { _ -> add(KeyValueModel.CREATOR.createFromParcel(parcel)) }
                    },
                    parcel.readString()!!,
                    PaymentType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable(GetPrepaymentDetailsInfoModel::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GetPrepaymentDetailsInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field because Android looks up a Parcelable's CREATOR statically.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GetPrepaymentDetailsInfoModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(categoryName)
        dest.writeString(categoryId)
        dest.writeSerializable(partials)
        // The size is written first so the reader knows how many KeyValueModel entries to rebuild,
        // since the entries carry no marker of their own.
        dest.writeInt(parameters.size)
        parameters.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(supplierId)
        // Stored by name and restored with valueOf, so the reading side must know the same
        // constant names.
        dest.writeString(type.name)
        dest.writeString(supplierMenuId)
        dest.writeString(receiver)
        dest.writeString(receiverMfo)
        dest.writeString(amount)
        dest.writeParcelable(status, flags)
        dest.writeInt(if (isDeletable) 1 else 0)
        // A null isBudget writes one int (0). A non-null one writes two: a 1 marker, then the
        // value. For example, false writes 1,0 and true writes 1,1, which matches the reader's
        // check of the first int.
        isBudget?.also { dest.writeInt(1) }
        dest.writeInt(if (isBudget == true) 1 else 0)
    }
}
