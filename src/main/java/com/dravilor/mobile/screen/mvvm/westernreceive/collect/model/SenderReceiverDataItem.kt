/*
 * A sender or receiver entry whose only content is the name object read from the "name" key,
 * exposed as nameDetails.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.collect.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyDataItem
import java.io.Serializable

data class SenderReceiverDataItem(
    @SerializedName("name") val nameDetails: WesternUnionModifyDataItem? = null
) : Serializable
