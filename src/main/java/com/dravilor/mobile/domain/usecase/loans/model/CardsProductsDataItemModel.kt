/*
 * Holds one card product as a single serializable record: its texts, terms and advantages, linked
 * loan offer, branch lists, amount, month and percent limits as strings, design images, prices as
 * Long, and a few mutable selection flags.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import com.dravilor.mobile.domain.usecase.wings.model.ManualFieldsDataModel
import java.io.Serializable

/**
 * Java serialization succeeds only if every nested model type is also Serializable. Equality and
 * hashCode cover all properties, including the four var ones, so changing a flag changes its hash
 * while inside a set or map.
 */
data class CardsProductsDataItemModel(
    val id: String,
    val title: String,
    val productDesc: String,
    val productId: String,
    val applicationType: String,
    val currency: String,
    val advantages: List<String>,
    val terms: List<CardsProductsTermsModel>,
    val loanOfferItem: LoanOfferDataItemModel,
    val branches: List<CardProductBranchModel>,
    val customDesignBranches: List<CardProductBranchModel>,
    val icon: String,
    val minAmount: String,
    val maxAmount: String,
    val percent: String,
    val addPercent: String,
    val minMonths: String,
    val maxMonths: String,
    val customDesign: Int,
    var checkedCustomDesign: Boolean,
    var imageId: String,
    var userLoad: Boolean,
    val applications: List<ApplicationResponseData>,
    val background: String,
    val cloudBackground: String,
    val logosLayer: String,
    val cloudLogosLayer: String,
    val customDesignPrice: Long,
    var type: Int,
    val manualFields: List<ManualFieldsDataModel>,
    val price: Long,
    val pickUp: Boolean
) : Serializable
