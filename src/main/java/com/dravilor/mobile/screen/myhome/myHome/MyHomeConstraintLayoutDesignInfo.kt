/*
 * Returns a semantics block that sets the given measurer as the designInfoProvider; let only
 * returns that lambda, which captures the measurer.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal fun MyHomeConstraintLayoutDesignInfo(measurer: Measurer2) = measurer.let {
    { semanticsPropertyReceiver: SemanticsPropertyReceiver ->
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}
