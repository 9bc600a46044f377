/*
 * Serializable holder of one Long id; equality compares only that id.
 */
package com.dravilor.mobile.screen.other.branches.model.getbranches

import java.io.Serializable

data class MiniBankDataItem(
    val id: Long
) : Serializable
