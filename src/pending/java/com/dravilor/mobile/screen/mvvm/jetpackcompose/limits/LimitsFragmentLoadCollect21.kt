package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

/**
 * Suspends while collecting getLimitState and passes each emission to
 * LimitsFragmentLoadCollect211.
 */
internal suspend fun LimitsFragmentLoadCollect21(fragment: LimitsFragment) =
    fragment.viewModel.getLimitState.collect(
        LimitsFragmentLoadCollect211(fragment)
    )
