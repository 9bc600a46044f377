package com.dravilor.network_error.impl.exceptions.bdrelated.model

import com.dravilor.error_handler.api.ErrorAction
import com.dravilor.error_handler.api.model.RenderingButtonPriority
import com.dravilor.error_handler.api.model.RenderingButtonSize
import com.dravilor.error_handler.api.model.RenderingButtonType

/** One button of a backend-driven error modal: its label, how it is drawn, and what tapping it does */
data class ModalButton(
    val title: String,
    val size: RenderingButtonSize,
    val priority: RenderingButtonPriority,
    val buttonType: RenderingButtonType,
    val action: ErrorAction
)
