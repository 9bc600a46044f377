/*
 * Composable that hands the limits screen's UI to fragment.InitCompose.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

import androidx.compose.runtime.Composable

@Composable
internal fun LimitsFragmentContent(fragment: LimitsFragment) {
    fragment.InitCompose()
}
