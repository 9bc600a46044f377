/*
 * Anchors an element to the parent's end just below the toolbar, while its start and width are
 * left free, so it wraps its content.
 */
package com.dravilor.mobile.screen.myhome.favorite

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ToolbarEndConstraints(
    private val toolbar: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        end.linkTo(parent.end)
        top.linkTo(toolbar.bottom)
    }
}
