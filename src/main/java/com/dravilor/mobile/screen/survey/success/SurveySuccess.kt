/*
 * Shows a success result screen with a thank-you title and empty message, whose button closes the
 * hosting activity.
 */
package com.dravilor.mobile.screen.survey.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakActionResultContent
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakActionResultContentState

@Composable
fun SurveySuccess() {
    // The cast throws ClassCastException unless the composition's context is an MvvmActivity.
    val activity = LocalContext.current as MvvmActivity
    // The click lambda is remembered per activity, so recompositions reuse one callback instead of
    // creating a new one each time.
    IpakActionResultContent(
        IpakActionResultContentState.Success(
            successTitle = stringResource(R.string.thanks_vote_accepted),
            successMessage = "",
            successButtonClick = remember(activity) {
                { activity.finish() }
            }
        )
    )
}
