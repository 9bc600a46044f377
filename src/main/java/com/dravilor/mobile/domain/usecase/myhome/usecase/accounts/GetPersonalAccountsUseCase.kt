/*
 * Contract for loading the account list; it needs no input, so the parameter is Unit.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountsModel

interface GetPersonalAccountsUseCase : FlowUseCase<Unit, PersonalAccountsModel>
