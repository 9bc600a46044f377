/*
 * Describes one part of an error widget and writes it to a Parcel field by field. The nested
 * RenderingModel and ErrorAction are written inline, after the plain fields. The Creator reads the
 * fields back in exactly the write order. If one side changes without the other, every later field
 * is misread.
 */
package com.dravilor.error_handler.api

import android.os.Parcel
import android.os.Parcelable
import com.dravilor.error_handler.api.model.IconResourceModel
import com.dravilor.error_handler.api.model.RenderingModel
import java.io.Serializable

data class ErrorComponent(
    val key: String,
    val type: ErrorComponentType,
    val title: String,
    val subtitle: String,
    val isEnabled: Boolean,
    val isOn: Boolean,
    val icon: IconResourceModel,
    val rendering: RenderingModel,
    val action: ErrorAction
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeString(subtitle)
        // Booleans are stored as 1 or 0. On reading, any non-zero int counts as true.
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeInt(if (isOn) 1 else 0)
        // The icon must be Serializable at runtime; otherwise this cast throws ClassCastException.
        dest.writeSerializable(icon as Serializable)
        // Nested objects write straight into this same parcel. The Creator must rebuild them
        // through their own CREATORs at this exact position.
        rendering.writeToParcel(dest, flags)
        action.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<ErrorComponent> {
        override fun createFromParcel(parcel: Parcel): ErrorComponent = ErrorComponent(
            key = parcel.readString()!!,
            type = ErrorComponentType.valueOf(parcel.readString()!!),
            title = parcel.readString()!!,
            subtitle = parcel.readString()!!,
            isEnabled = parcel.readInt() != 0,
            isOn = parcel.readInt() != 0,
            icon = parcel.readSerializable() as IconResourceModel,
            rendering = RenderingModel.CREATOR.createFromParcel(parcel),
            action = ErrorAction.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ErrorComponent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorComponent> = Creator()
    }
}
