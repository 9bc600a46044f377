/*
 * Holds a ConfigInfoOfferFileModel in responseData, which is a var and so can be reassigned after
 * construction.
 */
package iyb.alfainvest.insurance_app.domain.config

data class ConfigInfoModel(
    var responseData: ConfigInfoOfferFileModel
)
