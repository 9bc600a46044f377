/*
 * Ignores the emitted value: each emission ends loading and sets the identification state to
 * Loaded with the first value of the local data source's identified flag.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.screen.homewidgets.homeNew.state.UserIdentificationState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class GetUserInfoCollector(
    private val viewModel: HomeWidgetViewModel
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        viewModel._isLoading.value = false
        viewModel._userIdentificationState.value = UserIdentificationState.Loaded(
            viewModel.localDataSource.isUserIdentified().first()
        )
    }
}
