/*
 * Declares a flow use case mapping GetUserCardsUseCaseParams to a list of UserCard.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard

interface GetUserCardsUseCase : FlowUseCase<GetUserCardsUseCaseParams, List<UserCard>>
