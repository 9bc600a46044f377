/*
 * Renderable built from a list of components, the lowest container level.
 */
package com.aldavik.bd_ui.impl

import com.aldavik.bd_ui.api.Renderable

interface Widget : Renderable {
    val components: List<Component>
}
