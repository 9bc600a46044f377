/*
 * Suspends while collecting the view state, passing each state to ErrorStateCollector so triggered
 * errors are handled.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import com.dravilor.mobile.screen.myhome.IpakComposeActivity

internal suspend fun observeErrors(viewModel: WingsScreenViewModel, activity: IpakComposeActivity) {
    viewModel.viewState.collect(ErrorStateCollector(viewModel, activity))
}
