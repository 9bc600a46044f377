/*
 * Holds a branch code and its display name, read from "branch" and "branch_name"; either may be
 * null.
 */
package com.dravilor.mobile.screen.auth.login.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AvailableBranch(
    @SerializedName("branch")
    val branch: String? = null,
    @SerializedName("branch_name")
    val branchName: String? = null
) : Serializable
