package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Contents of the five list items of the SMS info sheet
internal object ComposableSingletonsSmsInfoBottomSheetDialogKt {

    /**
     * Stored as vals so each item gets the same lambda instance on every recomposition. Each
     * number matches the item's position in the list.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        ComposableSingletonsSmsInfoBottomSheetDialogKt1(this)
    }

    val lambda2: @Composable LazyItemScope.() -> Unit = {
        ComposableSingletonsSmsInfoBottomSheetDialogKt2(this)
    }

    val lambda3: @Composable LazyItemScope.() -> Unit = {
        ComposableSingletonsSmsInfoBottomSheetDialogKt3(this)
    }

    val lambda4: @Composable LazyItemScope.() -> Unit = {
        ComposableSingletonsSmsInfoBottomSheetDialogKt4(this)
    }

    val lambda5: @Composable LazyItemScope.() -> Unit = {
        ComposableSingletonsSmsInfoBottomSheetDialogKt5(this)
    }
}
