package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Contents of the five list items of the SMS info sheet
internal object ComposableSingletonsSmsInfoBottomSheetDialogKt {

    /**
     * Stored as vals so each item gets the same lambda instance on every recomposition. Each
     * is named by the item it draws.
     */
    val image: @Composable LazyItemScope.() -> Unit = {
        SmsInfoBottomSheetDialogImage(this)
    }

    val title: @Composable LazyItemScope.() -> Unit = {
        SmsInfoBottomSheetDialogTitle(this)
    }

    val body: @Composable LazyItemScope.() -> Unit = {
        SmsInfoBottomSheetDialogBody(this)
    }

    val secondTitle: @Composable LazyItemScope.() -> Unit = {
        SmsInfoBottomSheetDialogSecondTitle(this)
    }

    val secondBody: @Composable LazyItemScope.() -> Unit = {
        SmsInfoBottomSheetDialogSecondBody(this)
    }
}
