/*
 * Wraps personal account items as list rows keyed by the item's string id for diffing.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters

import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel

sealed class UtilityInnerListUiState(val id: String) {
    data class Utility(val data: PersonalAccountItemModel) : UtilityInnerListUiState(data.id)
}
