package com.dravilor.other.impl.ui

import androidx.compose.runtime.Composable
import com.dravilor.other.impl.ui.components.composables.OtherToolbar

/**
 * Keeping the lambda in an object means every use shares one instance.
 */
object `ComposableSingletons$OtherScreenKt` {
  // Toolbar content of the "Other" screen
  internal val `lambda-1`: @Composable () -> Unit = @Composable {
    OtherToolbar()
  }
}
