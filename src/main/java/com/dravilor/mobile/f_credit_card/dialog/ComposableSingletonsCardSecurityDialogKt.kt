/*
 * Holds a single LazyItemScope item content that adds 32 dp of empty vertical space; it is created
 * once and reused wherever it is passed.
 */
package com.dravilor.mobile.f_credit_card.dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$CardSecurityDialogKt` {
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(32.dp))
    }
}
