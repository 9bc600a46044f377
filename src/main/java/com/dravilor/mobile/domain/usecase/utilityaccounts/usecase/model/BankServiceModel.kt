/*
 * Carries a BankServiceDataModel as its data and extends BaseDataModel.
 */
package com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class BankServiceModel(val data: BankServiceDataModel) : BaseDataModel()
