/*
 * Registry from layout type to the function that builds a Layout from mapped sections, the type
 * name and the layout event.
 */
package com.aldavik.bd_ui.impl.mapper.mapperimpl

import com.aldavik.bd_ui.api.LayoutEvent
import com.aldavik.bd_ui.impl.Layout
import com.aldavik.bd_ui.impl.Section
import com.aldavik.bd_ui.impl.layoutentities.layouts.CardProductDetails
import com.aldavik.bd_ui.impl.layoutentities.layouts.CatalogProducts
import com.aldavik.bd_ui.impl.layoutentities.layouts.IdentificationSuccess
import com.aldavik.bd_ui.impl.layoutentities.layouts.NoContentLayout
import com.aldavik.bd_ui.impl.layoutentities.layouts.SuccessPage
import com.aldavik.bd_ui.model.domain.LayoutType

/**
 * MY_ID_SUCCESS and PUBG_SUCCESS share IdentificationSuccess and differ only by the name string.
 * OTHER discards its arguments and returns NoContentLayout, which is also what LayoutMapperImpl
 * uses for types absent from this map.
 */
internal val layoutsFactory: Map<LayoutType, (List<Section>, String, LayoutEvent) -> Layout> =
    mapOf(
        LayoutType.CATALOG to ::CatalogProducts,
        LayoutType.CARD_PRODUCT_DETAILS to ::CardProductDetails,
        LayoutType.MY_ID_SUCCESS to ::IdentificationSuccess,
        LayoutType.PUBG_SUCCESS to ::IdentificationSuccess,
        LayoutType.SUCCESS_PAGE to ::SuccessPage,
        LayoutType.OTHER to { _, _, _ -> NoContentLayout },
    )
