/*
 * Two constants, CALCULATE at ordinal zero and NEXT at one.
 */
package com.dravilor.mobile.screen.home.constants

enum class STATE {
    CALCULATE,
    NEXT
}
