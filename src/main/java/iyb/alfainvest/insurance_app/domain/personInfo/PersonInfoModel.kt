/*
 * Wraps a single PersonInfoDataModel under the property data and carries nothing else.
 */
package iyb.alfainvest.insurance_app.domain.personInfo

data class PersonInfoModel (
    val data:PersonInfoDataModel
)
