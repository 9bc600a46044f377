/*
 * Contract for deleting a favorite by its Long id; the result carries no data.
 */
package com.dravilor.mobile.domain.usecase.favorite.usecase

import com.dravilor.mobile.domain.FlowUseCase

interface DeleteFavoriteUseCase : FlowUseCase<Long, Unit>
