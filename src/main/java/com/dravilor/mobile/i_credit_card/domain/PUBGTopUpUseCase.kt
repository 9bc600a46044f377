/*
 * Contract for a top-up use case whose result is a String.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.domain.ResultUseCase

interface PUBGTopUpUseCase : ResultUseCase<PUBGTopUpParam, String>
