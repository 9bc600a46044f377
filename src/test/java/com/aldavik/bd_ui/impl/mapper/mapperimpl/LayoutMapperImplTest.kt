/*
 * Parses layout JSON with Gson into DTOs and maps them to domain models. It then passes them
 * through LayoutMapperImpl or OverlayMapperImpl, both built on the same section, widget and
 * component mapper chain. The tests cover a catalog's widgets and components in order, and unknown
 * widget or layout types falling back to no-content. They also cover a generic widget with both
 * price and proceed components being merged, and an overlay's header and dismiss callback.
 */
package com.aldavik.bd_ui.impl.mapper.mapperimpl

import com.aldavik.bd_ui.api.LayoutEvent
import com.aldavik.bd_ui.api.factory.WidgetCreator
import com.aldavik.bd_ui.impl.layoutentities.layouts.CatalogProducts
import com.aldavik.bd_ui.impl.layoutentities.layouts.NoContentLayout
import com.aldavik.bd_ui.impl.layoutentities.overlays.SlidesBottomMenu
import com.aldavik.bd_ui.impl.layoutentities.widgets.NoContentWidget
import com.aldavik.bd_ui.model.domain.WidgetType
import com.aldavik.bd_ui.model.dto.LayoutDto
import com.aldavik.bd_ui.model.dto.mapper.LayoutDtoMapper.toDomain
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class LayoutMapperImplTest {

    private val mapper = LayoutMapperImpl(SectionMapper(WidgetMapper(ComponentMapper())))
    /**
     * Fails any test in which the mapper asks the custom widget creator for a widget.
     */
    private val noCustomWidgets = WidgetCreator { throw AssertionError("no custom widget expected") }

    private fun layout(json: String) = Gson().fromJson(json, LayoutDto::class.java).toDomain()

    @Test
    fun aCatalogFromTheServerBecomesItsSectionsWidgetsAndComponents() {
        val model = layout(
            """{"type":"catalog","sections":[{"widgets":[
                {"type":"page_header","key":"h","components":[{"type":"text","title":"Cards"},{"type":"button","title":"Order"}]},
                {"type":"no_such_widget","key":"x"}]}]}"""
        )

        val result = mapper.map(model, { _, _ -> }, noCustomWidgets, LayoutEvent.None)

        val widgets = (result as CatalogProducts).sections.single().widgets
        // The unknown widget type keeps its place as NoContentWidget instead of being dropped, so
        // the list still holds two entries.
        assertEquals(listOf("PageHeader", "NoContentWidget"), widgets.map { it::class.simpleName })
        assertEquals(listOf("TextBlock" to "Cards", "Button" to "Order"), widgets[0].components.map { it::class.simpleName to it.model.title })
    }

    @Test
    fun anUnknownLayoutTypeShowsNoContent() {
        // assertSame holds because NoContentLayout is a single object.
        assertSame(NoContentLayout, mapper.map(layout("""{"type":"no_such_page"}"""), { _, _ -> }, noCustomWidgets, LayoutEvent.None))
    }

    @Test
    fun aGenericWidgetWithPriceAndProceedBecomesThePriceAndButtonWidget() {
        val widgets = layout(
            """{"type":"catalog","sections":[{"widgets":[
                {"type":"generic","components":[{"key":"card_details_price"},{"key":"card_details_proceed"}]},
                {"type":"generic","components":[{"key":"card_details_price"}]}]}]}"""
        ).sections.single().widgets

        // The type is decided during DTO-to-domain mapping. A generic widget with both the price
        // and proceed keys becomes PRODUCT_PRICE_AND_BUTTON, while one with only the price key
        // stays GENERIC.
        assertEquals(listOf(WidgetType.PRODUCT_PRICE_AND_BUTTON, WidgetType.GENERIC), widgets.map { it.type })
    }

    @Test
    fun anOverlayKeepsItsHeaderAndDismissAndShowsNoCustomWidget() {
        val overlay = layout(
            """{"type":"catalog","overlays":{"menu":{"type":"slides_bottom_menu","header":{"title":"More"},"sections":[{"widgets":[
                {"type":"generic","components":[{"key":"card_details_price"},{"key":"card_details_proceed"}]}]}]}}}"""
        ).overlays.getValue("menu")
        var dismissed = 0

        val result = OverlayMapperImpl(SectionMapper(WidgetMapper(ComponentMapper()))).map(overlay, { dismissed++ }) { _, _ -> }

        val menu = result as SlidesBottomMenu
        assertEquals("More", menu.header.title)
        // Inside an overlay, the merged price-and-button widget maps to the no-content widget,
        // compared by renderable id.
        assertEquals(NoContentWidget.renderableId, menu.sections.single().widgets.single().renderableId)
        menu.onDismiss()
        // One onDismiss call reaches the dismiss callback given to the mapper exactly once.
        assertEquals(1, dismissed)
    }
}
