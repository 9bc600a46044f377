/*
 * Vehicle record in which all eight descriptive fields are nullable and default to null, so only
 * vehicleId and vehicleTypeId must be given.
 */
package iyb.alfainvest.insurance_app.domain.vehicleInfo

data class VehicleInfoDataModel(
    val bodyNumber: String? = null,
    val engineNumber: String? = null,
    val govNumber: String? = null,
    val issueYear: Int? = null,
    val modelName: String? = null,
    val pVehicleId: String? = null,
    val regionId: Int? = null,
    val techPassportIssueDate: String? = null,
    val vehicleId: Int,
    val vehicleTypeId: Int
)
