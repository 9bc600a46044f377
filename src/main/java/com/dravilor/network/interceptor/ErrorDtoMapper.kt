/*
 * Converts parsed error action DTOs into error handler domain models: missing strings become
 * empty, missing flags false, unrecognised type names UNKNOWN. toErrorWidget maps each component,
 * which maps its icon and rendering through RenderingDtoMapper and its action.
 */
package com.dravilor.network.interceptor

import com.dravilor.error_handler.api.ActionType
import com.dravilor.error_handler.api.ErrorAction
import com.dravilor.error_handler.api.ErrorComponent
import com.dravilor.error_handler.api.ErrorComponentType
import com.dravilor.error_handler.api.ErrorWidget
import com.dravilor.error_handler.api.model.RenderingDtoMapper

object ErrorDtoMapper {

    internal fun ErrorActionDto.toErrorWidget(): ErrorWidget {
        return ErrorWidget(
            key = key.orEmpty(),
            type = type.orEmpty(),
            components = components.orEmpty().map { it.toErrorComponent() }
        )
    }

    private fun ErrorActionComponentDto?.toErrorComponent() =
        ErrorComponent(
            key = this?.key.orEmpty(),
            type = ErrorComponentType.entries.find {
                // The lowercased enum name is compared with the raw JSON string, so an entry
                // FOO_BAR matches only "foo_bar"; "Foo_Bar" or null gives UNKNOWN.
                it.name.lowercase() == this?.type
            } ?: ErrorComponentType.UNKNOWN,
            title = this?.title.orEmpty(),
            subtitle = this?.subtitle.orEmpty(),
            isEnabled = this?.isEnabled ?: false,
            isOn = this?.isOn ?: false,
            icon = with(RenderingDtoMapper) { this@toErrorComponent?.icon.toDomain() },
            rendering = with(RenderingDtoMapper) { this@toErrorComponent?.rendering.toDomain() },
            action = this?.action.toErrorAction()
        )

    /**
     * A null DTO still yields an ErrorAction with UNKNOWN type and empty value.
     */
    private fun ErrorActionsDto?.toErrorAction(): ErrorAction {
        return ErrorAction(
            type = ActionType.entries.find {
                it.name.lowercase() == this?.type
            } ?: ActionType.UNKNOWN,
            value = this?.value.orEmpty()
        )
    }

}
