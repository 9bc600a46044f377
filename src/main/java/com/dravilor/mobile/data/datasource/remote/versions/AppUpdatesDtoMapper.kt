/*
 * Converts the network update response into the domain AppUpdateData, filling in defaults so that
 * a domain object is built even when the response has no data payload.
 */
package com.dravilor.mobile.data.datasource.remote.versions

import com.dravilor.mobile.data.datasource.remote.versions.dto.ActualTypeResponse
import com.dravilor.mobile.data.datasource.remote.versions.dto.UpdatesResponse
import com.dravilor.mobile.domain.usecase.versions.model.AppUpdateData
import com.dravilor.mobile.domain.usecase.versions.model.AppUpdateStatus

object AppUpdatesDtoMapper {

    /**
     * with(data) makes the nullable payload the receiver, so every access below goes through
     * this?.
     */
    fun UpdatesResponse.toDomain(): AppUpdateData = with(data) {
        AppUpdateData(
            actualVersion = this?.actualVersion ?: "",
            updateStatus = when (this?.actualType) {
                ActualTypeResponse.NECESSARY -> AppUpdateStatus.REQUIRED
                ActualTypeResponse.RECOMMEND -> AppUpdateStatus.RECOMMENDED
                // A missing payload or missing type falls into the same branch as NONE, so an
                // absent field gives NO_NEED.
                null, ActualTypeResponse.NONE -> AppUpdateStatus.NO_NEED
            },
            holidayDataItem = this?.holidayDataItem.run {
                AppUpdateData.HolidayDataItem(
                    theme = AppUpdateData.HolidayDataItem.ThemeDataItem(
                        available = this?.theme?.available,
                        leftImage = this?.theme?.leftImage,
                        rightImage = this?.theme?.rightImage
                    ),
                    themeNavruz = AppUpdateData.HolidayDataItem.ThemeDataItem(
                        available = this?.themeNavruz?.available,
                        leftImage = this?.themeNavruz?.leftImage,
                        rightImage = this?.themeNavruz?.rightImage
                    ),
                    isSnow = this?.isSnow,
                    isRain = this?.isRain,
                    nyIcon = this?.nyIcon,
                )
            }
        )
    }
}
