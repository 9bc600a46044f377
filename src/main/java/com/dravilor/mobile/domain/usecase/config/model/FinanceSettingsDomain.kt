/*
 * Non-null finance settings: a chosen currency and the selected source ids.
 */
package com.dravilor.mobile.domain.usecase.config.model

data class FinanceSettingsDomain(
    val currency: String,
    val sourcesIds: List<String>
)
