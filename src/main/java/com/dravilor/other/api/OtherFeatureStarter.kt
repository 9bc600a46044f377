/*
 * Declares composable content taking a nullable start destination as input.
 */
package com.dravilor.other.api

import androidx.compose.runtime.Composable

interface OtherFeatureStarter {
    @Composable
    fun Content(type: OtherStartDestination?)
}
