/*
 * Suspends until the view model's status flow ends, passing each emission to a StatusCollector
 * bound to this fragment.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps

suspend fun StepsFragment.collectStatus() {
    viewModel.statusState.collect(StatusCollector(this@collectStatus))
}
