/*
 * Wraps each home model in MyHome, keeping their order, and appends one AddMyHome entry last; an
 * empty list yields only the add entry.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.myHome

import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters.MyHomeInnerListUiState

fun List<MyHomeDataModel>.toUiState(): List<MyHomeInnerListUiState> {
    val list: MutableList<MyHomeInnerListUiState> = ArrayList(this.size)

    forEach {
        list.add(MyHomeInnerListUiState.MyHome(it))
    }
    list.add(MyHomeInnerListUiState.AddMyHome)
    return list
}
