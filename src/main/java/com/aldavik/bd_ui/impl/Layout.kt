/*
 * Renderable root holding an ordered list of sections and one LayoutEvent.
 */
package com.aldavik.bd_ui.impl

import com.aldavik.bd_ui.api.LayoutEvent
import com.aldavik.bd_ui.api.Renderable

interface Layout : Renderable {
    val sections: List<Section>
    val event: LayoutEvent
}
