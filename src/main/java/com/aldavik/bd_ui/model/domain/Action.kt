package com.aldavik.bd_ui.model.domain

/**
 * What a component does when tapped: the kind of action and its argument (a link, deeplink or key).
 */
data class Action(
    val type: ActionType,
    val value: String
)
