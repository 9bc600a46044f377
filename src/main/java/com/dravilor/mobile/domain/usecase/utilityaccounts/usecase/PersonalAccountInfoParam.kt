/*
 * Holds the arguments for an account edit, which the use case passes to the remote data source in
 * declaration order.
 */
package com.dravilor.mobile.domain.usecase.utilityaccounts.usecase

import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel

data class PersonalAccountInfoParam(
    val accountId:String,
val title:String,
val account:String,
val supplierMenuId:String,
val subdivisionId:String,
val supplierParameters:List<PaymentSupplierParameterModel>,
    val amount:String)
