/*
 * Callback taking one chosen BranchDataItem; BranchesMapFragment implements it.
 */
package com.dravilor.mobile.screen.other.branches.listener

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchDataItem

interface BranchSelectionListener {
    fun onBranchSelected(b: BranchDataItem)
}
