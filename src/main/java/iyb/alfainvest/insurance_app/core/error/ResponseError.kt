package iyb.alfainvest.insurance_app.core.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The code and error text of the response envelope (see BaseModel); a missing key decodes as null.
 */
@Serializable
data class ResponseError(
    @SerialName("code")
    val code: Int? = null,
    @SerialName("error_text")
    val errorText: String? = null
)
