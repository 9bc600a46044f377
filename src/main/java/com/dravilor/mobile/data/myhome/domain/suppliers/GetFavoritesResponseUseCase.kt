/*
 * Declares a flow use case that takes a Boolean and yields FavoritesModel results.
 */
package com.dravilor.mobile.data.myhome.domain.suppliers

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.FavoritesModel

interface GetFavoritesResponseUseCase : FlowUseCase<Boolean, FavoritesModel>
