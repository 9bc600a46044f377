package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

/**
 * Suspends while collecting setLimitState and passes each emission to
 * LimitsFragmentSetLimitCollector.
 */
internal suspend fun LimitsFragmentCollectSetLimit(fragment: LimitsFragment) = fragment.viewModel.setLimitState.collect(
    LimitsFragmentSetLimitCollector(fragment)
)
