/*
 * Shows the localized vote-accepted message as an 18sp grey lazy list item. It reads no state, so
 * every composition shows the same text.
 */
package com.dravilor.mobile.screen.survey.voting

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

@Composable
internal fun LazyItemScope.SurveyVotingVoteAcceptedItem(
    horizontalPadding: Modifier,
) {
    // The 20dp bottom padding is added after the caller's horizontal padding and spaces this text
    // from the next item.
    IpakComposeText(
        text = stringResource(id = R.string.vote_accepted),
        modifier = horizontalPadding.padding(bottom = 20.dp),
        color = colorResource(id = R.color.textColorBlack66Grey),
        fontSize = 18.sp,
    )
}
