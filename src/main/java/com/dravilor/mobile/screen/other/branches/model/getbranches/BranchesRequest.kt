/*
 * Carries a single filter string; equality compares only that string.
 */
package com.dravilor.mobile.screen.other.branches.model.getbranches

data class BranchesRequest(
    val filter: String
)
