/*
 * Wraps the driver data in a single `data` field, one level above the license and personal
 * details.
 */
package iyb.alfainvest.insurance_app.domain.driverInfo

data class DriverInfoModel(
	val data: DriverInfoDataModel
)
