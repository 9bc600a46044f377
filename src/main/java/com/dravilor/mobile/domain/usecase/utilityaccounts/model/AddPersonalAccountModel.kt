/*
 * Wraps a reply payload as a string-keyed HashMap on top of BaseDataModel's fields.
 */
package com.dravilor.mobile.domain.usecase.utilityaccounts.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

import java.util.HashMap

data class AddPersonalAccountModel(
    val data: HashMap<String, Any>
) : BaseDataModel()
