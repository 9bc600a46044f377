/*
 * Hosts a card's SMS-info screen: a full-screen ConstraintLayout into which
 * SmsInfoConstraintContent places its parts, given the error and connection flags, the activity,
 * the sheet flag, the view model, the card id and the loaded model.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.usecase.myhome.model.SmsInfoModel

/**
 * The SMS-info page: header, status or error block and action button, laid out over the whole
 * screen by SmsInfoConstraintContent.
 */
@Composable
internal fun SmsInfoContent(
    isErrorSmsInfo: Boolean,
    isConnected: Boolean,
    interactionSource: MutableInteractionSource,
    activity: MvvmActivity,
    showSheet: MutableState<Boolean>,
    model: SmsInfoViewModel,
    cardId: Int,
    smsInfoModel: SmsInfoModel?,
) {
    // With neverEqualPolicy every write of Unit counts as a change, so readers recompose even
    // though the value never differs.
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // SmsInfoConstraintContent returns a composable lambda, and the trailing () invokes it at
        // once inside this layout's scope; the empty lambda is its third argument.
        SmsInfoConstraintContent(
            contentTracker, this, {}, isErrorSmsInfo, isConnected, interactionSource, activity,
            showSheet, model, cardId, smsInfoModel
        )()
    }
}
