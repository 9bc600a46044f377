/*
 * Serializable response model holding three nullable strings: begin, category and end.
 */
package iyb.alfainvest.insurance_app.remote.driverInfo.models.response

import kotlinx.serialization.Serializable

@Serializable
data class ModelDLNew(
    val pBegin: String?,
    val pCategory: String?,
    val pEnd: String?,
)
