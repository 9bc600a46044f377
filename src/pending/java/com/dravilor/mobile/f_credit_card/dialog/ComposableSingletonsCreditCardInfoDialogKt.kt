/*
 * Holds two composable lambdas that each fill the screen with the theme's light100 background and
 * show CreditCardInfoDialogContent over a pager sized from getPUBGUidInfoModelList. They differ
 * only in the page the pager opens on. Each lambda is built once, when this object is initialised,
 * and the same instance is reused afterwards.
 */
package com.dravilor.mobile.f_credit_card.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dravilor.mobile.f_credit_card.dialog.model.InfoDialogModel
import com.dravilor.mobile.f_credit_card.dialog.model.getPUBGUidInfoModelList
import com.dravilor.uikit.theme.IpakAppTheme

internal object `ComposableSingletons$CreditCardInfoDialogKt` {
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            -1692166487,
            false
        ) @Composable {
            Box(
                modifier = Modifier.fillMaxSize().background(IpakAppTheme.colors.light100),
                contentAlignment = Alignment.TopStart
            ) {
                // The list is remembered so that the pager's pageCount lambda reads the same list
                // on every recomposition instead of building a new one each pass.
                val list: List<InfoDialogModel> = remember { getPUBGUidInfoModelList() }
                // Setting initialPage to 0 opens the pager on the first model.
                val state: PagerState =
                    rememberPagerState(
                        pageCount = {
                            list.size
                        },
                        initialPage = 0
                    )
                // The remembered empty lambda is a no-op callback that stays one instance across
                // recompositions. The content takes its list from a separate call, not from the
                // remembered list.
                CreditCardInfoDialogContent(
                    state,
                    getPUBGUidInfoModelList(),
                    remember { {} }
                )
            }
        } as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            -595195317,
            false
        ) @Composable {
            Box(
                modifier = Modifier.fillMaxSize().background(IpakAppTheme.colors.light100),
                contentAlignment = Alignment.TopStart
            ) {
                val list: List<InfoDialogModel> = remember { getPUBGUidInfoModelList() }
                // initialPage is the last index: with three models, 3 minus 1 opens page 2.
                val state: PagerState =
                    rememberPagerState(
                        pageCount = {
                            list.size
                        },
                        initialPage = list.size.minus(1)
                    )
                CreditCardInfoDialogContent(
                    state,
                    getPUBGUidInfoModelList(),
                    remember { {} }
                )
            }
        } as @Composable () -> Unit
}
