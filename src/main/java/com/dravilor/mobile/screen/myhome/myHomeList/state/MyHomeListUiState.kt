/*
 * Lists the four states of the home list screen: loading, loaded with home data, failed with a
 * message, or empty.
 */
package com.dravilor.mobile.screen.myhome.myHomeList.state

import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel

sealed class MyHomeListUiState {
    object Loading : MyHomeListUiState()
    class Loaded(val data: List<MyHomeDataModel>) : MyHomeListUiState()
    class Error(val message: String) : MyHomeListUiState()
    object Empty : MyHomeListUiState()
}
