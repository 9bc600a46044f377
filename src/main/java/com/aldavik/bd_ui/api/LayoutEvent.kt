package com.aldavik.bd_ui.api

sealed class LayoutEvent {
    /**
     * No pending event; it is the default in createLayout.
     */
    data object None : LayoutEvent()

    // Asks the layout to scroll to the widget with the given renderable id
    data class ScrollToWidget(val renderableId: String) : LayoutEvent()
}
