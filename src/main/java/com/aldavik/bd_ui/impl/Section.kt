/*
 * Renderable grouping a list of widgets, the level between Layout and Widget.
 */
package com.aldavik.bd_ui.impl

import com.aldavik.bd_ui.api.Renderable

interface Section : Renderable {
    val widgets: List<Widget>
}
