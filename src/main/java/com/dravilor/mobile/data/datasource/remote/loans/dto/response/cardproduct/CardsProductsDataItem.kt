/*
 * Holds one card product as parsed from a JSON response, where each annotated property is filled
 * from the key named in its SerializedName. The terms, branches, offer, applications and manual
 * input fields are nested lists or objects parsed the same way. Amount, percent and month limits
 * arrive as strings, while the custom design price and the price are numeric. The class is
 * Serializable so an instance can be passed whole, which works only if every non-null nested value
 * is also Serializable.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response.cardproduct

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanOfferDataItem
import com.dravilor.mobile.data.datasource.remote.wings.dto.response.ManualFieldsDataResponse
import com.dravilor.mobile.domain.usecase.loans.model.ApplicationResponseData
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can then
 * build the object through it, and a key missing from the JSON keeps its default, for example
 * checkedCustomDesign stays false. A key that is present but set to null overrides that default
 * with null. The var properties without SerializedName can be reassigned after parsing.
 */
data class CardsProductsDataItem(
	@SerializedName("id")
	val id: String? = null,
	@SerializedName("title")
	val title: String? = null,
	@SerializedName("product_desc")
	val product_desc: String? = null,
	@SerializedName("product_id")
	val product_id: String? = null,
	@SerializedName("application_type")
	val application_type: String? = null,
	@SerializedName("currency")
	val currency: String? = null,
	@SerializedName("advantages")
	val advantages: List<String>? = null,
	@SerializedName("terms")
	val terms: List<CardsProductsTerms>? = null,
	@SerializedName("offer")
	val loanOfferItem: LoanOfferDataItem? = null,
	@SerializedName("branches")
	var branches: List<CardProductBranch>? = null,
	@SerializedName("custom_design_branches")
	var custom_design_branches: List<CardProductBranch>? = null,
	@SerializedName("icon")
	val icon: String? = null,
	@SerializedName("min_amount")
	val minAmount: String? = null,
	@SerializedName("max_amount")
	val maxAmount: String? = null,
	@SerializedName("percent")
	val percent: String? = null,
	@SerializedName("add_percent")
	val addPercent: String? = null,
	@SerializedName("min_monthes")
	val minMonthes: String? = null,
	@SerializedName("max_monthes")
	val maxMonthes: String? = null,
	@SerializedName("custom_design")
	val customDesign: Int? = null,
	var checkedCustomDesign: Boolean? = false,
	var image_id: String? = null,
	var user_load: Boolean? = false,
	@SerializedName("applications")
	val applications: List<ApplicationResponseData>? = null,
	@SerializedName("background")
	val background: String? = null,
	@SerializedName("cloud_background")
	val cloudBackground: String? = null,
	@SerializedName("logos_layer")
	val logosLayer: String? = null,
	@SerializedName("cloud_logos_layer")
	val cloudLogosLayer: String? = null,
	@SerializedName("custome_design_price")
	val customDesignPrice: Long? = null,
	var type: Int? = null,
	@SerializedName("manual_input_fields")
	val manualInputFields: List<ManualFieldsDataResponse>? = null,
	@SerializedName("price")
	val price: Long? = null,
	@SerializedName("pick_up")
	val pickUp: Boolean? = null
) : Serializable
