/*
 * Wraps a list of PersonalAccountItemModel entries as a BaseDataModel.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class PersonalAccountsModel(
    val data: List<PersonalAccountItemModel>
) : BaseDataModel()
