/*
 * Anchors the select button at the parent's end, just below the toolbar, and leaves its start free
 * so the list area can end against it.
 */
package com.dravilor.mobile.screen.myhome.favorite.utility

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SelectButtonConstraint(
    private val toolbar: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            top.linkTo(toolbar.bottom)
        }
    }
}
