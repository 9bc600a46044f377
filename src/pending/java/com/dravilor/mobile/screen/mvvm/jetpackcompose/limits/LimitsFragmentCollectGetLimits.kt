package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

/**
 * Suspends while collecting getLimitState and passes each emission to
 * LimitsFragmentGetLimitsCollector.
 */
internal suspend fun LimitsFragmentCollectGetLimits(fragment: LimitsFragment) =
    fragment.viewModel.getLimitState.collect(
        LimitsFragmentGetLimitsCollector(fragment)
    )
