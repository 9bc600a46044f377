/*
 * Contract for fetching favorites for a Boolean flag, yielding a favorites model.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.FavoritesModel

interface GetFavoritesUseCase : FlowUseCase<Boolean, FavoritesModel>
