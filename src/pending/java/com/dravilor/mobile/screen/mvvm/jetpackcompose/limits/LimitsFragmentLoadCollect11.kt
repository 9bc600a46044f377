package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

/**
 * Suspends while collecting setLimitState and passes each emission to
 * LimitsFragmentLoadCollect111.
 */
internal suspend fun LimitsFragmentLoadCollect11(fragment: LimitsFragment) = fragment.viewModel.setLimitState.collect(
    LimitsFragmentLoadCollect111(fragment)
)
