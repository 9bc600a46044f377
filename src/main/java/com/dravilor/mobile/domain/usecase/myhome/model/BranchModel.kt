/*
 * Wraps the grouped location lists as data in a BaseDataModel subclass.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class BranchModel(val data: BranchDataModel) : BaseDataModel()
