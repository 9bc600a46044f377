/*
 * Shows a deposit success page built from a SuccessScreenParam that the previous back-stack entry
 * left in its saved state under the success screen key. The page lists each data row under a
 * toolbar and an optional header. The share and save buttons pass the same rows to the view
 * model's saveOrSharePdf. Two launchers run under repeatOnLifecycle to act on what that call
 * produces, and an in-app review flow starts whenever the view model emits review info. Both
 * system back and the exit button leave through the hosting activity's openMainScreen.
 */
package com.dravilor.mobile.screen.deposit.success

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.deposit.success.viewModel.DepositSuccessScreenViewModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.efects.bounceAppearanceEffect
import com.dravilor.mobile.screen.myhome.payment.thankYouPage.item.ThankYouPageItem
import com.dravilor.mobile.screen.myhome.payment.thankYouPage.item.ThankYouPageItemParam
import com.dravilor.mobile.screen.myhome.screensInfo.Screen

import com.dravilor.mobile.domain.usecase.myhome.model.IpakDetailModel
import com.dravilor.mobile.screen.myhome.addService.item.DetailDialogItem
import com.dravilor.mobile.screen.myhome.payment.thankYouPage.item.ThankYouPageToolbar

@Composable
fun SuccessScreen(
    navController: NavController,
    factory: ViewModelProvider.Factory?,
    model: DepositSuccessScreenViewModel = viewModel(factory = factory)
) {
    // The param comes from the previous entry, not the current one, so it is null when there is no
    // previous entry or nothing was stored under the key; every later use guards against that.
    val param = navController
        .previousBackStackEntry
        ?.savedStateHandle
        ?.get<SuccessScreenParam>(Screen.SuccessScreen.key)
    // The cast requires the composition's context to be an MvvmActivity, and the same instance is
    // reused as the Activity that the review flow needs.
    val activity = LocalContext.current as MvvmActivity
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    val onReviewInfo = model.onReviewInfo.collectAsState().value

    // This handler is always enabled, so system back never pops to the previous screen and goes to
    // the main screen instead.
    BackHandler(true) {
        activity.openMainScreen()
    }

    // Keying on onReviewInfo restarts the effect for each new value; the null check skips the
    // state before any info arrives.
    LaunchedEffect(onReviewInfo) {
        if (onReviewInfo == null) return@LaunchedEffect
        model.reviewManager.launchReviewFlow(activity as Activity, onReviewInfo)
    }
    LaunchedEffect(Unit) {
        // Collects only while the screen is at least STARTED, so PDF paths are not handled in the
        // background and collection resumes on return.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, OpenPdfLauncher(model, activity))
    }
    // This runs in its own effect because repeatOnLifecycle suspends until the lifecycle is
    // destroyed, so both launchers could not run one after the other in a single coroutine.
    LaunchedEffect(Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, SharePdfLauncher(model, activity))
    }

    Column(
        Modifier
            .imePadding()
            .statusBarsPadding()
            .navigationBarsPadding()
            .background(colorResource(R.color.darkBg))
    ) {
        // weight(1f) lets the list take the remaining height, which keeps the action column below
        // it at the bottom.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .bounceAppearanceEffect(false)
        ) {
            item { ThankYouPageToolbar() }

            // When param is null, headerTitle is null and the check is false, so param!! here runs
            // only with a param present.
            if (!param?.headerTitle.isNullOrBlank()) {
                item { DepositSuccessHeaderItem(param!!)(this) }
            }
            // Each row's id is shown as the detail title and its value as the detail value.
            items(param?.data?.size.orZero()) { index ->
                val row = param!!.data[index]
                DetailDialogItem(
                    modifier = Modifier.padding(start = 28.dp, end = 28.dp),
                    ipakDetail = IpakDetailModel(title = row.id, value = row.value)
                )
            }
        }

        Column(
            modifier = Modifier
                .bounceAppearanceEffect()
                .padding(start = 18.dp, end = 18.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                ThankYouPageItem(
                    param = ThankYouPageItemParam(
                        title = stringResource(id = R.string.share),
                        icon = R.drawable.ic_other_share
                    ),
                    click = {
                        param?.also {
                            // Passing true chooses sharing; the save button below leaves the
                            // second argument at its default.
                            model.saveOrSharePdf(it.data, true)
                        }
                    },
                    modifier = Modifier.weight(1f)
                )
                ThankYouPageItem(
                    param = ThankYouPageItemParam(
                        title = stringResource(id = R.string.save_as_pdf),
                        icon = R.drawable.ic_pdf
                    ),
                    click = {
                        param?.also {
                            model.saveOrSharePdf(it.data)
                        }
                    },
                    modifier = Modifier.weight(1f)
                )
            }

            // Exit does the same as the back handler, so both routes leave the screen the same
            // way.
            IpakGreenButton(
                text = stringResource(id = R.string.exit),
                modifier = Modifier.padding(top = 20.dp),
                onClick = {
                    activity.openMainScreen()
                }
            )
        }
    }
}
