/*
 * Wraps a single integer dimension value in a data class.
 */
package com.dravilor.uikit.theme

data class IpakDimens(
    val dim: Int
)
