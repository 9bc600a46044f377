package com.dravilor.pdfviewer.impl.utils

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Hides the bottom bar (targetOffset = its height) while the content scrolls forward and shows it
 * again (0) when it scrolls back. It consumes no scroll.
 */
class CollapsingBottomBarNestedScrollConnection(private val bottomBarHeightPx: Int) : NestedScrollConnection {

    var targetOffset by mutableIntStateOf(0)
        private set

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        when {
            available.y < 0f -> collapse()
            available.y > 0f -> expand()
        }
        return Offset.Zero
    }

    fun collapse() {
        targetOffset = bottomBarHeightPx
    }

    fun expand() {
        targetOffset = 0
    }
}
