/*
 * Converts nullable response objects into non-null domain models and substitutes defaults for
 * missing fields. Style, priority, size and color strings are resolved to enum entries by a
 * case-insensitive comparison against each entry's value. When nothing matches, a fixed fallback
 * entry is used.
 */
package com.dravilor.error_handler.api.model

object RenderingDtoMapper {

    /**
     * A null receiver or missing id yields -1, unlike the model's own default of 0; null links
     * become an empty LinksModel.
     */
    fun IconResourceResponse?.toDomain(): IconResourceModel {
        return IconResourceModel(
            id = this?.id ?: -1,
            name = this?.name.orEmpty(),
            type = this?.type.orEmpty(),
            links = this?.links?.toDomain() ?: LinksModel()
        )
    }

    fun LinksResponse?.toDomain(): LinksModel {
        return LinksModel(
            light = this?.light.orEmpty(),
            dark = this?.dark.orEmpty()
        )
    }

    /**
     * The same style string feeds both typography and button type, so one value selects both.
     */
    fun RenderingResponse?.toDomain(): RenderingModel {
        return RenderingModel(
            key = this?.key.orEmpty(),
            typography = getTypography(this?.style),
            buttonType = getButtonType(this?.style),
            priority = getButtonPriority(this?.priority),
            size = getButtonSize(this?.size),
            color = getColor(this?.color),
            backgroundColor = getColor(this?.backgroundColor),
        )
    }

    private fun getTypography(style: String?): RenderingTypography {
        return RenderingTypography.entries.firstOrNull { it.value.lowercase() == style?.lowercase() }
            ?: RenderingTypography.UNKNOWN

    }

    /**
     * Null or unmatched input, such as "danger", falls back to ACCENT, while "Warning" maps to
     * WARNING.
     */
    private fun getButtonType(type: String?): RenderingButtonType {
        return RenderingButtonType.entries.firstOrNull { it.value.lowercase() == type?.lowercase() }
            ?: RenderingButtonType.ACCENT

    }

    private fun getButtonPriority(priority: String?): RenderingButtonPriority {
        return RenderingButtonPriority.entries.firstOrNull { it.value.lowercase() == priority?.lowercase() }
            ?: RenderingButtonPriority.PRIMARY
    }

    private fun getButtonSize(size: String?): RenderingButtonSize {
        return RenderingButtonSize.entries.firstOrNull { it.value.lowercase() == size?.lowercase() }
            ?: RenderingButtonSize.STANDARD
    }

    private fun getColor(color: String?): RenderingColor {
        return RenderingColor.entries.firstOrNull { it.value.lowercase() == color?.lowercase() }
            ?: RenderingColor.UNKNOWN
    }
}
