/*
 * A leaf Renderable pairing its ComponentModel with a click callback taking an ActionType and a
 * string value.
 */
package com.aldavik.bd_ui.impl

import com.aldavik.bd_ui.api.Renderable
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.ComponentModel

interface Component : Renderable {
    val model: ComponentModel
    val onClick: (ActionType, String) -> Unit
}
