/*
 * Selects the enabled color scheme MainButton uses; disabled buttons ignore it.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.mainButton

enum class MainButtonType {
    GREEN, WHITE
}
