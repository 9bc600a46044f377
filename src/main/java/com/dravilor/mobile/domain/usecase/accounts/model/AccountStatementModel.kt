/*
 * Wraps a list of statement entries as a BaseDataModel subtype; data is a var, so the list can be
 * reassigned.
 */
package com.dravilor.mobile.domain.usecase.accounts.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class AccountStatementModel(var data: List<AccountStatementDataModel>) : BaseDataModel()
