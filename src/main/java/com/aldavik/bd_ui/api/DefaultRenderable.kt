/*
 * A Renderable singleton with the fixed id "default" whose Content emits no UI.
 */
package com.aldavik.bd_ui.api

import androidx.compose.runtime.Composable

object DefaultRenderable : Renderable {
    override val renderableId: String
        get() = "default"

    @Composable
    override fun Content() {

    }
}
