/*
 * Contract for items that draw themselves as composable UI.
 */
package com.dravilor.network_error.impl.exceptions.bdrelated

import androidx.compose.runtime.Composable

interface ComposableContent {

    @Composable
    fun Content()
}
