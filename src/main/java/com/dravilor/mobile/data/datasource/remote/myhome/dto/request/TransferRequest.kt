package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.MemorderDocument
import kotlinx.serialization.Serializable

@Serializable
data class TransferRequest(
    @SerializedName("from_mfo") var fromMfo: String? = "",
    @SerializedName("to_mfo") var toMfo: String? = "",
    @SerializedName("from") var from: String? = null,
    @SerializedName("to") val to: String? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("card") var card: String? = null,
    @SerializedName("account") var account: String? = null,
    @SerializedName("mfo") var mfo: String? = null,
    @SerializedName("account_name") var accountName: String? = null,
    @SerializedName("inn") var inn: String? = null,
    @SerializedName("purpose") var purpose: String? = null,
    @SerializedName("loan_id") var loanId: String? = null,
    @SerializedName("loan_mfo") var loanMfo: String? = null,
    @SerializedName("early") var loanEarlyRepayment: Boolean? = null,
    @SerializedName("deposit_type") var depositType: String? = null,
    @SerializedName("deposit_id") var depositId: Long? = null,
    @SerializedName("deposit_branch") var depositBranch: String? = null,
    @SerializedName("target_id") var targetId: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("shipping") var shipping: Boolean? = null,
    @SerializedName("card_id") var cardId: String? = null,
    @SerializedName("total_amount") var totalAmount: String? = null,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("doc") var doc: MemorderDocument? = null,
    @SerializedName("inquiry_type") var inquiryType: String? = null,
    @SerializedName("inquiry_date_from") var inquiryDateFrom: String? = null,
    @SerializedName("inquiry_date_to") var inquiryDateTo: String? = null,
    @SerializedName("inquiry_branch") var inquiryBranch: String? = null,
    @SerializedName("commission_code") var commissionCode: String? = null,
    @SerializedName("commission_mfo") var commissionMfo: String? = null,
    @SerializedName("fundraising_code") var fundraisingCode: String? = null,
    @SerializedName("anonim") var anonim: Boolean? = null,
    @SerializedName("is_budget") var isBudget: Boolean? = null,
    @SerializedName("end_date") var endDate: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("noty_receiver") var notyReceiver: Boolean? = null,
    @SerializedName("pan") var pan: String? = null,
    @SerializedName("name_on_card") var nameOnCard: String? = null,
    @SerializedName("first_name") var first_name: String? = null,
    @SerializedName("last_name") var last_name: String? = null,
    @Expose(serialize = false, deserialize = false) var durationInMonth: Int? = null,
    @SerializedName("include_fee") var includeFee: Boolean? = null,
    @SerializedName("favorite_id") val favoriteId: String? = null,
    @SerializedName("is_send_otp") var isSendOtp: Boolean? = null,
    @SerializedName("isWallet") val isWallet: Boolean? = null
) : java.io.Serializable
