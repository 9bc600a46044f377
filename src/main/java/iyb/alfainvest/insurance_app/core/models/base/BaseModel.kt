/*
 * Serializable response envelope for the JSON keys code, data, error_text and state, with every
 * field nullable and null by default.
 */
package iyb.alfainvest.insurance_app.core.models.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class BaseModel<T>(
    @SerialName("code")
    var responseCode: Int? = null,
    @SerialName("data")
    var responseData: T? = null,
    @SerialName("error_text")
    var responseErrorText: String? = null,
    @SerialName("state")
    var responseState: String? = null
)
