/*
 * Starts three independent collectors as sibling coroutines in this scope, so none waits on
 * another and all are cancelled with the scope.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import androidx.compose.runtime.MutableState
import com.dravilor.mobile.base.MvvmActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchResultCollectors(
    viewModel: ThankYouPageViewModel,
    activity: MvvmActivity,
    showSuccessDialog: MutableState<Boolean>,
    showSuccessAddedToHome: MutableState<Boolean>
) {

    // Only the first gets the activity; the two flags go to the second and third respectively.
    launch {
        ThankYouPageScreen5_1_1(
            viewModel,
            activity
        )
    }
    launch {
        ThankYouPageScreen5_1_2(
            viewModel,
            showSuccessDialog
        )
    }

    launch {
        ThankYouPageScreen5_1_3(viewModel, showSuccessAddedToHome)
    }

}
