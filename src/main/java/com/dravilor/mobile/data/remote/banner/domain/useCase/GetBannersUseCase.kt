/*
 * Flow use case that takes no input and yields banner items.
 */
package com.dravilor.mobile.data.remote.banner.domain.useCase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.deposit.model.BannerDataModel

interface GetBannersUseCase : FlowUseCase<Unit, List<BannerDataModel>>
