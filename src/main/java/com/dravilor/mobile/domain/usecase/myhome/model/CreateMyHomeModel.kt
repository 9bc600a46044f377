/*
 * A BaseDataModel response whose MyHomeDataModel payload may be null, so readers must check it.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class CreateMyHomeModel(
   val data: MyHomeDataModel?
) : BaseDataModel()
