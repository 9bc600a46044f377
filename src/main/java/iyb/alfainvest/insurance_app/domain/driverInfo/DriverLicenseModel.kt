/*
 * Holds the license fields as plain strings, so the issue date is not parsed or checked here.
 */
package iyb.alfainvest.insurance_app.domain.driverInfo

data class DriverLicenseModel(
	val issueDate: String,
	val licenseNumber: String,
	val licenseSeria: String,
	val pOwner: String
)
