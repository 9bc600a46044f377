/*
 * Immutable value holder that nests one ConfigInfoOfferFileModel under the offerFile property.
 */
package iyb.alfainvest.insurance_app.domain.config

data class ConfigInfoDataModel(
    val offerFile: ConfigInfoOfferFileModel
)
