/*
 * Wraps a read-only List of UserAccount entries as a BaseDataModel subtype; unlike
 * AccountStatementModel, data here is a val.
 */
package com.dravilor.mobile.domain.usecase.accounts.model

import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class UserAccountsModel(val data: List<UserAccount>) : BaseDataModel()
