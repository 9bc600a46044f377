/*
 * Sets the measurer as the node's design info provider, exposing the constraint layout's design
 * data through the semantics tree.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class AddAccountItemConstraintLayoutSemantics(
	private val measurer: Measurer2
) {
	operator fun invoke(receiver: SemanticsPropertyReceiver) {
		receiver.designInfoProvider = measurer
	}
}
