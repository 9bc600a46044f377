package com.dravilor.mobile.screen.mvi.recipient

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvi.recipient.composables.RecipientFavoriteGuide
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

// Sticky header content for the recipients list
internal val favoriteGuideHeader: @Composable LazyItemScope.(Int) -> Unit = {
    RecipientFavoriteGuide()
}

// Text of the delete-receiver confirmation
internal val deleteConfirmationText: @Composable () -> Unit = {
    IpakComposeText(
        text = stringResource(R.string.are_you_sure_you_want_to_delete_this_receiver),
        textAlign = TextAlign.Center,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
    )
}
