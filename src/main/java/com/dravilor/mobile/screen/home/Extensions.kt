/*
 * Stores selection states by key: the id plus the category's string form, or the bare id for fund
 * entries.
 */
package com.dravilor.mobile.screen.home

import com.dravilor.mobile.screen.home.constants.Category
import com.dravilor.mobile.screen.home.constants.SelectionState

/**
 * A missing key is first stored as UNSELECTED, so reading also writes to the map.
 */
fun HashMap<String, SelectionState>.getState(id: String, category: Category): SelectionState {
    if (this[id + category] == null) {
        this[id + category] = SelectionState.UNSELECTED
    }
    return this[id + category]!!
}

/**
 * The stored value always ends as state.
 */
fun HashMap<String, SelectionState>.setState(id: String, category: Category, state: SelectionState) {
    if (this[id + category] == null) {
        this[id + category] = SelectionState.UNSELECTED
    }
    this[id + category] = state
}

fun HashMap<String, SelectionState>.setMyFundState(id: String, state: SelectionState) {
    if (this[id] == null) {
        this[id] = SelectionState.ALL
    }
    this[id] = state
}
