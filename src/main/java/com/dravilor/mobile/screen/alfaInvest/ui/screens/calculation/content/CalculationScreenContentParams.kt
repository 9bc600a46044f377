/*
 * Bundles a label, its input text, a clickable flag and an optional click handler.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.content

class CalculationScreenContentParams(
    val label: String,
    val input: String,
    val clickable: Boolean,
    val onClick: (() -> Unit)? = null,
)
