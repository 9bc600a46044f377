/*
 * Groups a driver's license record, its integer id and the holder's personal details into one
 * immutable value.
 */
package iyb.alfainvest.insurance_app.domain.driverInfo

data class DriverInfoDataModel(
	val driverLicense: DriverLicenseModel,
	val driverLicenseId: Int,
	val personalInfo: DriverLicensePersonalInfoModel
)
