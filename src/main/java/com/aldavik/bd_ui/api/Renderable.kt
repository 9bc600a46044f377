/*
 * Base contract: anything with a string id that can draw itself as composable content.
 */
package com.aldavik.bd_ui.api

import androidx.compose.runtime.Composable

interface Renderable {
    val renderableId: String

    @Composable
    fun Content()
}
