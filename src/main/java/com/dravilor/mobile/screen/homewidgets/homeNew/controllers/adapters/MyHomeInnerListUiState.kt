/*
 * Models the home list rows: either a home keyed by its model id, or one add-home row with id 0.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters

import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel

sealed class MyHomeInnerListUiState(val id: Long){
    data class MyHome(val data: MyHomeDataModel) : MyHomeInnerListUiState(data.id)
    object AddMyHome : MyHomeInnerListUiState(0L)
}
