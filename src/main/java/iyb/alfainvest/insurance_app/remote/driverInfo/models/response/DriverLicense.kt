/*
 * Describes a serializable driver license whose fields are all nullable.
 */
package iyb.alfainvest.insurance_app.remote.driverInfo.models.response

import kotlinx.serialization.Serializable

/**
 * No field has a default, so by default kotlinx.serialization requires each key to be present.
 */
@Serializable
data class DriverLicense(
    val issueDate: String?,
    val licenseNumber: String?,
    val licenseSeria: String?,
    val modelDL: List<String?>?,
    val modelDLNew: List<ModelDLNew?>?,
    val pOwner: String?,
    val pOwnerDate: String?
)
