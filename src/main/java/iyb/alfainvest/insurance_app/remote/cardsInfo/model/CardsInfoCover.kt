/*
 * Maps a JSON object's cover and logo image keys onto three nullable strings.
 */
package iyb.alfainvest.insurance_app.remote.cardsInfo.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let a JSON object without one of these keys still decode.
 */
@Serializable
data class CardsInfoCover(
    @SerialName("cover")          val cover: String? = null,
    @SerialName("logo_image")     val logoImage: String? = null,
    @SerialName("logo_image_mini") val logoImageMini: String? = null
)
