/*
 * Groups location items into four lists; kotlinx.serialization requires every key, since none has
 * a default.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class BranchData(
    var branches: List<BranchDataItem>,
    var minibanks: List<BranchDataItem>,
    var atms: List<BranchDataItem>,
    var exchangeoffice: List<BranchDataItem>
) : java.io.Serializable
