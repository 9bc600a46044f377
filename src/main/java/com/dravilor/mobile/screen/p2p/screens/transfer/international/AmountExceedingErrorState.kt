/*
 * Two-state flag that shows or hides the international transfer's amount-exceeding error.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.international

sealed class AmountExceedingErrorState {
    object Visible : AmountExceedingErrorState()
    object Hidden : AmountExceedingErrorState()
}
