/*
 * Two overlay kinds for OverlayModel's type: SLIDES_BOTTOM_MENU and OTHER.
 */
package com.aldavik.bd_ui.model.domain

enum class OverlayType {
    SLIDES_BOTTOM_MENU, OTHER
}
