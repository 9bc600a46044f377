/*
 * Describes an upload result through two nullable strings: the image name and an image-with-logo
 * value.
 */
package com.dravilor.mobile.screen.other.cardissue.model

import com.google.gson.annotations.SerializedName

data class UploadData(
    @SerializedName("image_name")
    val imageName: String? = null,
    @SerializedName("image_with_logo")
    val image_with_logo: String? = null
)
