/*
 * Gson model of one goal record whose snake_case JSON keys map to Kotlin properties. Every field
 * is a nullable String defaulting to null, so a key absent from the JSON stays null and amounts
 * and dates stay text.
 */
package com.dravilor.mobile.screen.home.model.goal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.screen.home.model.Expandable

/**
 * The id is passed to Expandable when the object is built, and may be null. durationInMonth is a
 * mutable var marked by Expose as neither serialized nor deserialized; Gson honors this only when
 * configured to require Expose.
 */
data class GoalDataItem(

    @SerializedName("current_amount")
	val currentAmount: String? = null,

    @SerializedName("user_id")
	val userId: String? = null,

    @SerializedName("total_amount")
	val totalAmount: String? = null,

    @SerializedName("icon")
	val icon: String? = null,

    @SerializedName("update_at")
	val updateAt: String? = null,

    @SerializedName("currency")
	val currency: String? = null,

    @SerializedName("id")
	val id: String? = null,

    @SerializedName("listState")
	val state: String? = null,

    @SerializedName("title")
	val title: String? = null,

    @SerializedName("create_at")
	val createAt: String? = null,

    @SerializedName("depo_id")
	val depoId: String? = null,
    @SerializedName("depo_mfo")
	val depoMfo: String? = null,
    @SerializedName("branch_name")
	val branchName: String? = null,

    @SerializedName("end_date")
	val endDate: String? = null,

    @Expose(serialize = false, deserialize = false)
    var durationInMonth: Int? = null,
) : Expandable(id)
