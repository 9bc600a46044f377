/*
 * Declares the suspending use case contract that maps a Long key to a UserSource.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.SuspendedUseCase
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserSource

interface FindSourceFromDBUseCase: SuspendedUseCase<Long, UserSource>
