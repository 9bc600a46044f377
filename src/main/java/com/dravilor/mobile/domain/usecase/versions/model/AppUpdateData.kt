/*
 * Holds the fetched update payload: the latest published version, the server-chosen status and
 * optional holiday decoration flags. The update use case reads each missing holiday field as
 * false.
 */
package com.dravilor.mobile.domain.usecase.versions.model

data class AppUpdateData(
    val actualVersion: String,
    val updateStatus: AppUpdateStatus,
    val holidayDataItem: HolidayDataItem?
) {
    data class HolidayDataItem(
        val theme: ThemeDataItem?,
        val themeNavruz: ThemeDataItem?,
        val isSnow: Boolean?,
        val isRain: Boolean?,
        val nyIcon: Boolean?
    ) {
        data class ThemeDataItem(
            val available: Boolean?,
            val leftImage: String?,
            val rightImage: String?
        )
    }
}
