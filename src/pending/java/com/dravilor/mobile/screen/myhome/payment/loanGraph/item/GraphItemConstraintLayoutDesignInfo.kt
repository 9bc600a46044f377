/*
 * Semantics lambda that registers the measurer as the node's design-info provider, letting layout
 * tooling query constraint details of the graph item.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph.item

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class GraphItemConstraintLayoutDesignInfo(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		receiver.setDesignInfoProvider(measurer)
	}
}
