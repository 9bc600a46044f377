/*
 * Holds the holder's document and personal fields as strings, with both dates kept as unparsed
 * text.
 */
package iyb.alfainvest.insurance_app.domain.driverInfo

data class DriverLicensePersonalInfoModel(
	val document: String,
	val issuedBy: String,
	val pinfl: String,
	val startDate: String,
	val birthDate: String
)
