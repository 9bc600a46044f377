/*
 * Declares cashback activation as a use case taking a string and returning nothing.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.domain.ResultUseCase

interface ActivateCashbackUseCase : ResultUseCase<String, Unit>
