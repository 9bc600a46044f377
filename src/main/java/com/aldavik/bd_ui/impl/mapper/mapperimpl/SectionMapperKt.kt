/*
 * Lookup table from section key to the section class that SectionMapper constructs.
 */
package com.aldavik.bd_ui.impl.mapper.mapperimpl

import com.aldavik.bd_ui.impl.Section
import com.aldavik.bd_ui.impl.Widget
import com.aldavik.bd_ui.impl.layoutentities.sections.CatalogCarousel
import com.aldavik.bd_ui.impl.layoutentities.sections.DefaultSection
import com.aldavik.bd_ui.impl.layoutentities.sections.FilterCarousel
import com.aldavik.bd_ui.model.domain.SectionKey

/**
 * SectionMapper calls the matching entry with the mapped widgets and the key's name, and uses
 * DefaultSection when a key has no entry.
 */
internal val sectionsFactory = mapOf<SectionKey, (List<Widget>, String) -> Section>(
    SectionKey.FILTER_SECTION to ::FilterCarousel,
    SectionKey.CATALOG_SECTION to ::CatalogCarousel,
    SectionKey.OTHER to ::DefaultSection
)
