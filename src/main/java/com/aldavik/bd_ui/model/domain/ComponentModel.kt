/*
 * Immutable description of one UI component that bundles its key, ComponentType, icon, title and
 * subtitle, toggled and enabled flags, action, and rendering.
 */
package com.aldavik.bd_ui.model.domain

import com.aldavik.bd_ui.model.domain.rendering.Rendering

data class ComponentModel(
    val key: String,
    val type: ComponentType,
    val icon: Icon,
    val title: String,
    val subtitle: String,
    val isToggledOn: Boolean,
    val isEnabled: Boolean,
    val action: Action,
    val rendering: Rendering
)
