/*
 * Models adapter entries as a loaded category, keyed by its title's string form, or a loading
 * placeholder with one fixed id.
 */
package com.dravilor.mobile.screen.transfers.adapter

import com.dravilor.mobile.screen.other.other.model.OtherActionItem

sealed class TransferCategoriesListUiState(
    val id: String,
) {
    data class LoadedCategory(val data: OtherActionItem) : TransferCategoriesListUiState(
        id = data.title.toString()
    )

    object LoadingCategory : TransferCategoriesListUiState("add_utility")
}
