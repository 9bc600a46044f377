/*
 * Three singleton states, so `when` over DataState can be exhaustive.
 */
package com.dravilor.mobile.screen.homewidgets

sealed class DataState {
    object Default : DataState()
    object Loading : DataState()
    object Refresh : DataState()
}
