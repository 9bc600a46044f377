/*
 * Groups location items into four lists by kind, all sharing one item type.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

data class BranchDataModel(
    val branches: List<BranchDataItemModel>,
    val minibanks: List<BranchDataItemModel>,
    val atms: List<BranchDataItemModel>,
    val exchangeoffice: List<BranchDataItemModel>
) :Serializable
