/*
 * Turns a JSON layout string into a renderable success screen, or switches to a default layout
 * when the string can't be used. setLayoutData parses it with Gson, maps the DTO to a domain
 * model, checks its content and asks the factory to build a Renderable, which it publishes through
 * layoutState. Actions raised by the built layout come back through handleAction and leave as
 * one-shot side effects. On fallback the raw string is sent to analytics before showDefaultLayout
 * turns true.
 */
package com.aldavik.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.bd_ui.api.DefaultRenderable
import com.aldavik.bd_ui.api.Renderable
import com.aldavik.bd_ui.api.factory.RenderableFactory
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.ComponentType
import com.aldavik.bd_ui.model.domain.SectionModel
import com.aldavik.bd_ui.model.dto.LayoutDto
import com.aldavik.bd_ui.model.dto.mapper.LayoutDtoMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SuccessScreenViewModel @Inject constructor(
    private val gson: Gson,
    private val analyticsManager: AnalyticsManager,
    private val renderableFactory: RenderableFactory
) : ViewModel() {

    /**
     * Stays null until setLayoutData builds a layout; the fallback path never writes it.
     */
    private val _layoutState = MutableStateFlow<Renderable?>(null)
    val layoutState: StateFlow<Renderable?> = _layoutState.asStateFlow()

    /**
     * With no replay, an effect emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val _sideEffectFlow = MutableSharedFlow<SuccessScreenSideEffect>()
    val sideEffectFlow: SharedFlow<SuccessScreenSideEffect> = _sideEffectFlow.asSharedFlow()

    private val _showDefaultLayout = MutableStateFlow(false)
    val showDefaultLayout: StateFlow<Boolean> = _showDefaultLayout.asStateFlow()

    fun setLayoutData(data: String?) {
        viewModelScope.launch {
            // Any exception in parsing, mapping or building falls back to the default layout.
            try {
                val layoutModel = with(LayoutDtoMapper) {
                    gson.fromJson(
                        data,
                        LayoutDto::class.java
                    ).toDomain()
                }

                if (isValidSuccessData(layoutModel.sections).not()) {
                    showDefaultLayout(data)
                    return@launch
                }

                // Custom widgets are all rendered as DefaultRenderable, and every layout action is
                // routed to handleAction.
                val renderable = renderableFactory.createLayout(
                    model = layoutModel,
                    customWidgetCreator = { DefaultRenderable },
                    action = ::handleAction
                )

                _layoutState.value = renderable
            } catch (_: Exception) {
                showDefaultLayout(data)
            }
        }
    }

    private fun handleAction(type: ActionType, value: String) {
        viewModelScope.launch {
            // Only DEEPLINK and SETTINGS produce side effects; any other action type is ignored.
            when (type) {
                ActionType.DEEPLINK -> _sideEffectFlow.emit(SuccessScreenSideEffect.NavigateViaDeeplink(value))
                ActionType.SETTINGS -> _sideEffectFlow.emit(SuccessScreenSideEffect.OpenAppSettings)
                else -> Unit
            }
        }
    }

    private fun showDefaultLayout(data: String?) {
        // A null input is logged as an empty string under the layout key.
        analyticsManager.trackEvent(
            event = AnalyticsManager.Event.MyIdSuccessPageLayout,
            params = mapOf(ANALYTICS_LAYOUT_KEY to (data ?: ""))
        )
        _showDefaultLayout.value = true
    }

    private fun isValidSuccessData(data: List<SectionModel>): Boolean {
        // Components from every widget of every section are pooled, so a TEXT in one section and a
        // BUTTON in another still pass, while an empty section list yields false.
        val types = data.flatMap { it.widgets }.flatMap {
            it.components
        }.map { it.type }
        return types.contains(ComponentType.TEXT) && types.contains(ComponentType.BUTTON)
    }

    companion object {

        const val ANALYTICS_LAYOUT_KEY = "layout"

    }

}
