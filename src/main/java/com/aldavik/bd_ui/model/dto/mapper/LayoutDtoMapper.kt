/*
 * Converts a layout DTO tree, where any level may be null, into non-null domain models, replacing
 * each missing value with an empty string, empty list or map, zero, false, or an
 * UNKNOWN/OTHER/LEFT fallback. Control runs top-down: the layout maps its sections and overlays,
 * each section maps its widgets, each widget maps its components, and each component maps its
 * icon, action and rendering. The centred-layout flag is computed once from the layout type and
 * passed down through sections, widgets and components to the rendering, where it overrides
 * position. Domain enums are found either by matching entry names with a fallback, or through
 * exhaustive when branches for the rendering enums.
 */
package com.aldavik.bd_ui.model.dto.mapper

import com.aldavik.bd_ui.model.domain.Action
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.CatalogItemMeta
import com.aldavik.bd_ui.model.domain.ComponentModel
import com.aldavik.bd_ui.model.domain.ComponentType
import com.aldavik.bd_ui.model.domain.Icon
import com.aldavik.bd_ui.model.domain.IconLinks
import com.aldavik.bd_ui.model.domain.LayoutModel
import com.aldavik.bd_ui.model.domain.LayoutType
import com.aldavik.bd_ui.model.domain.OverlayHeader
import com.aldavik.bd_ui.model.domain.OverlayModel
import com.aldavik.bd_ui.model.domain.OverlayType
import com.aldavik.bd_ui.model.domain.SectionKey
import com.aldavik.bd_ui.model.domain.SectionModel
import com.aldavik.bd_ui.model.domain.WidgetMeta
import com.aldavik.bd_ui.model.domain.WidgetModel
import com.aldavik.bd_ui.model.domain.WidgetType
import com.aldavik.bd_ui.model.domain.rendering.Rendering
import com.aldavik.bd_ui.model.domain.rendering.RenderingColor
import com.aldavik.bd_ui.model.domain.rendering.RenderingPosition
import com.aldavik.bd_ui.model.domain.rendering.RenderingPriority
import com.aldavik.bd_ui.model.domain.rendering.RenderingSize
import com.aldavik.bd_ui.model.domain.rendering.RenderingStyle
import com.aldavik.bd_ui.model.dto.CatalogItemMetaDto
import com.aldavik.bd_ui.model.dto.CatalogSectionTypeDto
import com.aldavik.bd_ui.model.dto.ComponentActionDto
import com.aldavik.bd_ui.model.dto.ComponentActionTypeDto
import com.aldavik.bd_ui.model.dto.ComponentDto
import com.aldavik.bd_ui.model.dto.ComponentTypeDto
import com.aldavik.bd_ui.model.dto.IconDto
import com.aldavik.bd_ui.model.dto.IconLinksDto
import com.aldavik.bd_ui.model.dto.LayoutDto
import com.aldavik.bd_ui.model.dto.LayoutTypeDto
import com.aldavik.bd_ui.model.dto.OverlayDto
import com.aldavik.bd_ui.model.dto.OverlayHeaderDto
import com.aldavik.bd_ui.model.dto.OverlayTypeDto
import com.aldavik.bd_ui.model.dto.SectionDto
import com.aldavik.bd_ui.model.dto.WidgetDto
import com.aldavik.bd_ui.model.dto.WidgetMetaDto
import com.aldavik.bd_ui.model.dto.WidgetTypeDto
import com.aldavik.bd_ui.model.dto.rendering.RenderingColorDto
import com.aldavik.bd_ui.model.dto.rendering.RenderingDto
import com.aldavik.bd_ui.model.dto.rendering.RenderingPositionDto
import com.aldavik.bd_ui.model.dto.rendering.RenderingPriorityDto
import com.aldavik.bd_ui.model.dto.rendering.RenderingSizeDto
import com.aldavik.bd_ui.model.dto.rendering.RenderingStyleDto

/**
 * Dto mapper
 */
internal object LayoutDtoMapper {

    /**
     * Only MY_ID_SUCCESS and PUBG_SUCCESS make the layout centred; a null layout gives null on
     * both sides, so the flag is false.
     */
    fun LayoutDto?.toDomain(): LayoutModel {
        val isCenteredLayout =
            (this?.type == LayoutTypeDto.MY_ID_SUCCESS) || (this?.type == LayoutTypeDto.PUBG_SUCCESS)

        // A null layout or a null sectionResponse gives an empty section list; each section
        // receives the layout's centred flag.
        val sections = this?.sectionResponse?.map {
            it.toDomain(isCenteredLayout)
        } ?: listOf()

        // Overlays are mapped without the centred flag, so they keep their own positions.
        return LayoutModel(
            type = this?.type.toDomain(),
            sections = sections,
            overlays = this?.overlays.toDomain(),
        )
    }

    /**
     * A missing header object and a missing title both give an empty title.
     */
    fun OverlayHeaderDto?.toDomain(): OverlayHeader {
        return OverlayHeader(this?.title ?: "")
    }

    /**
     * Returns the domain entry whose name equals the DTO entry's name. A null DTO compares each
     * name against null, so nothing matches and OTHER is returned; a DTO entry with no same-named
     * domain entry also falls to OTHER.
     */
    fun LayoutTypeDto?.toDomain(): LayoutType = LayoutType.entries.firstOrNull {
        it.name == this?.name
    } ?: LayoutType.OTHER

    /**
     * The flag defaults to false, and overlay sections rely on that default because they are
     * mapped without an argument.
     */
    fun SectionDto?.toDomain(isCenteredLayout: Boolean = false): SectionModel {
        return SectionModel(
            key = this?.key.toDomain(),
            header = this?.header ?: "",
            widgets = this?.widgets?.map {
                it.toDomain(isCenteredLayout)
            } ?: listOf()
        )
    }

    /**
     * Same name-matching rule as layout types: a null or unknown key becomes SectionKey.OTHER.
     */
    fun CatalogSectionTypeDto?.toDomain(): SectionKey =
        SectionKey.entries.firstOrNull { it.name == this?.name } ?: SectionKey.OTHER

    /**
     * The widget type is chosen from both the DTO type and the raw components, so the components
     * list is passed alongside the type before it is mapped.
     */
    fun WidgetDto?.toDomain(isCenteredLayout: Boolean): WidgetModel {
        return WidgetModel(
            key = this?.key ?: "",
            type = this?.type.toDomain(this?.components),
            meta = this?.meta.toDomain(),
            components = this?.components?.map { it.toDomain(isCenteredLayout) } ?: listOf(),
        )
    }

    /**
     * A missing meta still yields a WidgetMeta, with a catalog item built entirely from defaults.
     */
    fun WidgetMetaDto?.toDomain(): WidgetMeta {
        return WidgetMeta(
            catalogItem = this?.catalogItem.toDomain(),
        )
    }

    /**
     * Absent header colours become an empty list, background colour becomes UNKNOWN, productId
     * becomes 0L and the product counts as enabled (false disabled flag).
     */
    fun CatalogItemMetaDto?.toDomain(): CatalogItemMeta {
        return CatalogItemMeta(
            headerColors = this?.headerColors?.map { it.toDomain() } ?: emptyList(),
            backgroundColor = this?.backgroundColor?.toDomain() ?: RenderingColor.UNKNOWN,
            isProductDisabled = this?.isProductDisabled ?: false,
            filters = this?.filters ?: emptyList(),
            productId = this?.productId ?: 0L,
        )
    }

    /**
     * GENERIC widgets are refined by component keys: for example, components keyed
     * "card_details_price" and "card_details_proceed" give PRODUCT_PRICE_AND_BUTTON, while a price
     * without the proceed key, or no price at all, stays GENERIC. Any other type is matched by
     * name; a null type reaches the else branch, matches no name, and becomes UNKNOWN.
     */
    fun WidgetTypeDto?.toDomain(
        components: List<ComponentDto>?,
    ): WidgetType = when (this) {
        WidgetTypeDto.GENERIC -> {
            val price = components?.firstOrNull {
                it.key == "card_details_price"
            }

            // The price component serves only as a presence check; its contents are not read.
            price?.let { widgetComponent ->
                val button = components?.find {
                    it.key == "card_details_proceed"
                }

                if (button != null) {
                    WidgetType.PRODUCT_PRICE_AND_BUTTON
                } else {
                    WidgetType.GENERIC
                }
            } ?: run {
                WidgetType.GENERIC
            }
        }

        else -> WidgetType.entries.firstOrNull { it.name == this?.name } ?: WidgetType.UNKNOWN
    }

    /**
     * A missing isEnabled becomes false, so a component without that field is treated as disabled.
     * The centred flag is forwarded only to the rendering.
     */
    fun ComponentDto?.toDomain(isCenteredLayout: Boolean): ComponentModel {
        return ComponentModel(
            key = this?.key ?: "",
            type = this?.type.toDomain(),
            icon = this?.icon.toDomain(),
            title = this?.title ?: "",
            subtitle = this?.subtitle ?: "",
            isToggledOn = this?.isToggledOn ?: false,
            isEnabled = this?.isEnabled ?: false,
            action = this?.action.toDomain(),
            rendering = this?.rendering.toDomain(isCenteredLayout),
        )
    }

    /**
     * A missing icon becomes id 0 with empty name, type and links.
     */
    fun IconDto?.toDomain(): Icon {
        return Icon(
            id = this?.id ?: 0,
            name = this?.name ?: "",
            type = this?.type ?: "",
            links = this?.links.toDomain()
        )
    }

    /**
     * Each missing theme link becomes an empty string independently.
     */
    fun IconLinksDto?.toDomain(): IconLinks {
        return IconLinks(
            light = this?.light ?: "",
            dark = this?.dark ?: ""
        )
    }

    /**
     * Name matching with UNKNOWN as the fallback for null or unrecognised component types.
     */
    fun ComponentTypeDto?.toDomain(): ComponentType {
        return ComponentType.entries.firstOrNull {
            it.name == this?.name
        } ?: ComponentType.UNKNOWN
    }

    /**
     * A missing action still yields an Action, with type UNKNOWN and an empty value.
     */
    fun ComponentActionDto?.toDomain(): Action {
        return Action(
            type = this?.type.toDomain(),
            value = this?.value ?: "",
        )
    }

    /**
     * Name matching with UNKNOWN as the fallback, including when the action itself was null.
     */
    fun ComponentActionTypeDto?.toDomain(): ActionType {
        return ActionType.entries.firstOrNull {
            it.name == this?.name
        } ?: ActionType.UNKNOWN
    }

    /**
     * Style, priority, size and colours fall back to their Unknown/UNKNOWN entries, but position
     * falls back to LEFT. In a centred layout, CENTER replaces whatever position the DTO carries,
     * including RIGHT.
     */
    fun RenderingDto?.toDomain(isCenteredLayout: Boolean = false): Rendering {
        return Rendering(
            key = this?.key ?: "",
            style = this?.style?.toDomain() ?: RenderingStyle.Unknown,
            priority = this?.priority?.toDomain() ?: RenderingPriority.UNKNOWN,
            size = this?.size?.toDomain() ?: RenderingSize.Unknown,
            color = this?.color?.toDomain() ?: RenderingColor.UNKNOWN,
            backgroundColor = this?.backgroundColor?.toDomain() ?: RenderingColor.UNKNOWN,
            position = if (isCenteredLayout) {
                RenderingPosition.CENTER
            } else {
                this?.position?.toDomain() ?: RenderingPosition.LEFT
            },
        )
    }

    /**
     * The when has no else, so adding a DTO style forces a new branch here; the mapping sorts flat
     * DTO names into the Text, Button and Alert families.
     */
    fun RenderingStyleDto.toDomain(): RenderingStyle = when (this) {
        RenderingStyleDto.H1 -> RenderingStyle.Text.H1
        RenderingStyleDto.H2_M100 -> RenderingStyle.Text.H2_M100
        RenderingStyleDto.H2 -> RenderingStyle.Text.H2
        RenderingStyleDto.H3 -> RenderingStyle.Text.H3
        RenderingStyleDto.S1 -> RenderingStyle.Text.S1
        RenderingStyleDto.S2 -> RenderingStyle.Text.S2
        RenderingStyleDto.S3 -> RenderingStyle.Text.S3
        RenderingStyleDto.B1 -> RenderingStyle.Text.B1
        RenderingStyleDto.B1_P200 -> RenderingStyle.Text.B1_P200
        RenderingStyleDto.B2 -> RenderingStyle.Text.B2
        RenderingStyleDto.B2_P200 -> RenderingStyle.Text.B2_P200
        RenderingStyleDto.B2_P300 -> RenderingStyle.Text.B2_P300
        RenderingStyleDto.B3 -> RenderingStyle.Text.B3
        RenderingStyleDto.B3_P200 -> RenderingStyle.Text.B3_P200
        RenderingStyleDto.B3_P300 -> RenderingStyle.Text.B3_P300
        RenderingStyleDto.B4 -> RenderingStyle.Text.B4
        RenderingStyleDto.B4_P100 -> RenderingStyle.Text.B4_P100
        RenderingStyleDto.B4_P200 -> RenderingStyle.Text.B4_P200
        RenderingStyleDto.B4_P200_UNDERLINE -> RenderingStyle.Text.B4_P200_UNDERLINE
        RenderingStyleDto.B4_P300 -> RenderingStyle.Text.B4_P300
        RenderingStyleDto.B5 -> RenderingStyle.Text.B5
        RenderingStyleDto.B5_P100 -> RenderingStyle.Text.B5_P100
        RenderingStyleDto.B6 -> RenderingStyle.Text.B6
        RenderingStyleDto.B7 -> RenderingStyle.Text.B7
        RenderingStyleDto.ACCENT -> RenderingStyle.Button.ACCENT
        RenderingStyleDto.WARNING -> RenderingStyle.Button.WARNING
        RenderingStyleDto.REGULAR -> RenderingStyle.Button.REGULAR
        RenderingStyleDto.WHITE -> RenderingStyle.Button.WHITE
        RenderingStyleDto.RED -> RenderingStyle.Alert.RED
        RenderingStyleDto.YELLOW -> RenderingStyle.Alert.YELLOW
        RenderingStyleDto.BLUE -> RenderingStyle.Alert.BLUE
        RenderingStyleDto.GREY -> RenderingStyle.Alert.GREY
        RenderingStyleDto.GREEN -> RenderingStyle.Alert.GREEN
    }

    /**
     * One-to-one mapping; nulls are handled by the caller's fallback, since this receiver is
     * non-null.
     */
    fun RenderingPriorityDto.toDomain(): RenderingPriority = when (this) {
        RenderingPriorityDto.PRIMARY -> RenderingPriority.PRIMARY
        RenderingPriorityDto.SECONDARY -> RenderingPriority.SECONDARY
        RenderingPriorityDto.THIRD -> RenderingPriority.THIRD
        RenderingPriorityDto.BORDER -> RenderingPriority.BORDER
    }

    /**
     * STANDARD and COMPACT map to the Common family; LARGE, MEDIUM and SMALL map to the Label
     * family.
     */
    fun RenderingSizeDto.toDomain(): RenderingSize = when (this) {
        RenderingSizeDto.STANDARD -> RenderingSize.Common.STANDARD
        RenderingSizeDto.COMPACT -> RenderingSize.Common.COMPACT
        RenderingSizeDto.LARGE -> RenderingSize.Label.LARGE
        RenderingSizeDto.MEDIUM -> RenderingSize.Label.MEDIUM
        RenderingSizeDto.SMALL -> RenderingSize.Label.SMALL
    }

    /**
     * One-to-one mapping by identical name, also used for catalog header and background colours;
     * the domain UNKNOWN entry is reached only through callers' fallbacks.
     */
    fun RenderingColorDto.toDomain(): RenderingColor = when (this) {
        RenderingColorDto.ACCENT -> RenderingColor.ACCENT
        RenderingColorDto.ACCENT_SUB -> RenderingColor.ACCENT_SUB
        RenderingColorDto.ACCENT_0 -> RenderingColor.ACCENT_0
        RenderingColorDto.WARNING -> RenderingColor.WARNING
        RenderingColorDto.WARNING_SUB -> RenderingColor.WARNING_SUB
        RenderingColorDto.BG -> RenderingColor.BG
        RenderingColorDto.BG_SUB -> RenderingColor.BG_SUB
        RenderingColorDto.GREY_100 -> RenderingColor.GREY_100
        RenderingColorDto.FOREGROUND_100 -> RenderingColor.FOREGROUND_100
        RenderingColorDto.BLACK_100 -> RenderingColor.BLACK_100
        RenderingColorDto.TEXT_SUB -> RenderingColor.TEXT_SUB
        RenderingColorDto.TEXT_MAIN -> RenderingColor.TEXT_MAIN
        RenderingColorDto.TEXT_SECONDARY -> RenderingColor.TEXT_SECONDARY
        RenderingColorDto.ICON -> RenderingColor.ICON
        RenderingColorDto.TEXT_HINT -> RenderingColor.TEXT_HINT
        RenderingColorDto.BORDER -> RenderingColor.BORDER
        RenderingColorDto.INDICATION -> RenderingColor.INDICATION
        RenderingColorDto.SHADOW -> RenderingColor.SHADOW
        RenderingColorDto.INPUT -> RenderingColor.INPUT
        RenderingColorDto.BG_DISABLED -> RenderingColor.BG_DISABLED
        RenderingColorDto.WHITE_100 -> RenderingColor.WHITE_100
        RenderingColorDto.TRANSPARENT -> RenderingColor.TRANSPARENT
        RenderingColorDto.YELLOW -> RenderingColor.YELLOW
        RenderingColorDto.YELLOW_SUB -> RenderingColor.YELLOW_SUB
        RenderingColorDto.BLUE -> RenderingColor.BLUE
        RenderingColorDto.BLUE_SUB -> RenderingColor.BLUE_SUB
        RenderingColorDto.CIRCLE_BORDER -> RenderingColor.CIRCLE_BORDER
        RenderingColorDto.CIRCLE_SELECTED -> RenderingColor.CIRCLE_SELECTED
        RenderingColorDto.GRADIENT_1_START -> RenderingColor.GRADIENT_1_START
        RenderingColorDto.GRADIENT_1_END -> RenderingColor.GRADIENT_1_END
    }

    /**
     * Used only when the layout is not centred.
     */
    fun RenderingPositionDto.toDomain(): RenderingPosition = when (this) {
        RenderingPositionDto.LEFT -> RenderingPosition.LEFT
        RenderingPositionDto.RIGHT -> RenderingPosition.RIGHT
        RenderingPositionDto.CENTER -> RenderingPosition.CENTER
    }

    /**
     * Builds a fresh map with the same keys; a null source gives an empty map. mutableMapOf keeps
     * insertion order, so entries follow the source map's iteration order.
     */
    fun Map<String, OverlayDto>?.toDomain(): Map<String, OverlayModel> {
        val overlays = mutableMapOf<String, OverlayModel>()
        if (this != null) {
            for ((overlayKey, overlay) in this) {
                overlays.put(
                    overlayKey,
                    overlay.toDomain(),
                )
            }
        }
        return overlays
    }

    /**
     * Overlay sections use the default false flag, so their component positions come from the DTO
     * or default to LEFT.
     */
    fun OverlayDto?.toDomain(): OverlayModel {
        return OverlayModel(
            key = this?.key ?: "",
            type = this?.type.toDomain(),
            header = this?.header.toDomain(),
            sections = this?.sectionResponse?.map { it.toDomain() } ?: listOf(),
        )
    }

    /**
     * The when has only an else branch, so this is plain name matching: a null or unrecognised
     * type becomes OTHER.
     */
    fun OverlayTypeDto?.toDomain(): OverlayType = when (this) {
        else -> OverlayType.entries.firstOrNull { it.name == this?.name } ?: OverlayType.OTHER
    }

}
