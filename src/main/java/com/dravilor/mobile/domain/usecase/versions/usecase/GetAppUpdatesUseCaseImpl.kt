/*
 * Fetches the update payload on each collection, saves the holiday theme and weather flags to
 * local storage, then emits one successful status. The server's status passes through only when
 * the remote version is strictly newer than the device version given as param; otherwise the
 * status is NO_NEED.
 */
package com.dravilor.mobile.domain.usecase.versions.usecase

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.versions.AppUpdatesRemoteDataSource
import com.dravilor.mobile.domain.usecase.versions.model.AppUpdateStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAppUpdatesUseCaseImpl @Inject constructor(
    private val dataSource: AppUpdatesRemoteDataSource,
    private val localDataStore: LocalDataSource,
) : GetAppUpdatesUseCase {
    override fun execute(param: String): Flow<Result<AppUpdateStatus>> {
        return flow {
            val data = dataSource.getAppUpdates()
            // A missing holiday item or flag is written as false, so each fetch overwrites flags
            // stored by an earlier one.
            localDataStore.setHomeNewYearAvailable(data.holidayDataItem?.theme?.available ?: false)
            localDataStore.setNavruzAvailable(data.holidayDataItem?.themeNavruz?.available ?: false)
            localDataStore.setHomeIsSnowing(data.holidayDataItem?.isSnow ?: false)
            localDataStore.setHomeIsRaining(data.holidayDataItem?.isRain ?: false)
            // For example, param 1.9 against remote 1.10 gives REMOTE, so the server's status is
            // kept; an equal or older remote gives NO_NEED.
            val updateStatus = if (compareVersions(param, data.actualVersion) == LargeVersion.REMOTE)
                data.updateStatus
            else
                AppUpdateStatus.NO_NEED
            emit(Result.success(updateStatus))
        }
    }
}
