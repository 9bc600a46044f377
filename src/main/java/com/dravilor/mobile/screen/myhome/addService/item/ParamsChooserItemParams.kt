/*
 * Holds a chooser's title, its selectable entries and an optional preselected entry.
 */
package com.dravilor.mobile.screen.myhome.addService.item

import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel

data class ParamsChooserItemParams(
    val title: String,
    val listVersions: List<KeyValueModel>,
    val default: KeyValueModel? = null,
)
